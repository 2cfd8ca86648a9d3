/*
 * Binds the views of the activity_feed_back layout to typed fields: the add-feedback button, the
 * feedback EditText, brand and type labels, three image containers with their image views and
 * captions, an empty-state layout and the title bar. The two inflate methods inflate the layout
 * and pass the root to bind; bind can also wrap a root inflated elsewhere. bind resolves twenty
 * ids one after another and constructs the object only when every one is present, otherwise it
 * throws a NullPointerException carrying the name of the first id it could not find. The built
 * object keeps only final view references, one per id.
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

/**
 * Every public field is final and non-null, filled once by the private constructor from the views
 * bind found; nothing in the object changes after that.
 */
public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatButton, so the view with this id must be that class or a subclass of it,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnAddFeedback;

  @NonNull
  public final ConstraintLayout clNameplateClContainer;

  @NonNull
  public final TextView feedBackBrand;

  @NonNull
  public final TextView feedBackType;

  /**
   * The one editable field in the layout; its text is read or written by callers through this
   * reference.
   */
  @NonNull
  public final EditText feedbackInfo;

  @NonNull
  public final ConstraintLayout feedbackRemoteImageBackContainer;

  @NonNull
  public final ConstraintLayout feedbackRemoteImageFrontContainer;

  @NonNull
  public final ConstraintLayout feedbackRemoteImageNameplateContainer;

  @NonNull
  public final ConstraintLayout feedbackTableLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRemoteImgBack;

  @NonNull
  public final ImageView ivRemoteImgFront;

  @NonNull
  public final ImageView ivRemoteImgNameplate;

  /**
   * layoutEmpty is required like every other view, so a layout without layout_empty cannot be
   * bound even if its other views are present.
   */
  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView title;

  /**
   * These three text views are bound and required like the rest; their names are used here exactly
   * as the ids in the layout.
   */
  @NonNull
  public final TextView tvDeviceNameNameplateUnusedFront;

  @NonNull
  public final TextView tvDeviceNameUnusedBack;

  @NonNull
  public final TextView tvDeviceNameUnusedFront;

  @NonNull
  public final TextView tvTvNameplateDesc;

  /**
   * Private so that the only path to an instance runs through bind; its twenty-one parameters are
   * the root followed by the views in the same order bind passes them.
   */
  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddFeedback, @NonNull ConstraintLayout clNameplateClContainer,
      @NonNull TextView feedBackBrand, @NonNull TextView feedBackType,
      @NonNull EditText feedbackInfo, @NonNull ConstraintLayout feedbackRemoteImageBackContainer,
      @NonNull ConstraintLayout feedbackRemoteImageFrontContainer,
      @NonNull ConstraintLayout feedbackRemoteImageNameplateContainer,
      @NonNull ConstraintLayout feedbackTableLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivRemoteImgBack, @NonNull ImageView ivRemoteImgFront,
      @NonNull ImageView ivRemoteImgNameplate, @NonNull ConstraintLayout layoutEmpty,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView title,
      @NonNull TextView tvDeviceNameNameplateUnusedFront,
      @NonNull TextView tvDeviceNameUnusedBack, @NonNull TextView tvDeviceNameUnusedFront,
      @NonNull TextView tvTvNameplateDesc) {
    this.rootView = rootView;
    this.btnAddFeedback = btnAddFeedback;
    this.clNameplateClContainer = clNameplateClContainer;
    this.feedBackBrand = feedBackBrand;
    this.feedBackType = feedBackType;
    this.feedbackInfo = feedbackInfo;
    this.feedbackRemoteImageBackContainer = feedbackRemoteImageBackContainer;
    this.feedbackRemoteImageFrontContainer = feedbackRemoteImageFrontContainer;
    this.feedbackRemoteImageNameplateContainer = feedbackRemoteImageNameplateContainer;
    this.feedbackTableLayout = feedbackTableLayout;
    this.ivBack = ivBack;
    this.ivRemoteImgBack = ivRemoteImgBack;
    this.ivRemoteImgFront = ivRemoteImgFront;
    this.ivRemoteImgNameplate = ivRemoteImgNameplate;
    this.layoutEmpty = layoutEmpty;
    this.layoutTitle = layoutTitle;
    this.title = title;
    this.tvDeviceNameNameplateUnusedFront = tvDeviceNameNameplateUnusedFront;
    this.tvDeviceNameUnusedBack = tvDeviceNameUnusedBack;
    this.tvDeviceNameUnusedFront = tvDeviceNameUnusedFront;
    this.tvTvNameplateDesc = tvTvNameplateDesc;
  }

  /**
   * Returns the root ConstraintLayout held since construction, the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attachment; the root's layout_
   * attributes are then not applied, since there is no container to resolve them against.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only to build layout parameters; the inflater is always
   * told not to attach, which keeps the returned view the layout root that bind expects.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true with a null parent fails with
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on the root view of the layout, however it was inflated; each lookup runs under that
   * root, and the first failure ends the search.
   */
  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the constructor; because id is assigned before
    // each lookup, it names the view that was not found when the throw below runs.
    missingId: {
      id = R.id.btn_add_feedback;
      // The generic return is cast on assignment, so a view with this id but of an unrelated class
      // gives ClassCastException rather than the missing-view error.
      AppCompatButton btnAddFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFeedback == null) {
        break missingId;
      }

      id = R.id.cl_nameplate_cl_container;
      ConstraintLayout clNameplateClContainer = ViewBindings.findChildViewById(rootView, id);
      if (clNameplateClContainer == null) {
        break missingId;
      }

      id = R.id.feed_back_brand;
      TextView feedBackBrand = ViewBindings.findChildViewById(rootView, id);
      if (feedBackBrand == null) {
        break missingId;
      }

      id = R.id.feed_back_type;
      TextView feedBackType = ViewBindings.findChildViewById(rootView, id);
      if (feedBackType == null) {
        break missingId;
      }

      id = R.id.feedback_info;
      EditText feedbackInfo = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInfo == null) {
        break missingId;
      }

      id = R.id.feedback_remote_image_back_container;
      ConstraintLayout feedbackRemoteImageBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRemoteImageBackContainer == null) {
        break missingId;
      }

      id = R.id.feedback_remote_image_front_container;
      ConstraintLayout feedbackRemoteImageFrontContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRemoteImageFrontContainer == null) {
        break missingId;
      }

      id = R.id.feedback_remote_image_nameplate_container;
      ConstraintLayout feedbackRemoteImageNameplateContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRemoteImageNameplateContainer == null) {
        break missingId;
      }

      id = R.id.feedback_table_layout;
      ConstraintLayout feedbackTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTableLayout == null) {
        break missingId;
      }

      // R.id.iv_back is an app-wide constant, so the same integer is looked up here as in the
      // other activity layouts; each binding searches only its own root.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_remote_img_back;
      ImageView ivRemoteImgBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoteImgBack == null) {
        break missingId;
      }

      id = R.id.iv_remote_img_front;
      ImageView ivRemoteImgFront = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoteImgFront == null) {
        break missingId;
      }

      id = R.id.iv_remote_img_nameplate;
      ImageView ivRemoteImgNameplate = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoteImgNameplate == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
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

      id = R.id.tv_device_name_nameplate_unused_front;
      TextView tvDeviceNameNameplateUnusedFront = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameNameplateUnusedFront == null) {
        break missingId;
      }

      id = R.id.tv_device_name_unused_back;
      TextView tvDeviceNameUnusedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameUnusedBack == null) {
        break missingId;
      }

      id = R.id.tv_device_name_unused_front;
      TextView tvDeviceNameUnusedFront = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNameUnusedFront == null) {
        break missingId;
      }

      id = R.id.tv_tv_nameplate_desc;
      TextView tvTvNameplateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTvNameplateDesc == null) {
        break missingId;
      }

      // Runs only after all twenty lookups returned views; the cast of the root then requires it
      // to be a ConstraintLayout.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, btnAddFeedback,
          clNameplateClContainer, feedBackBrand, feedBackType, feedbackInfo,
          feedbackRemoteImageBackContainer, feedbackRemoteImageFrontContainer,
          feedbackRemoteImageNameplateContainer, feedbackTableLayout, ivBack, ivRemoteImgBack,
          ivRemoteImgFront, ivRemoteImgNameplate, layoutEmpty, layoutTitle, title,
          tvDeviceNameNameplateUnusedFront, tvDeviceNameUnusedBack, tvDeviceNameUnusedFront,
          tvTvNameplateDesc);
    }
    // For example, if only feedback_info were absent, the lookups for btn_add_feedback through
    // feed_back_type succeed, id holds R.id.feedback_info, and the message reads Missing required
    // view with ID: followed by a name such as <package>:id/feedback_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
