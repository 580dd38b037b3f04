/*
 * Wraps an inflated event analysis layout in an object that holds a typed reference to each of its
 * child views, so callers read views from fields instead of repeating lookups. inflate builds the
 * view tree from the layout resource, attaches it to a parent if asked, and passes the root to
 * bind. bind resolves each id under that root and either builds the binding or throws, naming the
 * first id it could not find. Every field is final and set once in the private constructor, so a
 * binding keeps pointing at the views of the tree it was built from.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Binding for content_event_detail_analyse, the analysis of one event: labels, title and article,
 * the tip statistics with their progress bars, and the three odd boxes. The root carries
 * detail_analyse_layout, so detailAnalyseLayout and getRoot() are one view; an include id replaces
 * that id at run time without changing the binding.
 */
public final class ContentEventDetailAnalyseBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class, which lets getRoot return it
   * without a further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Writes through this field, such as a visibility change, act on the whole tree that getRoot
   * returns, because both fields hold the root.
   */
  @NonNull
  public final LinearLayout detailAnalyseLayout;

  @NonNull
  public final TextView eventAnalyseArticle;

  @NonNull
  public final LinearLayout eventAnalyseDrawContainer;

  @NonNull
  public final TextView eventAnalyseLeagueLabel;

  @NonNull
  public final TextView eventAnalyseRegionLabel;

  @NonNull
  public final TextView eventAnalyseSportLabel;

  /**
   * The statistics fields come in three sets: the suffixes Draw, Team1 and Team2 each mark one
   * percentage text and one progress bar, and only Team1 and Team2 also have a name label.
   */
  @NonNull
  public final TextView eventAnalyseStatsPercentageDraw;

  @NonNull
  public final TextView eventAnalyseStatsPercentageTeam1;

  @NonNull
  public final TextView eventAnalyseStatsPercentageTeam2;

  @NonNull
  public final ProgressBar eventAnalyseStatsProgressbarDraw;

  @NonNull
  public final ProgressBar eventAnalyseStatsProgressbarTeam1;

  @NonNull
  public final ProgressBar eventAnalyseStatsProgressbarTeam2;

  @NonNull
  public final TextView eventAnalyseStatsTeam1;

  @NonNull
  public final TextView eventAnalyseStatsTeam2;

  @NonNull
  public final TextView eventAnalyseTitle;

  @NonNull
  public final LinearLayout eventAnalysisContainer;

  @NonNull
  public final RelativeLayout eventOddsFrame;

  /**
   * The odd box fields use the suffixes Home, Draw and Away, while the rate texts use 1, 2 and
   * Draw. A change that touches one box has to pair these names by hand, for example Home with
   * Rate1.
   */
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

  /**
   * Only bind calls this, and it does so after every lookup has succeeded, so each field gets a
   * non-null view. Many parameters share a type, such as TextView or LinearLayout, so swapping two
   * arguments in bind would still compile but would wire the wrong views.
   */
  private ContentEventDetailAnalyseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailAnalyseLayout, @NonNull TextView eventAnalyseArticle,
      @NonNull LinearLayout eventAnalyseDrawContainer, @NonNull TextView eventAnalyseLeagueLabel,
      @NonNull TextView eventAnalyseRegionLabel, @NonNull TextView eventAnalyseSportLabel,
      @NonNull TextView eventAnalyseStatsPercentageDraw,
      @NonNull TextView eventAnalyseStatsPercentageTeam1,
      @NonNull TextView eventAnalyseStatsPercentageTeam2,
      @NonNull ProgressBar eventAnalyseStatsProgressbarDraw,
      @NonNull ProgressBar eventAnalyseStatsProgressbarTeam1,
      @NonNull ProgressBar eventAnalyseStatsProgressbarTeam2,
      @NonNull TextView eventAnalyseStatsTeam1, @NonNull TextView eventAnalyseStatsTeam2,
      @NonNull TextView eventAnalyseTitle, @NonNull LinearLayout eventAnalysisContainer,
      @NonNull RelativeLayout eventOddsFrame, @NonNull ImageView oddTipLockAway,
      @NonNull ImageView oddTipLockDraw, @NonNull ImageView oddTipLockHome,
      @NonNull TextView oddTipRate1, @NonNull TextView oddTipRate2,
      @NonNull TextView oddTipRateDraw, @NonNull LinearLayout oddTypeBoxAway,
      @NonNull LinearLayout oddTypeBoxDraw, @NonNull LinearLayout oddTypeBoxHome) {
    this.rootView = rootView;
    // Holds the same reference as rootView. The two fields differ only in that this one is public.
    this.detailAnalyseLayout = detailAnalyseLayout;
    this.eventAnalyseArticle = eventAnalyseArticle;
    this.eventAnalyseDrawContainer = eventAnalyseDrawContainer;
    this.eventAnalyseLeagueLabel = eventAnalyseLeagueLabel;
    this.eventAnalyseRegionLabel = eventAnalyseRegionLabel;
    this.eventAnalyseSportLabel = eventAnalyseSportLabel;
    this.eventAnalyseStatsPercentageDraw = eventAnalyseStatsPercentageDraw;
    this.eventAnalyseStatsPercentageTeam1 = eventAnalyseStatsPercentageTeam1;
    this.eventAnalyseStatsPercentageTeam2 = eventAnalyseStatsPercentageTeam2;
    this.eventAnalyseStatsProgressbarDraw = eventAnalyseStatsProgressbarDraw;
    this.eventAnalyseStatsProgressbarTeam1 = eventAnalyseStatsProgressbarTeam1;
    this.eventAnalyseStatsProgressbarTeam2 = eventAnalyseStatsProgressbarTeam2;
    this.eventAnalyseStatsTeam1 = eventAnalyseStatsTeam1;
    this.eventAnalyseStatsTeam2 = eventAnalyseStatsTeam2;
    this.eventAnalyseTitle = eventAnalyseTitle;
    this.eventAnalysisContainer = eventAnalysisContainer;
    this.eventOddsFrame = eventOddsFrame;
    this.oddTipLockAway = oddTipLockAway;
    this.oddTipLockDraw = oddTipLockDraw;
    this.oddTipLockHome = oddTipLockHome;
    this.oddTipRate1 = oddTipRate1;
    this.oddTipRate2 = oddTipRate2;
    this.oddTipRateDraw = oddTipRateDraw;
    this.oddTypeBoxAway = oddTypeBoxAway;
    this.oddTypeBoxDraw = oddTypeBoxDraw;
    this.oddTypeBoxHome = oddTypeBoxHome;
  }

  /**
   * The return type narrows View to LinearLayout, so callers can use LinearLayout methods without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes, and the returned tree
   * stays detached until the caller adds it, for example with setContentView.
   */
  @NonNull
  public static ContentEventDetailAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for two things: resolving the root's layout params during inflation, and adding
   * the root to the parent when attachToParent is true.
   */
  @NonNull
  public static ContentEventDetailAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the call returns this layout's root. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_event_detail_analyse, parent, false);
    // The root is added to parent before bind runs. If bind then throws for a missing view, the
    // root stays attached to parent even though the caller gets no binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, not only one produced by inflate, so it
   * can bind a layout that has already been inflated elsewhere, such as through an include.
   */
  @NonNull
  public static ContentEventDetailAnalyseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first absent view ends the block with id naming it.
    missingId: {
      // detailAnalyseLayout is the root itself, so it is cast rather than looked up, and id is left
      // unchanged.
      LinearLayout detailAnalyseLayout = (LinearLayout) rootView;

      // ViewBindings.findChildViewById returns a generic type, so the cast to TextView happens at
      // this assignment. A view with this id but a different class throws ClassCastException here
      // rather than being treated as missing.
      id = R.id.event_analyse_article;
      TextView eventAnalyseArticle = ViewBindings.findChildViewById(rootView, id);
      if (eventAnalyseArticle == null) {
        break missingId;
      }

      id = R.id.event_analyse_draw_container;
      LinearLayout eventAnalyseDrawContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventAnalyseDrawContainer == null) {
        break missingId;
      }

      id = R.id.event_analyse_league_label;
      TextView eventAnalyseLeagueLabel = ViewBindings.findChildViewById(rootView, id);
      if (eventAnalyseLeagueLabel == null) {
        break missingId;
      }

      id = R.id.event_analyse_region_label;
      TextView eventAnalyseRegionLabel = ViewBindings.findChildViewById(rootView, id);
      if (eventAnalyseRegionLabel == null) {
        break missingId;
      }

      id = R.id.event_analyse_sport_label;
      TextView eventAnalyseSportLabel = ViewBindings.findChildViewById(rootView, id);
      if (eventAnalyseSportLabel == null) {
        break missingId;
      }

      id = R.id.event_analyse_stats_percentage_draw;
      TextView eventAnalyseStatsPercentageDraw = ViewBindings.findChildViewById(rootView, id);
      if (eventAnalyseStatsPercentageDraw == null) {
        break missingId;
      }

      // The layout ids end in _team_1 and _team_2, while the fields end in Team1 and Team2.
      // Searching the code for the field name will not find the id.
      id = R.id.event_analyse_stats_percentage_team_1;
      TextView eventAnalyseStatsPercentageTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (eventAnalyseStatsPercentageTeam1 == null) {
        break missingId;
      }

      id = R.id.event_analyse_stats_percentage_team_2;
      TextView eventAnalyseStatsPercentageTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (eventAnalyseStatsPercentageTeam2 == null) {
        break missingId;
      }

      id = R.id.event_analyse_stats_progressbar_draw;
      ProgressBar eventAnalyseStatsProgressbarDraw = ViewBindings.findChildViewById(rootView, id);
      if (eventAnalyseStatsProgressbarDraw == null) {
        break missingId;
      }

      id = R.id.event_analyse_stats_progressbar_team_1;
      ProgressBar eventAnalyseStatsProgressbarTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (eventAnalyseStatsProgressbarTeam1 == null) {
        break missingId;
      }

      id = R.id.event_analyse_stats_progressbar_team_2;
      ProgressBar eventAnalyseStatsProgressbarTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (eventAnalyseStatsProgressbarTeam2 == null) {
        break missingId;
      }

      id = R.id.event_analyse_stats_team_1;
      TextView eventAnalyseStatsTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (eventAnalyseStatsTeam1 == null) {
        break missingId;
      }

      id = R.id.event_analyse_stats_team_2;
      TextView eventAnalyseStatsTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (eventAnalyseStatsTeam2 == null) {
        break missingId;
      }

      id = R.id.event_analyse_title;
      TextView eventAnalyseTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventAnalyseTitle == null) {
        break missingId;
      }

      id = R.id.event_analysis_container;
      LinearLayout eventAnalysisContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventAnalysisContainer == null) {
        break missingId;
      }

      // This is the only RelativeLayout field. If the element with this id in the layout changes
      // class, this type must change with it, or the assignment throws ClassCastException.
      id = R.id.event_odds_frame;
      RelativeLayout eventOddsFrame = ViewBindings.findChildViewById(rootView, id);
      if (eventOddsFrame == null) {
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

      // This is the last lookup. Once it passes, all twenty-six view locals are non-null and
      // control reaches the return.
      id = R.id.odd_type_box_home;
      LinearLayout oddTypeBoxHome = ViewBindings.findChildViewById(rootView, id);
      if (oddTypeBoxHome == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // succeeded.
      return new ContentEventDetailAnalyseBinding((LinearLayout) rootView, detailAnalyseLayout,
          eventAnalyseArticle, eventAnalyseDrawContainer, eventAnalyseLeagueLabel,
          eventAnalyseRegionLabel, eventAnalyseSportLabel, eventAnalyseStatsPercentageDraw,
          eventAnalyseStatsPercentageTeam1, eventAnalyseStatsPercentageTeam2,
          eventAnalyseStatsProgressbarDraw, eventAnalyseStatsProgressbarTeam1,
          eventAnalyseStatsProgressbarTeam2, eventAnalyseStatsTeam1, eventAnalyseStatsTeam2,
          eventAnalyseTitle, eventAnalysisContainer, eventOddsFrame, oddTipLockAway, oddTipLockDraw,
          oddTipLockHome, oddTipRate1, oddTipRate2, oddTipRateDraw, oddTypeBoxAway, oddTypeBoxDraw,
          oddTypeBoxHome);
    }
    // getResourceName gives the package:type/entry form, so a missing odd_type_box_home produces a
    // message that ends in id/odd_type_box_home. This is why id is updated before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that wants to recover from a
    // layout that lacks a required view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
