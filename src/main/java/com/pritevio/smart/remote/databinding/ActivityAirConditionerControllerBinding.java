/*
 * Binds the views of the air conditioner controller layout to typed final fields so callers can
 * reach them without looking each one up. A caller either calls an inflate method, which inflates
 * the layout and hands the new root to bind, or calls bind directly on a root it already holds.
 * bind looks up every required id in a fixed order and builds the object only when all of them are
 * found. Otherwise it throws an exception that names the first id it could not find. A built
 * instance keeps only these view references and the root.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.vallanor.smart.remote.ui.view.StatusLightWithText;

import com.pritevio.smart.remote.R;

public final class ActivityAirConditionerControllerBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts whatever view it receives to this type, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAcMode;

  @NonNull
  public final FrameLayout btnAcPower;

  @NonNull
  public final FrameLayout btnAcTempMinus;

  @NonNull
  public final FrameLayout btnAcTempPlus;

  @NonNull
  public final TextView btnAcWindDirection;

  @NonNull
  public final TextView btnAcWindLevel;

  @NonNull
  public final ImageView ivAcRunningMode;

  @NonNull
  public final ImageView ivAcWindDirection;

  @NonNull
  public final ImageView ivAcWindLevel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final LinearLayout llAcRunningMode;

  @NonNull
  public final LinearLayout llAcTempline;

  @NonNull
  public final LinearLayout llAcWindMode;

  @NonNull
  public final LinearLayout llWithoutaj;

  @NonNull
  public final StatusLightWithText title;

  @NonNull
  public final TextView tvAcRunningMode;

  @NonNull
  public final TextView tvAcTemp;

  @NonNull
  public final TextView tvAcWindDirection;

  @NonNull
  public final TextView tvAcWindLevel;

  /**
   * Private, so instances come only from bind. By the time bind calls this, it has already checked
   * every argument against null, and the constructor just stores them.
   */
  private ActivityAirConditionerControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAcMode, @NonNull FrameLayout btnAcPower,
      @NonNull FrameLayout btnAcTempMinus, @NonNull FrameLayout btnAcTempPlus,
      @NonNull TextView btnAcWindDirection, @NonNull TextView btnAcWindLevel,
      @NonNull ImageView ivAcRunningMode, @NonNull ImageView ivAcWindDirection,
      @NonNull ImageView ivAcWindLevel, @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull ConstraintLayout layoutTitle, @NonNull LinearLayout llAcRunningMode,
      @NonNull LinearLayout llAcTempline, @NonNull LinearLayout llAcWindMode,
      @NonNull LinearLayout llWithoutaj, @NonNull StatusLightWithText title,
      @NonNull TextView tvAcRunningMode, @NonNull TextView tvAcTemp,
      @NonNull TextView tvAcWindDirection, @NonNull TextView tvAcWindLevel) {
    this.rootView = rootView;
    this.btnAcMode = btnAcMode;
    this.btnAcPower = btnAcPower;
    this.btnAcTempMinus = btnAcTempMinus;
    this.btnAcTempPlus = btnAcTempPlus;
    this.btnAcWindDirection = btnAcWindDirection;
    this.btnAcWindLevel = btnAcWindLevel;
    this.ivAcRunningMode = ivAcRunningMode;
    this.ivAcWindDirection = ivAcWindDirection;
    this.ivAcWindLevel = ivAcWindLevel;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.layoutTitle = layoutTitle;
    this.llAcRunningMode = llAcRunningMode;
    this.llAcTempline = llAcTempline;
    this.llAcWindMode = llAcWindMode;
    this.llWithoutaj = llWithoutaj;
    this.title = title;
    this.tvAcRunningMode = tvAcRunningMode;
    this.tvAcTemp = tvAcTemp;
    this.tvAcWindDirection = tvAcWindDirection;
    this.tvAcWindLevel = tvAcWindLevel;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters for the root. The caller
   * must add getRoot() to a container or set it as content itself.
   */
  @NonNull
  public static ActivityAirConditionerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand when asked. This way bind
   * always gets the layout's own root, not the parent that LayoutInflater would return when
   * attaching. Passing parent still lets its layout parameters be applied to the root. When
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityAirConditionerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_air_conditioner_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 21 child ids one at a time in field order and stops at the first one that is
   * absent, so only that id is reported even if several are missing. For example, if btn_ac_mode
   * and btn_ac_power are found but btn_ac_temp_minus is not, the block is left with id set to
   * R.id.btn_ac_temp_minus, and the exception names that id. A view that exists but has a
   * different type fails at its assignment with ClassCastException instead.
   */
  @NonNull
  public static ActivityAirConditionerControllerBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error message below.
    int id;
    // The block ends in a return, so control falls out of it only through a break, which means
    // some lookup failed.
    missingId: {
      id = R.id.btn_ac_mode;
      TextView btnAcMode = ViewBindings.findChildViewById(rootView, id);
      if (btnAcMode == null) {
        break missingId;
      }

      id = R.id.btn_ac_power;
      FrameLayout btnAcPower = ViewBindings.findChildViewById(rootView, id);
      if (btnAcPower == null) {
        break missingId;
      }

      id = R.id.btn_ac_temp_minus;
      FrameLayout btnAcTempMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnAcTempMinus == null) {
        break missingId;
      }

      id = R.id.btn_ac_temp_plus;
      FrameLayout btnAcTempPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnAcTempPlus == null) {
        break missingId;
      }

      id = R.id.btn_ac_wind_direction;
      TextView btnAcWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnAcWindDirection == null) {
        break missingId;
      }

      id = R.id.btn_ac_wind_level;
      TextView btnAcWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (btnAcWindLevel == null) {
        break missingId;
      }

      id = R.id.iv_ac_running_mode;
      ImageView ivAcRunningMode = ViewBindings.findChildViewById(rootView, id);
      if (ivAcRunningMode == null) {
        break missingId;
      }

      id = R.id.iv_ac_wind_direction;
      ImageView ivAcWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivAcWindDirection == null) {
        break missingId;
      }

      id = R.id.iv_ac_wind_level;
      ImageView ivAcWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivAcWindLevel == null) {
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

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_ac_running_mode;
      LinearLayout llAcRunningMode = ViewBindings.findChildViewById(rootView, id);
      if (llAcRunningMode == null) {
        break missingId;
      }

      id = R.id.ll_ac_templine;
      LinearLayout llAcTempline = ViewBindings.findChildViewById(rootView, id);
      if (llAcTempline == null) {
        break missingId;
      }

      id = R.id.ll_ac_wind_mode;
      LinearLayout llAcWindMode = ViewBindings.findChildViewById(rootView, id);
      if (llAcWindMode == null) {
        break missingId;
      }

      id = R.id.ll_withoutaj;
      LinearLayout llWithoutaj = ViewBindings.findChildViewById(rootView, id);
      if (llWithoutaj == null) {
        break missingId;
      }

      id = R.id.title;
      StatusLightWithText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_ac_running_mode;
      TextView tvAcRunningMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAcRunningMode == null) {
        break missingId;
      }

      id = R.id.tv_ac_temp;
      TextView tvAcTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvAcTemp == null) {
        break missingId;
      }

      id = R.id.tv_ac_wind_direction;
      TextView tvAcWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvAcWindDirection == null) {
        break missingId;
      }

      id = R.id.tv_ac_wind_level;
      TextView tvAcWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAcWindLevel == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new ActivityAirConditionerControllerBinding((ConstraintLayout) rootView, btnAcMode,
          btnAcPower, btnAcTempMinus, btnAcTempPlus, btnAcWindDirection, btnAcWindLevel,
          ivAcRunningMode, ivAcWindDirection, ivAcWindLevel, ivBack, ivMenu, layoutTitle,
          llAcRunningMode, llAcTempline, llAcWindMode, llWithoutaj, title, tvAcRunningMode, tvAcTemp,
          tvAcWindDirection, tvAcWindLevel);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // ends in something like id/btn_ac_temp_minus rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of building a binding with a null field, keeps the @NonNull promise
    // on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
