/*
 * Gives typed, non-null references to the views of the
 * list_item_event_master_chance_type_top_events layout, so callers need no repeated view lookups.
 * A caller either inflates the layout through one of the inflate overloads, which pass the new
 * root to bind, or calls bind directly on a view already inflated from that layout. bind looks up
 * 41 required child views by id in a fixed order. It stops at the first one it cannot find and
 * throws a NullPointerException naming that id. Only when every lookup succeeds does it call the
 * private constructor, and the resulting object's final fields never change afterwards.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.ScoreTableComponent;

public final class ListItemEventMasterChanceTypeTopEventsBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; bind casts it to LinearLayout, so
   * the layout's outermost element must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is assigned once in the constructor from a lookup that
   * bind has already checked against null, so callers may use it without a null check.
   */
  @NonNull
  public final TextView detailField1;

  @NonNull
  public final TextView detailField2;

  @NonNull
  public final LinearLayout eventFrame;

  /**
   * Typed as RelativeLayout, unlike its LinearLayout sibling eventOddsMoreFrame; the layout must
   * declare a matching element type for this id or bind fails on the cast.
   */
  @NonNull
  public final RelativeLayout eventOddsFrame;

  @NonNull
  public final LinearLayout eventOddsMoreFrame;

  @NonNull
  public final LinearLayout firstFieldContainer;

  @NonNull
  public final TextView headerMasterTipTypeAway;

  @NonNull
  public final TextView headerMasterTipTypeDraw;

  @NonNull
  public final TextView headerMasterTipTypeHome;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final ImageView livestreamMatchtracker;

  @NonNull
  public final ImageView livestreamVideo;

  @NonNull
  public final CardView mainCardview;

  /**
   * Typed only as View, so any element type in the layout satisfies this lookup, but callers get
   * no widget-specific methods without a cast.
   */
  @NonNull
  public final View noOddsFrameSpacing;

  @NonNull
  public final ImageView oddAnalysis;

  /**
   * Declared as AppCompatImageView rather than ImageView, so callers can use its
   * AppCompat-specific methods without casting.
   */
  @NonNull
  public final AppCompatImageView oddBetBuilder;

  @NonNull
  public final ImageView oddStats;

  @NonNull
  public final ImageView oddStatsAnalysis;

  @NonNull
  public final ImageView oddTipAwayIndicator;

  @NonNull
  public final ImageView oddTipDrawIndicator;

  @NonNull
  public final ImageView oddTipHomeIndicator;

  @NonNull
  public final ImageView oddTipLockAway;

  @NonNull
  public final ImageView oddTipLockDraw;

  @NonNull
  public final ImageView oddTipLockHome;

  /**
   * The three rate texts are named 1, 2 and Draw, while the indicator, lock and box triples around
   * them are named Home, Draw and Away.
   */
  @NonNull
  public final TextView oddTipRate1;

  @NonNull
  public final TextView oddTipRate2;

  @NonNull
  public final TextView oddTipRateDraw;

  @NonNull
  public final LinearLayout oddTypeBoxAway;

  @NonNull
  public final LinearLayout oddTypeBoxDraw;

  @NonNull
  public final LinearLayout oddTypeBoxHome;

  @NonNull
  public final TextView overallName;

  @NonNull
  public final TextView resultScore;

  @NonNull
  public final View scoreDelimiter;

  @NonNull
  public final ImageView scoreServingTeam1;

  @NonNull
  public final ImageView scoreServingTeam2;

  /**
   * Typed as the project's own ScoreTableComponent, so the layout must place that component, not a
   * plain view, at score_table_component.
   */
  @NonNull
  public final ScoreTableComponent scoreTableComponent;

  @NonNull
  public final TextView secondSignLabel;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final TextView team1Name;

  @NonNull
  public final TextView team2Name;

  @NonNull
  public final ConstraintLayout teamsLayout;

  /**
   * Private, so bind is the only way to build an instance; it stores each reference unchanged and
   * does no lookup or validation itself. Parameters follow the fields' alphabetical order, and the
   * call in bind must match it exactly, because many neighbours share a type and a swap would
   * still compile.
   */
  private ListItemEventMasterChanceTypeTopEventsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailField1, @NonNull TextView detailField2,
      @NonNull LinearLayout eventFrame, @NonNull RelativeLayout eventOddsFrame,
      @NonNull LinearLayout eventOddsMoreFrame, @NonNull LinearLayout firstFieldContainer,
      @NonNull TextView headerMasterTipTypeAway, @NonNull TextView headerMasterTipTypeDraw,
      @NonNull TextView headerMasterTipTypeHome, @NonNull ImageView liveIcon,
      @NonNull ImageView livestreamMatchtracker, @NonNull ImageView livestreamVideo,
      @NonNull CardView mainCardview, @NonNull View noOddsFrameSpacing,
      @NonNull ImageView oddAnalysis, @NonNull AppCompatImageView oddBetBuilder,
      @NonNull ImageView oddStats, @NonNull ImageView oddStatsAnalysis,
      @NonNull ImageView oddTipAwayIndicator, @NonNull ImageView oddTipDrawIndicator,
      @NonNull ImageView oddTipHomeIndicator, @NonNull ImageView oddTipLockAway,
      @NonNull ImageView oddTipLockDraw, @NonNull ImageView oddTipLockHome,
      @NonNull TextView oddTipRate1, @NonNull TextView oddTipRate2,
      @NonNull TextView oddTipRateDraw, @NonNull LinearLayout oddTypeBoxAway,
      @NonNull LinearLayout oddTypeBoxDraw, @NonNull LinearLayout oddTypeBoxHome,
      @NonNull TextView overallName, @NonNull TextView resultScore,
      @NonNull View scoreDelimiter, @NonNull ImageView scoreServingTeam1,
      @NonNull ImageView scoreServingTeam2, @NonNull ScoreTableComponent scoreTableComponent,
      @NonNull TextView secondSignLabel, @NonNull ImageView sportIcon, @NonNull TextView team1Name,
      @NonNull TextView team2Name, @NonNull ConstraintLayout teamsLayout) {
    this.rootView = rootView;
    this.detailField1 = detailField1;
    this.detailField2 = detailField2;
    this.eventFrame = eventFrame;
    this.eventOddsFrame = eventOddsFrame;
    this.eventOddsMoreFrame = eventOddsMoreFrame;
    this.firstFieldContainer = firstFieldContainer;
    this.headerMasterTipTypeAway = headerMasterTipTypeAway;
    this.headerMasterTipTypeDraw = headerMasterTipTypeDraw;
    this.headerMasterTipTypeHome = headerMasterTipTypeHome;
    this.liveIcon = liveIcon;
    this.livestreamMatchtracker = livestreamMatchtracker;
    this.livestreamVideo = livestreamVideo;
    this.mainCardview = mainCardview;
    this.noOddsFrameSpacing = noOddsFrameSpacing;
    this.oddAnalysis = oddAnalysis;
    this.oddBetBuilder = oddBetBuilder;
    this.oddStats = oddStats;
    this.oddStatsAnalysis = oddStatsAnalysis;
    this.oddTipAwayIndicator = oddTipAwayIndicator;
    this.oddTipDrawIndicator = oddTipDrawIndicator;
    this.oddTipHomeIndicator = oddTipHomeIndicator;
    this.oddTipLockAway = oddTipLockAway;
    this.oddTipLockDraw = oddTipLockDraw;
    this.oddTipLockHome = oddTipLockHome;
    this.oddTipRate1 = oddTipRate1;
    this.oddTipRate2 = oddTipRate2;
    this.oddTipRateDraw = oddTipRateDraw;
    this.oddTypeBoxAway = oddTypeBoxAway;
    this.oddTypeBoxDraw = oddTypeBoxDraw;
    this.oddTypeBoxHome = oddTypeBoxHome;
    this.overallName = overallName;
    this.resultScore = resultScore;
    this.scoreDelimiter = scoreDelimiter;
    this.scoreServingTeam1 = scoreServingTeam1;
    this.scoreServingTeam2 = scoreServingTeam2;
    this.scoreTableComponent = scoreTableComponent;
    this.secondSignLabel = secondSignLabel;
    this.sportIcon = sportIcon;
    this.team1Name = team1Name;
    this.team2Name = team2Name;
    this.teamsLayout = teamsLayout;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container from which to build layout params, and
   * the root's own layout attributes are not applied; use the three-argument form when the row's
   * container is known.
   */
  @NonNull
  public static ListItemEventMasterChanceTypeTopEventsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds; when attachToParent is true, parent must be
   * non-null, otherwise addView is called on null and throws.
   */
  @NonNull
  public static ListItemEventMasterChanceTypeTopEventsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Passing false
    // keeps inflate from attaching and from returning the parent instead of the new item root,
    // which bind needs as its argument.
    View root = inflater.inflate(R.layout.list_item_event_master_chance_type_top_events, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the item view whether or not it
      // joins the parent.
      parent.addView(root);
    }
    // A missing child surfaces here as the NullPointerException from bind; if attachToParent was
    // true, the root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on one produced by inflate; a
   * view from another layout fails at its first missing id. Lookups run in the declared order, so
   * when several ids are missing only the first in that order is reported.
   */
  @NonNull
  public static ListItemEventMasterChanceTypeTopEventsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The block can end normally only through the return after the last lookup, so reaching the
    // code after it always means that some lookup returned null.
    missingId: {
      // id is updated before every lookup so that, at a break, it holds exactly the id that
      // failed. For example, with detail_field_1 and detail_field_2 found but event_frame missing,
      // the third break leaves id at R.id.event_frame.
      id = R.id.detail_field_1;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The result is cast to the declared type on assignment, so a view of the wrong
      // widget class throws ClassCastException here instead of taking the missing-id path.
      TextView detailField1 = ViewBindings.findChildViewById(rootView, id);
      if (detailField1 == null) {
        break missingId;
      }

      id = R.id.detail_field_2;
      TextView detailField2 = ViewBindings.findChildViewById(rootView, id);
      if (detailField2 == null) {
        break missingId;
      }

      id = R.id.event_frame;
      LinearLayout eventFrame = ViewBindings.findChildViewById(rootView, id);
      if (eventFrame == null) {
        break missingId;
      }

      id = R.id.event_odds_frame;
      RelativeLayout eventOddsFrame = ViewBindings.findChildViewById(rootView, id);
      if (eventOddsFrame == null) {
        break missingId;
      }

      id = R.id.event_odds_more_frame;
      LinearLayout eventOddsMoreFrame = ViewBindings.findChildViewById(rootView, id);
      if (eventOddsMoreFrame == null) {
        break missingId;
      }

      id = R.id.first_field_container;
      LinearLayout firstFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstFieldContainer == null) {
        break missingId;
      }

      id = R.id.header_master_tip_type_away;
      TextView headerMasterTipTypeAway = ViewBindings.findChildViewById(rootView, id);
      if (headerMasterTipTypeAway == null) {
        break missingId;
      }

      id = R.id.header_master_tip_type_draw;
      TextView headerMasterTipTypeDraw = ViewBindings.findChildViewById(rootView, id);
      if (headerMasterTipTypeDraw == null) {
        break missingId;
      }

      id = R.id.header_master_tip_type_home;
      TextView headerMasterTipTypeHome = ViewBindings.findChildViewById(rootView, id);
      if (headerMasterTipTypeHome == null) {
        break missingId;
      }

      id = R.id.live_icon;
      ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.livestream_matchtracker;
      ImageView livestreamMatchtracker = ViewBindings.findChildViewById(rootView, id);
      if (livestreamMatchtracker == null) {
        break missingId;
      }

      id = R.id.livestream_video;
      ImageView livestreamVideo = ViewBindings.findChildViewById(rootView, id);
      if (livestreamVideo == null) {
        break missingId;
      }

      id = R.id.main_cardview;
      CardView mainCardview = ViewBindings.findChildViewById(rootView, id);
      if (mainCardview == null) {
        break missingId;
      }

      id = R.id.no_odds_frame_spacing;
      // Because this lookup is typed as View, it can only fail by absence, never by a wrong widget
      // class.
      View noOddsFrameSpacing = ViewBindings.findChildViewById(rootView, id);
      if (noOddsFrameSpacing == null) {
        break missingId;
      }

      id = R.id.odd_analysis;
      ImageView oddAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (oddAnalysis == null) {
        break missingId;
      }

      id = R.id.odd_bet_builder;
      // The found view must be an AppCompatImageView or a subclass of it; a plain ImageView under
      // this id fails the cast on assignment.
      AppCompatImageView oddBetBuilder = ViewBindings.findChildViewById(rootView, id);
      if (oddBetBuilder == null) {
        break missingId;
      }

      id = R.id.odd_stats;
      ImageView oddStats = ViewBindings.findChildViewById(rootView, id);
      if (oddStats == null) {
        break missingId;
      }

      id = R.id.odd_stats_analysis;
      ImageView oddStatsAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (oddStatsAnalysis == null) {
        break missingId;
      }

      id = R.id.odd_tip_away_indicator;
      ImageView oddTipAwayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (oddTipAwayIndicator == null) {
        break missingId;
      }

      id = R.id.odd_tip_draw_indicator;
      ImageView oddTipDrawIndicator = ViewBindings.findChildViewById(rootView, id);
      if (oddTipDrawIndicator == null) {
        break missingId;
      }

      id = R.id.odd_tip_home_indicator;
      ImageView oddTipHomeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (oddTipHomeIndicator == null) {
        break missingId;
      }

      id = R.id.odd_tip_lock_away;
      ImageView oddTipLockAway = ViewBindings.findChildViewById(rootView, id);
      if (oddTipLockAway == null) {
        break missingId;
      }

      id = R.id.odd_tip_lock_draw;
      ImageView oddTipLockDraw = ViewBindings.findChildViewById(rootView, id);
      if (oddTipLockDraw == null) {
        break missingId;
      }

      id = R.id.odd_tip_lock_home;
      ImageView oddTipLockHome = ViewBindings.findChildViewById(rootView, id);
      if (oddTipLockHome == null) {
        break missingId;
      }

      id = R.id.odd_tip_rate_1;
      TextView oddTipRate1 = ViewBindings.findChildViewById(rootView, id);
      if (oddTipRate1 == null) {
        break missingId;
      }

      id = R.id.odd_tip_rate_2;
      TextView oddTipRate2 = ViewBindings.findChildViewById(rootView, id);
      if (oddTipRate2 == null) {
        break missingId;
      }

      id = R.id.odd_tip_rate_draw;
      TextView oddTipRateDraw = ViewBindings.findChildViewById(rootView, id);
      if (oddTipRateDraw == null) {
        break missingId;
      }

      id = R.id.odd_type_box_away;
      LinearLayout oddTypeBoxAway = ViewBindings.findChildViewById(rootView, id);
      if (oddTypeBoxAway == null) {
        break missingId;
      }

      id = R.id.odd_type_box_draw;
      LinearLayout oddTypeBoxDraw = ViewBindings.findChildViewById(rootView, id);
      if (oddTypeBoxDraw == null) {
        break missingId;
      }

      id = R.id.odd_type_box_home;
      LinearLayout oddTypeBoxHome = ViewBindings.findChildViewById(rootView, id);
      if (oddTypeBoxHome == null) {
        break missingId;
      }

      id = R.id.overall_name;
      TextView overallName = ViewBindings.findChildViewById(rootView, id);
      if (overallName == null) {
        break missingId;
      }

      id = R.id.result_score;
      TextView resultScore = ViewBindings.findChildViewById(rootView, id);
      if (resultScore == null) {
        break missingId;
      }

      id = R.id.score_delimiter;
      View scoreDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (scoreDelimiter == null) {
        break missingId;
      }

      id = R.id.score_serving_team1;
      ImageView scoreServingTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreServingTeam1 == null) {
        break missingId;
      }

      id = R.id.score_serving_team2;
      ImageView scoreServingTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreServingTeam2 == null) {
        break missingId;
      }

      id = R.id.score_table_component;
      // The same null check as the other lookups; the layout must have created the
      // ScoreTableComponent during inflation for it to be found here.
      ScoreTableComponent scoreTableComponent = ViewBindings.findChildViewById(rootView, id);
      if (scoreTableComponent == null) {
        break missingId;
      }

      id = R.id.second_sign_label;
      TextView secondSignLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondSignLabel == null) {
        break missingId;
      }

      id = R.id.sport_icon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.team1_name;
      TextView team1Name = ViewBindings.findChildViewById(rootView, id);
      if (team1Name == null) {
        break missingId;
      }

      id = R.id.team2_name;
      TextView team2Name = ViewBindings.findChildViewById(rootView, id);
      if (team2Name == null) {
        break missingId;
      }

      // teams_layout is the last lookup, so a layout missing only this view still runs all 40
      // earlier lookups before failing.
      id = R.id.teams_layout;
      ConstraintLayout teamsLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamsLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and this happens
      // only after all 41 lookups succeed. Adding a view needs a field, a constructor parameter
      // and assignment, a lookup block and an argument here, each in the same position.
      return new ListItemEventMasterChanceTypeTopEventsBinding((LinearLayout) rootView, detailField1,
          detailField2, eventFrame, eventOddsFrame, eventOddsMoreFrame, firstFieldContainer,
          headerMasterTipTypeAway, headerMasterTipTypeDraw, headerMasterTipTypeHome, liveIcon,
          livestreamMatchtracker, livestreamVideo, mainCardview, noOddsFrameSpacing, oddAnalysis,
          oddBetBuilder, oddStats, oddStatsAnalysis, oddTipAwayIndicator, oddTipDrawIndicator,
          oddTipHomeIndicator, oddTipLockAway, oddTipLockDraw, oddTipLockHome, oddTipRate1,
          oddTipRate2, oddTipRateDraw, oddTypeBoxAway, oddTypeBoxDraw, oddTypeBoxHome, overallName,
          resultScore, scoreDelimiter, scoreServingTeam1, scoreServingTeam2, scoreTableComponent,
          secondSignLabel, sportIcon, team1Name, team2Name, teamsLayout);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message names the layout id rather than a bare integer; in the
    // example above it ends in id/event_frame.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although no null was dereferenced, so code that handles a
    // missing-view failure must catch that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
