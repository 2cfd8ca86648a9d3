/*
 * Binds the views of the air purifier controller layout to typed final fields. The inflate methods
 * inflate the layout and pass its root to bind, and bind can also be called on an existing root.
 * bind checks the ten required ids in a fixed order and throws at the first missing one, so a
 * returned instance always holds every view.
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

public final class ActivityAirPurifierControllerBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts its argument to this type before storing it.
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
  public final TextView layoutMenu;

  @NonNull
  public final FrameLayout layoutSwitch;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final StatusLightWithText title;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvWindSpeed;

  /**
   * Only bind calls this, after confirming that every view is present.
   */
  private ActivityAirPurifierControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull TextView layoutMenu, @NonNull FrameLayout layoutSwitch,
      @NonNull ConstraintLayout layoutTitle, @NonNull StatusLightWithText title,
      @NonNull TextView tvAuto, @NonNull TextView tvSleep, @NonNull TextView tvWindSpeed) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.layoutMenu = layoutMenu;
    this.layoutSwitch = layoutSwitch;
    this.layoutTitle = layoutTitle;
    this.title = title;
    this.tvAuto = tvAuto;
    this.tvSleep = tvSleep;
    this.tvWindSpeed = tvWindSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirPurifierControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the returned view is the
   * layout root and not the parent. The parent only supplies layout parameters unless
   * attachToParent is true. In that case parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityAirPurifierControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_air_purifier_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked from guide_line through tv_wind_speed, and the first absent one ends the
   * search. For example, if tv_auto is missing, tv_sleep and tv_wind_speed are never looked up.
   * The layout_menu view must be a TextView, or its assignment throws ClassCastException.
   */
  @NonNull
  public static ActivityAirPurifierControllerBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error message below.
    int id;
    // Every path through this block either returns a binding or breaks out with id naming the
    // missing view.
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

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_sleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed;
      TextView tvWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      // All ten views were found. The cast requires the root handed to bind to be a
      // ConstraintLayout.
      return new ActivityAirPurifierControllerBinding((ConstraintLayout) rootView, guideLine,
          ivBack, ivMenu, layoutMenu, layoutSwitch, layoutTitle, title, tvAuto, tvSleep,
          tvWindSpeed);
    }
    // Converts the int id to its package:type/entry name so the message is readable, for example
    // ending in id/tv_auto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
