/*
 * Turns the inflated layout R.layout.incl_event_detail_prematch_expanded into one object whose
 * final fields hold typed references to its root and to eighteen child views found by id. Both
 * inflate overloads end in bind, which is also the entry point when the view tree already exists.
 * bind resolves every child before it calls the private constructor, so a finished instance never
 * holds a null view. Nothing changes after construction, and the binding keeps no state beyond the
 * view references it was given.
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
import pellenia.base.components.FadingGradientTextView;

public final class InclEventDetailPrematchExpandedBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as prematchExpandedContainer, because bind casts
   * the one incoming rootView into both fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView awayTeamIcon;

  @NonNull
  public final FadingGradientTextView awayTeamNameLabel;

  @NonNull
  public final LinearLayout awayTeamNameLayout;

  @NonNull
  public final TextView countryNameLabel;

  @NonNull
  public final ImageView detailOfferExpandedDatetimeIcon;

  @NonNull
  public final TextView detailOfferExpandedLeagueDash;

  @NonNull
  public final LinearLayout detailOfferExpandedTeamsLayout;

  @NonNull
  public final TextView eventDatetimeLabel;

  @NonNull
  public final ImageView homeTeamIcon;

  @NonNull
  public final FadingGradientTextView homeTeamNameLabel;

  @NonNull
  public final LinearLayout homeTeamNameLayout;

  @NonNull
  public final ImageView leagueIcon;

  @NonNull
  public final TextView leagueNameLabel;

  @NonNull
  public final ImageView liveBet;

  @NonNull
  public final ImageView livestreamVideoPrematch;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot() refer
   * to a single RelativeLayout.
   */
  @NonNull
  public final RelativeLayout prematchExpandedContainer;

  @NonNull
  public final TextView sportNameLabel;

  @NonNull
  public final LinearLayout teamIconsContainer;

  @NonNull
  public final View teamNamesSpacer;

  private InclEventDetailPrematchExpandedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView awayTeamIcon, @NonNull FadingGradientTextView awayTeamNameLabel,
      @NonNull LinearLayout awayTeamNameLayout, @NonNull TextView countryNameLabel,
      @NonNull ImageView detailOfferExpandedDatetimeIcon,
      @NonNull TextView detailOfferExpandedLeagueDash,
      @NonNull LinearLayout detailOfferExpandedTeamsLayout, @NonNull TextView eventDatetimeLabel,
      @NonNull ImageView homeTeamIcon, @NonNull FadingGradientTextView homeTeamNameLabel,
      @NonNull LinearLayout homeTeamNameLayout, @NonNull ImageView leagueIcon,
      @NonNull TextView leagueNameLabel, @NonNull ImageView liveBet,
      @NonNull ImageView livestreamVideoPrematch, @NonNull RelativeLayout prematchExpandedContainer,
      @NonNull TextView sportNameLabel, @NonNull LinearLayout teamIconsContainer,
      @NonNull View teamNamesSpacer) {
    this.rootView = rootView;
    this.awayTeamIcon = awayTeamIcon;
    this.awayTeamNameLabel = awayTeamNameLabel;
    this.awayTeamNameLayout = awayTeamNameLayout;
    this.countryNameLabel = countryNameLabel;
    this.detailOfferExpandedDatetimeIcon = detailOfferExpandedDatetimeIcon;
    this.detailOfferExpandedLeagueDash = detailOfferExpandedLeagueDash;
    this.detailOfferExpandedTeamsLayout = detailOfferExpandedTeamsLayout;
    this.eventDatetimeLabel = eventDatetimeLabel;
    this.homeTeamIcon = homeTeamIcon;
    this.homeTeamNameLabel = homeTeamNameLabel;
    this.homeTeamNameLayout = homeTeamNameLayout;
    this.leagueIcon = leagueIcon;
    this.leagueNameLabel = leagueNameLabel;
    this.liveBet = liveBet;
    this.livestreamVideoPrematch = livestreamVideoPrematch;
    this.prematchExpandedContainer = prematchExpandedContainer;
    this.sportNameLabel = sportNameLabel;
    this.teamIconsContainer = teamIconsContainer;
    this.teamNamesSpacer = teamNamesSpacer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static InclEventDetailPrematchExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the parent.addView call throws
   * NullPointerException.
   */
  @NonNull
  public static InclEventDetailPrematchExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params, but always with attach false.
    // Inflating with attach true would return the parent rather than the layout's own root, and
    // bind needs that root; it is added by hand below instead.
    View root = inflater.inflate(R.layout.incl_event_detail_prematch_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in a fixed order and stops at the first one missing, so only that first
   * absent id appears in the message even if several are gone. Example: if away_team_icon is found
   * but away_team_name_label is not, id still holds R.id.away_team_name_label when the block is
   * left. getResourceName then turns it into the full package:type/entry name used in the
   * exception.
   */
  @NonNull
  public static InclEventDetailPrematchExpandedBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.away_team_icon;
      ImageView awayTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamIcon == null) {
        break missingId;
      }

      id = R.id.away_team_name_label;
      FadingGradientTextView awayTeamNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamNameLabel == null) {
        break missingId;
      }

      id = R.id.away_team_name_layout;
      LinearLayout awayTeamNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamNameLayout == null) {
        break missingId;
      }

      id = R.id.country_name_label;
      TextView countryNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryNameLabel == null) {
        break missingId;
      }

      id = R.id.detail_offer_expanded_datetime_icon;
      ImageView detailOfferExpandedDatetimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailOfferExpandedDatetimeIcon == null) {
        break missingId;
      }

      id = R.id.detail_offer_expanded_league_dash;
      TextView detailOfferExpandedLeagueDash = ViewBindings.findChildViewById(rootView, id);
      if (detailOfferExpandedLeagueDash == null) {
        break missingId;
      }

      id = R.id.detail_offer_expanded_teams_layout;
      LinearLayout detailOfferExpandedTeamsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailOfferExpandedTeamsLayout == null) {
        break missingId;
      }

      id = R.id.event_datetime_label;
      TextView eventDatetimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (eventDatetimeLabel == null) {
        break missingId;
      }

      id = R.id.home_team_icon;
      ImageView homeTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamIcon == null) {
        break missingId;
      }

      id = R.id.home_team_name_label;
      FadingGradientTextView homeTeamNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamNameLabel == null) {
        break missingId;
      }

      id = R.id.home_team_name_layout;
      LinearLayout homeTeamNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamNameLayout == null) {
        break missingId;
      }

      id = R.id.league_icon;
      ImageView leagueIcon = ViewBindings.findChildViewById(rootView, id);
      if (leagueIcon == null) {
        break missingId;
      }

      id = R.id.league_name_label;
      TextView leagueNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (leagueNameLabel == null) {
        break missingId;
      }

      id = R.id.liveBet;
      ImageView liveBet = ViewBindings.findChildViewById(rootView, id);
      if (liveBet == null) {
        break missingId;
      }

      id = R.id.livestream_video_prematch;
      ImageView livestreamVideoPrematch = ViewBindings.findChildViewById(rootView, id);
      if (livestreamVideoPrematch == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type fails here
      // with ClassCastException, before sport_name_label and the later children are searched.
      RelativeLayout prematchExpandedContainer = (RelativeLayout) rootView;

      id = R.id.sport_name_label;
      TextView sportNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (sportNameLabel == null) {
        break missingId;
      }

      id = R.id.team_icons_container;
      LinearLayout teamIconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamIconsContainer == null) {
        break missingId;
      }

      id = R.id.team_names_spacer;
      View teamNamesSpacer = ViewBindings.findChildViewById(rootView, id);
      if (teamNamesSpacer == null) {
        break missingId;
      }

      // Reached only when no break fired, so every local is non-null. rootView is cast again for
      // the private root field, giving the same object as prematchExpandedContainer.
      return new InclEventDetailPrematchExpandedBinding((RelativeLayout) rootView, awayTeamIcon,
          awayTeamNameLabel, awayTeamNameLayout, countryNameLabel, detailOfferExpandedDatetimeIcon,
          detailOfferExpandedLeagueDash, detailOfferExpandedTeamsLayout, eventDatetimeLabel,
          homeTeamIcon, homeTeamNameLabel, homeTeamNameLayout, leagueIcon, leagueNameLabel,
          liveBet, livestreamVideoPrematch, prematchExpandedContainer, sportNameLabel,
          teamIconsContainer, teamNamesSpacer);
    }
    // Runs only after a break, so id names the first child that was not found; later lookups were
    // never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
