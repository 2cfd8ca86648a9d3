/*
 * Connects the activity_soundcard_controller layout to twelve typed view fields through the same
 * steps: inflate creates the tree and may add it to a parent, then bind finds each required child
 * by id and builds the binding. Fields are filled only when every lookup succeeds. This includes
 * the Guideline, which must be present like any visible control. Otherwise the first absent id is
 * reported in a NullPointerException. getRoot gives back the ConstraintLayout that bind received.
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

/**
 * Immutable holder of the looked-up views; the only way to create one is through bind or inflate.
 */
public final class ActivitySoundcardControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMicVolMinus;

  @NonNull
  public final TextView btnMicVolMute;

  @NonNull
  public final TextView btnMicVolPlus;

  @NonNull
  public final TextView btnPhoneVolMinus;

  @NonNull
  public final TextView btnPhoneVolPlus;

  /**
   * A Guideline is a positioning helper, yet bind still requires it and fails when the layout
   * lacks guide_line.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Typed as TextView here, while the same layout_menu id is a RoundButton in the smart box
   * binding; each binding casts to its own type.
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
   * Stores the views bind found, without checking them again.
   */
  private ActivitySoundcardControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMicVolMinus, @NonNull TextView btnMicVolMute,
      @NonNull TextView btnMicVolPlus, @NonNull TextView btnPhoneVolMinus,
      @NonNull TextView btnPhoneVolPlus, @NonNull Guideline guideLine, @NonNull ImageView ivBack,
      @NonNull ImageView ivMenu, @NonNull TextView layoutMenu, @NonNull FrameLayout layoutSwitch,
      @NonNull ConstraintLayout layoutTitle, @NonNull StatusLightWithText title) {
    this.rootView = rootView;
    this.btnMicVolMinus = btnMicVolMinus;
    this.btnMicVolMute = btnMicVolMute;
    this.btnMicVolPlus = btnMicVolPlus;
    this.btnPhoneVolMinus = btnPhoneVolMinus;
    this.btnPhoneVolPlus = btnPhoneVolPlus;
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
  public static ActivitySoundcardControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives no parent, so the root is neither attached nor given layout
    // params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundcardControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so that inflate returns the layout's own root, which bind needs; the
    // requested attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_soundcard_controller, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but this line needs it non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoundcardControllerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Lookups run top to bottom, and the first null stops the block: a layout lacking
      // btn_mic_vol_mute and title reports btn_mic_vol_mute.
      id = R.id.btn_mic_vol_minus;
      TextView btnMicVolMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMicVolMinus == null) {
        break missingId;
      }

      id = R.id.btn_mic_vol_mute;
      TextView btnMicVolMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMicVolMute == null) {
        break missingId;
      }

      id = R.id.btn_mic_vol_plus;
      TextView btnMicVolPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnMicVolPlus == null) {
        break missingId;
      }

      id = R.id.btn_phone_vol_minus;
      TextView btnPhoneVolMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneVolMinus == null) {
        break missingId;
      }

      id = R.id.btn_phone_vol_plus;
      TextView btnPhoneVolPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneVolPlus == null) {
        break missingId;
      }

      id = R.id.guide_line;
      // The assignment performs an unchecked cast, so a guide_line view of another class throws
      // ClassCastException here.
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

      // Runs only after all twelve views were found; casting rootView here means a
      // non-ConstraintLayout root fails at this step with ClassCastException.
      return new ActivitySoundcardControllerBinding((ConstraintLayout) rootView, btnMicVolMinus,
          btnMicVolMute, btnMicVolPlus, btnPhoneVolMinus, btnPhoneVolPlus, guideLine, ivBack, ivMenu,
          layoutMenu, layoutSwitch, layoutTitle, title);
    }
    // Reached only by a break, with id holding the failing lookup; getResourceName gives its
    // readable package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
