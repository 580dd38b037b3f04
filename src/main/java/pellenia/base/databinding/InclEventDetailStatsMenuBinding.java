/*
 * Gives typed access to the views of the incl_event_detail_stats_menu layout, whose root is a
 * LinearLayout and which holds four RelativeLayout views and four TextView views. Callers either
 * call inflate, which always ends in bind, or pass a view they already inflated straight to bind.
 * bind finds every required child by id before it builds the instance, so a finished binding never
 * carries a null field. If a child is missing, bind throws a NullPointerException that names that
 * child's id.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class InclEventDetailStatsMenuBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and handed out through getRoot, and bind fills it
   * by casting the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout detailStatsMenuH2h;

  @NonNull
  public final TextView detailStatsMenuH2hTitle;

  @NonNull
  public final RelativeLayout detailStatsMenuPlayers;

  @NonNull
  public final TextView detailStatsMenuPlayersTitle;

  @NonNull
  public final RelativeLayout detailStatsMenuTable;

  @NonNull
  public final TextView detailStatsMenuTableTitle;

  @NonNull
  public final RelativeLayout detailStatsMenuTeams;

  @NonNull
  public final TextView detailStatsMenuTeamsTitle;

  /**
   * Same object as rootView: bind assigns the cast root to this field instead of looking it up as
   * a child.
   */
  @NonNull
  public final LinearLayout offerMenu;

  /**
   * Private, so instances come only from bind, and only after every lookup there has succeeded.
   */
  private InclEventDetailStatsMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout detailStatsMenuH2h, @NonNull TextView detailStatsMenuH2hTitle,
      @NonNull RelativeLayout detailStatsMenuPlayers,
      @NonNull TextView detailStatsMenuPlayersTitle, @NonNull RelativeLayout detailStatsMenuTable,
      @NonNull TextView detailStatsMenuTableTitle, @NonNull RelativeLayout detailStatsMenuTeams,
      @NonNull TextView detailStatsMenuTeamsTitle, @NonNull LinearLayout offerMenu) {
    this.rootView = rootView;
    this.detailStatsMenuH2h = detailStatsMenuH2h;
    this.detailStatsMenuH2hTitle = detailStatsMenuH2hTitle;
    this.detailStatsMenuPlayers = detailStatsMenuPlayers;
    this.detailStatsMenuPlayersTitle = detailStatsMenuPlayersTitle;
    this.detailStatsMenuTable = detailStatsMenuTable;
    this.detailStatsMenuTableTitle = detailStatsMenuTableTitle;
    this.detailStatsMenuTeams = detailStatsMenuTeams;
    this.detailStatsMenuTeamsTitle = detailStatsMenuTeamsTitle;
    this.offerMenu = offerMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one and stays detached.
   */
  @NonNull
  public static InclEventDetailStatsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand when asked, so bind receives
   * the layout's own root rather than the parent. Passing the parent still lets the inflater build
   * matching layout params. Calling with attachToParent true and a null parent fails at addView
   * with a NullPointerException.
   */
  @NonNull
  public static InclEventDetailStatsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incl_event_detail_stats_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order, and the first null result breaks out with id still
   * holding that child's id. If both the players view and the teams title are absent, the message
   * names only the players view. A root that is not a LinearLayout throws ClassCastException, but
   * only after all eight lookups succeed.
   */
  @NonNull
  public static InclEventDetailStatsMenuBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.detail_stats_menu_h2h;
      RelativeLayout detailStatsMenuH2h = ViewBindings.findChildViewById(rootView, id);
      if (detailStatsMenuH2h == null) {
        break missingId;
      }

      id = R.id.detail_stats_menu_h2h_title;
      TextView detailStatsMenuH2hTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailStatsMenuH2hTitle == null) {
        break missingId;
      }

      id = R.id.detail_stats_menu_players;
      RelativeLayout detailStatsMenuPlayers = ViewBindings.findChildViewById(rootView, id);
      if (detailStatsMenuPlayers == null) {
        break missingId;
      }

      id = R.id.detail_stats_menu_players_title;
      TextView detailStatsMenuPlayersTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailStatsMenuPlayersTitle == null) {
        break missingId;
      }

      id = R.id.detail_stats_menu_table;
      RelativeLayout detailStatsMenuTable = ViewBindings.findChildViewById(rootView, id);
      if (detailStatsMenuTable == null) {
        break missingId;
      }

      id = R.id.detail_stats_menu_table_title;
      TextView detailStatsMenuTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailStatsMenuTableTitle == null) {
        break missingId;
      }

      id = R.id.detail_stats_menu_teams;
      RelativeLayout detailStatsMenuTeams = ViewBindings.findChildViewById(rootView, id);
      if (detailStatsMenuTeams == null) {
        break missingId;
      }

      id = R.id.detail_stats_menu_teams_title;
      TextView detailStatsMenuTeamsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailStatsMenuTeamsTitle == null) {
        break missingId;
      }

      LinearLayout offerMenu = (LinearLayout) rootView;

      return new InclEventDetailStatsMenuBinding((LinearLayout) rootView, detailStatsMenuH2h,
          detailStatsMenuH2hTitle, detailStatsMenuPlayers, detailStatsMenuPlayersTitle,
          detailStatsMenuTable, detailStatsMenuTableTitle, detailStatsMenuTeams,
          detailStatsMenuTeamsTitle, offerMenu);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
