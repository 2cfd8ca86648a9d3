/*
 * Binds an ImageView and a title TextView from a layout that inflate adds directly to a required
 * parent. bind then runs on that parent, so the parent becomes the root. bind looks up the image
 * first and the title second, and it throws on the first one it cannot find.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

public final class TitleWithLightBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in; with a direct bind call it is the given view,
   * stored without any cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final TextView titleContent;

  private TitleWithLightBinding(@NonNull View rootView, @NonNull ImageView ivLight,
      @NonNull TextView titleContent) {
    this.rootView = rootView;
    this.ivLight = ivLight;
    this.titleContent = titleContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleWithLightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation, since the layout is
    // always attached to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is the parent itself, so it is ignored, and bind searches the parent's
    // subtree for both ids.
    inflater.inflate(R.layout.title_with_light, parent);
    return bind(parent);
  }

  @NonNull
  public static TitleWithLightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If iv_light is missing, the break leaves id at iv_light, and title_content is never
      // checked.
      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      return new TitleWithLightBinding(rootView, ivLight, titleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
