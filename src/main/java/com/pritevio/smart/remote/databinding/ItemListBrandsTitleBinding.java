/*
 * Binds tvBrandName of the item_list_brands_title layout, a RelativeLayout root holding the view
 * with id tv_brand_name. It has the same shape as ItemListBrandsBinding but inflates a different
 * layout, so a change to either layout's ids must be matched in that class's own bind.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

public final class ItemListBrandsTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBrandName;

  private ItemListBrandsTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBrandsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBrandsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the title root. Attachment happens through addView,
    // so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_list_brands_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBrandsTitleBinding bind(@NonNull View rootView) {
    int id = R.id.tv_brand_name;
    TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
    if (tvBrandName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a RelativeLayout.
    return new ItemListBrandsTitleBinding((RelativeLayout) rootView, tvBrandName);
  }
}
