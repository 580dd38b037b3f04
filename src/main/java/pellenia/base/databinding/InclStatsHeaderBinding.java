/*
 * Binds R.layout.incl_stats_header: a LinearLayout root with a country icon, a league/cup name
 * FadingGradientTextView, and a sport icon and sport name. Both inflate overloads end in bind.
 * Bind looks up the four children in order and stops at the first missing one, throwing a
 * NullPointerException with its resource name, or returns a binding whose fields are all non-null.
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
import pellenia.base.components.FadingGradientTextView;

public final class InclStatsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryIcon;

  @NonNull
  public final FadingGradientTextView statsLeagueCupName;

  @NonNull
  public final ImageView statsSportIcon;

  @NonNull
  public final TextView statsSportName;

  private InclStatsHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView countryIcon,
      @NonNull FadingGradientTextView statsLeagueCupName, @NonNull ImageView statsSportIcon,
      @NonNull TextView statsSportName) {
    this.rootView = rootView;
    this.countryIcon = countryIcon;
    this.statsLeagueCupName = statsLeagueCupName;
    this.statsSportIcon = statsSportIcon;
    this.statsSportName = statsSportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclStatsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static InclStatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incl_stats_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclStatsHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookup order is country_icon, stats_league_cup_name, stats_sport_icon, stats_sport_name. For
    // example, with only stats_sport_icon missing, id ends as R.id.stats_sport_icon and
    // stats_sport_name is never searched.
    missingId: {
      id = R.id.country_icon;
      ImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.stats_league_cup_name;
      // Stats_league_cup_name must resolve to a FadingGradientTextView, while stats_sport_name
      // only needs to be a TextView.
      FadingGradientTextView statsLeagueCupName = ViewBindings.findChildViewById(rootView, id);
      if (statsLeagueCupName == null) {
        break missingId;
      }

      id = R.id.stats_sport_icon;
      ImageView statsSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (statsSportIcon == null) {
        break missingId;
      }

      id = R.id.stats_sport_name;
      TextView statsSportName = ViewBindings.findChildViewById(rootView, id);
      if (statsSportName == null) {
        break missingId;
      }

      // RootView is cast to LinearLayout only after all four children are found.
      return new InclStatsHeaderBinding((LinearLayout) rootView, countryIcon, statsLeagueCupName,
          statsSportIcon, statsSportName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
