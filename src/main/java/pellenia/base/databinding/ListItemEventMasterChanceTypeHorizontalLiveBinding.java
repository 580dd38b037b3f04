/*
 * Gives typed access to every child view of one inflated list-item layout, so callers reach each
 * view through a field instead of searching by id each time. Either inflate method turns the
 * layout resource into a view tree, may add it to a parent, and then hands the root to bind. bind
 * looks up each required child by id and either builds the binding or throws an error that names
 * the first id it could not find. The constructor is private and only bind calls it, so every
 * instance holds a non-null reference for each field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.FadingGradientTextView;
import pellenia.base.components.ScoreTableComponent;

/**
 * Instances are built only through bind, directly or by way of inflate, and do not change
 * afterwards because every field is final.
 */
public final class ListItemEventMasterChanceTypeHorizontalLiveBinding implements ViewBinding {
  /**
   * This is the only view without a public field, so callers reach it through getRoot; it is the
   * same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailField1;

  @NonNull
  public final TextView detailField2;

  @NonNull
  public final LinearLayout eventFrame;

  @NonNull
  public final LinearLayout eventNoOddsFrame;

  /**
   * This frame is a RelativeLayout while its sibling frames are LinearLayouts, so code that sets
   * layout params on its children must use RelativeLayout.LayoutParams.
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
  public final TextView lblSidebet;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final ImageView livestreamMatchtracker;

  @NonNull
  public final ImageView livestreamVideo;

  @NonNull
  public final CardView mainCardview;

  @NonNull
  public final TextView noOdddsSidebet;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View noOddsFrameSpacing;

  @NonNull
  public final ImageView oddAnalysis;

  /**
   * This one is an AppCompatImageView rather than a plain ImageView, so AppCompat-specific methods
   * can be called on it without a cast.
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
  public final TextView resultScore;

  /**
   * Typed as a plain View, like noOddsFrameSpacing, so only base View methods are available here.
   */
  @NonNull
  public final View scoreDelimiter;

  @NonNull
  public final ImageView scoreServingTeam1;

  @NonNull
  public final ImageView scoreServingTeam2;

  /**
   * ScoreTableComponent is a custom view from the components package; the binding only holds the
   * reference and never configures it.
   */
  @NonNull
  public final ScoreTableComponent scoreTableComponent;

  @NonNull
  public final TextView secondSignLabel;

  @NonNull
  public final LinearLayout sidebetLayout;

  @NonNull
  public final LinearLayout team1Layout;

  /**
   * Both team name fields use the custom FadingGradientTextView type rather than TextView, so bind
   * casts them to that type when it assigns them.
   */
  @NonNull
  public final FadingGradientTextView team1Name;

  @NonNull
  public final LinearLayout team2Layout;

  @NonNull
  public final FadingGradientTextView team2Name;

  @NonNull
  public final LinearLayout teamsLayout;

  /**
   * Each argument reaches this constructor only after bind has checked it for null. The parameter
   * order must match the argument order in bind's return statement, because many parameters share
   * a type and a swapped pair would still compile.
   */
  private ListItemEventMasterChanceTypeHorizontalLiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailField1, @NonNull TextView detailField2, @NonNull LinearLayout eventFrame,
      @NonNull LinearLayout eventNoOddsFrame, @NonNull RelativeLayout eventOddsFrame,
      @NonNull LinearLayout eventOddsMoreFrame, @NonNull LinearLayout firstFieldContainer,
      @NonNull TextView headerMasterTipTypeAway, @NonNull TextView headerMasterTipTypeDraw,
      @NonNull TextView headerMasterTipTypeHome, @NonNull TextView lblSidebet,
      @NonNull ImageView liveIcon, @NonNull ImageView livestreamMatchtracker,
      @NonNull ImageView livestreamVideo, @NonNull CardView mainCardview,
      @NonNull TextView noOdddsSidebet, @NonNull View noOddsFrameSpacing,
      @NonNull ImageView oddAnalysis, @NonNull AppCompatImageView oddBetBuilder,
      @NonNull ImageView oddStats, @NonNull ImageView oddStatsAnalysis,
      @NonNull ImageView oddTipAwayIndicator, @NonNull ImageView oddTipDrawIndicator,
      @NonNull ImageView oddTipHomeIndicator, @NonNull ImageView oddTipLockAway,
      @NonNull ImageView oddTipLockDraw, @NonNull ImageView oddTipLockHome,
      @NonNull TextView oddTipRate1, @NonNull TextView oddTipRate2, @NonNull TextView oddTipRateDraw,
      @NonNull LinearLayout oddTypeBoxAway, @NonNull LinearLayout oddTypeBoxDraw,
      @NonNull LinearLayout oddTypeBoxHome, @NonNull TextView resultScore, @NonNull View scoreDelimiter,
      @NonNull ImageView scoreServingTeam1, @NonNull ImageView scoreServingTeam2,
      @NonNull ScoreTableComponent scoreTableComponent, @NonNull TextView secondSignLabel,
      @NonNull LinearLayout sidebetLayout, @NonNull LinearLayout team1Layout,
      @NonNull FadingGradientTextView team1Name, @NonNull LinearLayout team2Layout,
      @NonNull FadingGradientTextView team2Name, @NonNull LinearLayout teamsLayout) {
    this.rootView = rootView;
    this.detailField1 = detailField1;
    this.detailField2 = detailField2;
    this.eventFrame = eventFrame;
    this.eventNoOddsFrame = eventNoOddsFrame;
    this.eventOddsFrame = eventOddsFrame;
    this.eventOddsMoreFrame = eventOddsMoreFrame;
    this.firstFieldContainer = firstFieldContainer;
    this.headerMasterTipTypeAway = headerMasterTipTypeAway;
    this.headerMasterTipTypeDraw = headerMasterTipTypeDraw;
    this.headerMasterTipTypeHome = headerMasterTipTypeHome;
    this.lblSidebet = lblSidebet;
    this.liveIcon = liveIcon;
    this.livestreamMatchtracker = livestreamMatchtracker;
    this.livestreamVideo = livestreamVideo;
    this.mainCardview = mainCardview;
    this.noOdddsSidebet = noOdddsSidebet;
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
    this.resultScore = resultScore;
    this.scoreDelimiter = scoreDelimiter;
    this.scoreServingTeam1 = scoreServingTeam1;
    this.scoreServingTeam2 = scoreServingTeam2;
    this.scoreTableComponent = scoreTableComponent;
    this.secondSignLabel = secondSignLabel;
    this.sidebetLayout = sidebetLayout;
    this.team1Layout = team1Layout;
    this.team1Name = team1Name;
    this.team2Layout = team2Layout;
    this.team2Name = team2Name;
    this.teamsLayout = teamsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This overrides the View returned by ViewBinding.getRoot with the narrower LinearLayout type,
    // which matches the cast applied in bind.
    return rootView;
  }

  @NonNull
  public static ListItemEventMasterChanceTypeHorizontalLiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so any layout_*
    // attributes on the root element are dropped. The caller's container then applies its own
    // defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEventMasterChanceTypeHorizontalLiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops LayoutInflater from attaching the view itself. Passing parent still
    // lets the root's layout_* attributes become layout params suited to that parent, and
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.list_item_event_master_chance_type_horizontal_live, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after the optional addView. If a required child is missing, the exception
    // comes after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ListItemEventMasterChanceTypeHorizontalLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in a fixed order, so the error names the first missing id in that order. For
    // example, if both live_icon and odd_stats are absent, the loop stops at live_icon and reports
    // only that id. A view found under the right id but of another class fails differently: the
    // assignment to the typed local throws ClassCastException, and the labelled block is never
    // left.
    missingId: {
      id = R.id.detail_field_1;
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

      id = R.id.event_no_odds_frame;
      LinearLayout eventNoOddsFrame = ViewBindings.findChildViewById(rootView, id);
      if (eventNoOddsFrame == null) {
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

      id = R.id.lbl_sidebet;
      TextView lblSidebet = ViewBindings.findChildViewById(rootView, id);
      if (lblSidebet == null) {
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

      id = R.id.no_oddds_sidebet;
      TextView noOdddsSidebet = ViewBindings.findChildViewById(rootView, id);
      if (noOdddsSidebet == null) {
        break missingId;
      }

      id = R.id.no_odds_frame_spacing;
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
      ScoreTableComponent scoreTableComponent = ViewBindings.findChildViewById(rootView, id);
      if (scoreTableComponent == null) {
        break missingId;
      }

      id = R.id.second_sign_label;
      TextView secondSignLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondSignLabel == null) {
        break missingId;
      }

      id = R.id.sidebet_layout;
      LinearLayout sidebetLayout = ViewBindings.findChildViewById(rootView, id);
      if (sidebetLayout == null) {
        break missingId;
      }

      id = R.id.team1_layout;
      LinearLayout team1Layout = ViewBindings.findChildViewById(rootView, id);
      if (team1Layout == null) {
        break missingId;
      }

      id = R.id.team1_name;
      FadingGradientTextView team1Name = ViewBindings.findChildViewById(rootView, id);
      if (team1Name == null) {
        break missingId;
      }

      id = R.id.team2_layout;
      LinearLayout team2Layout = ViewBindings.findChildViewById(rootView, id);
      if (team2Layout == null) {
        break missingId;
      }

      id = R.id.team2_name;
      FadingGradientTextView team2Name = ViewBindings.findChildViewById(rootView, id);
      if (team2Name == null) {
        break missingId;
      }

      id = R.id.teams_layout;
      LinearLayout teamsLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamsLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException
      // here, after all child lookups have passed.
      return new ListItemEventMasterChanceTypeHorizontalLiveBinding((LinearLayout) rootView,
          detailField1, detailField2, eventFrame, eventNoOddsFrame, eventOddsFrame,
          eventOddsMoreFrame, firstFieldContainer, headerMasterTipTypeAway, headerMasterTipTypeDraw,
          headerMasterTipTypeHome, lblSidebet, liveIcon, livestreamMatchtracker, livestreamVideo,
          mainCardview, noOdddsSidebet, noOddsFrameSpacing, oddAnalysis, oddBetBuilder, oddStats,
          oddStatsAnalysis, oddTipAwayIndicator, oddTipDrawIndicator, oddTipHomeIndicator,
          oddTipLockAway, oddTipLockDraw, oddTipLockHome, oddTipRate1, oddTipRate2, oddTipRateDraw,
          oddTypeBoxAway, oddTypeBoxDraw, oddTypeBoxHome, resultScore, scoreDelimiter,
          scoreServingTeam1, scoreServingTeam2, scoreTableComponent, secondSignLabel, sidebetLayout,
          team1Layout, team1Name, team2Layout, team2Name, teamsLayout);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its resource name, in
    // the form package:type/entry. An id unknown to these resources would make it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, for example "Missing required view with ID:
    // <package>:id/live_icon", which points straight to the id missing from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
