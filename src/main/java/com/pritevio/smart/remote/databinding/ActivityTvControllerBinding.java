/*
 * Turns the activity_tv_controller layout into typed view references. The inflate methods build
 * the view tree, and bind then looks up thirty-two child views by ID and passes them, with the
 * root, to a private constructor. Every lookup must succeed. The first ID that is not found stops
 * bind with a NullPointerException naming that resource, so a returned binding never holds a null
 * view. The object keeps no state beyond these final references, and getRoot hands back the
 * inflated root for the caller to show.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.vallanor.smart.remote.ui.view.RoundButton;
import cn.vallanor.smart.remote.ui.view.RoundPanel;
import cn.vallanor.smart.remote.ui.view.StatusLightWithText;

import com.pritevio.smart.remote.R;

public final class ActivityTvControllerBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a layout
   * with another root class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven Guideline fields hold the layout's guide_line_* views. Like every public field here,
   * each is assigned once in the constructor and is never null after a successful bind.
   */
  @NonNull
  public final Guideline guideLine25;

  @NonNull
  public final Guideline guideLine251;

  @NonNull
  public final Guideline guideLine41;

  @NonNull
  public final Guideline guideLine43;

  @NonNull
  public final Guideline guideLine75;

  @NonNull
  public final Guideline guideLine751;

  @NonNull
  public final Guideline guideLineMenuBotton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChDown;

  @NonNull
  public final ImageView ivChUp;

  /**
   * Fields typed RoundButton, RoundPanel or StatusLightWithText are assigned from generic lookups,
   * so the view behind each ID must really be of that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundButton ivHome;

  @NonNull
  public final RoundButton ivKeyboard;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RoundButton ivMute;

  @NonNull
  public final RoundButton ivPower;

  @NonNull
  public final RoundButton ivSource;

  @NonNull
  public final RoundButton ivTvBack;

  @NonNull
  public final RoundButton ivTvExit;

  @NonNull
  public final RoundButton ivTvMenu;

  @NonNull
  public final ImageView ivVolumePlus;

  @NonNull
  public final ImageView ivVolumeReduce;

  /**
   * Container views are bound the same way as the controls. Removing one of these IDs from the
   * layout breaks bind just as a missing button would.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCh;

  @NonNull
  public final ConstraintLayout layoutPage;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout layoutVol;

  @NonNull
  public final RoundPanel roundPanel;

  @NonNull
  public final ConstraintLayout roundPanelTv;

  @NonNull
  public final RoundButton showMore;

  @NonNull
  public final StatusLightWithText title;

  @NonNull
  public final ConstraintLayout topAreaFirstLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument. It only
   * stores the references, in the order bind passes them.
   */
  private ActivityTvControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine25, @NonNull Guideline guideLine251, @NonNull Guideline guideLine41,
      @NonNull Guideline guideLine43, @NonNull Guideline guideLine75, @NonNull Guideline guideLine751,
      @NonNull Guideline guideLineMenuBotton, @NonNull ImageView ivBack, @NonNull ImageView ivChDown,
      @NonNull ImageView ivChUp, @NonNull RoundButton ivHome, @NonNull RoundButton ivKeyboard,
      @NonNull ImageView ivMenu, @NonNull RoundButton ivMute, @NonNull RoundButton ivPower,
      @NonNull RoundButton ivSource, @NonNull RoundButton ivTvBack, @NonNull RoundButton ivTvExit,
      @NonNull RoundButton ivTvMenu, @NonNull ImageView ivVolumePlus, @NonNull ImageView ivVolumeReduce,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout layoutCh,
      @NonNull ConstraintLayout layoutPage, @NonNull ConstraintLayout layoutTitle,
      @NonNull ConstraintLayout layoutTop, @NonNull LinearLayout layoutVol,
      @NonNull RoundPanel roundPanel, @NonNull ConstraintLayout roundPanelTv,
      @NonNull RoundButton showMore, @NonNull StatusLightWithText title,
      @NonNull ConstraintLayout topAreaFirstLine) {
    this.rootView = rootView;
    this.guideLine25 = guideLine25;
    this.guideLine251 = guideLine251;
    this.guideLine41 = guideLine41;
    this.guideLine43 = guideLine43;
    this.guideLine75 = guideLine75;
    this.guideLine751 = guideLine751;
    this.guideLineMenuBotton = guideLineMenuBotton;
    this.ivBack = ivBack;
    this.ivChDown = ivChDown;
    this.ivChUp = ivChUp;
    this.ivHome = ivHome;
    this.ivKeyboard = ivKeyboard;
    this.ivMenu = ivMenu;
    this.ivMute = ivMute;
    this.ivPower = ivPower;
    this.ivSource = ivSource;
    this.ivTvBack = ivTvBack;
    this.ivTvExit = ivTvExit;
    this.ivTvMenu = ivTvMenu;
    this.ivVolumePlus = ivVolumePlus;
    this.ivVolumeReduce = ivVolumeReduce;
    this.layoutBottom = layoutBottom;
    this.layoutCh = layoutCh;
    this.layoutPage = layoutPage;
    this.layoutTitle = layoutTitle;
    this.layoutTop = layoutTop;
    this.layoutVol = layoutVol;
    this.roundPanel = roundPanel;
    this.roundPanelTv = roundPanelTv;
    this.showMore = showMore;
    this.title = title;
    this.topAreaFirstLine = topAreaFirstLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tv_controller, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws even though the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTvControllerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      // Each step stores the ID in id before its lookup, so the shared error path knows which
      // lookup failed.
      id = R.id.guide_line_25;
      // A view with this ID but a different class does not return null here; it fails the implicit
      // cast on assignment instead.
      Guideline guideLine25 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine25 == null) {
        break missingId;
      }

      id = R.id.guide_line_25_1;
      Guideline guideLine251 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine251 == null) {
        break missingId;
      }

      id = R.id.guide_line_4_1;
      Guideline guideLine41 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine41 == null) {
        break missingId;
      }

      id = R.id.guide_line_4_3;
      Guideline guideLine43 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine43 == null) {
        break missingId;
      }

      id = R.id.guide_line_75;
      Guideline guideLine75 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine75 == null) {
        break missingId;
      }

      id = R.id.guide_line_75_1;
      Guideline guideLine751 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine751 == null) {
        break missingId;
      }

      id = R.id.guide_line_menu_botton;
      Guideline guideLineMenuBotton = ViewBindings.findChildViewById(rootView, id);
      if (guideLineMenuBotton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_ch_down;
      ImageView ivChDown = ViewBindings.findChildViewById(rootView, id);
      if (ivChDown == null) {
        break missingId;
      }

      id = R.id.iv_ch_up;
      ImageView ivChUp = ViewBindings.findChildViewById(rootView, id);
      if (ivChUp == null) {
        break missingId;
      }

      id = R.id.iv_home;
      RoundButton ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_keyboard;
      RoundButton ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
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

      id = R.id.iv_power;
      RoundButton ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.iv_source;
      RoundButton ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.iv_tv_back;
      RoundButton ivTvBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTvBack == null) {
        break missingId;
      }

      id = R.id.iv_tv_exit;
      RoundButton ivTvExit = ViewBindings.findChildViewById(rootView, id);
      if (ivTvExit == null) {
        break missingId;
      }

      id = R.id.iv_tv_menu;
      RoundButton ivTvMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivTvMenu == null) {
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
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_ch;
      LinearLayout layoutCh = ViewBindings.findChildViewById(rootView, id);
      if (layoutCh == null) {
        break missingId;
      }

      id = R.id.layout_page;
      ConstraintLayout layoutPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPage == null) {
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

      id = R.id.layout_vol;
      LinearLayout layoutVol = ViewBindings.findChildViewById(rootView, id);
      if (layoutVol == null) {
        break missingId;
      }

      id = R.id.round_panel;
      RoundPanel roundPanel = ViewBindings.findChildViewById(rootView, id);
      if (roundPanel == null) {
        break missingId;
      }

      id = R.id.round_panel_tv;
      ConstraintLayout roundPanelTv = ViewBindings.findChildViewById(rootView, id);
      if (roundPanelTv == null) {
        break missingId;
      }

      id = R.id.show_more;
      RoundButton showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.title;
      StatusLightWithText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_area_first_line;
      ConstraintLayout topAreaFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (topAreaFirstLine == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups found a view. The cast of rootView requires the
      // layout root to be a ConstraintLayout.
      return new ActivityTvControllerBinding((ConstraintLayout) rootView, guideLine25, guideLine251,
          guideLine41, guideLine43, guideLine75, guideLine751, guideLineMenuBotton, ivBack, ivChDown,
          ivChUp, ivHome, ivKeyboard, ivMenu, ivMute, ivPower, ivSource, ivTvBack, ivTvExit,
          ivTvMenu, ivVolumePlus, ivVolumeReduce, layoutBottom, layoutCh, layoutPage, layoutTitle,
          layoutTop, layoutVol, roundPanel, roundPanelTv, showMore, title, topAreaFirstLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of bind and both inflate methods without a
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
