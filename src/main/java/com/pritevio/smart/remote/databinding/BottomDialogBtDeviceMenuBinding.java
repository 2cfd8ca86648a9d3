/*
 * Gives typed access to the bottom_dialog_bt_device_menu layout: a LinearLayout root and five
 * TextViews. The inflate overloads create the tree from that resource and defer to bind, which
 * resolves every child by id before the private constructor runs. A caller holding an instance can
 * therefore use each field without null checks, and a layout lacking one of the ids fails in bind
 * instead.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

public final class BottomDialogBtDeviceMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDisconnect;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSetAsDefault;

  @NonNull
  public final TextView tvTitle;

  private BottomDialogBtDeviceMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDelete, @NonNull TextView tvDisconnect, @NonNull TextView tvEdit,
      @NonNull TextView tvSetAsDefault, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvDisconnect = tvDisconnect;
    this.tvEdit = tvEdit;
    this.tvSetAsDefault = tvSetAsDefault;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBtDeviceMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBtDeviceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. With
    // attachToParent true, parent must then be non-null for addView.
    View root = inflater.inflate(R.layout.bottom_dialog_bt_device_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBtDeviceMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the constructor to the throw below, with id left
    // at the missing view's resource id. For example, with tv_edit absent, tvDelete and
    // tvDisconnect are found, the lookup for tv_edit returns null, and the message names tv_edit.
    missingId: {
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_disconnect;
      TextView tvDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnect == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_set_as_default;
      TextView tvSetAsDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAsDefault == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, and it is reached only
      // after all five lookups succeed.
      return new BottomDialogBtDeviceMenuBinding((LinearLayout) rootView, tvDelete, tvDisconnect,
          tvEdit, tvSetAsDefault, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
