/*
 * Binds R.layout.activity_radiator_controller to eleven typed child-view fields plus its
 * ConstraintLayout root. The inflate overloads build the tree and pass it to bind. bind resolves
 * each ID in turn and constructs the binding once all eleven are found; otherwise it throws,
 * naming the first absent ID. Calling bind directly on an existing tree skips inflation but
 * applies the same checks.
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

public final class ActivityRadiatorControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is looked up and required like any other child, so removing it from the layout
   * makes bind fail even though it draws nothing.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Held as a FrameLayout, and the three fields after it as TextView, so the layout must declare
   * those classes under these IDs for bind to succeed.
   */
  @NonNull
  public final FrameLayout ivPower;

  @NonNull
  public final TextView ivTemperaturePlus;

  @NonNull
  public final TextView ivTemperatureReduce;

  @NonNull
  public final TextView ivTime;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView layoutUnknown;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final StatusLightWithText title;

  /**
   * Called only from bind, after all eleven null checks pass.
   */
  private ActivityRadiatorControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull FrameLayout ivPower, @NonNull TextView ivTemperaturePlus,
      @NonNull TextView ivTemperatureReduce, @NonNull TextView ivTime,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView layoutUnknown,
      @NonNull TextView showMore, @NonNull StatusLightWithText title) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivPower = ivPower;
    this.ivTemperaturePlus = ivTemperaturePlus;
    this.ivTemperatureReduce = ivTemperatureReduce;
    this.ivTime = ivTime;
    this.layoutTitle = layoutTitle;
    this.layoutUnknown = layoutUnknown;
    this.showMore = showMore;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadiatorControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root layout_ attributes were not applied; the caller installs
    // it through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadiatorControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the layout root that bind needs; the
    // parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_radiator_controller, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadiatorControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups start at guide_line, so a layout missing both guide_line and title is reported as
    // missing guide_line.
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

      id = R.id.iv_power;
      FrameLayout ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.iv_temperature_plus;
      // If iv_temperature_plus exists but is not a TextView, this assignment throws
      // ClassCastException before the null check.
      TextView ivTemperaturePlus = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperaturePlus == null) {
        break missingId;
      }

      id = R.id.iv_temperature_reduce;
      TextView ivTemperatureReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperatureReduce == null) {
        break missingId;
      }

      id = R.id.iv_time;
      TextView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_unknown;
      TextView layoutUnknown = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnknown == null) {
        break missingId;
      }

      id = R.id.show_more;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.title;
      StatusLightWithText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast also requires the top view itself
      // to be a ConstraintLayout.
      return new ActivityRadiatorControllerBinding((ConstraintLayout) rootView, guideLine, ivBack,
          ivMenu, ivPower, ivTemperaturePlus, ivTemperatureReduce, ivTime, layoutTitle,
          layoutUnknown, showMore, title);
    }
    // Converts the failing int ID back to its package:type/entry name, for example one ending in
    // :id/show_more, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
