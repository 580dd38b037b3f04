/*
 * Binds the component_score_detail_table layout, whose RelativeLayout root holds rows, texts,
 * images and several custom views from pellenia.base.components. inflate builds the tree and
 * passes the root to bind. bind looks up each required child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Each lookup also casts to the field's
 * declared type, so a view of the wrong class fails with ClassCastException instead. Only bind
 * reaches the private constructor, so every field of a returned binding is non-null, and
 * mainLayout is the root itself.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.FadingGradientTextView;
import pellenia.base.components.RoundRectProgressBar;
import pellenia.base.components.ScoreDetailTableHeader;
import pellenia.base.components.ScoreDetailTableValues;

public final class ComponentScoreDetailTableBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to RelativeLayout, so it is the same object as
   * mainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout awayRow;

  @NonNull
  public final TextView awayScoreResult;

  @NonNull
  public final ImageView awayServingBall;

  /**
   * Like the other pellenia.base.components fields, this one needs the view inflated under its id
   * to be of this class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final FadingGradientTextView awayTeamName;

  /**
   * homeValues and awayValues share a type but are separate views under distinct ids, looked up
   * independently.
   */
  @NonNull
  public final ScoreDetailTableValues awayValues;

  @NonNull
  public final ImageView detailTeamLogo1;

  @NonNull
  public final FrameLayout detailTeamLogo1Layout;

  @NonNull
  public final ImageView detailTeamLogo2;

  @NonNull
  public final FrameLayout detailTeamLogo2Layout;

  @NonNull
  public final TextView detailTextView1;

  @NonNull
  public final TextView detailTextView2;

  @NonNull
  public final TextView detailTextView3;

  /**
   * This field is declared as plain View, so bind accepts any widget class under
   * eventSportColorVertical and only checks that it is present; the same holds for rightEdgeView.
   */
  @NonNull
  public final View eventSportColorVertical;

  @NonNull
  public final LinearLayout headerRow;

  @NonNull
  public final LinearLayout homeRow;

  @NonNull
  public final TextView homeScoreResult;

  @NonNull
  public final ImageView homeServingBall;

  @NonNull
  public final FadingGradientTextView homeTeamName;

  @NonNull
  public final ScoreDetailTableValues homeValues;

  @NonNull
  public final AppCompatImageView liveIconImageView;

  /**
   * mainLayout is never looked up by id; it is the cast root, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RoundRectProgressBar progressBarActualTime;

  @NonNull
  public final View rightEdgeView;

  @NonNull
  public final ScoreDetailTableHeader scoreTableHeader;

  @NonNull
  public final ImageView sportBackgroundImageView;

  /**
   * The argument order must match the single call in bind, where several parameters share a type,
   * such as the ImageView and TextView ones; swapped arguments would still compile but would bind
   * the wrong views.
   */
  private ComponentScoreDetailTableBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout awayRow, @NonNull TextView awayScoreResult,
      @NonNull ImageView awayServingBall, @NonNull FadingGradientTextView awayTeamName,
      @NonNull ScoreDetailTableValues awayValues, @NonNull ImageView detailTeamLogo1,
      @NonNull FrameLayout detailTeamLogo1Layout, @NonNull ImageView detailTeamLogo2,
      @NonNull FrameLayout detailTeamLogo2Layout, @NonNull TextView detailTextView1,
      @NonNull TextView detailTextView2, @NonNull TextView detailTextView3,
      @NonNull View eventSportColorVertical, @NonNull LinearLayout headerRow,
      @NonNull LinearLayout homeRow, @NonNull TextView homeScoreResult,
      @NonNull ImageView homeServingBall, @NonNull FadingGradientTextView homeTeamName,
      @NonNull ScoreDetailTableValues homeValues, @NonNull AppCompatImageView liveIconImageView,
      @NonNull RelativeLayout mainLayout, @NonNull RoundRectProgressBar progressBarActualTime,
      @NonNull View rightEdgeView, @NonNull ScoreDetailTableHeader scoreTableHeader,
      @NonNull ImageView sportBackgroundImageView) {
    this.rootView = rootView;
    this.awayRow = awayRow;
    this.awayScoreResult = awayScoreResult;
    this.awayServingBall = awayServingBall;
    this.awayTeamName = awayTeamName;
    this.awayValues = awayValues;
    this.detailTeamLogo1 = detailTeamLogo1;
    this.detailTeamLogo1Layout = detailTeamLogo1Layout;
    this.detailTeamLogo2 = detailTeamLogo2;
    this.detailTeamLogo2Layout = detailTeamLogo2Layout;
    this.detailTextView1 = detailTextView1;
    this.detailTextView2 = detailTextView2;
    this.detailTextView3 = detailTextView3;
    this.eventSportColorVertical = eventSportColorVertical;
    this.headerRow = headerRow;
    this.homeRow = homeRow;
    this.homeScoreResult = homeScoreResult;
    this.homeServingBall = homeServingBall;
    this.homeTeamName = homeTeamName;
    this.homeValues = homeValues;
    this.liveIconImageView = liveIconImageView;
    this.mainLayout = mainLayout;
    this.progressBarActualTime = progressBarActualTime;
    this.rightEdgeView = rightEdgeView;
    this.scoreTableHeader = scoreTableHeader;
    this.sportBackgroundImageView = sportBackgroundImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type narrows ViewBinding.getRoot to RelativeLayout, so callers get the concrete
    // type without a cast.
    return rootView;
  }

  @NonNull
  public static ComponentScoreDetailTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScoreDetailTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.component_score_detail_table, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child still leaves the root attached to parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ComponentScoreDetailTableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if awayValues and homeValues were both absent, id is set to awayValues first, the
      // block is left there, and only awayValues appears in the message; homeValues is reported on
      // the next run.
      id = R.id.awayRow;
      LinearLayout awayRow = ViewBindings.findChildViewById(rootView, id);
      if (awayRow == null) {
        break missingId;
      }

      id = R.id.awayScoreResult;
      TextView awayScoreResult = ViewBindings.findChildViewById(rootView, id);
      if (awayScoreResult == null) {
        break missingId;
      }

      id = R.id.awayServingBall;
      ImageView awayServingBall = ViewBindings.findChildViewById(rootView, id);
      if (awayServingBall == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      FadingGradientTextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.awayValues;
      ScoreDetailTableValues awayValues = ViewBindings.findChildViewById(rootView, id);
      if (awayValues == null) {
        break missingId;
      }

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

      id = R.id.detailTextView1;
      TextView detailTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView1 == null) {
        break missingId;
      }

      id = R.id.detailTextView2;
      TextView detailTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView2 == null) {
        break missingId;
      }

      id = R.id.detailTextView3;
      TextView detailTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView3 == null) {
        break missingId;
      }

      // Presence is checked even for plain View entries such as this one, so removing it from the
      // layout breaks bind even though its type sets no constraint.
      id = R.id.eventSportColorVertical;
      View eventSportColorVertical = ViewBindings.findChildViewById(rootView, id);
      if (eventSportColorVertical == null) {
        break missingId;
      }

      id = R.id.headerRow;
      LinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.homeRow;
      LinearLayout homeRow = ViewBindings.findChildViewById(rootView, id);
      if (homeRow == null) {
        break missingId;
      }

      id = R.id.homeScoreResult;
      TextView homeScoreResult = ViewBindings.findChildViewById(rootView, id);
      if (homeScoreResult == null) {
        break missingId;
      }

      id = R.id.homeServingBall;
      ImageView homeServingBall = ViewBindings.findChildViewById(rootView, id);
      if (homeServingBall == null) {
        break missingId;
      }

      id = R.id.homeTeamName;
      FadingGradientTextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.homeValues;
      ScoreDetailTableValues homeValues = ViewBindings.findChildViewById(rootView, id);
      if (homeValues == null) {
        break missingId;
      }

      id = R.id.liveIconImageView;
      AppCompatImageView liveIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (liveIconImageView == null) {
        break missingId;
      }

      // mainLayout is the root itself, taken by cast with no missing-view check, so a root that is
      // not a RelativeLayout throws ClassCastException here after the earlier lookups have passed.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.progressBarActualTime;
      RoundRectProgressBar progressBarActualTime = ViewBindings.findChildViewById(rootView, id);
      if (progressBarActualTime == null) {
        break missingId;
      }

      id = R.id.rightEdgeView;
      View rightEdgeView = ViewBindings.findChildViewById(rootView, id);
      if (rightEdgeView == null) {
        break missingId;
      }

      id = R.id.scoreTableHeader;
      ScoreDetailTableHeader scoreTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (scoreTableHeader == null) {
        break missingId;
      }

      id = R.id.sportBackgroundImageView;
      ImageView sportBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (sportBackgroundImageView == null) {
        break missingId;
      }

      // This is reached only when every lookup has succeeded; rootView and mainLayout are passed
      // as the same object.
      return new ComponentScoreDetailTableBinding((RelativeLayout) rootView, awayRow,
          awayScoreResult, awayServingBall, awayTeamName, awayValues, detailTeamLogo1,
          detailTeamLogo1Layout, detailTeamLogo2, detailTeamLogo2Layout, detailTextView1,
          detailTextView2, detailTextView3, eventSportColorVertical, headerRow, homeRow,
          homeScoreResult, homeServingBall, homeTeamName, homeValues, liveIconImageView, mainLayout,
          progressBarActualTime, rightEdgeView, scoreTableHeader, sportBackgroundImageView);
    }
    // id still holds the id of the lookup that failed, and getResourceName expands it to a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as an unchecked NullPointerException, before any field
    // could be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
