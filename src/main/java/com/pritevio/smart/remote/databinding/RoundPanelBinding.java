/*
 * Binds the views of a round panel layout that is inflated into a required parent: four
 * ConstraintLayout sides, a centre TextView and four Space views, under the same nine ids that
 * RoundMousePanelBinding looks for. inflate adds the layout's content to the parent and binds
 * against the parent, which then serves as the root. bind fetches each id in turn and returns a
 * binding only when every view exists. Otherwise the first missing id is reported by resource name
 * in a NullPointerException.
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

public final class RoundPanelBinding implements ViewBinding {
  /**
   * This is the view passed to bind; when the binding comes from inflate, it is the parent the
   * layout was added to, not a view created by inflation.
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

  private RoundPanelBinding(@NonNull View rootView, @NonNull ConstraintLayout roundPanelDown,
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
  public static RoundPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException whose message is "parent", because
    // inflating needs a container to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no third argument, the inflater attaches the content to parent.
    // bind therefore receives parent and searches its whole subtree for the nine ids.
    inflater.inflate(R.layout.round_panel, parent);
    return bind(parent);
  }

  @NonNull
  public static RoundPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. For example, if the ok view and
      // the up panel are both missing, the search stops at round_panel_ok and round_panel_up is
      // never examined.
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

      // Only after all nine lookups have succeeded is the binding built; no partial binding is
      // ever returned.
      return new RoundPanelBinding(rootView, roundPanelDown, roundPanelLeft, roundPanelOk,
          roundPanelRight, roundPanelUp, spaceDown, spaceLeft, spaceRight, spaceUp);
    }
    // The numeric id that was last assigned before the break is resolved to its readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
