/*
 * Gives typed access to the bottom_dialog_main_remoteviews layout: a LinearLayout root holding two
 * Buttons. The inflate overloads inflate that resource and hand the root to bind. bind finds both
 * Buttons by id and only then builds the instance through the private constructor.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

public final class BottomDialogMainRemoteviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRemoteviewsLightPlus;

  @NonNull
  public final Button btnRemoteviewsPower;

  private BottomDialogMainRemoteviewsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRemoteviewsLightPlus, @NonNull Button btnRemoteviewsPower) {
    this.rootView = rootView;
    this.btnRemoteviewsLightPlus = btnRemoteviewsLightPlus;
    this.btnRemoteviewsPower = btnRemoteviewsPower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogMainRemoteviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogMainRemoteviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView runs only when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.bottom_dialog_main_remoteviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogMainRemoteviewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The two lookups run in order, light plus then power. If btn_remoteviews_light_plus is
    // missing, the block is left before power is searched, and id still holds the light plus id
    // for the message.
    missingId: {
      id = R.id.btn_remoteviews_light_plus;
      Button btnRemoteviewsLightPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoteviewsLightPlus == null) {
        break missingId;
      }

      id = R.id.btn_remoteviews_power;
      Button btnRemoteviewsPower = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoteviewsPower == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a LinearLayout.
      return new BottomDialogMainRemoteviewsBinding((LinearLayout) rootView,
          btnRemoteviewsLightPlus, btnRemoteviewsPower);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
