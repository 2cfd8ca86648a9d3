/*
 * Exposes the icon, name label and two LineView dividers of the item_device_type layout, whose
 * root is a ConstraintLayout. inflate builds the tree without attaching it, optionally adds it to
 * parent, and passes the root to bind. bind resolves ivDevice, lineBottom, lineRight and
 * tvDeviceName in that order. It constructs the binding only if all four are found, and otherwise
 * throws with the first missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.vallanor.smart.remote.ui.view.LineView;

import com.pritevio.smart.remote.R;

public final class ItemDeviceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  /**
   * findChildViewById returns its result by generic type, so a view with this id but of another
   * type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LineView lineBottom;

  @NonNull
  public final LineView lineRight;

  @NonNull
  public final TextView tvDeviceName;

  private ItemDeviceTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDevice,
      @NonNull LineView lineBottom, @NonNull LineView lineRight, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.lineBottom = lineBottom;
    this.lineRight = lineRight;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root, not the parent. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      LineView lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_right;
      LineView lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemDeviceTypeBinding((ConstraintLayout) rootView, ivDevice, lineBottom, lineRight,
          tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
