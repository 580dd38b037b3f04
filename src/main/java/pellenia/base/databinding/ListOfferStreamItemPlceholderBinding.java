/*
 * Holds typed references to a placeholder event row with a ConstraintLayout root. It looks up
 * seven of the ids used by ListOfferStreamItemBinding, but most are typed as plain View. The
 * inflate overloads load the layout and pass it to bind. bind finds the seven children in order
 * and throws a NullPointerException naming the first one missing. It has no lookups for the
 * serving markers, away team name, live icon or single event name.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListOfferStreamItemPlceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View rather than TextView, so the placeholder layout may use any view kind under this
   * id. The same holds for the other View-typed fields.
   */
  @NonNull
  public final View eventDateTimeTextView;

  @NonNull
  public final View homeTeamNameTextView;

  @NonNull
  public final View overlayView;

  /**
   * The only child with a narrower type. A view under this id that is not a LinearLayout throws
   * ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final View scoreTextView;

  @NonNull
  public final View sportIcon;

  @NonNull
  public final View versusTextView;

  private ListOfferStreamItemPlceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View eventDateTimeTextView, @NonNull View homeTeamNameTextView,
      @NonNull View overlayView, @NonNull LinearLayout rightContainer,
      @NonNull View scoreTextView, @NonNull View sportIcon, @NonNull View versusTextView) {
    this.rootView = rootView;
    this.eventDateTimeTextView = eventDateTimeTextView;
    this.homeTeamNameTextView = homeTeamNameTextView;
    this.overlayView = overlayView;
    this.rightContainer = rightContainer;
    this.scoreTextView = scoreTextView;
    this.sportIcon = sportIcon;
    this.versusTextView = versusTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfferStreamItemPlceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfferStreamItemPlceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params without attaching. The conditional addView attaches and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_offer_stream_item_plceholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfferStreamItemPlceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order is eventDateTimeTextView, homeTeamNameTextView, overlayView, rightContainer,
    // scoreTextView, sportIcon, versusTextView. The first null ends the block with id naming it.
    missingId: {
      id = R.id.eventDateTimeTextView;
      View eventDateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTimeTextView == null) {
        break missingId;
      }

      id = R.id.homeTeamNameTextView;
      View homeTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamNameTextView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      // Unlike the surrounding lookups, this one casts its result. A view of the wrong class
      // throws ClassCastException here rather than breaking out.
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      View scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.sportIcon;
      View sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.versusTextView;
      View versusTextView = ViewBindings.findChildViewById(rootView, id);
      if (versusTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children are found.
      return new ListOfferStreamItemPlceholderBinding((ConstraintLayout) rootView,
          eventDateTimeTextView, homeTeamNameTextView, overlayView, rightContainer, scoreTextView,
          sportIcon, versusTextView);
    }
    // For example, a layout missing both overlayView and scoreTextView reports only overlayView,
    // because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
