/*
 * Binds the views of the activity_personal layout to typed, final fields. Both inflate methods
 * build R.layout.activity_personal and hand the root to bind, and bind also accepts a view tree
 * that already exists. bind checks ten child ids, from app_cert_id to tv_usename, and stops at the
 * first one that is missing by throwing with that id's resource name. An instance exists only when
 * all ten views were found, so each field is non-null. The bound views are five LinearLayout
 * entries, two ImageViews and three TextViews under a ConstraintLayout root.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

public final class ActivityPersonalBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to ConstraintLayout to fill this
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appCertId;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  /**
   * One of five LinearLayout entries (BtDevices, BuyDevices, FeedBackInfo, Help, Setting) that
   * bind requires, all looked up in that order.
   */
  @NonNull
  public final LinearLayout layoutBtDevices;

  @NonNull
  public final LinearLayout layoutBuyDevices;

  @NonNull
  public final LinearLayout layoutFeedBackInfo;

  @NonNull
  public final LinearLayout layoutHelp;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvUsename;

  /**
   * Private, so callers go through bind, which supplies only non-null views.
   */
  private ActivityPersonalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appCertId,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeader,
      @NonNull LinearLayout layoutBtDevices, @NonNull LinearLayout layoutBuyDevices,
      @NonNull LinearLayout layoutFeedBackInfo, @NonNull LinearLayout layoutHelp,
      @NonNull LinearLayout layoutSetting, @NonNull TextView title, @NonNull TextView tvUsename) {
    this.rootView = rootView;
    this.appCertId = appCertId;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.layoutBtDevices = layoutBtDevices;
    this.layoutBuyDevices = layoutBuyDevices;
    this.layoutFeedBackInfo = layoutFeedBackInfo;
    this.layoutHelp = layoutHelp;
    this.layoutSetting = layoutSetting;
    this.title = title;
    this.tvUsename = tvUsename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout params come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root and not the parent. Attaching is
    // a separate step that depends on attachToParent.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    // With attachToParent true, a null parent makes addView throw, so callers must pass a parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // app_cert_id is checked first, so when several views are absent the exception names
      // app_cert_id before any later id.
      id = R.id.app_cert_id;
      TextView appCertId = ViewBindings.findChildViewById(rootView, id);
      if (appCertId == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layout_bt_devices;
      LinearLayout layoutBtDevices = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtDevices == null) {
        break missingId;
      }

      id = R.id.layout_buy_devices;
      LinearLayout layoutBuyDevices = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyDevices == null) {
        break missingId;
      }

      id = R.id.layout_feed_back_info;
      LinearLayout layoutFeedBackInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedBackInfo == null) {
        break missingId;
      }

      id = R.id.layout_help;
      LinearLayout layoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      LinearLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_usename;
      TextView tvUsename = ViewBindings.findChildViewById(rootView, id);
      if (tvUsename == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // though every lookup succeeded.
      return new ActivityPersonalBinding((ConstraintLayout) rootView, appCertId, ivBack, ivHeader,
          layoutBtDevices, layoutBuyDevices, layoutFeedBackInfo, layoutHelp, layoutSetting, title,
          tvUsename);
    }
    // Reached only by a break. For example, if layout_help is missing, id is R.id.layout_help, and
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
