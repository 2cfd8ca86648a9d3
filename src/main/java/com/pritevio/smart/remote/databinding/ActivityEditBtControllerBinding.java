/*
 * Gives typed references to the views of a screen for naming a remote controller: an EditText for
 * the name, a finish button, two rows of quick naming labels and a title bar. inflate builds the
 * layout and passes its root to bind. bind looks up each child by id in alphabetical order and
 * fails on the first one that is absent, naming it in a NullPointerException. Only a complete set
 * reaches the private constructor. The binding then exposes the root through getRoot and sixteen
 * final view fields.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

/**
 * All sixteen view fields are final and non-null once bind returns, so callers need no null
 * checks.
 */
public final class ActivityEditBtControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEditRemoteControllerFinish;

  /**
   * The name field is an EditText, so bind requires a view of that type under
   * R.id.et_remote_controller_name.
   */
  @NonNull
  public final EditText etRemoteControllerName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout layoutQuickNamingRow1;

  @NonNull
  public final LinearLayout layoutQuickNamingRow2;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Typed as a plain TextView, so any view under R.id.title that is a TextView or a subclass of it
   * binds here.
   */
  @NonNull
  public final TextView title;

  /**
   * The seven tvQuickNaming fields and both row layouts are looked up separately from the root.
   * Each must exist under its own id, whatever rows contain them.
   */
  @NonNull
  public final TextView tvQuickNamingBedroom;

  @NonNull
  public final TextView tvQuickNamingDefault;

  @NonNull
  public final TextView tvQuickNamingDiningroom;

  @NonNull
  public final TextView tvQuickNamingLabel;

  @NonNull
  public final TextView tvQuickNamingLivingroom;

  @NonNull
  public final TextView tvQuickNamingOffice;

  @NonNull
  public final TextView tvQuickNamingStudy;

  @NonNull
  public final TextView tvRemoteName;

  /**
   * Private, so instances only come from bind; the arguments arrive in the same order as the
   * lookups there.
   */
  private ActivityEditBtControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEditRemoteControllerFinish, @NonNull EditText etRemoteControllerName,
      @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull LinearLayout layoutQuickNamingRow1, @NonNull LinearLayout layoutQuickNamingRow2,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView title,
      @NonNull TextView tvQuickNamingBedroom, @NonNull TextView tvQuickNamingDefault,
      @NonNull TextView tvQuickNamingDiningroom, @NonNull TextView tvQuickNamingLabel,
      @NonNull TextView tvQuickNamingLivingroom, @NonNull TextView tvQuickNamingOffice,
      @NonNull TextView tvQuickNamingStudy, @NonNull TextView tvRemoteName) {
    this.rootView = rootView;
    this.btnEditRemoteControllerFinish = btnEditRemoteControllerFinish;
    this.etRemoteControllerName = etRemoteControllerName;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.layoutQuickNamingRow1 = layoutQuickNamingRow1;
    this.layoutQuickNamingRow2 = layoutQuickNamingRow2;
    this.layoutTitle = layoutTitle;
    this.title = title;
    this.tvQuickNamingBedroom = tvQuickNamingBedroom;
    this.tvQuickNamingDefault = tvQuickNamingDefault;
    this.tvQuickNamingDiningroom = tvQuickNamingDiningroom;
    this.tvQuickNamingLabel = tvQuickNamingLabel;
    this.tvQuickNamingLivingroom = tvQuickNamingLivingroom;
    this.tvQuickNamingOffice = tvQuickNamingOffice;
    this.tvQuickNamingStudy = tvQuickNamingStudy;
    this.tvRemoteName = tvRemoteName;
  }

  /**
   * Returns the ConstraintLayout that bind received as its root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBtControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the root gets no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBtControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind gets the layout's own root. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_edit_bt_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first missing id stops the search, and none of the later ids is checked.
   */
  @NonNull
  public static ActivityEditBtControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The alphabetical lookup order decides which id gets reported when several are missing.
      // Here btn_edit_remote_controller_finish is checked first.
      id = R.id.btn_edit_remote_controller_finish;
      Button btnEditRemoteControllerFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnEditRemoteControllerFinish == null) {
        break missingId;
      }

      id = R.id.et_remote_controller_name;
      EditText etRemoteControllerName = ViewBindings.findChildViewById(rootView, id);
      if (etRemoteControllerName == null) {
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

      id = R.id.layout_quick_naming_row_1;
      LinearLayout layoutQuickNamingRow1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuickNamingRow1 == null) {
        break missingId;
      }

      id = R.id.layout_quick_naming_row_2;
      LinearLayout layoutQuickNamingRow2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuickNamingRow2 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // findChildViewById infers TextView from this assignment, so a view with this id of another
      // type throws ClassCastException instead of the named NullPointerException.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_quick_naming_bedroom;
      TextView tvQuickNamingBedroom = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickNamingBedroom == null) {
        break missingId;
      }

      id = R.id.tv_quick_naming_default;
      TextView tvQuickNamingDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickNamingDefault == null) {
        break missingId;
      }

      id = R.id.tv_quick_naming_diningroom;
      TextView tvQuickNamingDiningroom = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickNamingDiningroom == null) {
        break missingId;
      }

      id = R.id.tv_quick_naming_label;
      TextView tvQuickNamingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickNamingLabel == null) {
        break missingId;
      }

      id = R.id.tv_quick_naming_livingroom;
      TextView tvQuickNamingLivingroom = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickNamingLivingroom == null) {
        break missingId;
      }

      id = R.id.tv_quick_naming_office;
      TextView tvQuickNamingOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickNamingOffice == null) {
        break missingId;
      }

      id = R.id.tv_quick_naming_study;
      TextView tvQuickNamingStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickNamingStudy == null) {
        break missingId;
      }

      // tv_remote_name is the last lookup, so passing it means all sixteen views were found.
      id = R.id.tv_remote_name;
      TextView tvRemoteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteName == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException even after every child was found.
      return new ActivityEditBtControllerBinding((ConstraintLayout) rootView,
          btnEditRemoteControllerFinish, etRemoteControllerName, ivBack, ivMenu,
          layoutQuickNamingRow1, layoutQuickNamingRow2, layoutTitle, title, tvQuickNamingBedroom,
          tvQuickNamingDefault, tvQuickNamingDiningroom, tvQuickNamingLabel,
          tvQuickNamingLivingroom, tvQuickNamingOffice, tvQuickNamingStudy, tvRemoteName);
    }
    // Reached only through a break, so id is the first failed lookup. If only
    // tv_quick_naming_office is missing, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
