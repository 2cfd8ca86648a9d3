/*
 * Gives typed access to the bottom_dialog_main_menu layout: a LinearLayout root holding six
 * TextViews. Both inflate overloads end in bind, the only caller of the private constructor. bind
 * returns an instance only after every child id resolves under the root, and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

public final class BottomDialogMainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPinToTop;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitleBottom;

  private BottomDialogMainMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete,
      @NonNull TextView tvDownload, @NonNull TextView tvEdit, @NonNull TextView tvPinToTop,
      @NonNull TextView tvShare, @NonNull TextView tvTitleBottom) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvDownload = tvDownload;
    this.tvEdit = tvEdit;
    this.tvPinToTop = tvPinToTop;
    this.tvShare = tvShare;
    this.tvTitleBottom = tvTitleBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false: the root is returned
    // detached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_main_menu, parent, false);
    // Attaching is a separate addView after inflating, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogMainMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order tv_delete, tv_download, tv_edit, tv_pin_to_top, tv_share,
    // tv_title_bottom, and each writes id first. So if both tv_share and tv_title_bottom are
    // missing, only tv_share is reported, because the block is left at the first null.
    missingId: {
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_pin_to_top;
      TextView tvPinToTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPinToTop == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title_bottom;
      TextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      return new BottomDialogMainMenuBinding((LinearLayout) rootView, tvDelete, tvDownload, tvEdit,
          tvPinToTop, tvShare, tvTitleBottom);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
