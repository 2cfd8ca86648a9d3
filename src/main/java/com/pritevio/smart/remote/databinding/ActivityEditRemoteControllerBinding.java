/*
 * Binds the views of the activity_edit_remote_controller layout to typed fields, so callers reach
 * the finish button, the name EditText, the quick-naming rows and their text views directly. A
 * caller either inflates the layout through one of the two inflate methods, which both end in
 * bind, or hands an already inflated root straight to bind. bind looks up each of the sixteen ids
 * under the root and runs the private constructor only when all are found; otherwise it throws,
 * naming the first missing id. The resulting object holds nothing beyond those final view
 * references.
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
 * Each public field is final and set once by the constructor, so a binding always points at the
 * views of the one tree it was built from; inflating the layout again gives a new binding.
 */
public final class ActivityEditRemoteControllerBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; bind casts the passed view to
   * ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field is marked non-null because bind refuses to build the object unless each lookup
   * returned a view.
   */
  @NonNull
  public final Button btnEditRemoteControllerFinish;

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

  @NonNull
  public final TextView title;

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
   * Private so that bind is the only way in, which guarantees the non-null promise on every field;
   * the argument order must match the call at the end of bind.
   */
  private ActivityEditRemoteControllerBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the same root instance on every call, the view to attach or show for this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; with a null parent the inflater cannot resolve the root's layout_
   * attributes against any container, so they are dropped.
   */
  @NonNull
  public static ActivityEditRemoteControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout parameters from that container, while
   * attachment is decided separately below; the returned binding always wraps a root that has been
   * through bind.
   */
  @NonNull
  public static ActivityEditRemoteControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so the returned view is the layout root itself; with
    // true the inflater would return the parent instead, and bind would look up ids under the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_edit_remote_controller, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all sixteen ids, so it can also wrap a layout that was
   * inflated elsewhere.
   */
  @NonNull
  public static ActivityEditRemoteControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call; id is overwritten
    // before each lookup so that, on a jump, it still holds the id that was not found.
    missingId: {
      id = R.id.btn_edit_remote_controller_finish;
      // findChildViewById is generic, so the assignment to Button inserts a cast; a view with this
      // id but of another class fails with ClassCastException rather than a null.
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

      id = R.id.tv_remote_name;
      TextView tvRemoteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout, even though all children were found.
      return new ActivityEditRemoteControllerBinding((ConstraintLayout) rootView,
          btnEditRemoteControllerFinish, etRemoteControllerName, ivBack, ivMenu,
          layoutQuickNamingRow1, layoutQuickNamingRow2, layoutTitle, title, tvQuickNamingBedroom,
          tvQuickNamingDefault, tvQuickNamingDiningroom, tvQuickNamingLabel,
          tvQuickNamingLivingroom, tvQuickNamingOffice, tvQuickNamingStudy, tvRemoteName);
    }
    // For example, if the layout lacked iv_menu, the first three lookups succeed, id is left as
    // R.id.iv_menu, and the message ends in the full resource name such as <package>:id/iv_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
