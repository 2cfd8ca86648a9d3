/*
 * Gives typed access to the bottom_dialog_aj_ac_scan layout: a LinearLayout root and three
 * TextViews. Either inflate overload creates the view tree and hands it to bind. bind looks up
 * each child by id and then calls the private constructor, so an instance exists only when all
 * three children were found.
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

public final class BottomDialogAjAcScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAcAjAutoScan;

  @NonNull
  public final TextView btnAcAjMfScan;

  @NonNull
  public final TextView tvTitleBottom;

  private BottomDialogAjAcScanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAcAjAutoScan, @NonNull TextView btnAcAjMfScan,
      @NonNull TextView tvTitleBottom) {
    this.rootView = rootView;
    this.btnAcAjAutoScan = btnAcAjAutoScan;
    this.btnAcAjMfScan = btnAcAjMfScan;
    this.tvTitleBottom = tvTitleBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogAjAcScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogAjAcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params.
    // Attaching is then done by addView, which needs parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.bottom_dialog_aj_ac_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogAjAcScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so leaving the block early keeps the id that failed.
    // For example, if btn_ac_aj_mf_scan is absent, the exception names it and tv_title_bottom is
    // never searched.
    missingId: {
      id = R.id.btn_ac_aj_auto_scan;
      TextView btnAcAjAutoScan = ViewBindings.findChildViewById(rootView, id);
      if (btnAcAjAutoScan == null) {
        break missingId;
      }

      id = R.id.btn_ac_aj_mf_scan;
      TextView btnAcAjMfScan = ViewBindings.findChildViewById(rootView, id);
      if (btnAcAjMfScan == null) {
        break missingId;
      }

      id = R.id.tv_title_bottom;
      TextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      return new BottomDialogAjAcScanBinding((LinearLayout) rootView, btnAcAjAutoScan, btnAcAjMfScan,
          tvTitleBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
