/*
 * Binds the activity_term layout, a title bar with a back image and a WebView, to four typed
 * fields. inflate creates the tree and forwards its root to bind, which requires every child id
 * and casts the root to ConstraintLayout before calling the private constructor.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

/**
 * Instances are created only through bind, and each field is fixed at construction.
 */
public final class ActivityTermBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * A plain TextView here, unlike the StatusLightWithText used for the title id in the controller
   * bindings.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final WebView wvProduct;

  private ActivityTermBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView title, @NonNull WebView wvProduct) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.title = title;
    this.wvProduct = wvProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's root and not the parent; a
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_term, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Only the first absent id in this order is reported, for example iv_back before wv_product.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wv_product;
      WebView wvProduct = ViewBindings.findChildViewById(rootView, id);
      if (wvProduct == null) {
        break missingId;
      }

      // All four lookups succeeded; a root that is not a ConstraintLayout makes this cast throw
      // ClassCastException.
      return new ActivityTermBinding((ConstraintLayout) rootView, ivBack, layoutTitle, title,
          wvProduct);
    }
    // Converts the failing id to its package:id/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
