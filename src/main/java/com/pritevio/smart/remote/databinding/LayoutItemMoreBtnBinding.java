/*
 * Wraps a row layout whose root is a LinearLayout holding one required TextView, and gives typed
 * access to both. Each inflate overload inflates the layout unattached, adds it to the parent only
 * when asked, and hands the root to bind. bind looks up the text view among the root's descendants
 * and throws if it is absent.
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

public final class LayoutItemMoreBtnBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to LinearLayout there, so a root of any other type fails
   * with a ClassCastException before the binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonName;

  private LayoutItemMoreBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonName) {
    this.rootView = rootView;
    this.buttonName = buttonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMoreBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent, when given, is used only to build the root's layout params;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_item_more_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMoreBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_name;
      TextView buttonName = ViewBindings.findChildViewById(rootView, id);
      if (buttonName == null) {
        break missingId;
      }

      // The id lookup has already succeeded at this point, so the cast of the root is the only
      // remaining way for bind to fail.
      return new LayoutItemMoreBtnBinding((LinearLayout) rootView, buttonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
