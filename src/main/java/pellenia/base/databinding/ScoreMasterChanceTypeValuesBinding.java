/*
 * Binds the score_master_chance_type_values layout: a LinearLayout root holding seven numbered
 * score TextViews, further score TextViews and one ImageView. The inflate overloads create the
 * views and pass the root to bind. bind looks up every child by id in a fixed order and builds the
 * binding only if all are present; otherwise it throws a NullPointerException that names the first
 * missing id. Unlike the score-details binding, the root is kept only as rootView, and no
 * container field refers to it.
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
 * Holds final view references only; the class sets no content on them.
 */
public final class ScoreMasterChanceTypeValuesBinding implements ViewBinding {
  /**
   * Cast to LinearLayout only at construction time in bind, after all child lookups succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * scoreGp1 to scoreGp7 map to ids score_gp_1 to score_gp_7, in the same order bind looks them
   * up.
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

  @NonNull
  public final TextView scoreGpCurrent;

  @NonNull
  public final TextView scoreGpGames;

  @NonNull
  public final TextView scoreGpHalftime;

  @NonNull
  public final TextView scoreGpOvertime;

  @NonNull
  public final TextView scoreGpResult;

  /**
   * Typed ImageView; the view with id score_gp_serving must be one, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageView scoreGpServing;

  /**
   * Private, so every instance comes from bind with views found under one root.
   */
  private ScoreMasterChanceTypeValuesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scoreGp1, @NonNull TextView scoreGp2, @NonNull TextView scoreGp3,
      @NonNull TextView scoreGp4, @NonNull TextView scoreGp5, @NonNull TextView scoreGp6,
      @NonNull TextView scoreGp7, @NonNull TextView scoreGpCurrent, @NonNull TextView scoreGpGames,
      @NonNull TextView scoreGpHalftime, @NonNull TextView scoreGpOvertime,
      @NonNull TextView scoreGpResult, @NonNull ImageView scoreGpServing) {
    this.rootView = rootView;
    this.scoreGp1 = scoreGp1;
    this.scoreGp2 = scoreGp2;
    this.scoreGp3 = scoreGp3;
    this.scoreGp4 = scoreGp4;
    this.scoreGp5 = scoreGp5;
    this.scoreGp6 = scoreGp6;
    this.scoreGp7 = scoreGp7;
    this.scoreGpCurrent = scoreGpCurrent;
    this.scoreGpGames = scoreGpGames;
    this.scoreGpHalftime = scoreGpHalftime;
    this.scoreGpOvertime = scoreGpOvertime;
    this.scoreGpResult = scoreGpResult;
    this.scoreGpServing = scoreGpServing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreMasterChanceTypeValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreMasterChanceTypeValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens by hand below. Passing true with a
    // null parent cannot succeed, because addView needs a parent.
    View root = inflater.inflate(R.layout.score_master_chance_type_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreMasterChanceTypeValuesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it identifies the missing view. Example: if
    // score_gp_current is absent, the seven score_gp lookups pass, id becomes
    // R.id.score_gp_current, and the later ids are never tried.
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

      id = R.id.score_gp_result;
      TextView scoreGpResult = ViewBindings.findChildViewById(rootView, id);
      if (scoreGpResult == null) {
        break missingId;
      }

      id = R.id.score_gp_serving;
      ImageView scoreGpServing = ViewBindings.findChildViewById(rootView, id);
      if (scoreGpServing == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails only at this cast, after all thirteen lookups have
      // succeeded.
      return new ScoreMasterChanceTypeValuesBinding((LinearLayout) rootView, scoreGp1, scoreGp2,
          scoreGp3, scoreGp4, scoreGp5, scoreGp6, scoreGp7, scoreGpCurrent, scoreGpGames,
          scoreGpHalftime, scoreGpOvertime, scoreGpResult, scoreGpServing);
    }
    // Only reachable via break; the numeric id becomes a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
