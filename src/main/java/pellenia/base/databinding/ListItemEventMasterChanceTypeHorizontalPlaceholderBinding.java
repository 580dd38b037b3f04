/*
 * Gives typed access to the few child views of a simpler list-item layout, following the same
 * inflate-then-bind path as the live binding above it. bind checks five child ids in order and
 * throws, naming the first missing one, if any lookup fails. Here the three odd-type boxes are
 * FrameLayouts instead of LinearLayouts, so code must not treat the two bindings' boxes as one
 * type.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListItemEventMasterChanceTypeHorizontalPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout eventFrame;

  @NonNull
  public final CardView mainCardview;

  /**
   * FrameLayout here, whereas the live binding declares the same id as a LinearLayout; each
   * binding casts to its own type for its own layout.
   */
  @NonNull
  public final FrameLayout oddTypeBoxAway;

  @NonNull
  public final FrameLayout oddTypeBoxDraw;

  @NonNull
  public final FrameLayout oddTypeBoxHome;

  private ListItemEventMasterChanceTypeHorizontalPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eventFrame, @NonNull CardView mainCardview,
      @NonNull FrameLayout oddTypeBoxAway, @NonNull FrameLayout oddTypeBoxDraw,
      @NonNull FrameLayout oddTypeBoxHome) {
    this.rootView = rootView;
    this.eventFrame = eventFrame;
    this.mainCardview = mainCardview;
    this.oddTypeBoxAway = oddTypeBoxAway;
    this.oddTypeBoxDraw = oddTypeBoxDraw;
    this.oddTypeBoxHome = oddTypeBoxHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEventMasterChanceTypeHorizontalPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEventMasterChanceTypeHorizontalPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false while still passing parent, so the root gets layout
    // params suited to that parent. It is then added by hand only when asked, and parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.list_item_event_master_chance_type_horizontal_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEventMasterChanceTypeHorizontalPlaceholderBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each step records the id before the lookup, so after a break the id variable holds exactly
    // the view that was missing.
    missingId: {
      id = R.id.event_frame;
      LinearLayout eventFrame = ViewBindings.findChildViewById(rootView, id);
      if (eventFrame == null) {
        break missingId;
      }

      id = R.id.main_cardview;
      CardView mainCardview = ViewBindings.findChildViewById(rootView, id);
      if (mainCardview == null) {
        break missingId;
      }

      id = R.id.odd_type_box_away;
      FrameLayout oddTypeBoxAway = ViewBindings.findChildViewById(rootView, id);
      if (oddTypeBoxAway == null) {
        break missingId;
      }

      id = R.id.odd_type_box_draw;
      FrameLayout oddTypeBoxDraw = ViewBindings.findChildViewById(rootView, id);
      if (oddTypeBoxDraw == null) {
        break missingId;
      }

      id = R.id.odd_type_box_home;
      FrameLayout oddTypeBoxHome = ViewBindings.findChildViewById(rootView, id);
      if (oddTypeBoxHome == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ListItemEventMasterChanceTypeHorizontalPlaceholderBinding((LinearLayout) rootView,
          eventFrame, mainCardview, oddTypeBoxAway, oddTypeBoxDraw, oddTypeBoxHome);
    }
    // Builds the error from the resource name of the first id that failed, for example
    // <package>:id/main_cardview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
