/*
 * Gives typed access to every required view of the brand search screen. Either inflate overload
 * expands that layout and hands its root to bind, or a caller can pass an already inflated root
 * straight to bind. bind looks up each child by id, stops at the first one it cannot find and
 * throws with that view's resource name; otherwise it builds one instance holding all the views.
 * The fields are set once in the private constructor, so a binding never changes after bind
 * returns.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

public final class ActivitySearchBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchBrand;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerSearchResult;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchBrand, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutTitle, @NonNull RecyclerView recyclerSearchResult,
      @NonNull TextView title, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearchBrand = etSearchBrand;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.recyclerSearchResult = recyclerSearchResult;
    this.title = title;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ActivitySearchBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and then added only when asked, so bind sees the same
   * root either way while parent can still supply layout params; attachToParent true with a null
   * parent fails at addView, so a parent is required in that case.
   */
  @NonNull
  public static ActivitySearchBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_search_brand;
      EditText etSearchBrand = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBrand == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recycler_search_result;
      RecyclerView recyclerSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchResult == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root itself is cast, so a root view whose class is not ConstraintLayout or a subclass
      // throws ClassCastException here instead of the missing-view error.
      return new ActivitySearchBrandBinding((ConstraintLayout) rootView, etSearchBrand, ivBack,
          layoutTitle, recyclerSearchResult, title, tvCancel);
    }
    // Reached only through a break, with id holding the first absent view; if both iv_back and
    // title are missing, iv_back is checked earlier and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
