/*
 * Binds the activity_test_match layout, eleven views for stepping through functions with previous
 * and next images and showing a download label and progress bar, to typed fields. The call order
 * matches the other bindings: inflate creates the tree without attaching it, adds it to the parent
 * only when asked, and passes the root to bind. bind looks up each required id in turn, stops at
 * the first absent one to throw a NullPointerException naming it, and otherwise builds the binding
 * with the root cast to ConstraintLayout.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

/**
 * Fields are final and never null once constructed, because bind returns an instance only after
 * every lookup has succeeded.
 */
public final class ActivityTestMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadLabel;

  /**
   * Typed as ProgressBar, so a download_progress view of a different class fails bind with
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final TextView functionName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final ImageView ivNextFunction;

  @NonNull
  public final ImageView ivPreFunction;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFunctionDescription;

  @NonNull
  public final TextView tvFunctionTip;

  /**
   * Only bind calls this, after all lookups; it copies the references without checks.
   */
  private ActivityTestMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downloadLabel, @NonNull ProgressBar downloadProgress,
      @NonNull TextView functionName, @NonNull ImageView ivBack, @NonNull ImageView ivFunction,
      @NonNull ImageView ivNextFunction, @NonNull ImageView ivPreFunction,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView title,
      @NonNull TextView tvFunctionDescription, @NonNull TextView tvFunctionTip) {
    this.rootView = rootView;
    this.downloadLabel = downloadLabel;
    this.downloadProgress = downloadProgress;
    this.functionName = functionName;
    this.ivBack = ivBack;
    this.ivFunction = ivFunction;
    this.ivNextFunction = ivNextFunction;
    this.ivPreFunction = ivPreFunction;
    this.layoutTitle = layoutTitle;
    this.title = title;
    this.tvFunctionDescription = tvFunctionDescription;
    this.tvFunctionTip = tvFunctionTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form supplies no parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is requested: inflate would otherwise return
    // the parent, while bind needs this layout's root.
    View root = inflater.inflate(R.layout.activity_test_match, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestMatchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Checks run in the order of the fields; with both function_name and tv_function_tip
      // missing, the exception names function_name.
      id = R.id.download_label;
      // The generic lookup casts on assignment, so an existing view of the wrong class throws
      // ClassCastException instead of the missing-view error.
      TextView downloadLabel = ViewBindings.findChildViewById(rootView, id);
      if (downloadLabel == null) {
        break missingId;
      }

      id = R.id.download_progress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.function_name;
      TextView functionName = ViewBindings.findChildViewById(rootView, id);
      if (functionName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_function;
      ImageView ivFunction = ViewBindings.findChildViewById(rootView, id);
      if (ivFunction == null) {
        break missingId;
      }

      id = R.id.iv_next_function;
      ImageView ivNextFunction = ViewBindings.findChildViewById(rootView, id);
      if (ivNextFunction == null) {
        break missingId;
      }

      id = R.id.iv_pre_function;
      ImageView ivPreFunction = ViewBindings.findChildViewById(rootView, id);
      if (ivPreFunction == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_function_description;
      TextView tvFunctionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionDescription == null) {
        break missingId;
      }

      id = R.id.tv_function_tip;
      TextView tvFunctionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionTip == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the root cast here is the last
      // check, failing with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityTestMatchBinding((ConstraintLayout) rootView, downloadLabel,
          downloadProgress, functionName, ivBack, ivFunction, ivNextFunction, ivPreFunction,
          layoutTitle, title, tvFunctionDescription, tvFunctionTip);
    }
    // id still holds the lookup that broke out of the block, and getResourceName turns it into
    // readable package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
