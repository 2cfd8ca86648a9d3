/*
 * Gives typed access to the status label, name frame, badge and brand label of the
 * item_devicemanager layout, which has a RelativeLayout root. The static inflate methods build the
 * tree and delegate to bind. bind looks up the four children by id in field order and returns a
 * binding only when every one exists; a missing child ends in NullPointerException naming its id.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

public final class ItemDevicemanagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView connectStatus;

  /**
   * Unlike the other three children, this is a FrameLayout container, not a TextView.
   */
  @NonNull
  public final FrameLayout deviceNameFrame;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvBrandName;

  private ItemDevicemanagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView connectStatus, @NonNull FrameLayout deviceNameFrame,
      @NonNull TextView tvBadge, @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.connectStatus = connectStatus;
    this.deviceNameFrame = deviceNameFrame;
    this.tvBadge = tvBadge;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicemanagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevicemanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while still returning the
    // item root. addView then attaches it, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_devicemanager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicemanagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is connect_status, device_name_frame, tv_badge, tv_brand_name; with tv_badge
      // and tv_brand_name both absent, the message names tv_badge.
      id = R.id.connect_status;
      TextView connectStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectStatus == null) {
        break missingId;
      }

      id = R.id.device_name_frame;
      FrameLayout deviceNameFrame = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameFrame == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ItemDevicemanagerBinding((RelativeLayout) rootView, connectStatus, deviceNameFrame,
          tvBadge, tvBrandName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
