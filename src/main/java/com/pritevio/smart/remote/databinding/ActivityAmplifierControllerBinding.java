/*
 * Binds the views of the amplifier controller layout to typed final fields, several of them
 * RoundButton or RoundPanel views. The inflate methods produce the layout root and pass it to
 * bind, and bind resolves fourteen required child ids in field order. bind builds an instance only
 * when every lookup succeeds. Otherwise it throws a NullPointerException naming the first id not
 * found, so callers never see a binding with a missing view.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityAmplifierControllerBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout, because bind casts the root to that type. A root of any other type
   * fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RoundButton ivMute;

  @NonNull
  public final ImageView ivVolumePlus;

  @NonNull
  public final ImageView ivVolumeReduce;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RoundButton layoutMenu;

  @NonNull
  public final RoundButton layoutPower;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final FrameLayout layoutVolumePlus;

  @NonNull
  public final FrameLayout layoutVolumeReduce;

  @NonNull
  public final RoundPanel roundPanel;

  @NonNull
  public final StatusLightWithText title;

  /**
   * Private, so that bind, which null-checks each view before calling this, is the only way to
   * build an instance.
   */
  private ActivityAmplifierControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivMenu, @NonNull RoundButton ivMute,
      @NonNull ImageView ivVolumePlus, @NonNull ImageView ivVolumeReduce,
      @NonNull LinearLayout layoutBottom, @NonNull RoundButton layoutMenu,
      @NonNull RoundButton layoutPower, @NonNull ConstraintLayout layoutTitle,
      @NonNull ConstraintLayout layoutTop, @NonNull FrameLayout layoutVolumePlus,
      @NonNull FrameLayout layoutVolumeReduce, @NonNull RoundPanel roundPanel,
      @NonNull StatusLightWithText title) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivMute = ivMute;
    this.ivVolumePlus = ivVolumePlus;
    this.ivVolumeReduce = ivVolumeReduce;
    this.layoutBottom = layoutBottom;
    this.layoutMenu = layoutMenu;
    this.layoutPower = layoutPower;
    this.layoutTitle = layoutTitle;
    this.layoutTop = layoutTop;
    this.layoutVolumePlus = layoutVolumePlus;
    this.layoutVolumeReduce = layoutVolumeReduce;
    this.roundPanel = roundPanel;
    this.title = title;
  }

  /**
   * Returns the view bind was given, which the caller attaches or sets as the screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root's layout
   * parameters are not generated from any container.
   */
  @NonNull
  public static ActivityAmplifierControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false to LayoutInflater, so the result is the layout root that bind
   * expects rather than the parent. It attaches manually only when attachToParent is true, and
   * then parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityAmplifierControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_amplifier_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 14 ids in the order iv_back, iv_menu, iv_mute and on through title, and stops at
   * the first one missing. For example, if round_panel is absent, title is never looked up and the
   * error names round_panel. Views found under the right id but with another type, such as an
   * iv_mute that is not a RoundButton, throw ClassCastException at their assignment instead.
   */
  @NonNull
  public static ActivityAmplifierControllerBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error message below.
    int id;
    // Because the block finishes with a return, leaving it always means a break after a failed
    // lookup, with id still set to that lookup's id.
    missingId: {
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

      id = R.id.iv_mute;
      RoundButton ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_volume_plus;
      ImageView ivVolumePlus = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumePlus == null) {
        break missingId;
      }

      id = R.id.iv_volume_reduce;
      ImageView ivVolumeReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeReduce == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      RoundButton layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layout_power;
      RoundButton layoutPower = ViewBindings.findChildViewById(rootView, id);
      if (layoutPower == null) {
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

      id = R.id.layout_volume_plus;
      FrameLayout layoutVolumePlus = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolumePlus == null) {
        break missingId;
      }

      id = R.id.layout_volume_reduce;
      FrameLayout layoutVolumeReduce = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolumeReduce == null) {
        break missingId;
      }

      id = R.id.round_panel;
      RoundPanel roundPanel = ViewBindings.findChildViewById(rootView, id);
      if (roundPanel == null) {
        break missingId;
      }

      id = R.id.title;
      StatusLightWithText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all 14 views are found. The cast throws ClassCastException if the root
      // given to bind is not a ConstraintLayout.
      return new ActivityAmplifierControllerBinding((ConstraintLayout) rootView, ivBack, ivMenu,
          ivMute, ivVolumePlus, ivVolumeReduce, layoutBottom, layoutMenu, layoutPower, layoutTitle,
          layoutTop, layoutVolumePlus, layoutVolumeReduce, roundPanel, title);
    }
    // Maps the numeric id to its package:type/entry resource name, so the message reads like
    // id/round_panel instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning a binding with a null view, keeps every @NonNull field
    // non-null for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
