/*
 * Binds the activity_smart_box_controller layout to typed fields. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and hands the root to bind. bind looks
 * up thirteen required child views by id and passes them, with the root cast to ConstraintLayout,
 * to the private constructor. After one successful call every public field holds a non-null view,
 * and getRoot returns the tree to show on screen. A missing id ends bind with a
 * NullPointerException naming that id, so no partly filled binding is ever returned.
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

/**
 * Every field is final and set once by the private constructor, so instances come only from bind,
 * directly or through inflate.
 */
public final class ActivitySmartBoxControllerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts whatever root it receives to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView layoutBack;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RoundButton layoutHome;

  @NonNull
  public final RoundButton layoutMenu;

  @NonNull
  public final RoundButton layoutPower;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ImageView layoutVolumeReduce;

  @NonNull
  public final ImageView layoutVolumeUp;

  @NonNull
  public final RoundPanel roundPanel;

  @NonNull
  public final StatusLightWithText title;

  /**
   * Private so that the lookups in bind are the only way to build one; it stores the arguments as
   * given, with no checks of its own.
   */
  private ActivitySmartBoxControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivMenu, @NonNull ImageView layoutBack,
      @NonNull LinearLayout layoutBottom, @NonNull RoundButton layoutHome,
      @NonNull RoundButton layoutMenu, @NonNull RoundButton layoutPower,
      @NonNull ConstraintLayout layoutTitle, @NonNull ConstraintLayout layoutTop,
      @NonNull ImageView layoutVolumeReduce, @NonNull ImageView layoutVolumeUp,
      @NonNull RoundPanel roundPanel, @NonNull StatusLightWithText title) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.layoutBack = layoutBack;
    this.layoutBottom = layoutBottom;
    this.layoutHome = layoutHome;
    this.layoutMenu = layoutMenu;
    this.layoutPower = layoutPower;
    this.layoutTitle = layoutTitle;
    this.layoutTop = layoutTop;
    this.layoutVolumeReduce = layoutVolumeReduce;
    this.layoutVolumeUp = layoutVolumeUp;
    this.roundPanel = roundPanel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartBoxControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from and the
    // returned root carries none until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartBoxControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false: when attaching, inflate would return the parent instead
    // of the new root, and bind needs the root. A non-null parent here only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_smart_box_controller, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartBoxControllerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Ids are checked in field order, so if both iv_back and title are absent, the message names
      // iv_back.
      id = R.id.iv_back;
      // findChildViewById is generic, so this assignment casts the found view; a view with this id
      // but another class throws ClassCastException here rather than the missing-view error.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.layout_back;
      ImageView layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_home;
      RoundButton layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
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

      id = R.id.layout_volume_reduce;
      ImageView layoutVolumeReduce = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolumeReduce == null) {
        break missingId;
      }

      id = R.id.layout_volume_up;
      ImageView layoutVolumeUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolumeUp == null) {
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

      // Reached only when all thirteen lookups found a view; the cast of rootView happens here,
      // after the lookups, so a root that is not a ConstraintLayout fails with ClassCastException
      // only at this point.
      return new ActivitySmartBoxControllerBinding((ConstraintLayout) rootView, ivBack, ivMenu,
          layoutBack, layoutBottom, layoutHome, layoutMenu, layoutPower, layoutTitle, layoutTop,
          layoutVolumeReduce, layoutVolumeUp, roundPanel, title);
    }
    // Turns the numeric id into its package:id/name form, so the message reads with a name such as
    // layout_power rather than a raw integer; this String may share the label's name because Java
    // keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
