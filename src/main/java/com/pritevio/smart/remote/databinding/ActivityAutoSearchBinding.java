/*
 * Connects the activity_auto_search layout to typed fields: inflate loads the layout, bind
 * resolves eleven child views by id, and the private constructor stores them with the
 * ConstraintLayout root. An absent id stops bind with a NullPointerException that names that id,
 * so a built binding never holds a null view. A change to the layout must keep all eleven ids and
 * their view types, or binding fails at runtime.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

public final class ActivityAutoSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAutoSearchRetest;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a Button, so the view with id iv_function must be a Button or a subclass of it; a
   * view of another type makes the generic lookup in bind fail with a ClassCastException rather
   * than return null.
   */
  @NonNull
  public final Button ivFunction;

  @NonNull
  public final ImageView ivNextFunction;

  @NonNull
  public final ImageView ivPreFunction;

  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final LinearLayout llAsRetestCode;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFunctionDescription;

  @NonNull
  public final TextView tvFunctionProgress;

  private ActivityAutoSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAutoSearchRetest, @NonNull ImageView ivBack, @NonNull Button ivFunction,
      @NonNull ImageView ivNextFunction, @NonNull ImageView ivPreFunction,
      @NonNull LinearLayout layoutBody, @NonNull ConstraintLayout layoutTitle,
      @NonNull LinearLayout llAsRetestCode, @NonNull TextView title,
      @NonNull TextView tvFunctionDescription, @NonNull TextView tvFunctionProgress) {
    this.rootView = rootView;
    this.btnAutoSearchRetest = btnAutoSearchRetest;
    this.ivBack = ivBack;
    this.ivFunction = ivFunction;
    this.ivNextFunction = ivNextFunction;
    this.ivPreFunction = ivPreFunction;
    this.layoutBody = layoutBody;
    this.layoutTitle = layoutTitle;
    this.llAsRetestCode = llAsRetestCode;
    this.title = title;
    this.tvFunctionDescription = tvFunctionDescription;
    this.tvFunctionProgress = tvFunctionProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and the
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fixed here; the two inflate overloads differ only in whether a parent
    // supplies layout params and receives the root.
    View root = inflater.inflate(R.layout.activity_auto_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the listed order and the first null one decides the message: if only
    // ll_as_retest_code is absent, the seven lookups before it pass, the break leaves id at
    // R.id.ll_as_retest_code, and title and the two tv_function views are never searched for.
    missingId: {
      id = R.id.btn_auto_search_retest;
      Button btnAutoSearchRetest = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoSearchRetest == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_function;
      Button ivFunction = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layout_body;
      LinearLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_as_retest_code;
      LinearLayout llAsRetestCode = ViewBindings.findChildViewById(rootView, id);
      if (llAsRetestCode == null) {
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

      id = R.id.tv_function_progress;
      TextView tvFunctionProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionProgress == null) {
        break missingId;
      }

      // Reached only after all eleven views were found; the cast requires the inflated root to be
      // a ConstraintLayout.
      return new ActivityAutoSearchBinding((ConstraintLayout) rootView, btnAutoSearchRetest,
          ivBack, ivFunction, ivNextFunction, ivPreFunction, layoutBody, layoutTitle,
          llAsRetestCode, title, tvFunctionDescription, tvFunctionProgress);
    }
    // Builds the message from the resource name of the failed id; the exception type is
    // NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
