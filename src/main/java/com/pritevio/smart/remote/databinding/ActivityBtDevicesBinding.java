/*
 * Connects the activity_bt_devices layout to typed fields: inflate loads it, bind looks up nine
 * child views by id, and the private constructor keeps them beside the ConstraintLayout root. The
 * two content layouts, layoutEmpty and layoutNotEmpty, are both required ids, so the layout must
 * contain both at once, whatever the state of the data.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

public final class ActivityBtDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btLayoutTitle;

  /**
   * 蓝牙设备列表
   */
  @NonNull
  public final RecyclerView btRecyclerRemote;

  @NonNull
  public final TextView btTitle;

  /**
   * 添加 BT 设备
   */
  @NonNull
  public final Button btnAddBtDevice;

  /**
   * 返回
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBtEmptyControl;

  /**
   * 数据为空的布局
   */
  @NonNull
  public final ConstraintLayout layoutEmpty;

  /**
   * 数据不为空的布局
   */
  @NonNull
  public final LinearLayout layoutNotEmpty;

  @NonNull
  public final TextView tvBtEmptyControl;

  private ActivityBtDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btLayoutTitle, @NonNull RecyclerView btRecyclerRemote,
      @NonNull TextView btTitle, @NonNull Button btnAddBtDevice, @NonNull ImageView ivBack,
      @NonNull ImageView ivBtEmptyControl, @NonNull ConstraintLayout layoutEmpty,
      @NonNull LinearLayout layoutNotEmpty, @NonNull TextView tvBtEmptyControl) {
    this.rootView = rootView;
    this.btLayoutTitle = btLayoutTitle;
    this.btRecyclerRemote = btRecyclerRemote;
    this.btTitle = btTitle;
    this.btnAddBtDevice = btnAddBtDevice;
    this.ivBack = ivBack;
    this.ivBtEmptyControl = ivBtEmptyControl;
    this.layoutEmpty = layoutEmpty;
    this.layoutNotEmpty = layoutNotEmpty;
    this.tvBtEmptyControl = tvBtEmptyControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBtDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBtDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root, and
    // it avoids adding the root twice when attachToParent is true, which addView would reject.
    View root = inflater.inflate(R.layout.activity_bt_devices, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the one-argument inflate always passes false here, so it never
      // reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBtDevicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the constructor call with id still set: if layout_not_empty is
    // missing, the seven lookups before it succeed, id is R.id.layout_not_empty at the break, and
    // tv_bt_empty_control is never searched for.
    missingId: {
      id = R.id.bt_layout_title;
      ConstraintLayout btLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (btLayoutTitle == null) {
        break missingId;
      }

      id = R.id.bt_recycler_remote;
      // findChildViewById searches only rootView's descendants, so the RecyclerView must sit
      // inside the root rather than be the root itself.
      RecyclerView btRecyclerRemote = ViewBindings.findChildViewById(rootView, id);
      if (btRecyclerRemote == null) {
        break missingId;
      }

      id = R.id.bt_title;
      TextView btTitle = ViewBindings.findChildViewById(rootView, id);
      if (btTitle == null) {
        break missingId;
      }

      id = R.id.btn_add_bt_device;
      Button btnAddBtDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBtDevice == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bt_empty_control;
      ImageView ivBtEmptyControl = ViewBindings.findChildViewById(rootView, id);
      if (ivBtEmptyControl == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_not_empty;
      LinearLayout layoutNotEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotEmpty == null) {
        break missingId;
      }

      id = R.id.tv_bt_empty_control;
      TextView tvBtEmptyControl = ViewBindings.findChildViewById(rootView, id);
      if (tvBtEmptyControl == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, so a root of another type is reported by a
      // ClassCastException only once all nine views have been found.
      return new ActivityBtDevicesBinding((ConstraintLayout) rootView, btLayoutTitle,
          btRecyclerRemote, btTitle, btnAddBtDevice, ivBack, ivBtEmptyControl, layoutEmpty,
          layoutNotEmpty, tvBtEmptyControl);
    }
    // The failed id is resolved to its resource name for the message, and a NullPointerException
    // carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
