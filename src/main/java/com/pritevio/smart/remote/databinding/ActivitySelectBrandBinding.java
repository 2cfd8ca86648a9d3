/*
 * Gives typed access to the views of the brand selection screen, which holds a list of all brands,
 * an index layout, a search bar container and an auto search button. inflate expands the layout,
 * attaches it to a parent only on request and delegates to bind. bind looks up the eight required
 * children in a fixed order and builds the binding only if all are present; at the first missing
 * one it stops and throws a NullPointerException naming that view's resource. Every field is final
 * and assigned once, so callers can read the views directly without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

public final class ActivitySelectBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAutoSearch;

  @NonNull
  public final LinearLayout indexLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutSearchBrand;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerAllBrands;

  @NonNull
  public final ConstraintLayout searchBarContainer;

  @NonNull
  public final TextView title;

  private ActivitySelectBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAutoSearch, @NonNull LinearLayout indexLayout, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutSearchBrand, @NonNull ConstraintLayout layoutTitle,
      @NonNull RecyclerView recyclerAllBrands, @NonNull ConstraintLayout searchBarContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAutoSearch = btnAutoSearch;
    this.indexLayout = indexLayout;
    this.ivBack = ivBack;
    this.layoutSearchBrand = layoutSearchBrand;
    this.layoutTitle = layoutTitle;
    this.recyclerAllBrands = recyclerAllBrands;
    this.searchBarContainer = searchBarContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached and gets no container layout
   * params.
   */
  @NonNull
  public static ActivitySelectBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached during inflation itself; adding it afterwards when attachToParent
   * is true means a null parent in that case throws at addView rather than returning a binding.
   */
  @NonNull
  public static ActivitySelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups cover only descendants of rootView, and each result is assigned to the declared widget
   * type, so a matching id on a view of another class throws ClassCastException.
   */
  @NonNull
  public static ActivitySelectBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing: if
      // btn_auto_search and search_bar_container are both absent, the message names
      // btn_auto_search because the block breaks there first.
      id = R.id.btn_auto_search;
      Button btnAutoSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoSearch == null) {
        break missingId;
      }

      id = R.id.indexLayout;
      LinearLayout indexLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_search_brand;
      LinearLayout layoutSearchBrand = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBrand == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recycler_all_brands;
      RecyclerView recyclerAllBrands = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAllBrands == null) {
        break missingId;
      }

      id = R.id.search_bar_container;
      ConstraintLayout searchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All eight lookups succeeded to get here; the root cast means bind also requires the
      // inflated root itself to be a ConstraintLayout.
      return new ActivitySelectBrandBinding((ConstraintLayout) rootView, btnAutoSearch, indexLayout,
          ivBack, layoutSearchBrand, layoutTitle, recyclerAllBrands, searchBarContainer, title);
    }
    // id still holds the view that failed, and getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
