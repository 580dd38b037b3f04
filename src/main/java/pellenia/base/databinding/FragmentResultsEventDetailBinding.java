/*
 * Holds typed references to the views of the fragment_results_event_detail layout, so callers
 * reach each child without their own lookups. Control enters through one of the inflate overloads,
 * which inflate the layout and pass its root to bind, or goes straight to bind for a view tree
 * that is already inflated. bind finds each required child below the root by its resource ID,
 * wraps the seven included sub-layouts in their own binding classes, and hands everything to the
 * private constructor. If any child is missing, bind throws a NullPointerException naming that ID
 * instead of returning a partly filled object. Once built, the object only stores final
 * references.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pellenia.base.R;
import pellenia.base.components.FadingGradientTextView;

/**
 * Final and with a private constructor, so instances come only from bind, either directly or
 * through inflate. The fields are public final, so callers can read them but cannot swap in other
 * views after binding.
 */
public final class FragmentResultsEventDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. bind casts the passed
   * root to RelativeLayout only after all children were found, so a root of another class fails
   * with ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Included sub-layouts are held as their own binding objects rather than as plain views; reach
   * their children through the nested binding's fields.
   */
  @NonNull
  public final ContentEventDetailAnalyseBinding detailAnalyse;

  @NonNull
  public final InclEventDetailChancesBinding detailChances;

  /**
   * bind requires both detailCollapsed and detailExpanded to exist in the tree, so both references
   * are available whatever their current visibility.
   */
  @NonNull
  public final LinearLayout detailCollapsed;

  @NonNull
  public final TextView detailCollapsedDetailField1;

  @NonNull
  public final TextView detailCollapsedDetailField2;

  @NonNull
  public final TextView detailCollapsedDetailFieldMinuteSign;

  @NonNull
  public final LinearLayout detailExpanded;

  @NonNull
  public final ImageView detailField0;

  @NonNull
  public final RelativeLayout detailFullscreenStats;

  @NonNull
  public final ImageView detailFullscreenStatsClose;

  /**
   * One of two WebView fields, bound under a different ID from detailStatisticsWebview. The two
   * are separate view objects, so content loaded into one does not appear in the other.
   */
  @NonNull
  public final WebView detailFullscreenStatsWebview;

  @NonNull
  public final LinearLayout detailLiveInfoBar;

  @NonNull
  public final LinearLayout detailMatchTracker;

  @NonNull
  public final TextView detailOfferCollapsedDatetimeTxv;

  /**
   * Typed as the custom FadingGradientTextView, so its own methods can be called without a cast;
   * the layout must declare this exact class under this ID.
   */
  @NonNull
  public final FadingGradientTextView detailOfferCollapsedTeam1Txv;

  @NonNull
  public final FadingGradientTextView detailOfferCollapsedTeam2Txv;

  @NonNull
  public final LinearLayout detailOfferInfoBar;

  /**
   * Nested binding for an included layout, bound by bind only after the include's root view was
   * found.
   */
  @NonNull
  public final InclEventDetailMenuBinding detailOfferMenu;

  @NonNull
  public final InclEventDetailStatsMenuBinding detailOfferStatsMenu;

  @NonNull
  public final InclEventDetailScoreTableBinding detailScoreTable;

  @NonNull
  public final WebView detailStatisticsWebview;

  @NonNull
  public final EventDetailOfferExpandedBinding eventDetailOfferExpandedView;

  @NonNull
  public final ImageView eventFlagIcon;

  @NonNull
  public final FadingGradientTextView eventMatchType;

  /**
   * eventMatchTypeResults and liveCountryNameResults are required in addition to eventMatchType
   * and liveCountryName; bind fails if either member of a pair is absent.
   */
  @NonNull
  public final TextView eventMatchTypeResults;

  @NonNull
  public final LinearLayout firstLine;

  @NonNull
  public final ImageView firstLineBg;

  /**
   * The field name keeps the spelling of its resource ID, frist_line_layout; renaming the field
   * alone would not change the ID that bind looks up.
   */
  @NonNull
  public final RelativeLayout fristLineLayout;

  @NonNull
  public final TextView liveCountryName;

  @NonNull
  public final TextView liveCountryNameResults;

  @NonNull
  public final ImageView liveIconCollapsed;

  @NonNull
  public final ImageView livestreamMatchtracker;

  @NonNull
  public final ImageView livestreamScoretable;

  @NonNull
  public final ImageView livestreamVideo;

  /**
   * Nested binding for the included loading container, created from the include's root in the same
   * way as the other nested bindings.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final LinearLayout scoreCollapsed;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View scoreCollapsedDivider1;

  @NonNull
  public final View scoreCollapsedDivider2;

  @NonNull
  public final LinearLayout scoreCollapsedLayout;

  /**
   * Three separate TextViews, each found under its own ID; bind needs all three present even if a
   * caller fills only some.
   */
  @NonNull
  public final TextView scoreCollapsedPart1;

  @NonNull
  public final TextView scoreCollapsedPart2;

  @NonNull
  public final TextView scoreCollapsedPart3;

  @NonNull
  public final ImageView scoreServingAwayCollapsed;

  @NonNull
  public final ImageView scoreServingHomeCollapsed;

  @NonNull
  public final LinearLayout topBarLayoutResults;

  @NonNull
  public final View topHeaderDivider;

  private FragmentResultsEventDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ContentEventDetailAnalyseBinding detailAnalyse,
      @NonNull InclEventDetailChancesBinding detailChances, @NonNull LinearLayout detailCollapsed,
      @NonNull TextView detailCollapsedDetailField1, @NonNull TextView detailCollapsedDetailField2,
      @NonNull TextView detailCollapsedDetailFieldMinuteSign,
      @NonNull LinearLayout detailExpanded, @NonNull ImageView detailField0,
      @NonNull RelativeLayout detailFullscreenStats, @NonNull ImageView detailFullscreenStatsClose,
      @NonNull WebView detailFullscreenStatsWebview, @NonNull LinearLayout detailLiveInfoBar,
      @NonNull LinearLayout detailMatchTracker,
      @NonNull TextView detailOfferCollapsedDatetimeTxv,
      @NonNull FadingGradientTextView detailOfferCollapsedTeam1Txv,
      @NonNull FadingGradientTextView detailOfferCollapsedTeam2Txv,
      @NonNull LinearLayout detailOfferInfoBar, @NonNull InclEventDetailMenuBinding detailOfferMenu,
      @NonNull InclEventDetailStatsMenuBinding detailOfferStatsMenu,
      @NonNull InclEventDetailScoreTableBinding detailScoreTable,
      @NonNull WebView detailStatisticsWebview,
      @NonNull EventDetailOfferExpandedBinding eventDetailOfferExpandedView,
      @NonNull ImageView eventFlagIcon, @NonNull FadingGradientTextView eventMatchType,
      @NonNull TextView eventMatchTypeResults, @NonNull LinearLayout firstLine,
      @NonNull ImageView firstLineBg, @NonNull RelativeLayout fristLineLayout,
      @NonNull TextView liveCountryName, @NonNull TextView liveCountryNameResults,
      @NonNull ImageView liveIconCollapsed, @NonNull ImageView livestreamMatchtracker,
      @NonNull ImageView livestreamScoretable, @NonNull ImageView livestreamVideo,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull LinearLayout scoreCollapsed,
      @NonNull View scoreCollapsedDivider1, @NonNull View scoreCollapsedDivider2,
      @NonNull LinearLayout scoreCollapsedLayout, @NonNull TextView scoreCollapsedPart1,
      @NonNull TextView scoreCollapsedPart2, @NonNull TextView scoreCollapsedPart3,
      @NonNull ImageView scoreServingAwayCollapsed, @NonNull ImageView scoreServingHomeCollapsed,
      @NonNull LinearLayout topBarLayoutResults, @NonNull View topHeaderDivider) {
    // Each parameter goes into the field of the same name. None of these assignments reads another
    // field, so their order has no effect.
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.detailAnalyse = detailAnalyse;
    this.detailChances = detailChances;
    this.detailCollapsed = detailCollapsed;
    this.detailCollapsedDetailField1 = detailCollapsedDetailField1;
    this.detailCollapsedDetailField2 = detailCollapsedDetailField2;
    this.detailCollapsedDetailFieldMinuteSign = detailCollapsedDetailFieldMinuteSign;
    this.detailExpanded = detailExpanded;
    this.detailField0 = detailField0;
    this.detailFullscreenStats = detailFullscreenStats;
    this.detailFullscreenStatsClose = detailFullscreenStatsClose;
    this.detailFullscreenStatsWebview = detailFullscreenStatsWebview;
    this.detailLiveInfoBar = detailLiveInfoBar;
    this.detailMatchTracker = detailMatchTracker;
    this.detailOfferCollapsedDatetimeTxv = detailOfferCollapsedDatetimeTxv;
    this.detailOfferCollapsedTeam1Txv = detailOfferCollapsedTeam1Txv;
    this.detailOfferCollapsedTeam2Txv = detailOfferCollapsedTeam2Txv;
    this.detailOfferInfoBar = detailOfferInfoBar;
    this.detailOfferMenu = detailOfferMenu;
    this.detailOfferStatsMenu = detailOfferStatsMenu;
    this.detailScoreTable = detailScoreTable;
    this.detailStatisticsWebview = detailStatisticsWebview;
    this.eventDetailOfferExpandedView = eventDetailOfferExpandedView;
    this.eventFlagIcon = eventFlagIcon;
    this.eventMatchType = eventMatchType;
    this.eventMatchTypeResults = eventMatchTypeResults;
    this.firstLine = firstLine;
    this.firstLineBg = firstLineBg;
    this.fristLineLayout = fristLineLayout;
    this.liveCountryName = liveCountryName;
    this.liveCountryNameResults = liveCountryNameResults;
    this.liveIconCollapsed = liveIconCollapsed;
    this.livestreamMatchtracker = livestreamMatchtracker;
    this.livestreamScoretable = livestreamScoretable;
    this.livestreamVideo = livestreamVideo;
    this.loadingContainer = loadingContainer;
    this.scoreCollapsed = scoreCollapsed;
    this.scoreCollapsedDivider1 = scoreCollapsedDivider1;
    this.scoreCollapsedDivider2 = scoreCollapsedDivider2;
    this.scoreCollapsedLayout = scoreCollapsedLayout;
    this.scoreCollapsedPart1 = scoreCollapsedPart1;
    this.scoreCollapsedPart2 = scoreCollapsedPart2;
    this.scoreCollapsedPart3 = scoreCollapsedPart3;
    this.scoreServingAwayCollapsed = scoreServingAwayCollapsed;
    this.scoreServingHomeCollapsed = scoreServingHomeCollapsed;
    this.topBarLayoutResults = topBarLayoutResults;
    this.topHeaderDivider = topHeaderDivider;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers get the
   * concrete root class without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultsEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams for the root from its
    // XML layout attributes, so those attributes take no effect until the caller adds the view to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when attachToParent is true. The parent is still
    // used to build the root's LayoutParams, and attaching by hand below keeps the returned view
    // as the layout's own root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_results_event_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Does no inflation; it works on any view tree that contains all the required IDs below
   * rootView.
   */
  @NonNull
  public static FragmentResultsEventDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first one missing is reported by its ID.
    int id;
    // missingId labels this block. Each failed lookup breaks out of it, skipping the return and
    // landing at the throw below with id still holding the ID being searched for. For example, if
    // every view up to detail_collapsed is found but detail_collapsed_detail_field_1 is absent, id
    // equals R.id.detail_collapsed_detail_field_1 when control reaches the throw.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the descendants of rootView. The result is cast to the declared
      // local type through the generic assignment, so a view with this ID but another class throws
      // ClassCastException instead of being reported as missing.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.detail_analyse;
      // Included layouts are first found as a plain View and then handed to the nested binding
      // class's bind; this method does no lookups inside the included layout itself.
      View detailAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (detailAnalyse == null) {
        break missingId;
      }
      ContentEventDetailAnalyseBinding binding_detailAnalyse = ContentEventDetailAnalyseBinding.bind(detailAnalyse);

      id = R.id.detail_chances;
      View detailChances = ViewBindings.findChildViewById(rootView, id);
      if (detailChances == null) {
        break missingId;
      }
      InclEventDetailChancesBinding binding_detailChances = InclEventDetailChancesBinding.bind(detailChances);

      id = R.id.detail_collapsed;
      LinearLayout detailCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (detailCollapsed == null) {
        break missingId;
      }

      id = R.id.detail_collapsed_detail_field_1;
      TextView detailCollapsedDetailField1 = ViewBindings.findChildViewById(rootView, id);
      if (detailCollapsedDetailField1 == null) {
        break missingId;
      }

      id = R.id.detail_collapsed_detail_field_2;
      TextView detailCollapsedDetailField2 = ViewBindings.findChildViewById(rootView, id);
      if (detailCollapsedDetailField2 == null) {
        break missingId;
      }

      id = R.id.detail_collapsed_detail_field_minute_sign;
      TextView detailCollapsedDetailFieldMinuteSign = ViewBindings.findChildViewById(rootView, id);
      if (detailCollapsedDetailFieldMinuteSign == null) {
        break missingId;
      }

      id = R.id.detail_expanded;
      LinearLayout detailExpanded = ViewBindings.findChildViewById(rootView, id);
      if (detailExpanded == null) {
        break missingId;
      }

      id = R.id.detail_field_0;
      ImageView detailField0 = ViewBindings.findChildViewById(rootView, id);
      if (detailField0 == null) {
        break missingId;
      }

      id = R.id.detail_fullscreen_stats;
      RelativeLayout detailFullscreenStats = ViewBindings.findChildViewById(rootView, id);
      if (detailFullscreenStats == null) {
        break missingId;
      }

      id = R.id.detail_fullscreen_stats_close;
      ImageView detailFullscreenStatsClose = ViewBindings.findChildViewById(rootView, id);
      if (detailFullscreenStatsClose == null) {
        break missingId;
      }

      // Finding the WebView does not load anything into it; any content has to be loaded by the
      // caller after binding.
      id = R.id.detail_fullscreen_stats_webview;
      WebView detailFullscreenStatsWebview = ViewBindings.findChildViewById(rootView, id);
      if (detailFullscreenStatsWebview == null) {
        break missingId;
      }

      id = R.id.detail_live_info_bar;
      LinearLayout detailLiveInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (detailLiveInfoBar == null) {
        break missingId;
      }

      id = R.id.detail_match_tracker;
      LinearLayout detailMatchTracker = ViewBindings.findChildViewById(rootView, id);
      if (detailMatchTracker == null) {
        break missingId;
      }

      id = R.id.detail_offer_collapsed_datetime_txv;
      TextView detailOfferCollapsedDatetimeTxv = ViewBindings.findChildViewById(rootView, id);
      if (detailOfferCollapsedDatetimeTxv == null) {
        break missingId;
      }

      id = R.id.detail_offer_collapsed_team1_txv;
      FadingGradientTextView detailOfferCollapsedTeam1Txv = ViewBindings.findChildViewById(rootView, id);
      if (detailOfferCollapsedTeam1Txv == null) {
        break missingId;
      }

      id = R.id.detail_offer_collapsed_team2_txv;
      FadingGradientTextView detailOfferCollapsedTeam2Txv = ViewBindings.findChildViewById(rootView, id);
      if (detailOfferCollapsedTeam2Txv == null) {
        break missingId;
      }

      id = R.id.detail_offer_info_bar;
      LinearLayout detailOfferInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (detailOfferInfoBar == null) {
        break missingId;
      }

      id = R.id.detail_offer_menu;
      View detailOfferMenu = ViewBindings.findChildViewById(rootView, id);
      if (detailOfferMenu == null) {
        break missingId;
      }
      // Like the other includes, the nested binding is created right after its null check, before
      // the remaining lookups. So if a later view is missing, objects already built here are
      // simply discarded.
      InclEventDetailMenuBinding binding_detailOfferMenu = InclEventDetailMenuBinding.bind(detailOfferMenu);

      id = R.id.detail_offer_stats_menu;
      View detailOfferStatsMenu = ViewBindings.findChildViewById(rootView, id);
      if (detailOfferStatsMenu == null) {
        break missingId;
      }
      InclEventDetailStatsMenuBinding binding_detailOfferStatsMenu = InclEventDetailStatsMenuBinding.bind(detailOfferStatsMenu);

      id = R.id.detail_score_table;
      View detailScoreTable = ViewBindings.findChildViewById(rootView, id);
      if (detailScoreTable == null) {
        break missingId;
      }
      InclEventDetailScoreTableBinding binding_detailScoreTable = InclEventDetailScoreTableBinding.bind(detailScoreTable);

      id = R.id.detail_statistics_webview;
      WebView detailStatisticsWebview = ViewBindings.findChildViewById(rootView, id);
      if (detailStatisticsWebview == null) {
        break missingId;
      }

      id = R.id.event_detail_offer_expanded_view;
      View eventDetailOfferExpandedView = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailOfferExpandedView == null) {
        break missingId;
      }
      EventDetailOfferExpandedBinding binding_eventDetailOfferExpandedView = EventDetailOfferExpandedBinding.bind(eventDetailOfferExpandedView);

      id = R.id.event_flag_icon;
      ImageView eventFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventFlagIcon == null) {
        break missingId;
      }

      id = R.id.event_match_type;
      FadingGradientTextView eventMatchType = ViewBindings.findChildViewById(rootView, id);
      if (eventMatchType == null) {
        break missingId;
      }

      id = R.id.event_match_type_results;
      TextView eventMatchTypeResults = ViewBindings.findChildViewById(rootView, id);
      if (eventMatchTypeResults == null) {
        break missingId;
      }

      id = R.id.first_line;
      LinearLayout firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.first_line_bg;
      ImageView firstLineBg = ViewBindings.findChildViewById(rootView, id);
      if (firstLineBg == null) {
        break missingId;
      }

      // The ID is looked up exactly as spelled, so the layout must use frist_line_layout or bind
      // stops here.
      id = R.id.frist_line_layout;
      RelativeLayout fristLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (fristLineLayout == null) {
        break missingId;
      }

      id = R.id.live_country_name;
      TextView liveCountryName = ViewBindings.findChildViewById(rootView, id);
      if (liveCountryName == null) {
        break missingId;
      }

      id = R.id.live_country_name_results;
      TextView liveCountryNameResults = ViewBindings.findChildViewById(rootView, id);
      if (liveCountryNameResults == null) {
        break missingId;
      }

      id = R.id.live_icon_collapsed;
      ImageView liveIconCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (liveIconCollapsed == null) {
        break missingId;
      }

      id = R.id.livestream_matchtracker;
      ImageView livestreamMatchtracker = ViewBindings.findChildViewById(rootView, id);
      if (livestreamMatchtracker == null) {
        break missingId;
      }

      id = R.id.livestream_scoretable;
      ImageView livestreamScoretable = ViewBindings.findChildViewById(rootView, id);
      if (livestreamScoretable == null) {
        break missingId;
      }

      id = R.id.livestream_video;
      ImageView livestreamVideo = ViewBindings.findChildViewById(rootView, id);
      if (livestreamVideo == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // The last include in the sequence. After it, only plain views remain to be looked up.
      LoadingContainerBinding binding_loadingContainer = LoadingContainerBinding.bind(loadingContainer);

      id = R.id.score_collapsed;
      LinearLayout scoreCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (scoreCollapsed == null) {
        break missingId;
      }

      id = R.id.score_collapsed_divider_1;
      View scoreCollapsedDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreCollapsedDivider1 == null) {
        break missingId;
      }

      id = R.id.score_collapsed_divider_2;
      View scoreCollapsedDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreCollapsedDivider2 == null) {
        break missingId;
      }

      id = R.id.score_collapsed_layout;
      LinearLayout scoreCollapsedLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreCollapsedLayout == null) {
        break missingId;
      }

      id = R.id.score_collapsed_part_1;
      TextView scoreCollapsedPart1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreCollapsedPart1 == null) {
        break missingId;
      }

      id = R.id.score_collapsed_part_2;
      TextView scoreCollapsedPart2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreCollapsedPart2 == null) {
        break missingId;
      }

      id = R.id.score_collapsed_part_3;
      TextView scoreCollapsedPart3 = ViewBindings.findChildViewById(rootView, id);
      if (scoreCollapsedPart3 == null) {
        break missingId;
      }

      id = R.id.score_serving_away_collapsed;
      ImageView scoreServingAwayCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (scoreServingAwayCollapsed == null) {
        break missingId;
      }

      id = R.id.score_serving_home_collapsed;
      ImageView scoreServingHomeCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (scoreServingHomeCollapsed == null) {
        break missingId;
      }

      id = R.id.top_bar_layout_results;
      LinearLayout topBarLayoutResults = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayoutResults == null) {
        break missingId;
      }

      // Final lookup; passing this check means every required view and include was found.
      id = R.id.top_header_divider;
      View topHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderDivider == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView to RelativeLayout
      // happens here, and the nested bindings are passed in place of their raw include views.
      return new FragmentResultsEventDetailBinding((RelativeLayout) rootView, appBar,
          collapsingToolbar, binding_detailAnalyse, binding_detailChances, detailCollapsed,
          detailCollapsedDetailField1, detailCollapsedDetailField2, detailCollapsedDetailFieldMinuteSign,
          detailExpanded, detailField0, detailFullscreenStats, detailFullscreenStatsClose,
          detailFullscreenStatsWebview, detailLiveInfoBar, detailMatchTracker,
          detailOfferCollapsedDatetimeTxv, detailOfferCollapsedTeam1Txv,
          detailOfferCollapsedTeam2Txv, detailOfferInfoBar, binding_detailOfferMenu,
          binding_detailOfferStatsMenu, binding_detailScoreTable, detailStatisticsWebview,
          binding_eventDetailOfferExpandedView, eventFlagIcon, eventMatchType, eventMatchTypeResults,
          firstLine, firstLineBg, fristLineLayout, liveCountryName, liveCountryNameResults,
          liveIconCollapsed, livestreamMatchtracker, livestreamScoretable, livestreamVideo,
          binding_loadingContainer, scoreCollapsed, scoreCollapsedDivider1, scoreCollapsedDivider2,
          scoreCollapsedLayout, scoreCollapsedPart1, scoreCollapsedPart2, scoreCollapsedPart3,
          scoreServingAwayCollapsed, scoreServingHomeCollapsed, topBarLayoutResults,
          topHeaderDivider);
    }
    // Runs only after a break. The label missingId and this String can share a name because Java
    // keeps labels and variables in separate namespaces. getResourceName turns the numeric ID into
    // a readable package:type/entry name, so the message ends in, for example, id/detail_chances.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null view, which keeps the
    // @NonNull contract on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
