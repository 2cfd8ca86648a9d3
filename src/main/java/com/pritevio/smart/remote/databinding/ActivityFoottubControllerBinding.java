/*
 * Binds the thirteen views of the activity_foottub_controller layout, including a Guideline and a
 * StatusLightWithText, to typed fields. Control goes from inflate to bind to the private
 * constructor. bind searches the inflated root for each required id in declaration order and stops
 * at the first miss with an exception naming it. Because the constructor is reached only when
 * every lookup succeeded, callers may use any field without null checks.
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

public final class ActivityFoottubControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFtAuto;

  @NonNull
  public final TextView btnManual;

  @NonNull
  public final TextView btnSpeedMinus;

  @NonNull
  public final TextView btnSpeedPlus;

  @NonNull
  public final TextView btnTimeMinus;

  @NonNull
  public final TextView btnTimePlus;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Bound as a TextView, so the element with id layout_menu must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView layoutMenu;

  @NonNull
  public final FrameLayout layoutSwitch;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final StatusLightWithText title;

  /**
   * Stores the lookups unchanged; the argument order must match bind's call at its return.
   */
  private ActivityFoottubControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFtAuto, @NonNull TextView btnManual, @NonNull TextView btnSpeedMinus,
      @NonNull TextView btnSpeedPlus, @NonNull TextView btnTimeMinus,
      @NonNull TextView btnTimePlus, @NonNull Guideline guideLine, @NonNull ImageView ivBack,
      @NonNull ImageView ivMenu, @NonNull TextView layoutMenu, @NonNull FrameLayout layoutSwitch,
      @NonNull ConstraintLayout layoutTitle, @NonNull StatusLightWithText title) {
    this.rootView = rootView;
    this.btnFtAuto = btnFtAuto;
    this.btnManual = btnManual;
    this.btnSpeedMinus = btnSpeedMinus;
    this.btnSpeedPlus = btnSpeedPlus;
    this.btnTimeMinus = btnTimeMinus;
    this.btnTimePlus = btnTimePlus;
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
  public static ActivityFoottubControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoottubControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forwarded as false and handled by the next step, so the parent only lends
    // layout parameters; passing true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_foottub_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoottubControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ft_auto;
      // findChildViewById is generic, so assigning its result to a TextView casts it; a view with
      // this id of another type throws ClassCastException here rather than reaching the
      // missing-view path.
      TextView btnFtAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnFtAuto == null) {
        break missingId;
      }

      id = R.id.btn_manual;
      TextView btnManual = ViewBindings.findChildViewById(rootView, id);
      if (btnManual == null) {
        break missingId;
      }

      id = R.id.btn_speed_minus;
      TextView btnSpeedMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedMinus == null) {
        break missingId;
      }

      id = R.id.btn_speed_plus;
      TextView btnSpeedPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedPlus == null) {
        break missingId;
      }

      id = R.id.btn_time_minus;
      TextView btnTimeMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeMinus == null) {
        break missingId;
      }

      id = R.id.btn_time_plus;
      TextView btnTimePlus = ViewBindings.findChildViewById(rootView, id);
      if (btnTimePlus == null) {
        break missingId;
      }

      id = R.id.guide_line;
      // A Guideline is required like every other view here, so removing it from the layout makes
      // bind throw.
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
      // Last lookup; for example, if all twelve earlier views exist and title is missing, id ends
      // as R.id.title and the exception message carries the name of that id.
      StatusLightWithText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type is
      // detected only here, after all thirteen lookups.
      return new ActivityFoottubControllerBinding((ConstraintLayout) rootView, btnFtAuto, btnManual,
          btnSpeedMinus, btnSpeedPlus, btnTimeMinus, btnTimePlus, guideLine, ivBack, ivMenu,
          layoutMenu, layoutSwitch, layoutTitle, title);
    }
    // getResourceName maps the numeric id back to its package:type/entry form, so the message is
    // readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
