/*
 * Holds typed references to the id-bearing views of the air-conditioner controller layout, so
 * screen code can reach them without repeated lookups. inflate builds the layout from its resource
 * and hands the root to bind. bind looks up each of the twenty-four child views by id and, only
 * when every one is found, passes them with the root to the private constructor. A binding
 * therefore always has every field non-null, and a missing view shows up at bind time as an
 * exception naming its id, not as a null field later.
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

public final class ActivityAirConditionerControllerAjBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts the given view to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All view fields are final and set once in the constructor, so a binding always refers to the
   * views under the root it was built from. Re-inflating the layout needs a new binding.
   */
  @NonNull
  public final FrameLayout btnAcExtraOpt;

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
  public final TextView btnAjAcSleep;

  @NonNull
  public final TextView btnAjAcTimer;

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

  /**
   * The lookup's generic result takes this declared custom type, so the layout element with this
   * id must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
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
   * Private, so instances come only from bind, which passes this constructor only views it
   * actually found.
   */
  private ActivityAirConditionerControllerAjBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnAcExtraOpt, @NonNull TextView btnAcMode,
      @NonNull FrameLayout btnAcPower, @NonNull FrameLayout btnAcTempMinus,
      @NonNull FrameLayout btnAcTempPlus, @NonNull TextView btnAcWindDirection,
      @NonNull TextView btnAcWindLevel, @NonNull TextView btnAjAcSleep,
      @NonNull TextView btnAjAcTimer, @NonNull ImageView ivAcRunningMode,
      @NonNull ImageView ivAcWindDirection, @NonNull ImageView ivAcWindLevel,
      @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull ConstraintLayout layoutTitle, @NonNull LinearLayout llAcRunningMode,
      @NonNull LinearLayout llAcTempline, @NonNull LinearLayout llAcWindMode,
      @NonNull LinearLayout llWithoutaj, @NonNull StatusLightWithText title,
      @NonNull TextView tvAcRunningMode, @NonNull TextView tvAcTemp,
      @NonNull TextView tvAcWindDirection, @NonNull TextView tvAcWindLevel) {
    this.rootView = rootView;
    this.btnAcExtraOpt = btnAcExtraOpt;
    this.btnAcMode = btnAcMode;
    this.btnAcPower = btnAcPower;
    this.btnAcTempMinus = btnAcTempMinus;
    this.btnAcTempPlus = btnAcTempPlus;
    this.btnAcWindDirection = btnAcWindDirection;
    this.btnAcWindLevel = btnAcWindLevel;
    this.btnAjAcSleep = btnAjAcSleep;
    this.btnAjAcTimer = btnAjAcTimer;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirConditionerControllerAjBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirConditionerControllerAjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, even when attaching is requested, so the parent only
    // supplies layout params. Passing true would make inflate return the parent instead of the
    // layout root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_air_conditioner_controller_aj, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but calling with attachToParent true and a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirConditionerControllerAjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id being
    // searched; the code after the block turns it into the error message. The success path returns
    // from inside the block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.btn_ac_extra_opt;
      // findChildViewById searches the views under the root by id, and null means the inflated
      // layout has no view with that id.
      FrameLayout btnAcExtraOpt = ViewBindings.findChildViewById(rootView, id);
      if (btnAcExtraOpt == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss, so the error names only the first
      // absent id. For example, if both iv_back and title were missing, the message would report
      // iv_back.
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

      id = R.id.btn_aj_ac_sleep;
      TextView btnAjAcSleep = ViewBindings.findChildViewById(rootView, id);
      if (btnAjAcSleep == null) {
        break missingId;
      }

      id = R.id.btn_aj_ac_timer;
      TextView btnAjAcTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnAjAcTimer == null) {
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

      // This ConstraintLayout is a nested container found by id, separate from the root
      // ConstraintLayout held in rootView.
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

      // The id here is the title resource id, looked up the same way as the plain views even
      // though the result is the custom status view.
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

      // The root cast runs only after all twenty-four views are found. A root of another type
      // throws ClassCastException here, not the missing-view exception below.
      return new ActivityAirConditionerControllerAjBinding((ConstraintLayout) rootView,
          btnAcExtraOpt, btnAcMode, btnAcPower, btnAcTempMinus, btnAcTempPlus, btnAcWindDirection,
          btnAcWindLevel, btnAjAcSleep, btnAjAcTimer, ivAcRunningMode, ivAcWindDirection,
          ivAcWindLevel, ivBack, ivMenu, layoutTitle, llAcRunningMode, llAcTempline, llAcWindMode,
          llWithoutaj, title, tvAcRunningMode, tvAcTemp, tvAcWindDirection, tvAcWindLevel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable name such as one ending in id/tv_ac_temp instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception at bind time keeps the non-null guarantee on every field, so a
    // layout that lacks a required view is reported immediately instead of crashing later on use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
