/*
 * Connects the activity_clotheshorse_controller layout to typed fields: inflate loads it and calls
 * bind, which resolves eleven child views by id and passes them with the ConstraintLayout root to
 * the private constructor. bind throws on the first id it cannot find, so every field of a built
 * instance refers to a view. The four btnCh fields and layoutMenu are TextView references, so
 * their ids may be on any TextView; a view of an unrelated type makes the lookup fail with a
 * ClassCastException.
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

public final class ActivityClotheshorseControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChClean;

  @NonNull
  public final TextView btnChDown;

  @NonNull
  public final TextView btnChStop;

  @NonNull
  public final TextView btnChUp;

  /**
   * A Guideline is a View, so it is found and required like the others; if guide_line is removed
   * from the layout, bind throws.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView layoutMenu;

  @NonNull
  public final FrameLayout layoutSwitch;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final StatusLightWithText title;

  private ActivityClotheshorseControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChClean, @NonNull TextView btnChDown, @NonNull TextView btnChStop,
      @NonNull TextView btnChUp, @NonNull Guideline guideLine, @NonNull ImageView ivBack,
      @NonNull ImageView ivMenu, @NonNull TextView layoutMenu, @NonNull FrameLayout layoutSwitch,
      @NonNull ConstraintLayout layoutTitle, @NonNull StatusLightWithText title) {
    this.rootView = rootView;
    this.btnChClean = btnChClean;
    this.btnChDown = btnChDown;
    this.btnChStop = btnChStop;
    this.btnChUp = btnChUp;
    this.guideLine = guideLine;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.layoutMenu = layoutMenu;
    this.layoutSwitch = layoutSwitch;
    this.layoutTitle = layoutTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClotheshorseControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClotheshorseControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_clotheshorse_controller, parent, false);
    // attachToParent true with a null parent reaches addView on null, so a caller that attaches
    // must pass the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClotheshorseControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the listed order and stop at the first null: if layout_switch is absent, the
    // eight lookups before it pass, the break leaves id at R.id.layout_switch, and layout_title
    // and title are never searched for.
    missingId: {
      id = R.id.btn_ch_clean;
      TextView btnChClean = ViewBindings.findChildViewById(rootView, id);
      if (btnChClean == null) {
        break missingId;
      }

      id = R.id.btn_ch_down;
      TextView btnChDown = ViewBindings.findChildViewById(rootView, id);
      if (btnChDown == null) {
        break missingId;
      }

      id = R.id.btn_ch_stop;
      TextView btnChStop = ViewBindings.findChildViewById(rootView, id);
      if (btnChStop == null) {
        break missingId;
      }

      id = R.id.btn_ch_up;
      TextView btnChUp = ViewBindings.findChildViewById(rootView, id);
      if (btnChUp == null) {
        break missingId;
      }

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

      id = R.id.layout_menu;
      TextView layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layout_switch;
      FrameLayout layoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitch == null) {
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

      // Reached only when all eleven lookups returned views; the cast then requires the root
      // itself to be a ConstraintLayout.
      return new ActivityClotheshorseControllerBinding((ConstraintLayout) rootView, btnChClean,
          btnChDown, btnChStop, btnChUp, guideLine, ivBack, ivMenu, layoutMenu, layoutSwitch,
          layoutTitle, title);
    }
    // getResourceName gives the failed id's package:type/entry name, such as
    // <package>:id/layout_switch, which becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
