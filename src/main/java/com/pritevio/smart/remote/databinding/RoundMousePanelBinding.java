/*
 * Binds the views of a round directional panel that is inflated straight into a caller-supplied
 * parent: four ConstraintLayout sides, a centre TextView and four Space views. inflate attaches
 * the layout's content to the parent and then calls bind on that parent, so getRoot returns the
 * parent rather than a new view. bind checks the nine ids in a fixed order and builds the binding
 * only when all of them are found. The first absent id ends the search, and its resource name goes
 * into a NullPointerException.
 */
package com.pritevio.smart.remote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritevio.smart.remote.R;

public final class RoundMousePanelBinding implements ViewBinding {
  /**
   * This is whatever view bind was given; after inflate it is the caller's parent, and it is kept
   * as a plain View because bind applies no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout roundPanelDown;

  @NonNull
  public final ConstraintLayout roundPanelLeft;

  @NonNull
  public final TextView roundPanelOk;

  @NonNull
  public final ConstraintLayout roundPanelRight;

  @NonNull
  public final ConstraintLayout roundPanelUp;

  @NonNull
  public final Space spaceDown;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final Space spaceUp;

  private RoundMousePanelBinding(@NonNull View rootView, @NonNull ConstraintLayout roundPanelDown,
      @NonNull ConstraintLayout roundPanelLeft, @NonNull TextView roundPanelOk,
      @NonNull ConstraintLayout roundPanelRight, @NonNull ConstraintLayout roundPanelUp,
      @NonNull Space spaceDown, @NonNull Space spaceLeft, @NonNull Space spaceRight,
      @NonNull Space spaceUp) {
    this.rootView = rootView;
    this.roundPanelDown = roundPanelDown;
    this.roundPanelLeft = roundPanelLeft;
    this.roundPanelOk = roundPanelOk;
    this.roundPanelRight = roundPanelRight;
    this.roundPanelUp = roundPanelUp;
    this.spaceDown = spaceDown;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.spaceUp = spaceUp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundMousePanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent at run time, so it is rejected here with
    // the message "parent"; this class offers no detached inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent and returns parent, so its result is
    // dropped. The lookups in bind then search all of the parent's descendants, and a view already
    // in the parent with one of these ids can be found as well.
    inflater.inflate(R.layout.round_mouse_panel, parent);
    return bind(parent);
  }

  @NonNull
  public static RoundMousePanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked down, left, ok, right, up, then the spaces down, left, right and up. If
      // down is present but left is not, id still holds round_panel_left at the break, the
      // exception names it, and the later ids are never looked up.
      id = R.id.round_panel_down;
      ConstraintLayout roundPanelDown = ViewBindings.findChildViewById(rootView, id);
      if (roundPanelDown == null) {
        break missingId;
      }

      id = R.id.round_panel_left;
      ConstraintLayout roundPanelLeft = ViewBindings.findChildViewById(rootView, id);
      if (roundPanelLeft == null) {
        break missingId;
      }

      id = R.id.round_panel_ok;
      TextView roundPanelOk = ViewBindings.findChildViewById(rootView, id);
      if (roundPanelOk == null) {
        break missingId;
      }

      id = R.id.round_panel_right;
      ConstraintLayout roundPanelRight = ViewBindings.findChildViewById(rootView, id);
      if (roundPanelRight == null) {
        break missingId;
      }

      id = R.id.round_panel_up;
      ConstraintLayout roundPanelUp = ViewBindings.findChildViewById(rootView, id);
      if (roundPanelUp == null) {
        break missingId;
      }

      id = R.id.space_down;
      Space spaceDown = ViewBindings.findChildViewById(rootView, id);
      if (spaceDown == null) {
        break missingId;
      }

      id = R.id.space_left;
      Space spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.space_right;
      Space spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
        break missingId;
      }

      id = R.id.space_up;
      Space spaceUp = ViewBindings.findChildViewById(rootView, id);
      if (spaceUp == null) {
        break missingId;
      }

      return new RoundMousePanelBinding(rootView, roundPanelDown, roundPanelLeft, roundPanelOk,
          roundPanelRight, roundPanelUp, spaceDown, spaceLeft, spaceRight, spaceUp);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
