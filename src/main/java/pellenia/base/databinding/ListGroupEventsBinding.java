/*
 * Binds the list_group_events layout, a LinearLayout root with seven required children, two of
 * them FadingGradientTextView labels. inflate creates the tree and passes it to bind. bind looks
 * up each child by id, stops at the first one missing and reports that id by resource name. A
 * returned instance exposes the children through public final fields and the root through getRoot.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.FadingGradientTextView;

public final class ListGroupEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryIcon;

  @NonNull
  public final LinearLayout eventsRegionLeagueContainer;

  @NonNull
  public final ImageView favouritesImageView;

  @NonNull
  public final ImageView imgListDownUp;

  @NonNull
  public final ImageView imgStatisticsTable;

  /**
   * The field type is also the cast type in bind. If the view under lbl_even_part_1 is of another
   * class, the assignment there throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final FadingGradientTextView lblEvenPart1;

  @NonNull
  public final FadingGradientTextView lblEvenPart2;

  /**
   * Private, so only bind creates instances, after every lookup has returned non-null.
   */
  private ListGroupEventsBinding(@NonNull LinearLayout rootView, @NonNull ImageView countryIcon,
      @NonNull LinearLayout eventsRegionLeagueContainer, @NonNull ImageView favouritesImageView,
      @NonNull ImageView imgListDownUp, @NonNull ImageView imgStatisticsTable,
      @NonNull FadingGradientTextView lblEvenPart1, @NonNull FadingGradientTextView lblEvenPart2) {
    this.rootView = rootView;
    this.countryIcon = countryIcon;
    this.eventsRegionLeagueContainer = eventsRegionLeagueContainer;
    this.favouritesImageView = favouritesImageView;
    this.imgListDownUp = imgListDownUp;
    this.imgStatisticsTable = imgStatisticsTable;
    this.lblEvenPart1 = lblEvenPart1;
    this.lblEvenPart2 = lblEvenPart2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. Attaching happens only through addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_group_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupEventsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order. With favourites_image_view and lbl_even_part_2 both missing, the
    // error reports favourites_image_view.
    missingId: {
      id = R.id.country_icon;
      ImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.events_region_league_container;
      LinearLayout eventsRegionLeagueContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventsRegionLeagueContainer == null) {
        break missingId;
      }

      id = R.id.favourites_image_view;
      ImageView favouritesImageView = ViewBindings.findChildViewById(rootView, id);
      if (favouritesImageView == null) {
        break missingId;
      }

      id = R.id.img_list_down_up;
      ImageView imgListDownUp = ViewBindings.findChildViewById(rootView, id);
      if (imgListDownUp == null) {
        break missingId;
      }

      id = R.id.img_statistics_table;
      ImageView imgStatisticsTable = ViewBindings.findChildViewById(rootView, id);
      if (imgStatisticsTable == null) {
        break missingId;
      }

      id = R.id.lbl_even_part_1;
      FadingGradientTextView lblEvenPart1 = ViewBindings.findChildViewById(rootView, id);
      if (lblEvenPart1 == null) {
        break missingId;
      }

      id = R.id.lbl_even_part_2;
      FadingGradientTextView lblEvenPart2 = ViewBindings.findChildViewById(rootView, id);
      if (lblEvenPart2 == null) {
        break missingId;
      }

      // The root cast follows the lookups, so a non-LinearLayout root is caught only when all
      // seven children exist.
      return new ListGroupEventsBinding((LinearLayout) rootView, countryIcon,
          eventsRegionLeagueContainer, favouritesImageView, imgListDownUp, imgStatisticsTable,
          lblEvenPart1, lblEvenPart2);
    }
    // The resource name of the failing id makes the message readable, for example ending in
    // "id/img_list_down_up".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
