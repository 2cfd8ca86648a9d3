/*
 * Binds the views of the activity_hidmouse layout to typed fields, including two ImageButtons, a
 * ConstraintLayout bound as btnTouchPad, a RoundMousePanel and a StatusLightWithText. The inflate
 * overloads create the tree, and bind checks twelve ids beneath its root in declaration order. The
 * private constructor stores the results only once every lookup has succeeded. A missing view
 * stops binding with a NullPointerException carrying the name of its id, so a partly filled
 * binding is never returned.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.vallanor.smart.remote.ui.view.RoundMousePanel;
import cn.vallanor.smart.remote.ui.view.StatusLightWithText;

import com.pritevio.smart.remote.R;

public final class ActivityHidmouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnMouseLeft;

  @NonNull
  public final ImageButton btnMouseRight;

  @NonNull
  public final ConstraintLayout btnTouchPad;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout keyboardParent;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final LinearLayout llAjKbMainll;

  @NonNull
  public final ConstraintLayout mouseArea;

  @NonNull
  public final LinearLayout mouseHolder;

  @NonNull
  public final RoundMousePanel roundPanel;

  @NonNull
  public final StatusLightWithText title;

  /**
   * Reached only from bind, so every stored view is non-null and comes from one inflated tree.
   */
  private ActivityHidmouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnMouseLeft, @NonNull ImageButton btnMouseRight,
      @NonNull ConstraintLayout btnTouchPad, @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull LinearLayout keyboardParent, @NonNull ConstraintLayout layoutTitle,
      @NonNull LinearLayout llAjKbMainll, @NonNull ConstraintLayout mouseArea,
      @NonNull LinearLayout mouseHolder, @NonNull RoundMousePanel roundPanel,
      @NonNull StatusLightWithText title) {
    this.rootView = rootView;
    this.btnMouseLeft = btnMouseLeft;
    this.btnMouseRight = btnMouseRight;
    this.btnTouchPad = btnTouchPad;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.keyboardParent = keyboardParent;
    this.layoutTitle = layoutTitle;
    this.llAjKbMainll = llAjKbMainll;
    this.mouseArea = mouseArea;
    this.mouseHolder = mouseHolder;
    this.roundPanel = roundPanel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHidmouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHidmouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so the parent only contributes layout parameters;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_hidmouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHidmouseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_mouse_left;
      // ViewBindings.findChildViewById searches the descendants of rootView, so a view matched
      // here is never the root itself.
      ImageButton btnMouseLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMouseLeft == null) {
        break missingId;
      }

      id = R.id.btn_mouse_right;
      ImageButton btnMouseRight = ViewBindings.findChildViewById(rootView, id);
      if (btnMouseRight == null) {
        break missingId;
      }

      id = R.id.btn_touch_pad;
      // btn_touch_pad is bound as a ConstraintLayout, so the layout element with this id must be
      // one; another type throws ClassCastException at this assignment.
      ConstraintLayout btnTouchPad = ViewBindings.findChildViewById(rootView, id);
      if (btnTouchPad == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.keyboardParent;
      LinearLayout keyboardParent = ViewBindings.findChildViewById(rootView, id);
      if (keyboardParent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_aj_kb_mainll;
      LinearLayout llAjKbMainll = ViewBindings.findChildViewById(rootView, id);
      if (llAjKbMainll == null) {
        break missingId;
      }

      id = R.id.mouse_area;
      ConstraintLayout mouseArea = ViewBindings.findChildViewById(rootView, id);
      if (mouseArea == null) {
        break missingId;
      }

      // Example of the break path: if the first nine views exist and mouse_holder does not, id
      // holds R.id.mouse_holder, round_panel and title are never searched, and the message names
      // mouse_holder.
      id = R.id.mouse_holder;
      LinearLayout mouseHolder = ViewBindings.findChildViewById(rootView, id);
      if (mouseHolder == null) {
        break missingId;
      }

      id = R.id.round_panel;
      // The RoundMousePanel type is checked by the implicit cast, not by the null test below, so a
      // wrong type surfaces as ClassCastException.
      RoundMousePanel roundPanel = ViewBindings.findChildViewById(rootView, id);
      if (roundPanel == null) {
        break missingId;
      }

      id = R.id.title;
      StatusLightWithText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root and happens only after all twelve lookups; the
      // argument order must match the constructor's parameter list.
      return new ActivityHidmouseBinding((ConstraintLayout) rootView, btnMouseLeft, btnMouseRight,
          btnTouchPad, ivBack, ivMenu, keyboardParent, layoutTitle, llAjKbMainll, mouseArea,
          mouseHolder, roundPanel, title);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
