/*
 * Binds R.layout.activity_remote_controller_type, whose five child views are two ImageViews, a
 * ConstraintLayout, a RecyclerView and a TextView, and exposes them with the ConstraintLayout root
 * as fields. inflate builds the tree and calls bind, which finds each view by ID and throws if any
 * is absent; bind alone works on a tree inflated elsewhere.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

public final class ActivityRemoteControllerTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Only the RecyclerView itself is exposed; its adapter and layout manager are not set here, and
   * it shows no items until the caller attaches them.
   */
  @NonNull
  public final RecyclerView recyclerDevice;

  /**
   * A plain TextView here, not the StatusLightWithText used for title in the controller bindings,
   * so code cannot treat title as one type across these classes.
   */
  @NonNull
  public final TextView title;

  private ActivityRemoteControllerTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivMenu, @NonNull ConstraintLayout layoutTitle,
      @NonNull RecyclerView recyclerDevice, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.layoutTitle = layoutTitle;
    this.recyclerDevice = recyclerDevice;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteControllerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteControllerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams; attaching is done separately so bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_remote_controller_type, parent, false);
    // parent must be non-null on this path, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteControllerTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The five lookups run in this order, and the first null one ends the block; for example, a
    // missing recycler_device leaves id at R.id.recycler_device for the message below.
    missingId: {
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

      id = R.id.recycler_device;
      RecyclerView recyclerDevice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDevice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new ActivityRemoteControllerTypeBinding((ConstraintLayout) rootView, ivBack, ivMenu,
          layoutTitle, recyclerDevice, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
