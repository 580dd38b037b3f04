/*
 * Wraps the score_details_values layout so callers reach its score cells through typed final
 * fields instead of repeated id lookups. Both inflate overloads end in bind, which resolves each
 * required child by id in a fixed order and passes them all to the private constructor, so a
 * binding exists only when every view was found. The layout root is a LinearLayout that also
 * serves as scoreGpContainer, so getRoot and that field return one and the same object. A missing
 * child stops binding with a NullPointerException naming the first absent id.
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
 * Holds view references and nothing else: each field is assigned once in the constructor, and no
 * method changes or fills them.
 */
public final class ScoreDetailsValuesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object in
   * scoreGpContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * scoreGp1 to scoreGp7 come from the ids score_gp_1 to score_gp_7; this class sets no text on
   * them.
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
   * Not found by id: bind casts the root view itself to LinearLayout and stores it here.
   */
  @NonNull
  public final LinearLayout scoreGpContainer;

  @NonNull
  public final TextView scoreGpCorners;

  @NonNull
  public final TextView scoreGpCurrent;

  @NonNull
  public final TextView scoreGpGames;

  @NonNull
  public final TextView scoreGpHalftime;

  @NonNull
  public final TextView scoreGpOvertime;

  @NonNull
  public final TextView scoreGpOvertime1;

  @NonNull
  public final TextView scoreGpOvertime2;

  @NonNull
  public final TextView scoreGpPenalty;

  @NonNull
  public final TextView scoreGpRedCard;

  @NonNull
  public final TextView scoreGpResult;

  /**
   * The only ImageView among the cells; a view with id score_gp_serving of another type fails the
   * typed assignment in bind.
   */
  @NonNull
  public final ImageView scoreGpServing;

  @NonNull
  public final TextView scoreGpYellowCard;

  /**
   * Private, so instances come only from bind, which supplies views that were all found under the
   * same root.
   */
  private ScoreDetailsValuesBinding(@NonNull LinearLayout rootView, @NonNull TextView scoreGp1,
      @NonNull TextView scoreGp2, @NonNull TextView scoreGp3, @NonNull TextView scoreGp4,
      @NonNull TextView scoreGp5, @NonNull TextView scoreGp6, @NonNull TextView scoreGp7,
      @NonNull LinearLayout scoreGpContainer, @NonNull TextView scoreGpCorners,
      @NonNull TextView scoreGpCurrent, @NonNull TextView scoreGpGames,
      @NonNull TextView scoreGpHalftime, @NonNull TextView scoreGpOvertime,
      @NonNull TextView scoreGpOvertime1, @NonNull TextView scoreGpOvertime2,
      @NonNull TextView scoreGpPenalty, @NonNull TextView scoreGpRedCard,
      @NonNull TextView scoreGpResult, @NonNull ImageView scoreGpServing,
      @NonNull TextView scoreGpYellowCard) {
    this.rootView = rootView;
    this.scoreGp1 = scoreGp1;
    this.scoreGp2 = scoreGp2;
    this.scoreGp3 = scoreGp3;
    this.scoreGp4 = scoreGp4;
    this.scoreGp5 = scoreGp5;
    this.scoreGp6 = scoreGp6;
    this.scoreGp7 = scoreGp7;
    this.scoreGpContainer = scoreGpContainer;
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
    this.scoreGpServing = scoreGpServing;
    this.scoreGpYellowCard = scoreGpYellowCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static ScoreDetailsValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreDetailsValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. The parent still
    // supplies the LayoutParams for the root, and passing true for attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.score_details_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ScoreDetailsValuesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so when the block breaks, id holds the view that was
    // not found. Lookups stop at the first miss, and later ids are not checked. Example: with
    // score_gp_4 absent, score_gp_1 to 3 succeed, id holds R.id.score_gp_4, and the exception
    // names that id.
    missingId: {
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

      // This is a cast of the root, not a lookup. It runs only after score_gp_1 to 7 were found,
      // so a root that is not a LinearLayout surfaces here as ClassCastException rather than as a
      // missing-id error.
      LinearLayout scoreGpContainer = (LinearLayout) rootView;

      id = R.id.score_gp_corners;
      TextView scoreGpCorners = ViewBindings.findChildViewById(rootView, id);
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
      TextView scoreGpRedCard = ViewBindings.findChildViewById(rootView, id);
      if (scoreGpRedCard == null) {
        break missingId;
      }

      id = R.id.score_gp_result;
      TextView scoreGpResult = ViewBindings.findChildViewById(rootView, id);
      if (scoreGpResult == null) {
        break missingId;
      }

      id = R.id.score_gp_serving;
      // The lookup is typed as ImageView. A view with this id but another type passes the null
      // check and fails the assignment with ClassCastException.
      ImageView scoreGpServing = ViewBindings.findChildViewById(rootView, id);
      if (scoreGpServing == null) {
        break missingId;
      }

      id = R.id.score_gp_yellow_card;
      TextView scoreGpYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (scoreGpYellowCard == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast again for the rootView
      // argument.
      return new ScoreDetailsValuesBinding((LinearLayout) rootView, scoreGp1, scoreGp2, scoreGp3,
          scoreGp4, scoreGp5, scoreGp6, scoreGp7, scoreGpContainer, scoreGpCorners, scoreGpCurrent,
          scoreGpGames, scoreGpHalftime, scoreGpOvertime, scoreGpOvertime1, scoreGpOvertime2,
          scoreGpPenalty, scoreGpRedCard, scoreGpResult, scoreGpServing, scoreGpYellowCard);
    }
    // Reached only through break. getResourceName turns the numeric id into its package:type/entry
    // name, ending for instance in id/score_gp_4, so the message reads as the layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
