/*
 * Exposes the corner tip, item frame, remote icon and name label of the item_remote layout, whose
 * root is a ConstraintLayout. inflate creates the view tree, optionally attaches it, and hands the
 * root to bind. bind resolves the four children by id and constructs the binding only when all are
 * present. The first absent id is reported by resource name in a NullPointerException.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.vallanor.smart.remote.ui.view.CornerTipView;

import com.pritevio.smart.remote.R;

public final class ItemRemoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field and the id keep the spelling ctv_tip_cornner; renaming the id in the layout requires
   * the same change in bind.
   */
  @NonNull
  public final CornerTipView ctvTipCornner;

  @NonNull
  public final FrameLayout frRemoteItem;

  @NonNull
  public final ImageView ivRemote;

  @NonNull
  public final TextView tvRemoteName;

  private ItemRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerTipView ctvTipCornner, @NonNull FrameLayout frRemoteItem,
      @NonNull ImageView ivRemote, @NonNull TextView tvRemoteName) {
    this.rootView = rootView;
    this.ctvTipCornner = ctvTipCornner;
    this.frRemoteItem = frRemoteItem;
    this.ivRemote = ivRemote;
    this.tvRemoteName = tvRemoteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root instead of the parent, while parent is still used for
    // layout params. addView attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // CornerTipView is fetched through the generic findChildViewById, so a view with this id but
      // of another type fails with ClassCastException here.
      id = R.id.ctv_tip_cornner;
      CornerTipView ctvTipCornner = ViewBindings.findChildViewById(rootView, id);
      if (ctvTipCornner == null) {
        break missingId;
      }

      id = R.id.fr_remote_item;
      FrameLayout frRemoteItem = ViewBindings.findChildViewById(rootView, id);
      if (frRemoteItem == null) {
        break missingId;
      }

      id = R.id.iv_remote;
      ImageView ivRemote = ViewBindings.findChildViewById(rootView, id);
      if (ivRemote == null) {
        break missingId;
      }

      id = R.id.tv_remote_name;
      TextView tvRemoteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemRemoteBinding((ConstraintLayout) rootView, ctvTipCornner, frRemoteItem,
          ivRemote, tvRemoteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
