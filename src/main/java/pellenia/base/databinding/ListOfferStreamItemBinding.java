/*
 * Holds typed references to the twelve child views of an event row: team names, serving markers,
 * score, date, live icon, sport icon, an overlay and a right-side container, under a
 * ConstraintLayout root. The inflate overloads load the layout and delegate to bind. bind resolves
 * the children one by one in a fixed order and constructs the instance only when all are present.
 * The first child that cannot be found ends the lookups, and bind throws a NullPointerException
 * carrying that child's resource name. Adding a field needs a matching lookup in bind and a
 * matching constructor parameter, in the same order.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListOfferStreamItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView awayServingImageView;

  @NonNull
  public final TextView awayTeamNameTextView;

  @NonNull
  public final TextView eventDateTimeTextView;

  @NonNull
  public final ImageView homeServingImageView;

  @NonNull
  public final TextView homeTeamNameTextView;

  @NonNull
  public final ImageView liveIconImageView;

  /**
   * Typed as plain View, so the layout may put any view kind under this id without a cast failing.
   */
  @NonNull
  public final View overlayView;

  /**
   * Must be a LinearLayout. The assignment from the generic lookup casts the found view, so any
   * other type under this id throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final TextView singleEventNameTextView;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final TextView versusTextView;

  private ListOfferStreamItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView awayServingImageView, @NonNull TextView awayTeamNameTextView,
      @NonNull TextView eventDateTimeTextView, @NonNull ImageView homeServingImageView,
      @NonNull TextView homeTeamNameTextView, @NonNull ImageView liveIconImageView,
      @NonNull View overlayView, @NonNull LinearLayout rightContainer,
      @NonNull TextView scoreTextView, @NonNull TextView singleEventNameTextView,
      @NonNull ImageView sportIcon, @NonNull TextView versusTextView) {
    this.rootView = rootView;
    this.awayServingImageView = awayServingImageView;
    this.awayTeamNameTextView = awayTeamNameTextView;
    this.eventDateTimeTextView = eventDateTimeTextView;
    this.homeServingImageView = homeServingImageView;
    this.homeTeamNameTextView = homeTeamNameTextView;
    this.liveIconImageView = liveIconImageView;
    this.overlayView = overlayView;
    this.rightContainer = rightContainer;
    this.scoreTextView = scoreTextView;
    this.singleEventNameTextView = singleEventNameTextView;
    this.sportIcon = sportIcon;
    this.versusTextView = versusTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfferStreamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfferStreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, since attachToRoot is false. The explicit addView
    // attaches when requested and fails if parent is null.
    View root = inflater.inflate(R.layout.list_offer_stream_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfferStreamItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // All twelve lookups follow the same pattern: set id, search, break on null. Because id is
    // overwritten before each search, its value at a break always names the child that was just
    // missing.
    missingId: {
      id = R.id.awayServingImageView;
      // Each typed local receives an unchecked generic result. A child whose real class does not
      // match, such as a non-ImageView here, throws ClassCastException rather than breaking out.
      ImageView awayServingImageView = ViewBindings.findChildViewById(rootView, id);
      if (awayServingImageView == null) {
        break missingId;
      }

      id = R.id.awayTeamNameTextView;
      TextView awayTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamNameTextView == null) {
        break missingId;
      }

      id = R.id.eventDateTimeTextView;
      TextView eventDateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTimeTextView == null) {
        break missingId;
      }

      id = R.id.homeServingImageView;
      ImageView homeServingImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeServingImageView == null) {
        break missingId;
      }

      id = R.id.homeTeamNameTextView;
      TextView homeTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamNameTextView == null) {
        break missingId;
      }

      id = R.id.liveIconImageView;
      ImageView liveIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (liveIconImageView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      // The only lookup typed as plain View, so no type check applies beyond the view existing.
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.singleEventNameTextView;
      TextView singleEventNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (singleEventNameTextView == null) {
        break missingId;
      }

      id = R.id.sportIcon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.versusTextView;
      TextView versusTextView = ViewBindings.findChildViewById(rootView, id);
      if (versusTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Only then is the root cast to ConstraintLayout,
      // so a wrong root type surfaces after all children are found.
      return new ListOfferStreamItemBinding((ConstraintLayout) rootView, awayServingImageView,
          awayTeamNameTextView, eventDateTimeTextView, homeServingImageView, homeTeamNameTextView,
          liveIconImageView, overlayView, rightContainer, scoreTextView, singleEventNameTextView,
          sportIcon, versusTextView);
    }
    // For example, if the layout lacks versusTextView but has the other eleven children, every
    // earlier check passes and id ends at R.id.versusTextView, which becomes the reported name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
