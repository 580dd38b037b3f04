/*
 * Holds direct references to the views of the list_row_favourite_league layout, a RelativeLayout
 * row with league and region names, a region flag, a sport icon, the imgListDownUp image and a
 * right-hand LinearLayout. The inflate overloads build the view tree and pass it to bind, which
 * resolves six children by ID in a fixed order and fails on the first one absent. The root is
 * reachable both through getRoot and as rowFavouriteLeague, which hold the same object.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListRowFavouriteLeagueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView favouriteLeagueName;

  @NonNull
  public final ImageView favouriteLeagueRegionFlag;

  @NonNull
  public final ImageView favouriteLeagueSportIcon;

  @NonNull
  public final TextView favouriteRegionName;

  @NonNull
  public final LinearLayout favouriteRightLayout;

  @NonNull
  public final ImageView imgListDownUp;

  @NonNull
  public final RelativeLayout rowFavouriteLeague;

  private ListRowFavouriteLeagueBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView favouriteLeagueName, @NonNull ImageView favouriteLeagueRegionFlag,
      @NonNull ImageView favouriteLeagueSportIcon, @NonNull TextView favouriteRegionName,
      @NonNull LinearLayout favouriteRightLayout, @NonNull ImageView imgListDownUp,
      @NonNull RelativeLayout rowFavouriteLeague) {
    this.rootView = rootView;
    this.favouriteLeagueName = favouriteLeagueName;
    this.favouriteLeagueRegionFlag = favouriteLeagueRegionFlag;
    this.favouriteLeagueSportIcon = favouriteLeagueSportIcon;
    this.favouriteRegionName = favouriteRegionName;
    this.favouriteRightLayout = favouriteRightLayout;
    this.imgListDownUp = imgListDownUp;
    this.rowFavouriteLeague = rowFavouriteLeague;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowFavouriteLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowFavouriteLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call whatever the caller asked. The parent is used only for
    // layout params, and the row is attached by addView below, so when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.list_row_favourite_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowFavouriteLeagueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID that failed. If the
    // name and region flag resolve but the sport icon does not, the exception reports
    // favourite_league_sport_icon and the three later lookups never run.
    missingId: {
      id = R.id.favourite_league_name;
      TextView favouriteLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (favouriteLeagueName == null) {
        break missingId;
      }

      id = R.id.favourite_league_region_flag;
      ImageView favouriteLeagueRegionFlag = ViewBindings.findChildViewById(rootView, id);
      if (favouriteLeagueRegionFlag == null) {
        break missingId;
      }

      id = R.id.favourite_league_sport_icon;
      ImageView favouriteLeagueSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (favouriteLeagueSportIcon == null) {
        break missingId;
      }

      id = R.id.favourite_region_name;
      TextView favouriteRegionName = ViewBindings.findChildViewById(rootView, id);
      if (favouriteRegionName == null) {
        break missingId;
      }

      id = R.id.favourite_right_layout;
      // A view with this ID that is not a LinearLayout fails on assignment with ClassCastException
      // rather than taking the missing-view path.
      LinearLayout favouriteRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (favouriteRightLayout == null) {
        break missingId;
      }

      id = R.id.img_list_down_up;
      ImageView imgListDownUp = ViewBindings.findChildViewById(rootView, id);
      if (imgListDownUp == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout rowFavouriteLeague = (RelativeLayout) rootView;

      return new ListRowFavouriteLeagueBinding((RelativeLayout) rootView, favouriteLeagueName,
          favouriteLeagueRegionFlag, favouriteLeagueSportIcon, favouriteRegionName,
          favouriteRightLayout, imgListDownUp, rowFavouriteLeague);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
