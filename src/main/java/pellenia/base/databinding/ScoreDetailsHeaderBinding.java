/*
 * Holds typed references to the LinearLayout root of score_details_header and its eighteen header
 * cells: fifteen TextViews and three ImageViews. inflate leads to bind, and bind is the only
 * caller of the private constructor, so an instance exists only when every cell was found. bind
 * checks the ids in a fixed order, sorted by name, and throws for the first one missing. All
 * fields are final and set once, and the binding holds no other state.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Typed references to the header cells of score_details_header. The cells share their ids with
 * score_details_values so one id finds a part in the header and in both value rows; the card and
 * corner headers are icons, the rest are labels.
 */
public final class ScoreDetailsHeaderBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * scoreGp1 to scoreGp7 are seven separate required ids; bind checks them first, in numeric
   * order.
   */
  @NonNull
  public final TextView scoreGp1;

  @NonNull
  public final TextView scoreGp2;

  @NonNull
  public final TextView scoreGp3;

  @NonNull
  public final TextView scoreGp4;

  @NonNull
  public final TextView scoreGp5;

  @NonNull
  public final TextView scoreGp6;

  @NonNull
  public final TextView scoreGp7;

  /**
   * One of three ImageView cells; the other fifteen are TextViews, and bind casts each lookup to
   * the field's type.
   */
  @NonNull
  public final ImageView scoreGpCorners;

  @NonNull
  public final TextView scoreGpCurrent;

  @NonNull
  public final TextView scoreGpGames;

  @NonNull
  public final TextView scoreGpHalftime;

  /**
   * scoreGpOvertime, scoreGpOvertime1 and scoreGpOvertime2 are three distinct ids, each required
   * on its own.
   */
  @NonNull
  public final TextView scoreGpOvertime;

  @NonNull
  public final TextView scoreGpOvertime1;

  @NonNull
  public final TextView scoreGpOvertime2;

  @NonNull
  public final TextView scoreGpPenalty;

  @NonNull
  public final ImageView scoreGpRedCard;

  @NonNull
  public final TextView scoreGpResult;

  @NonNull
  public final ImageView scoreGpYellowCard;

  /**
   * Private, so instances come only from bind after all eighteen lookups have succeeded.
   */
  private ScoreDetailsHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView scoreGp1,
      @NonNull TextView scoreGp2, @NonNull TextView scoreGp3, @NonNull TextView scoreGp4,
      @NonNull TextView scoreGp5, @NonNull TextView scoreGp6, @NonNull TextView scoreGp7,
      @NonNull ImageView scoreGpCorners, @NonNull TextView scoreGpCurrent,
      @NonNull TextView scoreGpGames, @NonNull TextView scoreGpHalftime,
      @NonNull TextView scoreGpOvertime, @NonNull TextView scoreGpOvertime1,
      @NonNull TextView scoreGpOvertime2, @NonNull TextView scoreGpPenalty,
      @NonNull ImageView scoreGpRedCard, @NonNull TextView scoreGpResult,
      @NonNull ImageView scoreGpYellowCard) {
    this.rootView = rootView;
    this.scoreGp1 = scoreGp1;
    this.scoreGp2 = scoreGp2;
    this.scoreGp3 = scoreGp3;
    this.scoreGp4 = scoreGp4;
    this.scoreGp5 = scoreGp5;
    this.scoreGp6 = scoreGp6;
    this.scoreGp7 = scoreGp7;
    this.scoreGpCorners = scoreGpCorners;
    this.scoreGpCurrent = scoreGpCurrent;
    this.scoreGpGames = scoreGpGames;
    this.scoreGpHalftime = scoreGpHalftime;
    this.scoreGpOvertime = scoreGpOvertime;
    this.scoreGpOvertime1 = scoreGpOvertime1;
    this.scoreGpOvertime2 = scoreGpOvertime2;
    this.scoreGpPenalty = scoreGpPenalty;
    this.scoreGpRedCard = scoreGpRedCard;
    this.scoreGpResult = scoreGpResult;
    this.scoreGpYellowCard = scoreGpYellowCard;
  }

  /**
   * Returns the same object that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static ScoreDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but never attached by the inflater;
    // addView attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.score_details_header, parent, false);
    // Attachment is done here by addView, not by the inflater, so root stays this layout's own
    // view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so an attached header is still checked for every cell.
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; it never returns null.
   */
  @NonNull
  public static ScoreDetailsHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every cell is required, including the ones a sport never shows, so the header layout must
    // keep all eighteen.
    missingId: {
      // Each break skips to the error lines with id still set to the lookup that failed.
      id = R.id.score_gp_1;
      TextView scoreGp1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreGp1 == null) {
        break missingId;
      }

      id = R.id.score_gp_2;
      TextView scoreGp2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreGp2 == null) {
        break missingId;
      }

      id = R.id.score_gp_3;
      TextView scoreGp3 = ViewBindings.findChildViewById(rootView, id);
      if (scoreGp3 == null) {
        break missingId;
      }

      id = R.id.score_gp_4;
      TextView scoreGp4 = ViewBindings.findChildViewById(rootView, id);
      if (scoreGp4 == null) {
        break missingId;
      }

      id = R.id.score_gp_5;
      TextView scoreGp5 = ViewBindings.findChildViewById(rootView, id);
      if (scoreGp5 == null) {
        break missingId;
      }

      id = R.id.score_gp_6;
      TextView scoreGp6 = ViewBindings.findChildViewById(rootView, id);
      if (scoreGp6 == null) {
        break missingId;
      }

      id = R.id.score_gp_7;
      TextView scoreGp7 = ViewBindings.findChildViewById(rootView, id);
      if (scoreGp7 == null) {
        break missingId;
      }

      // The first ImageView lookup; a view with this id but of another class fails here with
      // ClassCastException from the implicit cast, not with the missing-view message.
      id = R.id.score_gp_corners;
      ImageView scoreGpCorners = ViewBindings.findChildViewById(rootView, id);
      if (scoreGpCorners == null) {
        break missingId;
      }

      id = R.id.score_gp_current;
      TextView scoreGpCurrent = ViewBindings.findChildViewById(rootView, id);
      if (scoreGpCurrent == null) {
        break missingId;
      }

      id = R.id.score_gp_games;
      TextView scoreGpGames = ViewBindings.findChildViewById(rootView, id);
      if (scoreGpGames == null) {
        break missingId;
      }

      id = R.id.score_gp_halftime;
      TextView scoreGpHalftime = ViewBindings.findChildViewById(rootView, id);
      if (scoreGpHalftime == null) {
        break missingId;
      }

      id = R.id.score_gp_overtime;
      TextView scoreGpOvertime = ViewBindings.findChildViewById(rootView, id);
      if (scoreGpOvertime == null) {
        break missingId;
      }

      // For example, if score_gp_overtime_1 and score_gp_penalty are both missing, the break
      // happens here and the message names only score_gp_overtime_1, because it is checked first.
      id = R.id.score_gp_overtime_1;
      TextView scoreGpOvertime1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreGpOvertime1 == null) {
        break missingId;
      }

      id = R.id.score_gp_overtime_2;
      TextView scoreGpOvertime2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreGpOvertime2 == null) {
        break missingId;
      }

      id = R.id.score_gp_penalty;
      TextView scoreGpPenalty = ViewBindings.findChildViewById(rootView, id);
      if (scoreGpPenalty == null) {
        break missingId;
      }

      id = R.id.score_gp_red_card;
      ImageView scoreGpRedCard = ViewBindings.findChildViewById(rootView, id);
      if (scoreGpRedCard == null) {
        break missingId;
      }

      id = R.id.score_gp_result;
      TextView scoreGpResult = ViewBindings.findChildViewById(rootView, id);
      if (scoreGpResult == null) {
        break missingId;
      }

      // The last of the eighteen lookups; only when it succeeds does control reach the
      // constructor.
      id = R.id.score_gp_yellow_card;
      ImageView scoreGpYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (scoreGpYellowCard == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // succeeded.
      return new ScoreDetailsHeaderBinding((LinearLayout) rootView, scoreGp1, scoreGp2, scoreGp3,
          scoreGp4, scoreGp5, scoreGp6, scoreGp7, scoreGpCorners, scoreGpCurrent, scoreGpGames,
          scoreGpHalftime, scoreGpOvertime, scoreGpOvertime1, scoreGpOvertime2, scoreGpPenalty,
          scoreGpRedCard, scoreGpResult, scoreGpYellowCard);
    }
    // getResourceName turns the int id into package:type/entry form, so the message names the cell
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // It reports a single id, the first missing one in lookup order, and nothing is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
