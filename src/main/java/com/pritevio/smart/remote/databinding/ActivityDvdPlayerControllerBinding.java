/*
 * Gives typed references to the views of the DVD player controller layout: the buttons of a round
 * panel, volume controls and a title bar. inflate builds the layout and passes its root to bind.
 * bind looks up each child by id in a fixed order and stops at the first miss, reporting that id
 * in a NullPointerException. Only when all are found does it call the private constructor. The
 * resulting object keeps the root and twenty view fields, all final.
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

/**
 * getRoot and every public field are fixed at construction, so callers can keep the binding for as
 * long as they keep the views.
 */
public final class ActivityDvdPlayerControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivVolumePlus;

  @NonNull
  public final ImageView ivVolumeReduce;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * The nine fields from layoutEject through layoutStop are typed RoundButton, and bind looks each
   * one up as a RoundButton.
   */
  @NonNull
  public final RoundButton layoutEject;

  @NonNull
  public final RoundButton layoutFastForward;

  @NonNull
  public final RoundButton layoutNext;

  @NonNull
  public final RoundButton layoutPause;

  @NonNull
  public final RoundButton layoutPlay;

  @NonNull
  public final RoundButton layoutPower;

  @NonNull
  public final RoundButton layoutPrevious;

  @NonNull
  public final RoundButton layoutRewind;

  @NonNull
  public final RoundButton layoutStop;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * These two FrameLayouts are separate views from the ivVolumeReduce and ivVolumePlus images, and
   * bind requires all four.
   */
  @NonNull
  public final FrameLayout layoutVolumeDown;

  @NonNull
  public final FrameLayout layoutVolumeUp;

  @NonNull
  public final RoundPanel roundPanel;

  @NonNull
  public final StatusLightWithText title;

  /**
   * Private, so bind is the only caller; the arguments arrive in the same order as the lookups in
   * bind.
   */
  private ActivityDvdPlayerControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivMenu, @NonNull ImageView ivVolumePlus,
      @NonNull ImageView ivVolumeReduce, @NonNull LinearLayout layoutBottom,
      @NonNull RoundButton layoutEject, @NonNull RoundButton layoutFastForward,
      @NonNull RoundButton layoutNext, @NonNull RoundButton layoutPause,
      @NonNull RoundButton layoutPlay, @NonNull RoundButton layoutPower,
      @NonNull RoundButton layoutPrevious, @NonNull RoundButton layoutRewind,
      @NonNull RoundButton layoutStop, @NonNull ConstraintLayout layoutTitle,
      @NonNull ConstraintLayout layoutTop, @NonNull FrameLayout layoutVolumeDown,
      @NonNull FrameLayout layoutVolumeUp, @NonNull RoundPanel roundPanel,
      @NonNull StatusLightWithText title) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivVolumePlus = ivVolumePlus;
    this.ivVolumeReduce = ivVolumeReduce;
    this.layoutBottom = layoutBottom;
    this.layoutEject = layoutEject;
    this.layoutFastForward = layoutFastForward;
    this.layoutNext = layoutNext;
    this.layoutPause = layoutPause;
    this.layoutPlay = layoutPlay;
    this.layoutPower = layoutPower;
    this.layoutPrevious = layoutPrevious;
    this.layoutRewind = layoutRewind;
    this.layoutStop = layoutStop;
    this.layoutTitle = layoutTitle;
    this.layoutTop = layoutTop;
    this.layoutVolumeDown = layoutVolumeDown;
    this.layoutVolumeUp = layoutVolumeUp;
    this.roundPanel = roundPanel;
    this.title = title;
  }

  /**
   * Returns the root that bind cast to ConstraintLayout; unlike the curtain binding, this class
   * has no separate field holding the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDvdPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root has no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDvdPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from returning the parent, so bind receives the layout root itself.
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_dvd_player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed view is required; there is no optional view, so a layout lacking any of these ids
   * cannot be bound.
   */
  @NonNull
  public static ActivityDvdPlayerControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the ids. That order decides which id is reported
      // when several are missing, since only the first failure is named.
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

      id = R.id.layout_eject;
      // findChildViewById infers its return type from the assignment, so a view with this id that
      // is not a RoundButton fails with ClassCastException here rather than with the named
      // NullPointerException.
      RoundButton layoutEject = ViewBindings.findChildViewById(rootView, id);
      if (layoutEject == null) {
        break missingId;
      }

      id = R.id.layout_fast_forward;
      RoundButton layoutFastForward = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastForward == null) {
        break missingId;
      }

      id = R.id.layout_next;
      RoundButton layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.layout_pause;
      RoundButton layoutPause = ViewBindings.findChildViewById(rootView, id);
      if (layoutPause == null) {
        break missingId;
      }

      id = R.id.layout_play;
      RoundButton layoutPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlay == null) {
        break missingId;
      }

      id = R.id.layout_power;
      RoundButton layoutPower = ViewBindings.findChildViewById(rootView, id);
      if (layoutPower == null) {
        break missingId;
      }

      id = R.id.layout_previous;
      RoundButton layoutPrevious = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrevious == null) {
        break missingId;
      }

      id = R.id.layout_rewind;
      RoundButton layoutRewind = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewind == null) {
        break missingId;
      }

      id = R.id.layout_stop;
      RoundButton layoutStop = ViewBindings.findChildViewById(rootView, id);
      if (layoutStop == null) {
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
      // roundPanel is a view of its own, found by the same search from the root as the buttons,
      // with no relation to them checked here.
      RoundPanel roundPanel = ViewBindings.findChildViewById(rootView, id);
      if (roundPanel == null) {
        break missingId;
      }

      id = R.id.title;
      // title is the last lookup, so reaching the return below means all twenty lookups found a
      // view.
      StatusLightWithText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so a root view that is not a ConstraintLayout throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityDvdPlayerControllerBinding((ConstraintLayout) rootView, ivBack, ivMenu,
          ivVolumePlus, ivVolumeReduce, layoutBottom, layoutEject, layoutFastForward, layoutNext,
          layoutPause, layoutPlay, layoutPower, layoutPrevious, layoutRewind, layoutStop,
          layoutTitle, layoutTop, layoutVolumeDown, layoutVolumeUp, roundPanel, title);
    }
    // getResourceName turns the failed id into its full resource name; for example, if only
    // layout_play is missing, the message ends with the name for layout_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
