/*
 * Gives typed access to the views of the humidifier controller layout. The inflate methods load
 * the layout resource, attach the root to a parent only if asked, and pass it to bind. bind looks
 * up all eleven child views by id, in a fixed order, and throws on the first one it cannot find.
 * When every lookup succeeds, the returned instance holds each view in a final field and returns
 * the root from getRoot, so callers never repeat the lookups.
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

public final class ActivityHumidifierControllerBinding implements ViewBinding {
  /**
   * The root view that bind was given, cast to ConstraintLayout. getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAnion;

  @NonNull
  public final TextView btnNightLighter;

  @NonNull
  public final TextView btnSleep;

  @NonNull
  public final TextView btnTiming;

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

  /**
   * Private, so an instance comes only from bind, and bind calls this only after every view has
   * been found non-null.
   */
  private ActivityHumidifierControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAnion, @NonNull TextView btnNightLighter, @NonNull TextView btnSleep,
      @NonNull TextView btnTiming, @NonNull Guideline guideLine, @NonNull ImageView ivBack,
      @NonNull ImageView ivMenu, @NonNull TextView layoutMenu, @NonNull FrameLayout layoutSwitch,
      @NonNull ConstraintLayout layoutTitle, @NonNull StatusLightWithText title) {
    this.rootView = rootView;
    this.btnAnion = btnAnion;
    this.btnNightLighter = btnNightLighter;
    this.btnSleep = btnSleep;
    this.btnTiming = btnTiming;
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
  public static ActivityHumidifierControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is not added to any container and gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHumidifierControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater itself never attaches. The parent is still passed so the
    // inflater can build layout params that fit it. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_humidifier_controller, parent, false);
    // addView is called on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHumidifierControllerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before searching, so after a break id names exactly the view
    // that was not found. The fixed order decides which id is reported when several are missing.
    missingId: {
      id = R.id.btn_anion;
      TextView btnAnion = ViewBindings.findChildViewById(rootView, id);
      if (btnAnion == null) {
        break missingId;
      }

      id = R.id.btn_night_lighter;
      TextView btnNightLighter = ViewBindings.findChildViewById(rootView, id);
      if (btnNightLighter == null) {
        break missingId;
      }

      // Example: if btn_sleep is absent but btn_anion and btn_night_lighter exist, the break
      // leaves id equal to R.id.btn_sleep and no later ids are looked up.
      id = R.id.btn_sleep;
      TextView btnSleep = ViewBindings.findChildViewById(rootView, id);
      if (btnSleep == null) {
        break missingId;
      }

      id = R.id.btn_timing;
      TextView btnTiming = ViewBindings.findChildViewById(rootView, id);
      if (btnTiming == null) {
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

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityHumidifierControllerBinding((ConstraintLayout) rootView, btnAnion,
          btnNightLighter, btnSleep, btnTiming, guideLine, ivBack, ivMenu, layoutMenu, layoutSwitch,
          layoutTitle, title);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. The
    // String may share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends the bind with an exception, so no instance is ever built with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
