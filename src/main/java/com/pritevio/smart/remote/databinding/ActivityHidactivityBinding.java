/*
 * Binds the views of the activity_hidactivity layout to typed fields: three EditText fields, three
 * ImageButtons, title-bar views, two LinearLayouts, a ConstraintLayout named mouseArea and a
 * StatusLightWithText. Inflation hands the new tree to bind. bind checks thirteen ids in the order
 * the fields are declared and builds the binding only if every one resolves. The fields are final
 * and public, so code using the binding reads them directly without null checks.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.vallanor.smart.remote.ui.view.StatusLightWithText;

import com.pritevio.smart.remote.R;

public final class ActivityHidactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText aplhidEd;

  @NonNull
  public final EditText aplhidEdAlp;

  @NonNull
  public final EditText aplhidEdFinance;

  @NonNull
  public final ImageButton btnKbAlpha;

  @NonNull
  public final ImageButton btnKbFinance;

  @NonNull
  public final ImageButton btnKbNumbers;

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
  public final StatusLightWithText title;

  /**
   * Only bind calls this, so each argument is a view already found under rootView.
   */
  private ActivityHidactivityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText aplhidEd,
      @NonNull EditText aplhidEdAlp, @NonNull EditText aplhidEdFinance,
      @NonNull ImageButton btnKbAlpha, @NonNull ImageButton btnKbFinance,
      @NonNull ImageButton btnKbNumbers, @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull LinearLayout keyboardParent, @NonNull ConstraintLayout layoutTitle,
      @NonNull LinearLayout llAjKbMainll, @NonNull ConstraintLayout mouseArea,
      @NonNull StatusLightWithText title) {
    this.rootView = rootView;
    this.aplhidEd = aplhidEd;
    this.aplhidEdAlp = aplhidEdAlp;
    this.aplhidEdFinance = aplhidEdFinance;
    this.btnKbAlpha = btnKbAlpha;
    this.btnKbFinance = btnKbFinance;
    this.btnKbNumbers = btnKbNumbers;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.keyboardParent = keyboardParent;
    this.layoutTitle = layoutTitle;
    this.llAjKbMainll = llAjKbMainll;
    this.mouseArea = mouseArea;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHidactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without container layout parameters and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHidactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is attached once, by addView below, and only
    // when asked; with attachToParent true the parent cannot be null.
    View root = inflater.inflate(R.layout.activity_hidactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHidactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in declaration order; for example, with all three EditTexts present but
      // btn_kb_alpha absent, id is left as R.id.btn_kb_alpha and the nine later views are not
      // searched.
      id = R.id.aplhid_ed;
      EditText aplhidEd = ViewBindings.findChildViewById(rootView, id);
      if (aplhidEd == null) {
        break missingId;
      }

      id = R.id.aplhid_ed_alp;
      EditText aplhidEdAlp = ViewBindings.findChildViewById(rootView, id);
      if (aplhidEdAlp == null) {
        break missingId;
      }

      id = R.id.aplhid_ed_finance;
      EditText aplhidEdFinance = ViewBindings.findChildViewById(rootView, id);
      if (aplhidEdFinance == null) {
        break missingId;
      }

      id = R.id.btn_kb_alpha;
      ImageButton btnKbAlpha = ViewBindings.findChildViewById(rootView, id);
      if (btnKbAlpha == null) {
        break missingId;
      }

      id = R.id.btn_kb_finance;
      ImageButton btnKbFinance = ViewBindings.findChildViewById(rootView, id);
      if (btnKbFinance == null) {
        break missingId;
      }

      id = R.id.btn_kb_numbers;
      ImageButton btnKbNumbers = ViewBindings.findChildViewById(rootView, id);
      if (btnKbNumbers == null) {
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

      // This id is written keyboardParent in the resources, unlike the snake_case ids around it,
      // so the layout must keep that exact spelling.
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
      // mouse_area is bound as a ConstraintLayout; a view of another type with this id fails the
      // implicit cast with ClassCastException rather than a missing-view error.
      ConstraintLayout mouseArea = ViewBindings.findChildViewById(rootView, id);
      if (mouseArea == null) {
        break missingId;
      }

      id = R.id.title;
      // The view with id title must be a StatusLightWithText or a subclass for this assignment to
      // succeed.
      StatusLightWithText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout root and is reached only when all
      // thirteen lookups returned a view.
      return new ActivityHidactivityBinding((ConstraintLayout) rootView, aplhidEd, aplhidEdAlp,
          aplhidEdFinance, btnKbAlpha, btnKbFinance, btnKbNumbers, ivBack, ivMenu, keyboardParent,
          layoutTitle, llAjKbMainll, mouseArea, title);
    }
    // The numeric id that caused the break is turned into its resource name so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
