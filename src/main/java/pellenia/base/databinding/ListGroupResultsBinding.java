/*
 * Binds the list_group_results layout, a LinearLayout root with six required children. Its ids
 * match those of list_group_events except that favourites_image_view is absent, and both labels
 * are plain TextView. inflate passes the new tree to bind. bind checks the children in order and
 * throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListGroupResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryIcon;

  @NonNull
  public final LinearLayout eventsRegionLeagueContainer;

  @NonNull
  public final ImageView imgListDownUp;

  @NonNull
  public final ImageView imgStatisticsTable;

  /**
   * Plain TextView here, where list_group_events expects FadingGradientTextView under the same id.
   * Any TextView subclass found here is accepted.
   */
  @NonNull
  public final TextView lblEvenPart1;

  @NonNull
  public final TextView lblEvenPart2;

  private ListGroupResultsBinding(@NonNull LinearLayout rootView, @NonNull ImageView countryIcon,
      @NonNull LinearLayout eventsRegionLeagueContainer, @NonNull ImageView imgListDownUp,
      @NonNull ImageView imgStatisticsTable, @NonNull TextView lblEvenPart1,
      @NonNull TextView lblEvenPart2) {
    this.rootView = rootView;
    this.countryIcon = countryIcon;
    this.eventsRegionLeagueContainer = eventsRegionLeagueContainer;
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
  public static ListGroupResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching requires a non-null parent. Without attaching, parent only supplies layout params to
   * the inflated root.
   */
  @NonNull
  public static ListGroupResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_group_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupResultsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Each failed lookup breaks out with id set to that child. If both country_icon and
    // img_statistics_table are missing, country_icon is reported.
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
      TextView lblEvenPart1 = ViewBindings.findChildViewById(rootView, id);
      if (lblEvenPart1 == null) {
        break missingId;
      }

      id = R.id.lbl_even_part_2;
      TextView lblEvenPart2 = ViewBindings.findChildViewById(rootView, id);
      if (lblEvenPart2 == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a wrong root type shows up as
      // ClassCastException here.
      return new ListGroupResultsBinding((LinearLayout) rootView, countryIcon,
          eventsRegionLeagueContainer, imgListDownUp, imgStatisticsTable, lblEvenPart1, lblEvenPart2);
    }
    // Names the missing child by resource name, such as "…:id/lbl_even_part_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
