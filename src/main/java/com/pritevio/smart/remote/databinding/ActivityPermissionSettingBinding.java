/*
 * Binds the views of the activity_permission_setting layout to typed, final fields. Both inflate
 * methods build the layout and pass its root to bind, which can also be called directly on an
 * existing view tree. bind checks nine child ids in a fixed order and throws at the first one that
 * is absent, naming it, so every field of a built instance is non-null. The views include three
 * LinearLayout and TextView pairs that share the suffix Ble, Cam or Location, plus a back button,
 * a title container and a title text.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

public final class ActivityPermissionSettingBinding implements ViewBinding {
  /**
   * Value returned by getRoot: the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Each of the three LinearLayout fields has a TextView field with the same suffix, and bind
   * requires all six.
   */
  @NonNull
  public final LinearLayout layoutPermissionBle;

  @NonNull
  public final LinearLayout layoutPermissionCam;

  @NonNull
  public final LinearLayout layoutPermissionLocation;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPermissionBle;

  @NonNull
  public final TextView tvPermissionCam;

  @NonNull
  public final TextView tvPermissionLocation;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityPermissionSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutPermissionBle,
      @NonNull LinearLayout layoutPermissionCam, @NonNull LinearLayout layoutPermissionLocation,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView title,
      @NonNull TextView tvPermissionBle, @NonNull TextView tvPermissionCam,
      @NonNull TextView tvPermissionLocation) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutPermissionBle = layoutPermissionBle;
    this.layoutPermissionCam = layoutPermissionCam;
    this.layoutPermissionLocation = layoutPermissionLocation;
    this.layoutTitle = layoutTitle;
    this.title = title;
    this.tvPermissionBle = tvPermissionBle;
    this.tvPermissionCam = tvPermissionCam;
    this.tvPermissionLocation = tvPermissionLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
    // params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself. The parent only supplies
    // layout params, and the attaching step below is done by hand.
    View root = inflater.inflate(R.layout.activity_permission_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_permission_ble;
      LinearLayout layoutPermissionBle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionBle == null) {
        break missingId;
      }

      id = R.id.layout_permission_cam;
      LinearLayout layoutPermissionCam = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionCam == null) {
        break missingId;
      }

      id = R.id.layout_permission_location;
      LinearLayout layoutPermissionLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionLocation == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // Lookups stop at the first failure, so if both layout_title and title are missing, the
      // exception names only layout_title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_permission_ble;
      TextView tvPermissionBle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionBle == null) {
        break missingId;
      }

      id = R.id.tv_permission_cam;
      TextView tvPermissionCam = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionCam == null) {
        break missingId;
      }

      id = R.id.tv_permission_location;
      TextView tvPermissionLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionLocation == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown even though every child was found.
      return new ActivityPermissionSettingBinding((ConstraintLayout) rootView, ivBack,
          layoutPermissionBle, layoutPermissionCam, layoutPermissionLocation, layoutTitle, title,
          tvPermissionBle, tvPermissionCam, tvPermissionLocation);
    }
    // id still holds the value that failed. For example, a missing tv_permission_cam leaves
    // R.id.tv_permission_cam, and getResourceName expands it to its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
