/*
 * Binds R.layout.activity_robotvacuumcontroller to eleven typed child views plus its
 * ConstraintLayout root. The inflate overloads turn the layout into a tree and hand it to bind.
 * bind checks each ID in a fixed order and builds the binding only when all are found; otherwise
 * it throws with the name of the first missing ID. bind can also be called alone on a tree
 * inflated elsewhere.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.vallanor.smart.remote.ui.view.RoundButton;
import cn.vallanor.smart.remote.ui.view.RoundPanel;
import cn.vallanor.smart.remote.ui.view.StatusLightWithText;

import com.pritevio.smart.remote.R;

public final class ActivityRobotvacuumcontrollerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Unlike ivBack and ivMenu, the iv_func_menu, iv_home and iv_power views are held as
   * RoundButton, and bind requires that class under those IDs.
   */
  @NonNull
  public final RoundButton ivFuncMenu;

  @NonNull
  public final RoundButton ivHome;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RoundButton ivPower;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RoundPanel roundPanel;

  /**
   * show_more is a RoundButton here but a TextView in the radiator binding, so each binding's
   * field type follows its own layout.
   */
  @NonNull
  public final RoundButton showMore;

  @NonNull
  public final StatusLightWithText title;

  /**
   * Called only by bind, after all eleven lookups return non-null.
   */
  private ActivityRobotvacuumcontrollerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RoundButton ivFuncMenu, @NonNull RoundButton ivHome,
      @NonNull ImageView ivMenu, @NonNull RoundButton ivPower, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutTitle, @NonNull ConstraintLayout layoutTop,
      @NonNull RoundPanel roundPanel, @NonNull RoundButton showMore,
      @NonNull StatusLightWithText title) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFuncMenu = ivFuncMenu;
    this.ivHome = ivHome;
    this.ivMenu = ivMenu;
    this.ivPower = ivPower;
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.layoutTop = layoutTop;
    this.roundPanel = roundPanel;
    this.showMore = showMore;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRobotvacuumcontrollerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent LayoutParams; the caller adds getRoot() where it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRobotvacuumcontrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value on the layout root that bind searches; a non-null
    // parent only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.activity_robotvacuumcontroller, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRobotvacuumcontrollerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run from iv_back to title, so with several views missing the message names the
    // earliest one in this sequence.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_func_menu;
      RoundButton ivFuncMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivFuncMenu == null) {
        break missingId;
      }

      id = R.id.iv_home;
      RoundButton ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_power;
      // Finding iv_power as a class other than RoundButton throws ClassCastException here rather
      // than taking the null branch.
      RoundButton ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.round_panel;
      RoundPanel roundPanel = ViewBindings.findChildViewById(rootView, id);
      if (roundPanel == null) {
        break missingId;
      }

      id = R.id.show_more;
      RoundButton showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.title;
      StatusLightWithText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast needs the top view to be a
      // ConstraintLayout.
      return new ActivityRobotvacuumcontrollerBinding((ConstraintLayout) rootView, ivBack,
          ivFuncMenu, ivHome, ivMenu, ivPower, layoutBottom, layoutTitle, layoutTop, roundPanel,
          showMore, title);
    }
    // The resource name comes in package:type/entry form, so a missing round_panel gives a message
    // ending in :id/round_panel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
