/*
 * Gives typed access to the views of the incl_event_detail_stream_expanded layout, which has a
 * LinearLayout root and fifteen required children: seven TextViews, six ImageViews, one plain View
 * and one ConstraintLayout. inflate builds the view tree and hands it to bind; callers that
 * already hold the tree call bind directly. bind checks the children one by one, stops at the
 * first absent id and reports it, and otherwise builds the instance through the private
 * constructor. The root is stored twice, as rootView and as streamExpandedContainer, so both refer
 * to one LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class InclEventDetailStreamExpandedBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as streamExpandedContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailCollapsedDetailField1;

  @NonNull
  public final TextView detailCollapsedDetailField2;

  @NonNull
  public final TextView detailCollapsedDetailFieldMinuteSign;

  @NonNull
  public final ImageView eyeButton;

  @NonNull
  public final ImageView livestreamMatchtrackerBtn;

  @NonNull
  public final ImageView livestreamScoretableBtn;

  @NonNull
  public final ImageView livestreamVideoBtn;

  @NonNull
  public final TextView noScoreLabel;

  /**
   * Declared as plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View scoreCollapsedDivider2;

  @NonNull
  public final TextView scoreCollapsedPart1;

  @NonNull
  public final TextView scoreCollapsedPart2;

  @NonNull
  public final TextView scoreCollapsedPart3;

  /**
   * A ConstraintLayout child of the root. bind fails if the view under this id has any other
   * class.
   */
  @NonNull
  public final ConstraintLayout scoreContainer;

  @NonNull
  public final ImageView scoreServingAwayCollapsed;

  @NonNull
  public final ImageView scoreServingHomeCollapsed;

  /**
   * Not looked up by id: bind sets it to the cast root itself.
   */
  @NonNull
  public final LinearLayout streamExpandedContainer;

  /**
   * Only bind calls this, after all fifteen lookups and the root cast have succeeded, so every
   * argument is non-null.
   */
  private InclEventDetailStreamExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailCollapsedDetailField1, @NonNull TextView detailCollapsedDetailField2,
      @NonNull TextView detailCollapsedDetailFieldMinuteSign, @NonNull ImageView eyeButton,
      @NonNull ImageView livestreamMatchtrackerBtn, @NonNull ImageView livestreamScoretableBtn,
      @NonNull ImageView livestreamVideoBtn, @NonNull TextView noScoreLabel,
      @NonNull View scoreCollapsedDivider2, @NonNull TextView scoreCollapsedPart1,
      @NonNull TextView scoreCollapsedPart2, @NonNull TextView scoreCollapsedPart3,
      @NonNull ConstraintLayout scoreContainer, @NonNull ImageView scoreServingAwayCollapsed,
      @NonNull ImageView scoreServingHomeCollapsed,
      @NonNull LinearLayout streamExpandedContainer) {
    this.rootView = rootView;
    this.detailCollapsedDetailField1 = detailCollapsedDetailField1;
    this.detailCollapsedDetailField2 = detailCollapsedDetailField2;
    this.detailCollapsedDetailFieldMinuteSign = detailCollapsedDetailFieldMinuteSign;
    this.eyeButton = eyeButton;
    this.livestreamMatchtrackerBtn = livestreamMatchtrackerBtn;
    this.livestreamScoretableBtn = livestreamScoretableBtn;
    this.livestreamVideoBtn = livestreamVideoBtn;
    this.noScoreLabel = noScoreLabel;
    this.scoreCollapsedDivider2 = scoreCollapsedDivider2;
    this.scoreCollapsedPart1 = scoreCollapsedPart1;
    this.scoreCollapsedPart2 = scoreCollapsedPart2;
    this.scoreCollapsedPart3 = scoreCollapsedPart3;
    this.scoreContainer = scoreContainer;
    this.scoreServingAwayCollapsed = scoreServingAwayCollapsed;
    this.scoreServingHomeCollapsed = scoreServingHomeCollapsed;
    this.streamExpandedContainer = streamExpandedContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static InclEventDetailStreamExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself, and the explicit addView runs only when attachToParent is
   * true, so the returned tree is always the layout's own root. A true flag with a null parent
   * throws a NullPointerException at addView.
   */
  @NonNull
  public static InclEventDetailStreamExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incl_event_detail_stream_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is assigned to a typed local. If the view under an id exists but has a different
   * class, the cast fails with ClassCastException instead of yielding null.
   */
  @NonNull
  public static InclEventDetailStreamExpandedBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // break missingId leaves the block with id set to the child that failed. Only the return at
    // the end of the block avoids the throw that follows it.
    missingId: {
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

      // Id names are used exactly as declared in R, mixing camelCase and snake_case. Renaming one
      // on either side without the other stops compilation.
      id = R.id.eyeButton;
      ImageView eyeButton = ViewBindings.findChildViewById(rootView, id);
      if (eyeButton == null) {
        break missingId;
      }

      id = R.id.livestreamMatchtrackerBtn;
      ImageView livestreamMatchtrackerBtn = ViewBindings.findChildViewById(rootView, id);
      if (livestreamMatchtrackerBtn == null) {
        break missingId;
      }

      id = R.id.livestream_scoretable_btn;
      ImageView livestreamScoretableBtn = ViewBindings.findChildViewById(rootView, id);
      if (livestreamScoretableBtn == null) {
        break missingId;
      }

      id = R.id.livestream_video_btn;
      ImageView livestreamVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (livestreamVideoBtn == null) {
        break missingId;
      }

      id = R.id.noScoreLabel;
      TextView noScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (noScoreLabel == null) {
        break missingId;
      }

      id = R.id.score_collapsed_divider_2;
      View scoreCollapsedDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreCollapsedDivider2 == null) {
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

      id = R.id.scoreContainer;
      ConstraintLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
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

      // The cast comes only after the fifteen lookups, so a root of the wrong type is reported
      // only when every child is present.
      LinearLayout streamExpandedContainer = (LinearLayout) rootView;

      return new InclEventDetailStreamExpandedBinding((LinearLayout) rootView,
          detailCollapsedDetailField1, detailCollapsedDetailField2,
          detailCollapsedDetailFieldMinuteSign, eyeButton, livestreamMatchtrackerBtn,
          livestreamScoretableBtn, livestreamVideoBtn, noScoreLabel, scoreCollapsedDivider2,
          scoreCollapsedPart1, scoreCollapsedPart2, scoreCollapsedPart3, scoreContainer,
          scoreServingAwayCollapsed, scoreServingHomeCollapsed, streamExpandedContainer);
    }
    // The thrown message carries the full resource name, for example a package:id/entry form, and
    // never the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
