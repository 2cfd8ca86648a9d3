/*
 * Binds the views of the activity_mobile_accontroller layout to typed, final fields so that
 * callers can reach them without repeated lookups. Both inflate methods build
 * R.layout.activity_mobile_accontroller and pass its root to bind, and bind can also be called on
 * a view tree that already exists. bind looks up each required child by id in a fixed order and
 * throws as soon as one is absent, naming that id. A constructed instance therefore holds a
 * non-null reference in every field, and it keeps no other state.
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

public final class ActivityMobileAccontrollerBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind stores this same object in main as
   * well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView ivAcWindPlus;

  @NonNull
  public final TextView ivAcWindReduce;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivCool;

  @NonNull
  public final TextView ivHot;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Unlike the TextView and ImageView controls, iv_power is bound as a FrameLayout, so the layout
   * must keep that element a FrameLayout or the lookup in bind throws ClassCastException.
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

  /**
   * Set to the root view itself rather than by an id lookup, so main and getRoot() refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final StatusLightWithText title;

  /**
   * Private, so only bind constructs instances, and it passes the arguments only after every
   * lookup has returned non-null.
   */
  private ActivityMobileAccontrollerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull TextView ivAcWindPlus,
      @NonNull TextView ivAcWindReduce, @NonNull ImageView ivBack, @NonNull TextView ivCool,
      @NonNull TextView ivHot, @NonNull ImageView ivMenu, @NonNull FrameLayout ivPower,
      @NonNull TextView ivTemperaturePlus, @NonNull TextView ivTemperatureReduce,
      @NonNull TextView ivTime, @NonNull ConstraintLayout layoutTitle,
      @NonNull ConstraintLayout main, @NonNull TextView showMore,
      @NonNull StatusLightWithText title) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.ivAcWindPlus = ivAcWindPlus;
    this.ivAcWindReduce = ivAcWindReduce;
    this.ivBack = ivBack;
    this.ivCool = ivCool;
    this.ivHot = ivHot;
    this.ivMenu = ivMenu;
    this.ivPower = ivPower;
    this.ivTemperaturePlus = ivTemperaturePlus;
    this.ivTemperatureReduce = ivTemperatureReduce;
    this.ivTime = ivTime;
    this.layoutTitle = layoutTitle;
    this.main = main;
    this.showMore = showMore;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileAccontrollerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileAccontrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. A given parent still sets the root's layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_mobile_accontroller, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileAccontrollerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_ac_wind_plus;
      TextView ivAcWindPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivAcWindPlus == null) {
        break missingId;
      }

      id = R.id.iv_ac_wind_reduce;
      TextView ivAcWindReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivAcWindReduce == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cool;
      TextView ivCool = ViewBindings.findChildViewById(rootView, id);
      if (ivCool == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      TextView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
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

      // There is no lookup here and id is not updated. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast instead of the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      // Reached only when all fourteen lookups succeeded, so every constructor argument is
      // non-null.
      return new ActivityMobileAccontrollerBinding((ConstraintLayout) rootView, guideLine,
          ivAcWindPlus, ivAcWindReduce, ivBack, ivCool, ivHot, ivMenu, ivPower,
          ivTemperaturePlus, ivTemperatureReduce, ivTime, layoutTitle, main, showMore, title);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, if iv_hot
    // is absent, guide_line through iv_cool matched and id is R.id.iv_hot, which getResourceName
    // turns into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
