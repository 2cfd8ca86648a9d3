/*
 * Wraps the dialog_content_nums layout so callers reach its twelve ImageView children through
 * fields instead of repeated id lookups. Both inflate overloads inflate the layout and hand its
 * root to bind. bind resolves every child by id and stops at the first one absent; only when all
 * are found does it call the private constructor, so a binding never holds a missing view. The
 * root must be a LinearLayout, because bind casts it.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

public final class DialogContentNumsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view whose id is num_, not the view with id num.
   */
  @NonNull
  public final ImageView num;

  @NonNull
  public final ImageView num0;

  @NonNull
  public final ImageView num1;

  /**
   * Holds the view with id num, as bind assigns it; the field named num holds num_ instead.
   */
  @NonNull
  public final ImageView num10;

  @NonNull
  public final ImageView num2;

  @NonNull
  public final ImageView num3;

  @NonNull
  public final ImageView num4;

  @NonNull
  public final ImageView num5;

  @NonNull
  public final ImageView num6;

  @NonNull
  public final ImageView num7;

  @NonNull
  public final ImageView num8;

  @NonNull
  public final ImageView num9;

  /**
   * Only bind calls this, and only after each view has been found, so every field is non-null.
   */
  private DialogContentNumsBinding(@NonNull LinearLayout rootView, @NonNull ImageView num,
      @NonNull ImageView num0, @NonNull ImageView num1, @NonNull ImageView num10,
      @NonNull ImageView num2, @NonNull ImageView num3, @NonNull ImageView num4,
      @NonNull ImageView num5, @NonNull ImageView num6, @NonNull ImageView num7,
      @NonNull ImageView num8, @NonNull ImageView num9) {
    this.rootView = rootView;
    this.num = num;
    this.num0 = num0;
    this.num1 = num1;
    this.num10 = num10;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; this is the
   * three-argument form with null and false.
   */
  @NonNull
  public static DialogContentNumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentNumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent, while the parent still supplies fitting layout params. Attaching, if asked, is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_content_nums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in the order num_, num_0, num_1, num, num_2 to num_9 and throws on the first
   * id not found. For example, a root lacking both num_3 and num_7 reports only num_3, since the
   * block is left at the first miss.
   */
  @NonNull
  public static DialogContentNumsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.num_;
      ImageView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.num_0;
      ImageView num0 = ViewBindings.findChildViewById(rootView, id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num_1;
      ImageView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num;
      ImageView num10 = ViewBindings.findChildViewById(rootView, id);
      if (num10 == null) {
        break missingId;
      }

      id = R.id.num_2;
      ImageView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num_3;
      ImageView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num_4;
      ImageView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num_5;
      ImageView num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num_6;
      ImageView num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num_7;
      ImageView num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num_8;
      ImageView num8 = ViewBindings.findChildViewById(rootView, id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num_9;
      ImageView num9 = ViewBindings.findChildViewById(rootView, id);
      if (num9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogContentNumsBinding((LinearLayout) rootView, num, num0, num1, num10, num2,
          num3, num4, num5, num6, num7, num8, num9);
    }
    // Turns the id left in id into its resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
