/*
 * Gives typed access to the views of the main screen layout: title bar, an empty-state panel, a
 * list container, and several buttons. The inflate methods build the view tree and pass its root
 * to bind. bind looks up all nineteen child views in a fixed order and throws as soon as one is
 * absent, naming its resource. A returned instance holds every view in a final field, and getRoot
 * returns the root, so activity code can use the views directly. This class only finds views. It
 * sets no listeners, adapters or visibility.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.vallanor.smart.remote.ui.view.StatusLightWithText;

import com.pritevio.smart.remote.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddRemoteControl;

  @NonNull
  public final LinearLayout btnFloatingLight;

  @NonNull
  public final ImageButton iconPersonal;

  @NonNull
  public final ImageView ivAddRemoteControl;

  @NonNull
  public final ImageView ivEmptyControl;

  @NonNull
  public final Button keyboardTestA;

  /**
   * Required even though the layout also holds layoutNotEmpty. Both containers must exist, and
   * deciding which one is visible is left to the code that uses this binding.
   */
  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutNotEmpty;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final Button lightAcMode;

  @NonNull
  public final Button lightAcOn;

  @NonNull
  public final Button lightAcTempDown;

  @NonNull
  public final Button lightAcTempUp;

  @NonNull
  public final Button lightDown;

  @NonNull
  public final Button lightToggle;

  @NonNull
  public final Button lightUp;

  /**
   * Found and stored as is. No adapter or layout manager is set here, so the using code must
   * supply them before the list shows items.
   */
  @NonNull
  public final RecyclerView recyclerRemote;

  @NonNull
  public final StatusLightWithText title;

  @NonNull
  public final TextView tvEmptyControl;

  /**
   * Private, with nineteen child views plus the root. Only bind calls it, after confirming each
   * view is non-null, so every public field is non-null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddRemoteControl, @NonNull LinearLayout btnFloatingLight,
      @NonNull ImageButton iconPersonal, @NonNull ImageView ivAddRemoteControl,
      @NonNull ImageView ivEmptyControl, @NonNull Button keyboardTestA,
      @NonNull ConstraintLayout layoutEmpty, @NonNull LinearLayout layoutNotEmpty,
      @NonNull ConstraintLayout layoutTitle, @NonNull Button lightAcMode,
      @NonNull Button lightAcOn, @NonNull Button lightAcTempDown, @NonNull Button lightAcTempUp,
      @NonNull Button lightDown, @NonNull Button lightToggle, @NonNull Button lightUp,
      @NonNull RecyclerView recyclerRemote, @NonNull StatusLightWithText title,
      @NonNull TextView tvEmptyControl) {
    this.rootView = rootView;
    this.btnAddRemoteControl = btnAddRemoteControl;
    this.btnFloatingLight = btnFloatingLight;
    this.iconPersonal = iconPersonal;
    this.ivAddRemoteControl = ivAddRemoteControl;
    this.ivEmptyControl = ivEmptyControl;
    this.keyboardTestA = keyboardTestA;
    this.layoutEmpty = layoutEmpty;
    this.layoutNotEmpty = layoutNotEmpty;
    this.layoutTitle = layoutTitle;
    this.lightAcMode = lightAcMode;
    this.lightAcOn = lightAcOn;
    this.lightAcTempDown = lightAcTempDown;
    this.lightAcTempUp = lightAcTempUp;
    this.lightDown = lightDown;
    this.lightToggle = lightToggle;
    this.lightUp = lightUp;
    this.recyclerRemote = recyclerRemote;
    this.title = title;
    this.tvEmptyControl = tvEmptyControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater does not attach. A non-null parent still lets it
    // create matching layout params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // With true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup records its id first, so when a view is missing the code after this block knows
    // which one. The order of these steps only matters for which id is reported when more than one
    // is absent.
    missingId: {
      id = R.id.btn_add_remote_control;
      Button btnAddRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRemoteControl == null) {
        break missingId;
      }

      id = R.id.btn_floating_light;
      LinearLayout btnFloatingLight = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingLight == null) {
        break missingId;
      }

      id = R.id.icon_personal;
      ImageButton iconPersonal = ViewBindings.findChildViewById(rootView, id);
      if (iconPersonal == null) {
        break missingId;
      }

      id = R.id.iv_add_remote_control;
      ImageView ivAddRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (ivAddRemoteControl == null) {
        break missingId;
      }

      id = R.id.iv_empty_control;
      ImageView ivEmptyControl = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyControl == null) {
        break missingId;
      }

      id = R.id.keyboard_test_a;
      Button keyboardTestA = ViewBindings.findChildViewById(rootView, id);
      if (keyboardTestA == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // Example: if layout_empty is found but layout_not_empty is not, the break leaves id as
      // R.id.layout_not_empty and none of the eleven later lookups run.
      id = R.id.layout_not_empty;
      LinearLayout layoutNotEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotEmpty == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.light_ac_mode;
      Button lightAcMode = ViewBindings.findChildViewById(rootView, id);
      if (lightAcMode == null) {
        break missingId;
      }

      id = R.id.light_ac_on;
      Button lightAcOn = ViewBindings.findChildViewById(rootView, id);
      if (lightAcOn == null) {
        break missingId;
      }

      id = R.id.light_ac_temp_down;
      Button lightAcTempDown = ViewBindings.findChildViewById(rootView, id);
      if (lightAcTempDown == null) {
        break missingId;
      }

      id = R.id.light_ac_temp_up;
      Button lightAcTempUp = ViewBindings.findChildViewById(rootView, id);
      if (lightAcTempUp == null) {
        break missingId;
      }

      id = R.id.light_down;
      Button lightDown = ViewBindings.findChildViewById(rootView, id);
      if (lightDown == null) {
        break missingId;
      }

      id = R.id.light_toggle;
      Button lightToggle = ViewBindings.findChildViewById(rootView, id);
      if (lightToggle == null) {
        break missingId;
      }

      id = R.id.light_up;
      Button lightUp = ViewBindings.findChildViewById(rootView, id);
      if (lightUp == null) {
        break missingId;
      }

      // The id is looked up and held as a RecyclerView, so the element with this id must be a
      // RecyclerView.
      id = R.id.recycler_remote;
      RecyclerView recyclerRemote = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRemote == null) {
        break missingId;
      }

      id = R.id.title;
      StatusLightWithText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_empty_control;
      TextView tvEmptyControl = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyControl == null) {
        break missingId;
      }

      // Runs only when all nineteen lookups succeeded. A root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnAddRemoteControl,
          btnFloatingLight, iconPersonal, ivAddRemoteControl, ivEmptyControl, keyboardTestA,
          layoutEmpty, layoutNotEmpty, layoutTitle, lightAcMode, lightAcOn, lightAcTempDown,
          lightAcTempUp, lightDown, lightToggle, lightUp, recyclerRemote, title, tvEmptyControl);
    }
    // Maps the recorded id to its resource name. The String reuses the label's name, which Java
    // permits because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException, so bind either returns a complete binding
    // or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
