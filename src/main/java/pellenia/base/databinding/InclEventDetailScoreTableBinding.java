/*
 * Binds R.layout.incl_event_detail_score_table to one object with final typed references to its
 * LinearLayout root, its plain child views, and three nested bindings for sub-layouts found under
 * it. Construction runs from inflate to bind to the private constructor, and bind either finds
 * every required view or throws, so a finished instance holds no nulls. scoreGamePartsHome and
 * scoreGamePartsAway share the ScoreDetailsValuesBinding type but are built from views found by
 * different ids, so they are separate instances. The binding stores references into the view tree;
 * the views themselves live in that tree.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.FadingGradientTextView;

public final class InclEventDetailScoreTableBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as detailScoreTableContainer, because bind casts
   * the one incoming view to LinearLayout for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailField1;

  @NonNull
  public final TextView detailField2;

  @NonNull
  public final TextView detailFieldMinuteSign;

  @NonNull
  public final LinearLayout detailScoreTableBcg;

  /**
   * The root itself, not a child looked up by id.
   */
  @NonNull
  public final LinearLayout detailScoreTableContainer;

  @NonNull
  public final ImageView detailTeamLogo1;

  @NonNull
  public final FrameLayout detailTeamLogo1Layout;

  @NonNull
  public final ImageView detailTeamLogo2;

  @NonNull
  public final FrameLayout detailTeamLogo2Layout;

  @NonNull
  public final FadingGradientTextView detailTeamName1;

  @NonNull
  public final FadingGradientTextView detailTeamName2;

  @NonNull
  public final ImageView eventSportBackground;

  @NonNull
  public final View eventSportColor;

  @NonNull
  public final View firstVerticalLine;

  @NonNull
  public final LinearLayout infoHeader;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final TextView scoreAwayResult;

  /**
   * A nested binding, not a view. ScoreDetailsValuesBinding.bind built it from the view found
   * under R.id.score_game_parts_away, so the views inside that subtree were resolved by that
   * class.
   */
  @NonNull
  public final ScoreDetailsValuesBinding scoreGamePartsAway;

  /**
   * Uses its own type, ScoreDetailsHeaderBinding, unlike the two value rows around it.
   */
  @NonNull
  public final ScoreDetailsHeaderBinding scoreGamePartsHeader;

  /**
   * Same type as scoreGamePartsAway but bound to the subtree under R.id.score_game_parts_home, so
   * changes through one instance go to different views than the other.
   */
  @NonNull
  public final ScoreDetailsValuesBinding scoreGamePartsHome;

  @NonNull
  public final TextView scoreHomeResult;

  @NonNull
  public final LinearLayout scoreTableAway;

  @NonNull
  public final LinearLayout scoreTableHeader;

  @NonNull
  public final LinearLayout scoreTableHome;

  @NonNull
  public final ImageView servingBallAway;

  @NonNull
  public final ImageView servingBallHome;

  /**
   * Private, and bind is its only caller. The three nested parts arrive as bindings already built
   * from their views, not as the raw views.
   */
  private InclEventDetailScoreTableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailField1, @NonNull TextView detailField2,
      @NonNull TextView detailFieldMinuteSign, @NonNull LinearLayout detailScoreTableBcg,
      @NonNull LinearLayout detailScoreTableContainer, @NonNull ImageView detailTeamLogo1,
      @NonNull FrameLayout detailTeamLogo1Layout, @NonNull ImageView detailTeamLogo2,
      @NonNull FrameLayout detailTeamLogo2Layout, @NonNull FadingGradientTextView detailTeamName1,
      @NonNull FadingGradientTextView detailTeamName2, @NonNull ImageView eventSportBackground,
      @NonNull View eventSportColor, @NonNull View firstVerticalLine,
      @NonNull LinearLayout infoHeader, @NonNull ImageView liveIcon, @NonNull TextView scoreAwayResult,
      @NonNull ScoreDetailsValuesBinding scoreGamePartsAway,
      @NonNull ScoreDetailsHeaderBinding scoreGamePartsHeader,
      @NonNull ScoreDetailsValuesBinding scoreGamePartsHome, @NonNull TextView scoreHomeResult,
      @NonNull LinearLayout scoreTableAway, @NonNull LinearLayout scoreTableHeader,
      @NonNull LinearLayout scoreTableHome, @NonNull ImageView servingBallAway,
      @NonNull ImageView servingBallHome) {
    this.rootView = rootView;
    this.detailField1 = detailField1;
    this.detailField2 = detailField2;
    this.detailFieldMinuteSign = detailFieldMinuteSign;
    this.detailScoreTableBcg = detailScoreTableBcg;
    this.detailScoreTableContainer = detailScoreTableContainer;
    this.detailTeamLogo1 = detailTeamLogo1;
    this.detailTeamLogo1Layout = detailTeamLogo1Layout;
    this.detailTeamLogo2 = detailTeamLogo2;
    this.detailTeamLogo2Layout = detailTeamLogo2Layout;
    this.detailTeamName1 = detailTeamName1;
    this.detailTeamName2 = detailTeamName2;
    this.eventSportBackground = eventSportBackground;
    this.eventSportColor = eventSportColor;
    this.firstVerticalLine = firstVerticalLine;
    this.infoHeader = infoHeader;
    this.liveIcon = liveIcon;
    this.scoreAwayResult = scoreAwayResult;
    this.scoreGamePartsAway = scoreGamePartsAway;
    this.scoreGamePartsHeader = scoreGamePartsHeader;
    this.scoreGamePartsHome = scoreGamePartsHome;
    this.scoreHomeResult = scoreHomeResult;
    this.scoreTableAway = scoreTableAway;
    this.scoreTableHeader = scoreTableHeader;
    this.scoreTableHome = scoreTableHome;
    this.servingBallAway = servingBallAway;
    this.servingBallHome = servingBallHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static InclEventDetailScoreTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the parent.addView call throws
   * NullPointerException.
   */
  @NonNull
  public static InclEventDetailScoreTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and always with attach false. Inflating with attach
    // true would return the parent instead of the layout's root that bind expects, so attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.incl_event_detail_score_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in a fixed order and stops at the first one missing, reporting only that id.
   * Failures inside the three nested bind calls are not caught here: they propagate from those
   * classes and never reach the message built at the end.
   */
  @NonNull
  public static InclEventDetailScoreTableBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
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

      id = R.id.detail_field_minute_sign;
      TextView detailFieldMinuteSign = ViewBindings.findChildViewById(rootView, id);
      if (detailFieldMinuteSign == null) {
        break missingId;
      }

      id = R.id.detail_score_table_bcg;
      LinearLayout detailScoreTableBcg = ViewBindings.findChildViewById(rootView, id);
      if (detailScoreTableBcg == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type fails here with
      // ClassCastException, before detail_team_logo_1 and every later child have been checked.
      LinearLayout detailScoreTableContainer = (LinearLayout) rootView;

      id = R.id.detail_team_logo_1;
      ImageView detailTeamLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (detailTeamLogo1 == null) {
        break missingId;
      }

      id = R.id.detail_team_logo_1_layout;
      FrameLayout detailTeamLogo1Layout = ViewBindings.findChildViewById(rootView, id);
      if (detailTeamLogo1Layout == null) {
        break missingId;
      }

      id = R.id.detail_team_logo_2;
      ImageView detailTeamLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (detailTeamLogo2 == null) {
        break missingId;
      }

      id = R.id.detail_team_logo_2_layout;
      FrameLayout detailTeamLogo2Layout = ViewBindings.findChildViewById(rootView, id);
      if (detailTeamLogo2Layout == null) {
        break missingId;
      }

      id = R.id.detail_team_name_1;
      FadingGradientTextView detailTeamName1 = ViewBindings.findChildViewById(rootView, id);
      if (detailTeamName1 == null) {
        break missingId;
      }

      id = R.id.detail_team_name_2;
      FadingGradientTextView detailTeamName2 = ViewBindings.findChildViewById(rootView, id);
      if (detailTeamName2 == null) {
        break missingId;
      }

      id = R.id.event_sport_background;
      ImageView eventSportBackground = ViewBindings.findChildViewById(rootView, id);
      if (eventSportBackground == null) {
        break missingId;
      }

      id = R.id.event_sport_color;
      View eventSportColor = ViewBindings.findChildViewById(rootView, id);
      if (eventSportColor == null) {
        break missingId;
      }

      id = R.id.first_vertical_line;
      View firstVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (firstVerticalLine == null) {
        break missingId;
      }

      id = R.id.info_header;
      LinearLayout infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      id = R.id.live_icon;
      ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.score_away_result;
      TextView scoreAwayResult = ViewBindings.findChildViewById(rootView, id);
      if (scoreAwayResult == null) {
        break missingId;
      }

      // The include is first found as a plain View, so a missing include is reported under
      // score_game_parts_away by this method.
      id = R.id.score_game_parts_away;
      View scoreGamePartsAway = ViewBindings.findChildViewById(rootView, id);
      if (scoreGamePartsAway == null) {
        break missingId;
      }
      // Only once the view exists is it handed to ScoreDetailsValuesBinding.bind, which resolves
      // the views inside that subtree.
      ScoreDetailsValuesBinding binding_scoreGamePartsAway = ScoreDetailsValuesBinding.bind(scoreGamePartsAway);

      id = R.id.score_game_parts_header;
      View scoreGamePartsHeader = ViewBindings.findChildViewById(rootView, id);
      if (scoreGamePartsHeader == null) {
        break missingId;
      }
      // The header subtree gets ScoreDetailsHeaderBinding rather than the values type, so it
      // exposes a different set of views.
      ScoreDetailsHeaderBinding binding_scoreGamePartsHeader = ScoreDetailsHeaderBinding.bind(scoreGamePartsHeader);

      id = R.id.score_game_parts_home;
      View scoreGamePartsHome = ViewBindings.findChildViewById(rootView, id);
      if (scoreGamePartsHome == null) {
        break missingId;
      }
      // A second, independent ScoreDetailsValuesBinding, built from a different view than
      // binding_scoreGamePartsAway.
      ScoreDetailsValuesBinding binding_scoreGamePartsHome = ScoreDetailsValuesBinding.bind(scoreGamePartsHome);

      id = R.id.score_home_result;
      TextView scoreHomeResult = ViewBindings.findChildViewById(rootView, id);
      if (scoreHomeResult == null) {
        break missingId;
      }

      id = R.id.score_table_away;
      LinearLayout scoreTableAway = ViewBindings.findChildViewById(rootView, id);
      if (scoreTableAway == null) {
        break missingId;
      }

      id = R.id.score_table_header;
      LinearLayout scoreTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (scoreTableHeader == null) {
        break missingId;
      }

      id = R.id.score_table_home;
      LinearLayout scoreTableHome = ViewBindings.findChildViewById(rootView, id);
      if (scoreTableHome == null) {
        break missingId;
      }

      id = R.id.serving_ball_away;
      ImageView servingBallAway = ViewBindings.findChildViewById(rootView, id);
      if (servingBallAway == null) {
        break missingId;
      }

      id = R.id.serving_ball_home;
      ImageView servingBallHome = ViewBindings.findChildViewById(rootView, id);
      if (servingBallHome == null) {
        break missingId;
      }

      // Reached only when no break fired, so every local is non-null. The nested parts are passed
      // as their binding_ objects, and the raw views found for them are not stored.
      return new InclEventDetailScoreTableBinding((LinearLayout) rootView, detailField1,
          detailField2, detailFieldMinuteSign, detailScoreTableBcg, detailScoreTableContainer,
          detailTeamLogo1, detailTeamLogo1Layout, detailTeamLogo2, detailTeamLogo2Layout,
          detailTeamName1, detailTeamName2, eventSportBackground, eventSportColor,
          firstVerticalLine, infoHeader, liveIcon, scoreAwayResult, binding_scoreGamePartsAway,
          binding_scoreGamePartsHeader, binding_scoreGamePartsHome, scoreHomeResult, scoreTableAway,
          scoreTableHeader, scoreTableHome, servingBallAway, servingBallHome);
    }
    // Runs only after a break. Each lookup overwrites id before its null check, so id holds the
    // first missing one: for example, R.id.serving_ball_home if every earlier view was found and
    // only that last one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
