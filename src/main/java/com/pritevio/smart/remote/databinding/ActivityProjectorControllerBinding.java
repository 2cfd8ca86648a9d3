/*
 * Gives callers typed, non-null fields for seventeen child views of
 * R.layout.activity_projector_controller, plus its ConstraintLayout root. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up every child by ID in a fixed order, then
 * either builds the binding or throws on the first ID it cannot find. A caller can also call bind
 * directly on a tree that is already inflated, and each call returns a new binding over the tree
 * it was given.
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

public final class ActivityProjectorControllerBinding implements ViewBinding {
  /**
   * Private and final, reached only through getRoot; it is typed as ConstraintLayout because bind
   * casts the tree's top view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivVolumePlus;

  @NonNull
  public final ImageView ivVolumeReduce;

  @NonNull
  public final FrameLayout layoutBack;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutHome;

  @NonNull
  public final RoundButton layoutMenu;

  @NonNull
  public final RoundButton layoutPower;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RoundButton layoutTvMenu;

  @NonNull
  public final FrameLayout layoutVolumeDown;

  @NonNull
  public final FrameLayout layoutVolumeUp;

  @NonNull
  public final RoundPanel roundPanel;

  @NonNull
  public final StatusLightWithText title;

  private ActivityProjectorControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivHome, @NonNull ImageView ivMenu,
      @NonNull ImageView ivVolumePlus, @NonNull ImageView ivVolumeReduce,
      @NonNull FrameLayout layoutBack, @NonNull LinearLayout layoutBottom,
      @NonNull FrameLayout layoutHome, @NonNull RoundButton layoutMenu,
      @NonNull RoundButton layoutPower, @NonNull ConstraintLayout layoutTitle,
      @NonNull ConstraintLayout layoutTop, @NonNull RoundButton layoutTvMenu,
      @NonNull FrameLayout layoutVolumeDown, @NonNull FrameLayout layoutVolumeUp,
      @NonNull RoundPanel roundPanel, @NonNull StatusLightWithText title) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivMenu = ivMenu;
    this.ivVolumePlus = ivVolumePlus;
    this.ivVolumeReduce = ivVolumeReduce;
    this.layoutBack = layoutBack;
    this.layoutBottom = layoutBottom;
    this.layoutHome = layoutHome;
    this.layoutMenu = layoutMenu;
    this.layoutPower = layoutPower;
    this.layoutTitle = layoutTitle;
    this.layoutTop = layoutTop;
    this.layoutTvMenu = layoutTvMenu;
    this.layoutVolumeDown = layoutVolumeDown;
    this.layoutVolumeUp = layoutVolumeUp;
    this.roundPanel = roundPanel;
    this.title = title;
  }

  /**
   * Returns the same root on every call; putting it on screen shows every view the fields point
   * into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectorControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into LayoutParams and
    // the view is attached nowhere, so the caller must install getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectorControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because passing true would return the parent instead of
    // the layout root and bind would search the wrong tree; a non-null parent still supplies the
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_projector_controller, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so a failed lookup throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProjectorControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor and leaves
    // id holding the ID that failed; lookups run in this order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.iv_back;
      // The result type comes from the variable, so a view that exists under this ID but has
      // another class throws ClassCastException here, before the null check.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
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

      id = R.id.layout_back;
      FrameLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_home;
      FrameLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layout_tv_menu;
      RoundButton layoutTvMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMenu == null) {
        break missingId;
      }

      id = R.id.layout_volume_down;
      FrameLayout layoutVolumeDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutVolumeDown == null) {
        break missingId;
      }

      id = R.id.layout_volume_up;
      FrameLayout layoutVolumeUp = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all seventeen lookups succeed; the cast throws ClassCastException if the
      // top view is not a ConstraintLayout.
      return new ActivityProjectorControllerBinding((ConstraintLayout) rootView, ivBack, ivHome,
          ivMenu, ivVolumePlus, ivVolumeReduce, layoutBack, layoutBottom, layoutHome, layoutMenu,
          layoutPower, layoutTitle, layoutTop, layoutTvMenu, layoutVolumeDown, layoutVolumeUp,
          roundPanel, title);
    }
    // getResourceName expands the int into package:type/entry form, so a missing layout_power
    // gives a message ending in :id/layout_power.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
