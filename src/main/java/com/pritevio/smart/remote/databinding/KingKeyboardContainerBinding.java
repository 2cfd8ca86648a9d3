/*
 * Binds the KingKeyboardView hosted by the king_keyboard_container layout, a FrameLayout root, so
 * callers reach the keyboard without an id lookup. inflate creates the tree, and bind confirms the
 * keyboardView child exists, throwing NullPointerException naming the id if not.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.keyboard.KingKeyboardView;
import com.pritevio.smart.remote.R;

public final class KingKeyboardContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KingKeyboardView keyboardView;

  private KingKeyboardContainerBinding(@NonNull FrameLayout rootView,
      @NonNull KingKeyboardView keyboardView) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KingKeyboardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KingKeyboardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the FrameLayout root. addView attaches it when asked and needs
    // a non-null parent in that case.
    View root = inflater.inflate(R.layout.king_keyboard_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KingKeyboardContainerBinding bind(@NonNull View rootView) {
    // This id is camel case, keyboardView, unlike the snake-case ids elsewhere, and must match the
    // layout exactly.
    int id = R.id.keyboardView;
    KingKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
    if (keyboardView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a FrameLayout.
    return new KingKeyboardContainerBinding((FrameLayout) rootView, keyboardView);
  }
}
