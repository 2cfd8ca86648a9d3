/*
 * Holds typed references to the views of the set-top box controller screen, so callers reach them
 * without repeated lookups. An instance comes from inflate, which builds
 * R.layout.activity_set_top_box_controller and hands its root to bind, or from calling bind on a
 * root that is already inflated. bind looks up every required child id in a fixed order and calls
 * the private constructor only after all of them are found. Any instance therefore holds
 * thirty-three non-null child views plus the root. getRoot returns that root ConstraintLayout.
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

/**
 * Immutable once built: every view field is final and assigned exactly once, in the constructor.
 */
public final class ActivitySetTopBoxControllerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six ConstraintLayout Guideline helpers that position other views. They are looked up like
   * every other id-bearing view, so a layout missing any one of them makes bind fail.
   */
  @NonNull
  public final Guideline guideLine25;

  @NonNull
  public final Guideline guideLine251;

  @NonNull
  public final Guideline guideLine252;

  @NonNull
  public final Guideline guideLine75;

  @NonNull
  public final Guideline guideLine751;

  @NonNull
  public final Guideline guideLine752;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChDown;

  @NonNull
  public final ImageView ivChUp;

  /**
   * Typed as RoundButton despite the iv prefix, as are ivMenu1, ivMute, ivPower and ivTv. Each
   * field's type follows the view class declared for that id in the layout, so code must use
   * RoundButton's API on these.
   */
  @NonNull
  public final RoundButton ivKeyboard;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RoundButton ivMenu1;

  @NonNull
  public final RoundButton ivMute;

  @NonNull
  public final RoundButton ivPower;

  @NonNull
  public final RoundButton ivTv;

  @NonNull
  public final ImageView ivVolumePlus;

  @NonNull
  public final ImageView ivVolumeReduce;

  @NonNull
  public final RoundButton layoutBack;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCh;

  @NonNull
  public final RoundButton layoutMenu;

  @NonNull
  public final LinearLayout layoutMid;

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

  /**
   * A StatusLightWithText here, unlike the plain TextView bound under the same id on the settings
   * screen.
   */
  @NonNull
  public final StatusLightWithText title;

  @NonNull
  public final ConstraintLayout topAreaFirstLine;

  @NonNull
  public final LinearLayout tvGroupCh;

  @NonNull
  public final LinearLayout tvGroupVol;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null. The
   * constructor stores each view and does no lookup or validation of its own.
   */
  private ActivitySetTopBoxControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine25, @NonNull Guideline guideLine251,
      @NonNull Guideline guideLine252, @NonNull Guideline guideLine75,
      @NonNull Guideline guideLine751, @NonNull Guideline guideLine752, @NonNull ImageView ivBack,
      @NonNull ImageView ivChDown, @NonNull ImageView ivChUp, @NonNull RoundButton ivKeyboard,
      @NonNull ImageView ivMenu, @NonNull RoundButton ivMenu1, @NonNull RoundButton ivMute,
      @NonNull RoundButton ivPower, @NonNull RoundButton ivTv, @NonNull ImageView ivVolumePlus,
      @NonNull ImageView ivVolumeReduce, @NonNull RoundButton layoutBack,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout layoutCh,
      @NonNull RoundButton layoutMenu, @NonNull LinearLayout layoutMid,
      @NonNull ConstraintLayout layoutPage, @NonNull ConstraintLayout layoutTitle,
      @NonNull ConstraintLayout layoutTop, @NonNull LinearLayout layoutVol,
      @NonNull RoundPanel roundPanel, @NonNull ConstraintLayout roundPanelTv,
      @NonNull RoundButton showMore, @NonNull StatusLightWithText title,
      @NonNull ConstraintLayout topAreaFirstLine, @NonNull LinearLayout tvGroupCh,
      @NonNull LinearLayout tvGroupVol) {
    this.rootView = rootView;
    this.guideLine25 = guideLine25;
    this.guideLine251 = guideLine251;
    this.guideLine252 = guideLine252;
    this.guideLine75 = guideLine75;
    this.guideLine751 = guideLine751;
    this.guideLine752 = guideLine752;
    this.ivBack = ivBack;
    this.ivChDown = ivChDown;
    this.ivChUp = ivChUp;
    this.ivKeyboard = ivKeyboard;
    this.ivMenu = ivMenu;
    this.ivMenu1 = ivMenu1;
    this.ivMute = ivMute;
    this.ivPower = ivPower;
    this.ivTv = ivTv;
    this.ivVolumePlus = ivVolumePlus;
    this.ivVolumeReduce = ivVolumeReduce;
    this.layoutBack = layoutBack;
    this.layoutBottom = layoutBottom;
    this.layoutCh = layoutCh;
    this.layoutMenu = layoutMenu;
    this.layoutMid = layoutMid;
    this.layoutPage = layoutPage;
    this.layoutTitle = layoutTitle;
    this.layoutTop = layoutTop;
    this.layoutVol = layoutVol;
    this.roundPanel = roundPanel;
    this.roundPanelTv = roundPanelTv;
    this.showMore = showMore;
    this.title = title;
    this.topAreaFirstLine = topAreaFirstLine;
    this.tvGroupCh = tvGroupCh;
    this.tvGroupVol = tvGroupVol;
  }

  /**
   * Returns the same root that was passed to bind, cast there to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivitySetTopBoxControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation. parent must then be
   * non-null, or the addView call throws NullPointerException.
   */
  @NonNull
  public static ActivitySetTopBoxControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. inflate therefore returns the layout's
    // own root rather than parent, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_set_top_box_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a fully populated binding or throws. rootView must be the root of this layout:
   * the final cast throws ClassCastException if it is not a ConstraintLayout.
   */
  @NonNull
  public static ActivitySetTopBoxControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a break out of this block leaves id
    // naming the view that was missing. Because the order is fixed, only the first absent id is
    // reported. For example, if both iv_mute and title are absent, the break happens at iv_mute,
    // and title is never checked.
    missingId: {
      id = R.id.guide_line_25;
      // findChildViewById searches the children of rootView and their subtrees, and returns null
      // when no view has the id. A view of another class under this id causes a ClassCastException
      // at the assignment.
      Guideline guideLine25 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine25 == null) {
        break missingId;
      }

      id = R.id.guide_line_25_1;
      Guideline guideLine251 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine251 == null) {
        break missingId;
      }

      id = R.id.guide_line_25_2;
      Guideline guideLine252 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine252 == null) {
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

      id = R.id.guide_line_75_2;
      Guideline guideLine752 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine752 == null) {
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

      id = R.id.iv_menu_1;
      RoundButton ivMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu1 == null) {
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

      id = R.id.iv_tv;
      RoundButton ivTv = ViewBindings.findChildViewById(rootView, id);
      if (ivTv == null) {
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
      RoundButton layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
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

      id = R.id.layout_menu;
      RoundButton layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layout_mid;
      LinearLayout layoutMid = ViewBindings.findChildViewById(rootView, id);
      if (layoutMid == null) {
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

      id = R.id.tv_group_ch;
      LinearLayout tvGroupCh = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCh == null) {
        break missingId;
      }

      id = R.id.tv_group_vol;
      LinearLayout tvGroupVol = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupVol == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups succeed. This is the single place where the
      // binding is created.
      return new ActivitySetTopBoxControllerBinding((ConstraintLayout) rootView, guideLine25,
          guideLine251, guideLine252, guideLine75, guideLine751, guideLine752, ivBack, ivChDown,
          ivChUp, ivKeyboard, ivMenu, ivMenu1, ivMute, ivPower, ivTv, ivVolumePlus,
          ivVolumeReduce, layoutBack, layoutBottom, layoutCh, layoutMenu, layoutMid, layoutPage,
          layoutTitle, layoutTop, layoutVol, roundPanel, roundPanelTv, showMore, title,
          topAreaFirstLine, tvGroupCh, tvGroupVol);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, for example com.pritevio.smart.remote:id/iv_mute.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the NonNull result of bind always holds and no partly
    // filled binding ever exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
