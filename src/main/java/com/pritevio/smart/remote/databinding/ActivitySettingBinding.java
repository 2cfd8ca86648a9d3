/*
 * Holds typed references to the views of the settings screen: four Switch toggles, the back icon,
 * the title and version texts, and the rows for permissions, feedback, privacy and terms. inflate
 * builds R.layout.activity_setting and passes its root to bind, which finds all twelve child views
 * before calling the private constructor. A missing view stops binding with an exception that
 * names its id.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

/**
 * Immutable once built: each field is final and assigned only in the constructor.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Switch fields expose the toggles' checked state and listeners to the screen's code.
   */
  @NonNull
  public final Switch btnShock;

  @NonNull
  public final Switch confirmAfterNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final LinearLayout permissionFeedback;

  @NonNull
  public final LinearLayout permissionSetting;

  @NonNull
  public final Switch showOnLockscreen;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout tvPrivacy;

  @NonNull
  public final LinearLayout tvTerm;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final Switch useOnlineData;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull Switch btnShock,
      @NonNull Switch confirmAfterNumber, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutTitle, @NonNull LinearLayout permissionFeedback,
      @NonNull LinearLayout permissionSetting, @NonNull Switch showOnLockscreen,
      @NonNull TextView title, @NonNull LinearLayout tvPrivacy, @NonNull LinearLayout tvTerm,
      @NonNull TextView tvVersion, @NonNull Switch useOnlineData) {
    this.rootView = rootView;
    this.btnShock = btnShock;
    this.confirmAfterNumber = confirmAfterNumber;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.permissionFeedback = permissionFeedback;
    this.permissionSetting = permissionSetting;
    this.showOnLockscreen = showOnLockscreen;
    this.title = title;
    this.tvPrivacy = tvPrivacy;
    this.tvTerm = tvTerm;
    this.tvVersion = tvVersion;
    this.useOnlineData = useOnlineData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the layout's own root is returned and parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root ConstraintLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it holds the first missing id in this fixed
    // order. For example, with permission_setting and tv_term both absent, only permission_setting
    // is reported.
    missingId: {
      id = R.id.btn_shock;
      Switch btnShock = ViewBindings.findChildViewById(rootView, id);
      if (btnShock == null) {
        break missingId;
      }

      id = R.id.confirm_after_number;
      Switch confirmAfterNumber = ViewBindings.findChildViewById(rootView, id);
      if (confirmAfterNumber == null) {
        break missingId;
      }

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

      id = R.id.permission_feedback;
      LinearLayout permissionFeedback = ViewBindings.findChildViewById(rootView, id);
      if (permissionFeedback == null) {
        break missingId;
      }

      id = R.id.permission_setting;
      LinearLayout permissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (permissionSetting == null) {
        break missingId;
      }

      id = R.id.show_on_lockscreen;
      Switch showOnLockscreen = ViewBindings.findChildViewById(rootView, id);
      if (showOnLockscreen == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      LinearLayout tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_term;
      LinearLayout tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.use_online_data;
      Switch useOnlineData = ViewBindings.findChildViewById(rootView, id);
      if (useOnlineData == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views.
      return new ActivitySettingBinding((ConstraintLayout) rootView, btnShock, confirmAfterNumber,
          ivBack, layoutTitle, permissionFeedback, permissionSetting, showOnLockscreen, title,
          tvPrivacy, tvTerm, tvVersion, useOnlineData);
    }
    // The message carries the full resource name, such as com.pritevio.smart.remote:id/tv_term,
    // and no binding is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
