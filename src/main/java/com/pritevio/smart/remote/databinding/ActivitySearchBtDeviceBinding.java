/*
 * Gives typed access to every required view of the Bluetooth device search screen, including a
 * RadarScanView. inflate expands the layout without attaching it, optionally adds it to a parent,
 * and passes the root to bind. bind walks a fixed list of child ids, keeping the current id in one
 * local so that the first absent view can be named in the exception it throws. When all seven
 * children are present it casts the root and stores every view in final fields that stay fixed for
 * the binding's lifetime.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.vallanor.smart.remote.utils.RadarScanView;

import com.pritevio.smart.remote.R;

public final class ActivitySearchBtDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSearchDeviceAgain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutBody;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RadarScanView radarView;

  @NonNull
  public final RecyclerView recyclerAllBtDevices;

  @NonNull
  public final TextView title;

  private ActivitySearchBtDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSearchDeviceAgain, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutBody, @NonNull ConstraintLayout layoutTitle,
      @NonNull RadarScanView radarView, @NonNull RecyclerView recyclerAllBtDevices,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnSearchDeviceAgain = btnSearchDeviceAgain;
    this.ivBack = ivBack;
    this.layoutBody = layoutBody;
    this.layoutTitle = layoutTitle;
    this.radarView = radarView;
    this.recyclerAllBtDevices = recyclerAllBtDevices;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attaching.
   */
  @NonNull
  public static ActivitySearchBtDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and calling addView only afterwards keeps one path into bind
   * whether or not the caller wants the root attached; with attachToParent true the parent must be
   * non-null or addView throws.
   */
  @NonNull
  public static ActivitySearchBtDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_bt_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBtDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_search_device_again;
      Button btnSearchDeviceAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchDeviceAgain == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_body;
      ConstraintLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // RadarScanView is found the same way as the platform widgets; a view with this id but a
      // different class would fail the implicit cast on assignment.
      id = R.id.radarView;
      RadarScanView radarView = ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.recycler_all_bt_devices;
      RecyclerView recyclerAllBtDevices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAllBtDevices == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached once every lookup above returned a view, so none of the constructor arguments
      // is null; the cast requires the root to be a ConstraintLayout.
      return new ActivitySearchBtDeviceBinding((ConstraintLayout) rootView, btnSearchDeviceAgain,
          ivBack, layoutBody, layoutTitle, radarView, recyclerAllBtDevices, title);
    }
    // Control arrives here only by breaking out of the labelled block, and id still holds the last
    // id tried, which is the missing one; later ids are never checked, so only one absent view is
    // reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
