/*
 * Turns the activity_water_heater_controller layout into typed view references. inflate creates
 * the views, and bind then finds nine children by ID before calling the private constructor: a
 * guide line, two ImageViews, three FrameLayouts, a title container, a StatusLightWithText and a
 * TextView. The first ID that cannot be found makes bind throw a NullPointerException carrying
 * that resource name, so a returned binding never has a null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.vallanor.smart.remote.ui.view.StatusLightWithText;

import com.pritevio.smart.remote.R;

public final class ActivityWaterHeaterControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  /**
   * ivTemperaturePlus and ivTemperatureReduce are FrameLayouts despite their iv prefix. Their
   * lookups assign to that exact type, so declaring them as ImageView in the layout would make
   * bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout ivTemperaturePlus;

  @NonNull
  public final FrameLayout ivTemperatureReduce;

  @NonNull
  public final FrameLayout layoutSwitch;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final StatusLightWithText title;

  @NonNull
  public final TextView tvExtend;

  /**
   * Private, so instances come only from bind after every view has been found. It only stores the
   * references.
   */
  private ActivityWaterHeaterControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull FrameLayout ivTemperaturePlus, @NonNull FrameLayout ivTemperatureReduce,
      @NonNull FrameLayout layoutSwitch, @NonNull ConstraintLayout layoutTitle,
      @NonNull StatusLightWithText title, @NonNull TextView tvExtend) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivTemperaturePlus = ivTemperaturePlus;
    this.ivTemperatureReduce = ivTemperatureReduce;
    this.layoutSwitch = layoutSwitch;
    this.layoutTitle = layoutTitle;
    this.title = title;
    this.tvExtend = tvExtend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterHeaterControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterHeaterControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_water_heater_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterHeaterControllerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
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

      id = R.id.iv_temperature_plus;
      FrameLayout ivTemperaturePlus = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperaturePlus == null) {
        break missingId;
      }

      id = R.id.iv_temperature_reduce;
      FrameLayout ivTemperatureReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperatureReduce == null) {
        break missingId;
      }

      id = R.id.layout_switch;
      FrameLayout layoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitch == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.title;
      StatusLightWithText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_extend;
      TextView tvExtend = ViewBindings.findChildViewById(rootView, id);
      if (tvExtend == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityWaterHeaterControllerBinding((ConstraintLayout) rootView, guideLine, ivBack,
          ivMenu, ivTemperaturePlus, ivTemperatureReduce, layoutSwitch, layoutTitle, title, tvExtend);
    }
    // Converts the failed numeric ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
