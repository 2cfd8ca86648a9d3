/*
 * Gives typed access to the views of the second light bulb controller layout, which holds a seek
 * bar and a status image. inflate loads the layout, optionally attaches it, then hands the root to
 * bind. bind resolves nine required children one after another and either returns an instance
 * holding them all or throws naming the first absent id. The fields are final and set once, so the
 * instance keeps the views found at bind time.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.vallanor.smart.remote.ui.view.StatusLightWithText;

import com.pritevio.smart.remote.R;

public final class ActivityLightBulbControllerAjBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, after the cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final FrameLayout layoutPower;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ImageView lightStatus;

  @NonNull
  public final SeekBar seekbarLightly;

  @NonNull
  public final StatusLightWithText title;

  @NonNull
  public final TextView tvLightBreath;

  /**
   * Called only from bind, once all nine lookups have returned non-null views.
   */
  private ActivityLightBulbControllerAjBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull FrameLayout layoutPower, @NonNull ConstraintLayout layoutTitle,
      @NonNull ImageView lightStatus, @NonNull SeekBar seekbarLightly,
      @NonNull StatusLightWithText title, @NonNull TextView tvLightBreath) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.layoutPower = layoutPower;
    this.layoutTitle = layoutTitle;
    this.lightStatus = lightStatus;
    this.seekbarLightly = seekbarLightly;
    this.title = title;
    this.tvLightBreath = tvLightBreath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightBulbControllerAjBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent. The root is left detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightBulbControllerAjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching. A non-null parent is used only to shape
    // the root's layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_light_bulb_controller_aj, parent, false);
    // Calling this with true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightBulbControllerAjBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path,
    // with id still holding the failed lookup.
    missingId: {
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.layout_power;
      FrameLayout layoutPower = ViewBindings.findChildViewById(rootView, id);
      if (layoutPower == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.light_status;
      ImageView lightStatus = ViewBindings.findChildViewById(rootView, id);
      if (lightStatus == null) {
        break missingId;
      }

      // Example: if guide_line through light_status are found but seekbar_lightly is not, id stays
      // R.id.seekbar_lightly and title and tv_light_breath are never searched.
      id = R.id.seekbar_lightly;
      SeekBar seekbarLightly = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLightly == null) {
        break missingId;
      }

      id = R.id.title;
      StatusLightWithText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_light_breath;
      TextView tvLightBreath = ViewBindings.findChildViewById(rootView, id);
      if (tvLightBreath == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other type throws ClassCastException
      // here instead of the missing-view error.
      return new ActivityLightBulbControllerAjBinding((ConstraintLayout) rootView, guideLine,
          ivBack, ivMenu, layoutPower, layoutTitle, lightStatus, seekbarLightly, title,
          tvLightBreath);
    }
    // Converts the id kept from the failed step into its resource name, so the message shows a
    // name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException with that name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
