/*
 * Connects the activity_aplpptactivity layout to typed fields: inflate loads the layout and passes
 * its root to bind, which finds nine child views by id and hands them, with the root, to the
 * private constructor. Only bind calls that constructor, and bind throws before the call whenever
 * a lookup fails, so each instance holds every view. bind can also be used alone on a root
 * inflated elsewhere, as long as that root is a ConstraintLayout that contains all nine ids.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.vallanor.smart.remote.ui.view.StatusLightWithText;

import com.pritevio.smart.remote.R;

public final class ActivityAplpptactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton aplLaserFullpage;

  @NonNull
  public final ImageButton aplLaserPgDown;

  @NonNull
  public final ImageButton aplLaserPgUp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ConstraintLayout laserArea;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final LinearLayout mainLaserArea;

  @NonNull
  public final StatusLightWithText title;

  private ActivityAplpptactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton aplLaserFullpage, @NonNull ImageButton aplLaserPgDown,
      @NonNull ImageButton aplLaserPgUp, @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull ConstraintLayout laserArea, @NonNull ConstraintLayout layoutTitle,
      @NonNull LinearLayout mainLaserArea, @NonNull StatusLightWithText title) {
    this.rootView = rootView;
    this.aplLaserFullpage = aplLaserFullpage;
    this.aplLaserPgDown = aplLaserPgDown;
    this.aplLaserPgUp = aplLaserPgUp;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.laserArea = laserArea;
    this.layoutTitle = layoutTitle;
    this.mainLaserArea = mainLaserArea;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAplpptactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAplpptactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but false for attachment, so it builds the root's layout params
    // from that parent without adding the root; attaching is left to the next step. A caller must
    // not pass attachToParent as true with a null parent, because addView would then be called on
    // null.
    View root = inflater.inflate(R.layout.activity_aplpptactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAplpptactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block at once, so id still holds the id that failed
    // when control reaches the throw. For example, if the layout lacks iv_back, the three
    // apl_laser lookups succeed, id equals R.id.iv_back at the break, and iv_menu and the ids
    // after it are never looked up.
    missingId: {
      id = R.id.apl_laser_fullpage;
      ImageButton aplLaserFullpage = ViewBindings.findChildViewById(rootView, id);
      if (aplLaserFullpage == null) {
        break missingId;
      }

      id = R.id.apl_laser_pg_down;
      ImageButton aplLaserPgDown = ViewBindings.findChildViewById(rootView, id);
      if (aplLaserPgDown == null) {
        break missingId;
      }

      id = R.id.apl_laser_pg_up;
      ImageButton aplLaserPgUp = ViewBindings.findChildViewById(rootView, id);
      if (aplLaserPgUp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.laser_area;
      ConstraintLayout laserArea = ViewBindings.findChildViewById(rootView, id);
      if (laserArea == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.main_laser_area;
      LinearLayout mainLaserArea = ViewBindings.findChildViewById(rootView, id);
      if (mainLaserArea == null) {
        break missingId;
      }

      id = R.id.title;
      StatusLightWithText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root of another type fails here
      // with a ClassCastException instead of the missing-view message.
      return new ActivityAplpptactivityBinding((ConstraintLayout) rootView, aplLaserFullpage,
          aplLaserPgDown, aplLaserPgUp, ivBack, ivMenu, laserArea, layoutTitle, mainLaserArea,
          title);
    }
    // getResourceName turns the numeric id into a package:type/entry string, such as
    // <package>:id/iv_back, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
