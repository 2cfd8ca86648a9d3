/*
 * Gives typed references to the views of the curtain controller layout, so callers reach them
 * without repeated id lookups. Either inflate method builds the layout and hands its root to bind.
 * bind finds each required child by id and calls the private constructor only when every lookup
 * succeeds; a missing child ends with a NullPointerException naming that id. The main field and
 * getRoot return the same root object.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Each public field is final and set once; bind never builds an instance while any lookup has
 * failed, so none of them is null.
 */
public final class ActivityCurtainControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StatusLightWithText title;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvExtend;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvStop;

  /**
   * The constructor is private, so bind is the only way to create an instance; it only stores the
   * references it is given.
   */
  private ActivityCurtainControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull ConstraintLayout layoutTitle, @NonNull ConstraintLayout main,
      @NonNull StatusLightWithText title, @NonNull TextView tvClose, @NonNull TextView tvExtend,
      @NonNull TextView tvOpen, @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.layoutTitle = layoutTitle;
    this.main = main;
    this.title = title;
    this.tvClose = tvClose;
    this.tvExtend = tvExtend;
    this.tvOpen = tvOpen;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurtainControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurtainControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that parent, while false keeps the
    // view detached so the returned view is the layout's own root, not the parent. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_curtain_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurtainControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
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

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The root is reused here rather than looked up, so there is no null check and id is not
      // updated; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      StatusLightWithText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_extend;
      TextView tvExtend = ViewBindings.findChildViewById(rootView, id);
      if (tvExtend == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      return new ActivityCurtainControllerBinding((ConstraintLayout) rootView, guideLine, ivBack,
          ivMenu, layoutTitle, main, title, tvClose, tvExtend, tvOpen, tvStop);
    }
    // This point is reached only through a break, so id holds the first id whose lookup failed.
    // For example, if only tv_close is missing, the checks up to title pass, id becomes
    // R.id.tv_close, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
