/*
 * Binds the views of the activity_fan_controller layout to typed fields: a guideline, back and
 * menu icons, power and show-more frames, a status-light title and four text views. Both inflate
 * methods end in bind, which also accepts an already inflated root. bind checks the ids one after
 * another and builds the object only when all eleven are present, otherwise throwing with the name
 * of the first absent id. The object keeps only final references to those views.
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
 * Instances exist only through bind, so every public field refers to a view of the same inflated
 * tree and none of them is null.
 */
public final class ActivityFanControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline is still a View with an id, so it is looked up and required like
   * the visible views.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final FrameLayout layoutPower;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final FrameLayout showMore;

  /**
   * The title is a StatusLightWithText rather than a plain TextView; a view with this id of any
   * other class makes bind fail with ClassCastException.
   */
  @NonNull
  public final StatusLightWithText title;

  @NonNull
  public final TextView tvShakeHead;

  @NonNull
  public final TextView tvTiming;

  @NonNull
  public final TextView tvWindSpeed;

  @NonNull
  public final TextView tvWindType;

  private ActivityFanControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull FrameLayout layoutPower, @NonNull ConstraintLayout layoutTitle,
      @NonNull FrameLayout showMore, @NonNull StatusLightWithText title,
      @NonNull TextView tvShakeHead, @NonNull TextView tvTiming, @NonNull TextView tvWindSpeed,
      @NonNull TextView tvWindType) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.layoutPower = layoutPower;
    this.layoutTitle = layoutTitle;
    this.showMore = showMore;
    this.title = title;
    this.tvShakeHead = tvShakeHead;
    this.tvTiming = tvTiming;
    this.tvWindSpeed = tvWindSpeed;
    this.tvWindType = tvWindType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFanControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFanControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the returned view is the layout root; attaching is
    // done below with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fan_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id under the given root in declaration order; the order decides which id is
   * reported when several are missing.
   */
  @NonNull
  public static ActivityFanControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried, skipping
    // the constructor and falling through to the throw.
    missingId: {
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

      id = R.id.layout_power;
      FrameLayout layoutPower = ViewBindings.findChildViewById(rootView, id);
      if (layoutPower == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.show_more;
      FrameLayout showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.title;
      StatusLightWithText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_shake_head;
      TextView tvShakeHead = ViewBindings.findChildViewById(rootView, id);
      if (tvShakeHead == null) {
        break missingId;
      }

      id = R.id.tv_timing;
      TextView tvTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed;
      TextView tvWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      id = R.id.tv_wind_type;
      TextView tvWindType = ViewBindings.findChildViewById(rootView, id);
      if (tvWindType == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all eleven lookups succeed and throws
      // ClassCastException for a root of any other type.
      return new ActivityFanControllerBinding((ConstraintLayout) rootView, guideLine, ivBack, ivMenu,
          layoutPower, layoutTitle, showMore, title, tvShakeHead, tvTiming, tvWindSpeed, tvWindType);
    }
    // getResourceName turns the integer id into its full name, so a layout missing tv_timing
    // reports something like <package>:id/tv_timing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
