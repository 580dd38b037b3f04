/*
 * Turns the values layout resource into typed references to its 18 TextViews. inflate builds the
 * view tree and bind locates each child by ID, building the binding only when every lookup
 * succeeds and throwing otherwise. Fields are final and assigned once by the private constructor,
 * and getRoot returns the LinearLayout root. Unlike the header binding, every child here is a
 * TextView, including the corners and card cells.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * A view binding for layout {@code component_score_detail_table_values.xml}.
 */
public final class ComponentScoreDetailTableValuesBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child view bind found under the matching R.id. Because
   * construction happens only after all lookups succeed, none of these fields is ever null.
   */
  @NonNull
  public final TextView gamePart1;

  @NonNull
  public final TextView gamePart2;

  @NonNull
  public final TextView gamePart3;

  @NonNull
  public final TextView gamePart4;

  @NonNull
  public final TextView gamePart5;

  @NonNull
  public final TextView gamePart6;

  @NonNull
  public final TextView gamePart7;

  /**
   * Typed TextView, whereas the matching header field is an image view. A non-TextView under this
   * ID in the values layout makes bind fail with a ClassCastException.
   */
  @NonNull
  public final TextView gamePartCorners;

  @NonNull
  public final TextView gamePartCurrent;

  @NonNull
  public final TextView gamePartExtraInning;

  @NonNull
  public final TextView gamePartGames;

  @NonNull
  public final TextView gamePartHalftime;

  @NonNull
  public final TextView gamePartOvertime;

  @NonNull
  public final TextView gamePartOvertime1;

  @NonNull
  public final TextView gamePartOvertime2;

  @NonNull
  public final TextView gamePartPenalty;

  /**
   * The card fields are TextViews here, so the view under each of these IDs must be a TextView or
   * subclass for bind to succeed.
   */
  @NonNull
  public final TextView gamePartRedCard;

  @NonNull
  public final TextView gamePartYellowCard;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ComponentScoreDetailTableValuesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gamePart1, @NonNull TextView gamePart2, @NonNull TextView gamePart3,
      @NonNull TextView gamePart4, @NonNull TextView gamePart5, @NonNull TextView gamePart6,
      @NonNull TextView gamePart7, @NonNull TextView gamePartCorners, @NonNull TextView gamePartCurrent,
      @NonNull TextView gamePartExtraInning, @NonNull TextView gamePartGames,
      @NonNull TextView gamePartHalftime, @NonNull TextView gamePartOvertime,
      @NonNull TextView gamePartOvertime1, @NonNull TextView gamePartOvertime2,
      @NonNull TextView gamePartPenalty, @NonNull TextView gamePartRedCard,
      @NonNull TextView gamePartYellowCard) {
    this.rootView = rootView;
    this.gamePart1 = gamePart1;
    this.gamePart2 = gamePart2;
    this.gamePart3 = gamePart3;
    this.gamePart4 = gamePart4;
    this.gamePart5 = gamePart5;
    this.gamePart6 = gamePart6;
    this.gamePart7 = gamePart7;
    this.gamePartCorners = gamePartCorners;
    this.gamePartCurrent = gamePartCurrent;
    this.gamePartExtraInning = gamePartExtraInning;
    this.gamePartGames = gamePartGames;
    this.gamePartHalftime = gamePartHalftime;
    this.gamePartOvertime = gamePartOvertime;
    this.gamePartOvertime1 = gamePartOvertime1;
    this.gamePartOvertime2 = gamePartOvertime2;
    this.gamePartPenalty = gamePartPenalty;
    this.gamePartRedCard = gamePartRedCard;
    this.gamePartYellowCard = gamePartYellowCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScoreDetailTableValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScoreDetailTableValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, whatever attachToParent says. parent only
    // provides layout params, and addView does any attaching afterwards. A true flag with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.component_score_detail_table_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScoreDetailTableValuesBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so its last value, the ID of the failed lookup, survives the
    // break and reaches the error message.
    int id;
    // Lookups run one after another in field order, and the first null breaks out, skipping the
    // rest. For example, a missing gamePartGames leaves id at R.id.gamePartGames, and the lookups
    // from gamePartHalftime onward never execute.
    missingId: {
      id = R.id.gamePart_1;
      TextView gamePart1 = ViewBindings.findChildViewById(rootView, id);
      if (gamePart1 == null) {
        break missingId;
      }

      id = R.id.gamePart_2;
      TextView gamePart2 = ViewBindings.findChildViewById(rootView, id);
      if (gamePart2 == null) {
        break missingId;
      }

      id = R.id.gamePart_3;
      TextView gamePart3 = ViewBindings.findChildViewById(rootView, id);
      if (gamePart3 == null) {
        break missingId;
      }

      id = R.id.gamePart_4;
      TextView gamePart4 = ViewBindings.findChildViewById(rootView, id);
      if (gamePart4 == null) {
        break missingId;
      }

      id = R.id.gamePart_5;
      TextView gamePart5 = ViewBindings.findChildViewById(rootView, id);
      if (gamePart5 == null) {
        break missingId;
      }

      id = R.id.gamePart_6;
      TextView gamePart6 = ViewBindings.findChildViewById(rootView, id);
      if (gamePart6 == null) {
        break missingId;
      }

      id = R.id.gamePart_7;
      TextView gamePart7 = ViewBindings.findChildViewById(rootView, id);
      if (gamePart7 == null) {
        break missingId;
      }

      id = R.id.gamePartCorners;
      TextView gamePartCorners = ViewBindings.findChildViewById(rootView, id);
      if (gamePartCorners == null) {
        break missingId;
      }

      id = R.id.gamePartCurrent;
      TextView gamePartCurrent = ViewBindings.findChildViewById(rootView, id);
      if (gamePartCurrent == null) {
        break missingId;
      }

      id = R.id.gamePartExtraInning;
      TextView gamePartExtraInning = ViewBindings.findChildViewById(rootView, id);
      if (gamePartExtraInning == null) {
        break missingId;
      }

      id = R.id.gamePartGames;
      TextView gamePartGames = ViewBindings.findChildViewById(rootView, id);
      if (gamePartGames == null) {
        break missingId;
      }

      id = R.id.gamePartHalftime;
      TextView gamePartHalftime = ViewBindings.findChildViewById(rootView, id);
      if (gamePartHalftime == null) {
        break missingId;
      }

      id = R.id.gamePartOvertime;
      TextView gamePartOvertime = ViewBindings.findChildViewById(rootView, id);
      if (gamePartOvertime == null) {
        break missingId;
      }

      id = R.id.gamePartOvertime_1;
      TextView gamePartOvertime1 = ViewBindings.findChildViewById(rootView, id);
      if (gamePartOvertime1 == null) {
        break missingId;
      }

      id = R.id.gamePartOvertime_2;
      TextView gamePartOvertime2 = ViewBindings.findChildViewById(rootView, id);
      if (gamePartOvertime2 == null) {
        break missingId;
      }

      id = R.id.gamePartPenalty;
      TextView gamePartPenalty = ViewBindings.findChildViewById(rootView, id);
      if (gamePartPenalty == null) {
        break missingId;
      }

      id = R.id.gamePartRedCard;
      TextView gamePartRedCard = ViewBindings.findChildViewById(rootView, id);
      if (gamePartRedCard == null) {
        break missingId;
      }

      id = R.id.gamePartYellowCard;
      TextView gamePartYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (gamePartYellowCard == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout, or it throws a ClassCastException
      // after all child lookups have passed.
      return new ComponentScoreDetailTableValuesBinding((LinearLayout) rootView, gamePart1,
          gamePart2, gamePart3, gamePart4, gamePart5, gamePart6, gamePart7, gamePartCorners,
          gamePartCurrent, gamePartExtraInning, gamePartGames, gamePartHalftime, gamePartOvertime,
          gamePartOvertime1, gamePartOvertime2, gamePartPenalty, gamePartRedCard,
          gamePartYellowCard);
    }
    // Converts the stored numeric ID to its resource name so the thrown NullPointerException
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
