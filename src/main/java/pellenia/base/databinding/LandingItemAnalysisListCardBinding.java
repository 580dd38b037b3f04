/*
 * Binds the landing_item_analysis_list_card layout, rooted in a CardView, to six children:
 * date-time, title, sport, region and league text views and a LinearLayout container. inflate
 * builds the layout and forwards its root to bind, and bind can also be applied to a root created
 * elsewhere. The children are resolved in one fixed order, and the object is constructed only once
 * all six are found, so no public field is ever null.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class LandingItemAnalysisListCardBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateTimeTextView;

  @NonNull
  public final TextView leagueLabel;

  /**
   * The only non-text child; callers needing LinearLayout methods get them here without a cast.
   */
  @NonNull
  public final LinearLayout oddPathContainer;

  @NonNull
  public final TextView regionLabel;

  @NonNull
  public final TextView sportLabel;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so bind is the only way to create an instance; the five TextView parameters must stay
   * in the same order as the arguments passed in bind.
   */
  private LandingItemAnalysisListCardBinding(@NonNull CardView rootView,
      @NonNull TextView dateTimeTextView, @NonNull TextView leagueLabel,
      @NonNull LinearLayout oddPathContainer, @NonNull TextView regionLabel,
      @NonNull TextView sportLabel, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dateTimeTextView = dateTimeTextView;
    this.leagueLabel = leagueLabel;
    this.oddPathContainer = oddPathContainer;
    this.regionLabel = regionLabel;
    this.sportLabel = sportLabel;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingItemAnalysisListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemAnalysisListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the card and not parent; attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.landing_item_analysis_list_card, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingItemAnalysisListCardBinding bind(@NonNull View rootView) {
    // On the first missing child, id keeps its resource id for the error below.
    int id;
    missingId: {
      // When more than one view is missing, the error names only the first in this order, starting
      // with dateTimeTextView.
      id = R.id.dateTimeTextView;
      TextView dateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTextView == null) {
        break missingId;
      }

      id = R.id.leagueLabel;
      TextView leagueLabel = ViewBindings.findChildViewById(rootView, id);
      if (leagueLabel == null) {
        break missingId;
      }

      id = R.id.oddPathContainer;
      LinearLayout oddPathContainer = ViewBindings.findChildViewById(rootView, id);
      if (oddPathContainer == null) {
        break missingId;
      }

      id = R.id.regionLabel;
      TextView regionLabel = ViewBindings.findChildViewById(rootView, id);
      if (regionLabel == null) {
        break missingId;
      }

      id = R.id.sportLabel;
      TextView sportLabel = ViewBindings.findChildViewById(rootView, id);
      if (sportLabel == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The CardView cast is reached only after all six lookups pass; any other root type throws a
      // ClassCastException here.
      return new LandingItemAnalysisListCardBinding((CardView) rootView, dateTimeTextView,
          leagueLabel, oddPathContainer, regionLabel, sportLabel, titleTextView);
    }
    // Example: if sportLabel is missing but the four earlier views exist, id still holds
    // R.id.sportLabel, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
