/*
 * Connects the activity_camera_controller layout to typed fields: bind resolves five child views
 * by id and passes them with the ConstraintLayout root to the private constructor, while both
 * inflate overloads load the layout and end in bind. An absent id makes bind throw before any
 * instance exists.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.vallanor.smart.remote.ui.view.StatusLightWithText;

import com.pritevio.smart.remote.R;

public final class ActivityCameraControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Typed as StatusLightWithText, so the title view in this layout must be of that type; a view of
   * another type under the same id would make bind throw a ClassCastException.
   */
  @NonNull
  public final StatusLightWithText title;

  private ActivityCameraControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCamera, @NonNull ImageView ivMenu,
      @NonNull ConstraintLayout layoutTitle, @NonNull StatusLightWithText title) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivMenu = ivMenu;
    this.layoutTitle = layoutTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build the root's layout params; attaching is done by
    // addView below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_camera_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id unchanged: if iv_camera is missing, iv_back passes,
    // the break leaves id at R.id.iv_camera, and iv_menu, layout_title and title are never
    // searched for.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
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

      id = R.id.title;
      StatusLightWithText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityCameraControllerBinding((ConstraintLayout) rootView, ivBack, ivCamera,
          ivMenu, layoutTitle, title);
    }
    // Turns the failed id into its package:type/entry name, so the message reads like Missing
    // required view with ID: <package>:id/iv_camera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
