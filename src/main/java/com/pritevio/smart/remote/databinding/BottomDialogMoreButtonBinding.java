/*
 * Gives typed access to the bottom_dialog_more_button layout: a LinearLayout root holding one
 * RecyclerView. The inflate overloads inflate that resource and pass the root to bind, which
 * constructs the binding only after finding the list.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

public final class BottomDialogMoreButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView moreButtonList;

  private BottomDialogMoreButtonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView moreButtonList) {
    this.rootView = rootView;
    this.moreButtonList = moreButtonList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since attaching is done by addView after
    // inflating.
    View root = inflater.inflate(R.layout.bottom_dialog_more_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogMoreButtonBinding bind(@NonNull View rootView) {
    // With a single child, the check throws at once: a missing more_button_list throws right away
    // with its resource name. A view of another type under that id fails the RecyclerView
    // assignment with a ClassCastException.
    int id = R.id.more_button_list;
    RecyclerView moreButtonList = ViewBindings.findChildViewById(rootView, id);
    if (moreButtonList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BottomDialogMoreButtonBinding((LinearLayout) rootView, moreButtonList);
  }
}
