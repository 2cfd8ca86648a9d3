/*
 * Gives typed access to the bottom_dialog_main_reconnect layout: a LinearLayout root with two
 * Buttons and a TextView. The inflate overloads inflate that resource and pass the root to bind.
 * bind looks up the three children by id and constructs the binding only if all are present.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

public final class BottomDialogMainReconnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelReconnect;

  @NonNull
  public final Button btnReconnect;

  @NonNull
  public final TextView tvTitleBottom;

  private BottomDialogMainReconnectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelReconnect, @NonNull Button btnReconnect,
      @NonNull TextView tvTitleBottom) {
    this.rootView = rootView;
    this.btnCancelReconnect = btnCancelReconnect;
    this.btnReconnect = btnReconnect;
    this.tvTitleBottom = tvTitleBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogMainReconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogMainReconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. Attaching happens through addView, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_dialog_main_reconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogMainReconnectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a break leaves id at the first missing view.
    // For example, if btn_reconnect is absent, btnCancelReconnect is found and dropped,
    // tv_title_bottom is not searched, and the message names btn_reconnect.
    missingId: {
      id = R.id.btn_cancel_reconnect;
      Button btnCancelReconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelReconnect == null) {
        break missingId;
      }

      id = R.id.btn_reconnect;
      Button btnReconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnReconnect == null) {
        break missingId;
      }

      id = R.id.tv_title_bottom;
      TextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      // The root handed to bind must be a LinearLayout for this cast to succeed, and the cast is
      // reached only when all three children exist.
      return new BottomDialogMainReconnectBinding((LinearLayout) rootView, btnCancelReconnect,
          btnReconnect, tvTitleBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
