/*
 * Gives typed access to the bottom_dialog_aj_ac_timer layout: a LinearLayout root holding two
 * Buttons, a Spinner and three TextViews. The inflate overloads build the view tree from that
 * layout resource and pass its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind finds the six children in a fixed order and only then calls the private
 * constructor, so the public fields are never null once an instance exists.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

public final class BottomDialogAjAcTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bottomDialogBtnTimerCancel;

  @NonNull
  public final Button bottomDialogBtnTimerOk;

  @NonNull
  public final Spinner bottomDialogBtnTimerSpinner;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvHoverTimeLeft;

  @NonNull
  public final TextView tvTitleBottom;

  private BottomDialogAjAcTimerBinding(@NonNull LinearLayout rootView,
      @NonNull Button bottomDialogBtnTimerCancel, @NonNull Button bottomDialogBtnTimerOk,
      @NonNull Spinner bottomDialogBtnTimerSpinner, @NonNull TextView tvDownload,
      @NonNull TextView tvHoverTimeLeft, @NonNull TextView tvTitleBottom) {
    this.rootView = rootView;
    this.bottomDialogBtnTimerCancel = bottomDialogBtnTimerCancel;
    this.bottomDialogBtnTimerOk = bottomDialogBtnTimerOk;
    this.bottomDialogBtnTimerSpinner = bottomDialogBtnTimerSpinner;
    this.tvDownload = tvDownload;
    this.tvHoverTimeLeft = tvHoverTimeLeft;
    this.tvTitleBottom = tvTitleBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogAjAcTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching, so the returned root is
    // detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogAjAcTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is attached by the separate addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_dialog_aj_ac_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogAjAcTimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cancel, ok, spinner, tv_download, tv_hover_time_left,
    // tv_title_bottom, and a failed one breaks out with id still holding its resource id. So if
    // tv_hover_time_left is absent, the first four views found are dropped and the message names
    // tv_hover_time_left.
    missingId: {
      id = R.id.bottom_dialog_btn_timer_cancel;
      Button bottomDialogBtnTimerCancel = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogBtnTimerCancel == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_btn_timer_ok;
      Button bottomDialogBtnTimerOk = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogBtnTimerOk == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_btn_timer_spinner;
      // The result is assigned to a Spinner, so a view of another type under this id fails with a
      // ClassCastException rather than returning null.
      Spinner bottomDialogBtnTimerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogBtnTimerSpinner == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_hover_time_left;
      TextView tvHoverTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHoverTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_bottom;
      TextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      return new BottomDialogAjAcTimerBinding((LinearLayout) rootView, bottomDialogBtnTimerCancel,
          bottomDialogBtnTimerOk, bottomDialogBtnTimerSpinner, tvDownload, tvHoverTimeLeft,
          tvTitleBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
