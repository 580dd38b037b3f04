/*
 * Binds the views of the list_item_event_master_chance_type layout to typed, final fields, so
 * callers can reach each child without their own id lookups. A caller either uses one of the two
 * inflate methods, which hand the new layout root to bind, or passes an already inflated root
 * straight to bind. bind looks up every required id under that root in a fixed order. It stops at
 * the first id it cannot find and throws with that id's name. Only when all are found does it
 * build the object through the private constructor. The object keeps no other state, and getRoot
 * returns the root it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.FadingGradientTextView;
import pellenia.base.components.ScoreTableComponent;

/**
 * Holds one reference for each required child view, plus the root. Every field is final and
 * assigned once, so a binding stays tied to the single view tree it was built from. Implementing
 * ViewBinding lets code that works with any binding reach the root through getRoot.
 */
public final class ListItemEventMasterChanceTypeBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed only through getRoot. bind casts the view
   * it is given to RelativeLayout, and this field holds that same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is never null once an instance exists: the constructor is
   * private, and bind throws before calling it if any lookup returns null. Callers may use these
   * fields without null checks.
   */
  @NonNull
  public final RelativeLayout awayBox;

  /**
   * Each numbered pair, such as this one and awayDrawBox2, is two separate views with their own
   * ids, away_draw_box_1 and away_draw_box_2. Renaming or removing either id in the layout makes
   * bind fail.
   */
  @NonNull
  public final RelativeLayout awayDrawBox1;

  @NonNull
  public final RelativeLayout awayDrawBox2;

  @NonNull
  public final ImageView awayDrawIndicator1;

  @NonNull
  public final ImageView awayDrawIndicator2;

  @NonNull
  public final ImageView awayDrawLock1;

  @NonNull
  public final ImageView awayDrawLock2;

  @NonNull
  public final TextView awayDrawName1;

  @NonNull
  public final TextView awayDrawName2;

  @NonNull
  public final TextView awayDrawRate1;

  @NonNull
  public final TextView awayDrawRate2;

  @NonNull
  public final ImageView awayIndicator;

  @NonNull
  public final ImageView awayLock;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final TextView awayRate;

  /**
   * Typed as TextView, so the layout view with id detail_field_1 must be a TextView or a subclass.
   * Otherwise bind's typed assignment of the lookup result throws a ClassCastException.
   */
  @NonNull
  public final TextView detailField1;

  @NonNull
  public final TextView detailField2;

  @NonNull
  public final RelativeLayout drawBox;

  @NonNull
  public final ImageView drawIndicator;

  @NonNull
  public final ImageView drawLock;

  @NonNull
  public final TextView drawName;

  @NonNull
  public final TextView drawRate;

  @NonNull
  public final LinearLayout eventFrame;

  @NonNull
  public final LinearLayout firstFieldContainer;

  @NonNull
  public final LinearLayout firstOddLine;

  @NonNull
  public final RelativeLayout homeAwayBox1;

  @NonNull
  public final RelativeLayout homeAwayBox2;

  @NonNull
  public final ImageView homeAwayIndicator1;

  @NonNull
  public final ImageView homeAwayIndicator2;

  @NonNull
  public final ImageView homeAwayLock1;

  @NonNull
  public final ImageView homeAwayLock2;

  @NonNull
  public final TextView homeAwayName1;

  @NonNull
  public final TextView homeAwayName2;

  @NonNull
  public final TextView homeAwayRate1;

  @NonNull
  public final TextView homeAwayRate2;

  @NonNull
  public final RelativeLayout homeBox;

  @NonNull
  public final RelativeLayout homeDrawBox1;

  @NonNull
  public final RelativeLayout homeDrawBox2;

  @NonNull
  public final ImageView homeDrawIndicator1;

  @NonNull
  public final ImageView homeDrawIndicator2;

  @NonNull
  public final ImageView homeDrawLock1;

  @NonNull
  public final ImageView homeDrawLock2;

  @NonNull
  public final TextView homeDrawName1;

  @NonNull
  public final TextView homeDrawName2;

  @NonNull
  public final TextView homeDrawRate1;

  @NonNull
  public final TextView homeDrawRate2;

  @NonNull
  public final ImageView homeIndicator;

  @NonNull
  public final ImageView homeLock;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView homeRate;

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
  public final ImageView matchInfo1;

  @NonNull
  public final ImageView matchInfo2;

  /**
   * Declared as plain View, so any view class in the layout satisfies it, but only View methods
   * can be called on it without a cast.
   */
  @NonNull
  public final View noOddsFrameSpacing;

  @NonNull
  public final ImageView oddAnalysis;

  @NonNull
  public final ImageView oddBetBuilder;

  @NonNull
  public final ImageView oddLiveBet;

  @NonNull
  public final ImageView oddStats;

  @NonNull
  public final ImageView oddStatsAnalysis;

  @NonNull
  public final TextView resultScore;

  /**
   * Like noOddsFrameSpacing, this is typed as plain View and places no class constraint on the
   * layout entry.
   */
  @NonNull
  public final View scoreDelimiter;

  @NonNull
  public final ImageView scoreServingTeam1;

  @NonNull
  public final ImageView scoreServingTeam2;

  /**
   * Typed as the project's ScoreTableComponent, so the layout entry for score_table_component must
   * be that class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final ScoreTableComponent scoreTableComponent;

  @NonNull
  public final LinearLayout secondOddLine;

  @NonNull
  public final TextView secondSignLabel;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final LinearLayout team1Layout;

  /**
   * As with scoreTableComponent, the layout must declare team1_name with the
   * FadingGradientTextView class, not a plain TextView.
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
   * Private, so the only way to get an instance is through bind, which ensures every argument is
   * non-null. It only stores references and does no lookup. Many parameters share a type, so a
   * swapped argument order would still compile but would wire the wrong views to fields.
   */
  private ListItemEventMasterChanceTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout awayBox, @NonNull RelativeLayout awayDrawBox1,
      @NonNull RelativeLayout awayDrawBox2, @NonNull ImageView awayDrawIndicator1,
      @NonNull ImageView awayDrawIndicator2, @NonNull ImageView awayDrawLock1,
      @NonNull ImageView awayDrawLock2, @NonNull TextView awayDrawName1,
      @NonNull TextView awayDrawName2, @NonNull TextView awayDrawRate1,
      @NonNull TextView awayDrawRate2, @NonNull ImageView awayIndicator,
      @NonNull ImageView awayLock, @NonNull TextView awayName, @NonNull TextView awayRate,
      @NonNull TextView detailField1, @NonNull TextView detailField2,
      @NonNull RelativeLayout drawBox, @NonNull ImageView drawIndicator,
      @NonNull ImageView drawLock, @NonNull TextView drawName, @NonNull TextView drawRate,
      @NonNull LinearLayout eventFrame, @NonNull LinearLayout firstFieldContainer,
      @NonNull LinearLayout firstOddLine, @NonNull RelativeLayout homeAwayBox1,
      @NonNull RelativeLayout homeAwayBox2, @NonNull ImageView homeAwayIndicator1,
      @NonNull ImageView homeAwayIndicator2, @NonNull ImageView homeAwayLock1,
      @NonNull ImageView homeAwayLock2, @NonNull TextView homeAwayName1,
      @NonNull TextView homeAwayName2, @NonNull TextView homeAwayRate1,
      @NonNull TextView homeAwayRate2, @NonNull RelativeLayout homeBox,
      @NonNull RelativeLayout homeDrawBox1, @NonNull RelativeLayout homeDrawBox2,
      @NonNull ImageView homeDrawIndicator1, @NonNull ImageView homeDrawIndicator2,
      @NonNull ImageView homeDrawLock1, @NonNull ImageView homeDrawLock2,
      @NonNull TextView homeDrawName1, @NonNull TextView homeDrawName2,
      @NonNull TextView homeDrawRate1, @NonNull TextView homeDrawRate2,
      @NonNull ImageView homeIndicator, @NonNull ImageView homeLock, @NonNull TextView homeName,
      @NonNull TextView homeRate, @NonNull TextView lblSidebet, @NonNull ImageView liveIcon,
      @NonNull ImageView livestreamMatchtracker, @NonNull ImageView livestreamVideo,
      @NonNull CardView mainCardview, @NonNull ImageView matchInfo1,
      @NonNull ImageView matchInfo2, @NonNull View noOddsFrameSpacing,
      @NonNull ImageView oddAnalysis, @NonNull ImageView oddBetBuilder,
      @NonNull ImageView oddLiveBet, @NonNull ImageView oddStats,
      @NonNull ImageView oddStatsAnalysis, @NonNull TextView resultScore,
      @NonNull View scoreDelimiter, @NonNull ImageView scoreServingTeam1,
      @NonNull ImageView scoreServingTeam2, @NonNull ScoreTableComponent scoreTableComponent,
      @NonNull LinearLayout secondOddLine, @NonNull TextView secondSignLabel,
      @NonNull ImageView sportIcon, @NonNull LinearLayout team1Layout,
      @NonNull FadingGradientTextView team1Name, @NonNull LinearLayout team2Layout,
      @NonNull FadingGradientTextView team2Name, @NonNull LinearLayout teamsLayout) {
    // Each parameter is assigned one to one: the root goes to the private field and every child to
    // the public field of the same name.
    this.rootView = rootView;
    this.awayBox = awayBox;
    this.awayDrawBox1 = awayDrawBox1;
    this.awayDrawBox2 = awayDrawBox2;
    this.awayDrawIndicator1 = awayDrawIndicator1;
    this.awayDrawIndicator2 = awayDrawIndicator2;
    this.awayDrawLock1 = awayDrawLock1;
    this.awayDrawLock2 = awayDrawLock2;
    this.awayDrawName1 = awayDrawName1;
    this.awayDrawName2 = awayDrawName2;
    this.awayDrawRate1 = awayDrawRate1;
    this.awayDrawRate2 = awayDrawRate2;
    this.awayIndicator = awayIndicator;
    this.awayLock = awayLock;
    this.awayName = awayName;
    this.awayRate = awayRate;
    this.detailField1 = detailField1;
    this.detailField2 = detailField2;
    this.drawBox = drawBox;
    this.drawIndicator = drawIndicator;
    this.drawLock = drawLock;
    this.drawName = drawName;
    this.drawRate = drawRate;
    this.eventFrame = eventFrame;
    this.firstFieldContainer = firstFieldContainer;
    this.firstOddLine = firstOddLine;
    this.homeAwayBox1 = homeAwayBox1;
    this.homeAwayBox2 = homeAwayBox2;
    this.homeAwayIndicator1 = homeAwayIndicator1;
    this.homeAwayIndicator2 = homeAwayIndicator2;
    this.homeAwayLock1 = homeAwayLock1;
    this.homeAwayLock2 = homeAwayLock2;
    this.homeAwayName1 = homeAwayName1;
    this.homeAwayName2 = homeAwayName2;
    this.homeAwayRate1 = homeAwayRate1;
    this.homeAwayRate2 = homeAwayRate2;
    this.homeBox = homeBox;
    this.homeDrawBox1 = homeDrawBox1;
    this.homeDrawBox2 = homeDrawBox2;
    this.homeDrawIndicator1 = homeDrawIndicator1;
    this.homeDrawIndicator2 = homeDrawIndicator2;
    this.homeDrawLock1 = homeDrawLock1;
    this.homeDrawLock2 = homeDrawLock2;
    this.homeDrawName1 = homeDrawName1;
    this.homeDrawName2 = homeDrawName2;
    this.homeDrawRate1 = homeDrawRate1;
    this.homeDrawRate2 = homeDrawRate2;
    this.homeIndicator = homeIndicator;
    this.homeLock = homeLock;
    this.homeName = homeName;
    this.homeRate = homeRate;
    this.lblSidebet = lblSidebet;
    this.liveIcon = liveIcon;
    this.livestreamMatchtracker = livestreamMatchtracker;
    this.livestreamVideo = livestreamVideo;
    this.mainCardview = mainCardview;
    this.matchInfo1 = matchInfo1;
    this.matchInfo2 = matchInfo2;
    this.noOddsFrameSpacing = noOddsFrameSpacing;
    this.oddAnalysis = oddAnalysis;
    this.oddBetBuilder = oddBetBuilder;
    this.oddLiveBet = oddLiveBet;
    this.oddStats = oddStats;
    this.oddStatsAnalysis = oddStatsAnalysis;
    this.resultScore = resultScore;
    this.scoreDelimiter = scoreDelimiter;
    this.scoreServingTeam1 = scoreServingTeam1;
    this.scoreServingTeam2 = scoreServingTeam2;
    this.scoreTableComponent = scoreTableComponent;
    this.secondOddLine = secondOddLine;
    this.secondSignLabel = secondSignLabel;
    this.sportIcon = sportIcon;
    this.team1Layout = team1Layout;
    this.team1Name = team1Name;
    this.team2Layout = team2Layout;
    this.team2Name = team2Name;
    this.teamsLayout = teamsLayout;
  }

  /**
   * Returns the same RelativeLayout that bind was given. For bindings made through inflate, this
   * is the inflated layout root, never the parent passed in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, LayoutInflater ignores the
   * root's layout_ attributes, and whichever container later receives the root supplies default
   * layout params.
   */
  @NonNull
  public static ListItemEventMasterChanceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates under parent and, when attachToParent is true, adds the result to it. A true flag
   * with a null parent throws a NullPointerException at addView, so callers that pass a null
   * parent must also pass false.
   */
  @NonNull
  public static ListItemEventMasterChanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater even when attaching. With true, inflate would return the
    // parent instead of the new layout root, and bind would then search and cast the wrong view.
    // Passing parent still lets the root's layout_ attributes become layout params suited to that
    // parent.
    View root = inflater.inflate(R.layout.list_item_event_master_chance_type, parent, false);
    if (attachToParent) {
      // Attaching after inflation has the same effect as letting the inflater attach, while
      // keeping a reference to the new root. addView places it after the parent's existing
      // children.
      parent.addView(root);
    }
    // Hands the inflated root, not parent, to bind, so the lookups stay within this layout's own
    // tree.
    return bind(root);
  }

  /**
   * Builds a binding over a root that already contains the layout, whether it was inflated here or
   * elsewhere; nothing is inflated. Each id is looked up under rootView with
   * ViewBindings.findChildViewById, and the result is assigned straight to a typed local. The
   * first null ends the labeled block early, and id still holds the missing id, which is turned
   * into a resource name for the exception. rootView itself must be a RelativeLayout, because the
   * final construction casts it.
   */
  @NonNull
  public static ListItemEventMasterChanceTypeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block takes the place of a flag or nested ifs. break missingId jumps to the code
    // after the block, and the only normal exit from the block is the return. So reaching the
    // lines after the block always means some lookup failed.
    missingId: {
      // Lookups run in the same order as the field list, and that order decides which id is
      // reported when several are missing. For example, if away_draw_box_2 and home_box are both
      // absent, the block breaks at away_draw_box_2, and id still holds R.id.away_draw_box_2, so
      // the message names only that id. home_box is reported on a later bind, once the first is
      // fixed.
      id = R.id.away_box;
      // findChildViewById returns null when no view with this id is found under rootView. The
      // generic result is checked against RelativeLayout only at this assignment. A view of
      // another class under the same id therefore throws ClassCastException here, instead of
      // taking the missing-id path.
      RelativeLayout awayBox = ViewBindings.findChildViewById(rootView, id);
      if (awayBox == null) {
        break missingId;
      }

      id = R.id.away_draw_box_1;
      RelativeLayout awayDrawBox1 = ViewBindings.findChildViewById(rootView, id);
      if (awayDrawBox1 == null) {
        break missingId;
      }

      id = R.id.away_draw_box_2;
      RelativeLayout awayDrawBox2 = ViewBindings.findChildViewById(rootView, id);
      if (awayDrawBox2 == null) {
        break missingId;
      }

      id = R.id.away_draw_indicator_1;
      ImageView awayDrawIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (awayDrawIndicator1 == null) {
        break missingId;
      }

      id = R.id.away_draw_indicator_2;
      ImageView awayDrawIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (awayDrawIndicator2 == null) {
        break missingId;
      }

      id = R.id.away_draw_lock_1;
      ImageView awayDrawLock1 = ViewBindings.findChildViewById(rootView, id);
      if (awayDrawLock1 == null) {
        break missingId;
      }

      id = R.id.away_draw_lock_2;
      ImageView awayDrawLock2 = ViewBindings.findChildViewById(rootView, id);
      if (awayDrawLock2 == null) {
        break missingId;
      }

      id = R.id.away_draw_name_1;
      TextView awayDrawName1 = ViewBindings.findChildViewById(rootView, id);
      if (awayDrawName1 == null) {
        break missingId;
      }

      id = R.id.away_draw_name_2;
      TextView awayDrawName2 = ViewBindings.findChildViewById(rootView, id);
      if (awayDrawName2 == null) {
        break missingId;
      }

      id = R.id.away_draw_rate_1;
      TextView awayDrawRate1 = ViewBindings.findChildViewById(rootView, id);
      if (awayDrawRate1 == null) {
        break missingId;
      }

      id = R.id.away_draw_rate_2;
      TextView awayDrawRate2 = ViewBindings.findChildViewById(rootView, id);
      if (awayDrawRate2 == null) {
        break missingId;
      }

      id = R.id.away_indicator;
      ImageView awayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (awayIndicator == null) {
        break missingId;
      }

      id = R.id.away_lock;
      ImageView awayLock = ViewBindings.findChildViewById(rootView, id);
      if (awayLock == null) {
        break missingId;
      }

      id = R.id.away_name;
      TextView awayName = ViewBindings.findChildViewById(rootView, id);
      if (awayName == null) {
        break missingId;
      }

      id = R.id.away_rate;
      TextView awayRate = ViewBindings.findChildViewById(rootView, id);
      if (awayRate == null) {
        break missingId;
      }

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

      id = R.id.draw_box;
      RelativeLayout drawBox = ViewBindings.findChildViewById(rootView, id);
      if (drawBox == null) {
        break missingId;
      }

      id = R.id.draw_indicator;
      ImageView drawIndicator = ViewBindings.findChildViewById(rootView, id);
      if (drawIndicator == null) {
        break missingId;
      }

      id = R.id.draw_lock;
      ImageView drawLock = ViewBindings.findChildViewById(rootView, id);
      if (drawLock == null) {
        break missingId;
      }

      id = R.id.draw_name;
      TextView drawName = ViewBindings.findChildViewById(rootView, id);
      if (drawName == null) {
        break missingId;
      }

      id = R.id.draw_rate;
      TextView drawRate = ViewBindings.findChildViewById(rootView, id);
      if (drawRate == null) {
        break missingId;
      }

      // From here several required containers are LinearLayouts. If a layout edit swaps one of
      // them for another ViewGroup class, the local and field types must change with it, or this
      // assignment throws.
      id = R.id.event_frame;
      LinearLayout eventFrame = ViewBindings.findChildViewById(rootView, id);
      if (eventFrame == null) {
        break missingId;
      }

      id = R.id.first_field_container;
      LinearLayout firstFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstFieldContainer == null) {
        break missingId;
      }

      id = R.id.first_odd_line;
      LinearLayout firstOddLine = ViewBindings.findChildViewById(rootView, id);
      if (firstOddLine == null) {
        break missingId;
      }

      id = R.id.home_away_box_1;
      RelativeLayout homeAwayBox1 = ViewBindings.findChildViewById(rootView, id);
      if (homeAwayBox1 == null) {
        break missingId;
      }

      id = R.id.home_away_box_2;
      RelativeLayout homeAwayBox2 = ViewBindings.findChildViewById(rootView, id);
      if (homeAwayBox2 == null) {
        break missingId;
      }

      id = R.id.home_away_indicator_1;
      ImageView homeAwayIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (homeAwayIndicator1 == null) {
        break missingId;
      }

      id = R.id.home_away_indicator_2;
      ImageView homeAwayIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (homeAwayIndicator2 == null) {
        break missingId;
      }

      id = R.id.home_away_lock_1;
      ImageView homeAwayLock1 = ViewBindings.findChildViewById(rootView, id);
      if (homeAwayLock1 == null) {
        break missingId;
      }

      id = R.id.home_away_lock_2;
      ImageView homeAwayLock2 = ViewBindings.findChildViewById(rootView, id);
      if (homeAwayLock2 == null) {
        break missingId;
      }

      id = R.id.home_away_name_1;
      TextView homeAwayName1 = ViewBindings.findChildViewById(rootView, id);
      if (homeAwayName1 == null) {
        break missingId;
      }

      id = R.id.home_away_name_2;
      TextView homeAwayName2 = ViewBindings.findChildViewById(rootView, id);
      if (homeAwayName2 == null) {
        break missingId;
      }

      id = R.id.home_away_rate_1;
      TextView homeAwayRate1 = ViewBindings.findChildViewById(rootView, id);
      if (homeAwayRate1 == null) {
        break missingId;
      }

      id = R.id.home_away_rate_2;
      TextView homeAwayRate2 = ViewBindings.findChildViewById(rootView, id);
      if (homeAwayRate2 == null) {
        break missingId;
      }

      // Lookups continue through every id even though nothing is read from these views here. bind
      // only checks that each view is present and of the right type, and leaves all content and
      // visibility to callers.
      id = R.id.home_box;
      RelativeLayout homeBox = ViewBindings.findChildViewById(rootView, id);
      if (homeBox == null) {
        break missingId;
      }

      id = R.id.home_draw_box_1;
      RelativeLayout homeDrawBox1 = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawBox1 == null) {
        break missingId;
      }

      id = R.id.home_draw_box_2;
      RelativeLayout homeDrawBox2 = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawBox2 == null) {
        break missingId;
      }

      id = R.id.home_draw_indicator_1;
      ImageView homeDrawIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawIndicator1 == null) {
        break missingId;
      }

      id = R.id.home_draw_indicator_2;
      ImageView homeDrawIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawIndicator2 == null) {
        break missingId;
      }

      id = R.id.home_draw_lock_1;
      ImageView homeDrawLock1 = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawLock1 == null) {
        break missingId;
      }

      id = R.id.home_draw_lock_2;
      ImageView homeDrawLock2 = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawLock2 == null) {
        break missingId;
      }

      id = R.id.home_draw_name_1;
      TextView homeDrawName1 = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawName1 == null) {
        break missingId;
      }

      id = R.id.home_draw_name_2;
      TextView homeDrawName2 = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawName2 == null) {
        break missingId;
      }

      id = R.id.home_draw_rate_1;
      TextView homeDrawRate1 = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawRate1 == null) {
        break missingId;
      }

      id = R.id.home_draw_rate_2;
      TextView homeDrawRate2 = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawRate2 == null) {
        break missingId;
      }

      id = R.id.home_indicator;
      ImageView homeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeIndicator == null) {
        break missingId;
      }

      id = R.id.home_lock;
      ImageView homeLock = ViewBindings.findChildViewById(rootView, id);
      if (homeLock == null) {
        break missingId;
      }

      id = R.id.home_name;
      TextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.home_rate;
      TextView homeRate = ViewBindings.findChildViewById(rootView, id);
      if (homeRate == null) {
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

      // CardView here is the AndroidX class imported above, so the layout entry for main_cardview
      // must use that class or a subclass.
      id = R.id.main_cardview;
      CardView mainCardview = ViewBindings.findChildViewById(rootView, id);
      if (mainCardview == null) {
        break missingId;
      }

      id = R.id.matchInfo1;
      ImageView matchInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (matchInfo1 == null) {
        break missingId;
      }

      id = R.id.matchInfo2;
      ImageView matchInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (matchInfo2 == null) {
        break missingId;
      }

      // A plain View local accepts any class, so this lookup can fail only when the id is absent,
      // never because of the view's type.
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
      ImageView oddBetBuilder = ViewBindings.findChildViewById(rootView, id);
      if (oddBetBuilder == null) {
        break missingId;
      }

      id = R.id.odd_liveBet;
      ImageView oddLiveBet = ViewBindings.findChildViewById(rootView, id);
      if (oddLiveBet == null) {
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

      // If a layout declares score_table_component as an ordinary view instead of the component
      // class, the lookup passes the null check but fails at this typed assignment.
      id = R.id.score_table_component;
      ScoreTableComponent scoreTableComponent = ViewBindings.findChildViewById(rootView, id);
      if (scoreTableComponent == null) {
        break missingId;
      }

      id = R.id.second_odd_line;
      LinearLayout secondOddLine = ViewBindings.findChildViewById(rootView, id);
      if (secondOddLine == null) {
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

      // This is the last lookup. Passing its check means every id was found, so the constructor
      // below receives only non-null references.
      id = R.id.teams_layout;
      LinearLayout teamsLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamsLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the only check on rootView itself. Binding a root of any
      // other class throws ClassCastException here, after all child lookups have succeeded. The
      // arguments follow the constructor's parameter order, which matches the lookup order above.
      return new ListItemEventMasterChanceTypeBinding((RelativeLayout) rootView, awayBox,
          awayDrawBox1, awayDrawBox2, awayDrawIndicator1, awayDrawIndicator2, awayDrawLock1,
          awayDrawLock2, awayDrawName1, awayDrawName2, awayDrawRate1, awayDrawRate2, awayIndicator,
          awayLock, awayName, awayRate, detailField1, detailField2, drawBox, drawIndicator,
          drawLock, drawName, drawRate, eventFrame, firstFieldContainer, firstOddLine,
          homeAwayBox1, homeAwayBox2, homeAwayIndicator1, homeAwayIndicator2, homeAwayLock1,
          homeAwayLock2, homeAwayName1, homeAwayName2, homeAwayRate1, homeAwayRate2, homeBox,
          homeDrawBox1, homeDrawBox2, homeDrawIndicator1, homeDrawIndicator2, homeDrawLock1,
          homeDrawLock2, homeDrawName1, homeDrawName2, homeDrawRate1, homeDrawRate2, homeIndicator,
          homeLock, homeName, homeRate, lblSidebet, liveIcon, livestreamMatchtracker,
          livestreamVideo, mainCardview, matchInfo1, matchInfo2, noOddsFrameSpacing, oddAnalysis,
          oddBetBuilder, oddLiveBet, oddStats, oddStatsAnalysis, resultScore, scoreDelimiter,
          scoreServingTeam1, scoreServingTeam2, scoreTableComponent, secondOddLine, secondSignLabel,
          sportIcon, team1Layout, team1Name, team2Layout, team2Name, teamsLayout);
    }
    // Reached only through a break, when id holds the first view that was not found.
    // getResourceName turns the integer id into its full resource name in package:type/entry form,
    // so the message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a binding with missing
    // fields. Callers that want to handle a missing view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
