/*
 * Turns the bottom_dialog_aj_ac_mf_list layout into typed references. Its root is a LinearLayout,
 * unlike the ConstraintLayout roots of the other bindings. inflate creates the views, and bind
 * finds five children by ID and passes them to the private constructor: two Buttons, a
 * LinearLayout, a TableLayout and a TextView. The first one not found ends bind with a
 * NullPointerException naming it.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

public final class BottomDialogAjAcMfListBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot returns a LinearLayout and bind casts the view it receives to
   * that class. A layout with a different root would throw ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAjAcMfCancel;

  @NonNull
  public final Button btnAjAcMfOk;

  /**
   * A child LinearLayout found by its own ID, separate from rootView. It must be present, or bind
   * fails like any other missing view.
   */
  @NonNull
  public final LinearLayout llAjAcMfList;

  @NonNull
  public final TableLayout tlAjAcMfList;

  @NonNull
  public final TextView tvTitleBottom;

  /**
   * Private, so instances come only from bind, once all five children are found.
   */
  private BottomDialogAjAcMfListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAjAcMfCancel, @NonNull Button btnAjAcMfOk, @NonNull LinearLayout llAjAcMfList,
      @NonNull TableLayout tlAjAcMfList, @NonNull TextView tvTitleBottom) {
    this.rootView = rootView;
    this.btnAjAcMfCancel = btnAjAcMfCancel;
    this.btnAjAcMfOk = btnAjAcMfOk;
    this.llAjAcMfList = llAjAcMfList;
    this.tlAjAcMfList = tlAjAcMfList;
    this.tvTitleBottom = tvTitleBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogAjAcMfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogAjAcMfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_aj_ac_mf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogAjAcMfListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      id = R.id.btn_aj_ac_mf_cancel;
      Button btnAjAcMfCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAjAcMfCancel == null) {
        break missingId;
      }

      id = R.id.btn_aj_ac_mf_ok;
      Button btnAjAcMfOk = ViewBindings.findChildViewById(rootView, id);
      if (btnAjAcMfOk == null) {
        break missingId;
      }

      id = R.id.ll_aj_ac_mf_list;
      LinearLayout llAjAcMfList = ViewBindings.findChildViewById(rootView, id);
      if (llAjAcMfList == null) {
        break missingId;
      }

      id = R.id.tl_aj_ac_mf_list;
      TableLayout tlAjAcMfList = ViewBindings.findChildViewById(rootView, id);
      if (tlAjAcMfList == null) {
        break missingId;
      }

      id = R.id.tv_title_bottom;
      TextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast depends on the layout root being a
      // LinearLayout.
      return new BottomDialogAjAcMfListBinding((LinearLayout) rootView, btnAjAcMfCancel, btnAjAcMfOk,
          llAjAcMfList, tlAjAcMfList, tvTitleBottom);
    }
    // Converts the failed ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
