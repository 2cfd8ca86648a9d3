/*
 * Wraps a dialog row whose root is a RelativeLayout holding one required TextView. Each inflate
 * overload inflates the layout without attaching it, optionally adds the root to the parent, and
 * passes the root to bind. bind locates the text view by id and throws a NullPointerException
 * naming that id if it is absent.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

public final class ViewDialogItemBinding implements ViewBinding {
  /**
   * This is the root given to bind, cast to RelativeLayout there, so any other root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogItemBt;

  private ViewDialogItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogItemBt) {
    this.rootView = rootView;
    this.dialogItemBt = dialogItemBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from its layout
    // attributes; they are applied only once some container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; the addView below performs
    // the actual attach when attachToParent is true.
    View root = inflater.inflate(R.layout.view_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_item_bt;
      TextView dialogItemBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogItemBt == null) {
        break missingId;
      }

      return new ViewDialogItemBinding((RelativeLayout) rootView, dialogItemBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
