/*
 * Gives typed access to the bottom_dialog_main_privacy layout: a LinearLayout root with four
 * Buttons and two TextViews. Every instance comes from bind, whether callers start from an inflate
 * overload or from a root they inflated themselves. bind resolves all six children before the
 * private constructor runs, so an instance never carries a null field and a mismatched layout
 * fails at bind time.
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

public final class BottomDialogMainPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgreePrivacy;

  @NonNull
  public final Button btnDisagreePrivacy;

  @NonNull
  public final Button btnPrivacyAgreements;

  @NonNull
  public final Button btnPrivacyPrivacy;

  @NonNull
  public final TextView tvMainPrivacy;

  @NonNull
  public final TextView tvTitleBottom;

  private BottomDialogMainPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAgreePrivacy, @NonNull Button btnDisagreePrivacy,
      @NonNull Button btnPrivacyAgreements, @NonNull Button btnPrivacyPrivacy,
      @NonNull TextView tvMainPrivacy, @NonNull TextView tvTitleBottom) {
    this.rootView = rootView;
    this.btnAgreePrivacy = btnAgreePrivacy;
    this.btnDisagreePrivacy = btnDisagreePrivacy;
    this.btnPrivacyAgreements = btnPrivacyAgreements;
    this.btnPrivacyPrivacy = btnPrivacyPrivacy;
    this.tvMainPrivacy = tvMainPrivacy;
    this.tvTitleBottom = tvTitleBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogMainPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogMainPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params. The addView below attaches only when asked, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.bottom_dialog_main_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogMainPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks to the throw with id still set to the id being searched. For
    // example, with btn_privacy_privacy missing, the three earlier buttons are found and discarded
    // and the message names btn_privacy_privacy.
    missingId: {
      id = R.id.btn_agree_privacy;
      // The generic lookup result is assigned to Button, so a view of an incompatible type under
      // this id raises a ClassCastException here instead of the missing-view exception.
      Button btnAgreePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreePrivacy == null) {
        break missingId;
      }

      id = R.id.btn_disagree_privacy;
      Button btnDisagreePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagreePrivacy == null) {
        break missingId;
      }

      id = R.id.btn_privacy_agreements;
      Button btnPrivacyAgreements = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyAgreements == null) {
        break missingId;
      }

      id = R.id.btn_privacy_privacy;
      Button btnPrivacyPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_main_privacy;
      TextView tvMainPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_title_bottom;
      TextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      return new BottomDialogMainPrivacyBinding((LinearLayout) rootView, btnAgreePrivacy,
          btnDisagreePrivacy, btnPrivacyAgreements, btnPrivacyPrivacy, tvMainPrivacy,
          tvTitleBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
