/*
 * Gives typed access to the views of the activity_feedback_msg layout. Either inflate overload
 * builds the view tree and passes its root to bind, which looks up six required descendants in a
 * fixed order. The binding is constructed only when all six are present. Fields are final and set
 * once, so a binding stays tied to the one tree it was bound from, and getRoot returns that tree's
 * root.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

public final class ActivityFeedbackMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddFeedback;

  @NonNull
  public final EditText feedbackInfo;

  @NonNull
  public final EditText feedbackPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only creator, which is what lets every public field be declared
   * non-null.
   */
  private ActivityFeedbackMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddFeedback, @NonNull EditText feedbackInfo,
      @NonNull EditText feedbackPhone, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAddFeedback = btnAddFeedback;
    this.feedbackInfo = feedbackInfo;
    this.feedbackPhone = feedbackPhone;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here, because attachment is left to the next
    // step; when attachToParent is true the parent must therefore be non-null.
    View root = inflater.inflate(R.layout.activity_feedback_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break skips the return below, so id still holds the failing lookup; for example, if
    // btn_add_feedback is found but feedback_info is not, id ends as R.id.feedback_info and the
    // remaining four views are never searched.
    missingId: {
      id = R.id.btn_add_feedback;
      Button btnAddFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFeedback == null) {
        break missingId;
      }

      id = R.id.feedback_info;
      EditText feedbackInfo = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInfo == null) {
        break missingId;
      }

      id = R.id.feedback_phone;
      EditText feedbackPhone = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPhone == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout and runs only after all six
      // lookups succeed.
      return new ActivityFeedbackMsgBinding((ConstraintLayout) rootView, btnAddFeedback,
          feedbackInfo, feedbackPhone, ivBack, layoutTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
