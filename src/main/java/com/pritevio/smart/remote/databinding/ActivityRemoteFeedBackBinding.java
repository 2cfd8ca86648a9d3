/*
 * Binds R.layout.activity_remote_feed_back to seven child views, among them an EditText and an
 * AppCompatButton, plus its ConstraintLayout root. The inflate overloads create the tree and
 * delegate to bind. bind resolves each ID and builds the binding only when all seven are present;
 * otherwise it throws with the absent ID's name. Each instance refers to one tree, and inflating
 * again gives a separate set of views.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

public final class ActivityRemoteFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddFeedback;

  /**
   * The EditText is handed out directly, so the caller reads its text and listens for changes.
   */
  @NonNull
  public final EditText fbMsg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRemoteName;

  /**
   * Reached only from bind, once all seven views are found.
   */
  private ActivityRemoteFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddFeedback, @NonNull EditText fbMsg, @NonNull ImageView ivBack,
      @NonNull ImageView ivType, @NonNull ConstraintLayout layoutTitle, @NonNull TextView title,
      @NonNull TextView tvRemoteName) {
    this.rootView = rootView;
    this.btnAddFeedback = btnAddFeedback;
    this.fbMsg = fbMsg;
    this.ivBack = ivBack;
    this.ivType = ivType;
    this.layoutTitle = layoutTitle;
    this.title = title;
    this.tvRemoteName = tvRemoteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attachment, and the caller installs getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; a given
    // parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.activity_remote_feed_back, parent, false);
    // A null parent here makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Order matters only for the error: btn_add_feedback is checked first and tv_remote_name last,
    // so if both are missing the message names btn_add_feedback.
    missingId: {
      id = R.id.btn_add_feedback;
      // A view under btn_add_feedback of another class makes this assignment throw
      // ClassCastException instead of reaching the null check.
      AppCompatButton btnAddFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFeedback == null) {
        break missingId;
      }

      id = R.id.fb_msg;
      EditText fbMsg = ViewBindings.findChildViewById(rootView, id);
      if (fbMsg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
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

      id = R.id.tv_remote_name;
      TextView tvRemoteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteName == null) {
        break missingId;
      }

      return new ActivityRemoteFeedBackBinding((ConstraintLayout) rootView, btnAddFeedback, fbMsg,
          ivBack, ivType, layoutTitle, title, tvRemoteName);
    }
    // getResourceName expands the int ID to package:type/entry, so a missing fb_msg gives a
    // message ending in :id/fb_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
