/*
 * Gives typed access to the views of the light bulb controller layout, including four text
 * controls. inflate turns the layout into a view tree, adds it to a parent only on request, and
 * delegates to bind. bind searches for ten required children in a fixed sequence and aborts on the
 * first that is absent. A full match yields an instance whose final fields and getRoot expose the
 * tree without further lookups.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.vallanor.smart.remote.ui.view.StatusLightWithText;

import com.pritevio.smart.remote.R;

public final class ActivityLightBulbControllerBinding implements ViewBinding {
  /**
   * Held so getRoot can return it. It is the view passed to bind, cast to ConstraintLayout.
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
  public final StatusLightWithText title;

  @NonNull
  public final TextView tvExtend;

  @NonNull
  public final TextView tvLightsOff;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvWarmLight;

  /**
   * Private. bind is the only caller and passes only views it has already checked for null.
   */
  private ActivityLightBulbControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull FrameLayout layoutPower, @NonNull ConstraintLayout layoutTitle,
      @NonNull StatusLightWithText title, @NonNull TextView tvExtend, @NonNull TextView tvLightsOff,
      @NonNull TextView tvSleep, @NonNull TextView tvWarmLight) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.layoutPower = layoutPower;
    this.layoutTitle = layoutTitle;
    this.title = title;
    this.tvExtend = tvExtend;
    this.tvLightsOff = tvLightsOff;
    this.tvSleep = tvSleep;
    this.tvWarmLight = tvWarmLight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightBulbControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightBulbControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent, when given, only informs the layout
    // params, and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.activity_light_bulb_controller, parent, false);
    // Requires a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightBulbControllerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id variable is updated before every lookup, which lets the code after the block report
    // the one view that broke out.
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

      id = R.id.title;
      StatusLightWithText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Example: with everything through title present but tv_extend missing, the break leaves id
      // as R.id.tv_extend and the three later text views are not checked.
      id = R.id.tv_extend;
      TextView tvExtend = ViewBindings.findChildViewById(rootView, id);
      if (tvExtend == null) {
        break missingId;
      }

      id = R.id.tv_lights_off;
      TextView tvLightsOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLightsOff == null) {
        break missingId;
      }

      id = R.id.tv_sleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tv_warm_light;
      TextView tvWarmLight = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmLight == null) {
        break missingId;
      }

      // Only reached when all ten views exist. The cast throws ClassCastException for a root of
      // another type.
      return new ActivityLightBulbControllerBinding((ConstraintLayout) rootView, guideLine, ivBack,
          ivMenu, layoutPower, layoutTitle, title, tvExtend, tvLightsOff, tvSleep, tvWarmLight);
    }
    // Resolves the failed id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here guarantees that no binding exists with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
