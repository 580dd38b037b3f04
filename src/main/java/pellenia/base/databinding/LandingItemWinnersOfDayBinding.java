/*
 * Holds direct references to the fifteen id-bearing child views of the landing_item_winners_of_day
 * layout, so callers read them as fields instead of searching by id each time. Objects are created
 * one way only: either inflate overload builds the view tree and passes its root to bind. bind
 * looks up every child, builds the object through the private constructor, and refuses a partial
 * tree. As a result every public field is set exactly once and is never null. getRoot returns the
 * bound ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class LandingItemWinnersOfDayBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. It is the very view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bettingLabel;

  @NonNull
  public final TextView casinoLabel;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Declared as plain View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView leftRateTextView;

  @NonNull
  public final RelativeLayout leftTab;

  @NonNull
  public final TextView leftTitleTextView;

  @NonNull
  public final TextView leftValueTextView;

  @NonNull
  public final TextView middleTitleTextView;

  @NonNull
  public final TextView middleValueTextView;

  @NonNull
  public final RelativeLayout rightTab;

  @NonNull
  public final TextView rightValueTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that bind is the only caller, and bind has already checked every argument. The
   * constructor stores them without further validation.
   */
  private LandingItemWinnersOfDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bettingLabel, @NonNull TextView casinoLabel,
      @NonNull LinearLayout contentContainer, @NonNull View horizontalDivider,
      @NonNull RelativeLayout iconContainer, @NonNull ImageView iconImageView,
      @NonNull TextView leftRateTextView, @NonNull RelativeLayout leftTab,
      @NonNull TextView leftTitleTextView, @NonNull TextView leftValueTextView,
      @NonNull TextView middleTitleTextView, @NonNull TextView middleValueTextView,
      @NonNull RelativeLayout rightTab, @NonNull TextView rightValueTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bettingLabel = bettingLabel;
    this.casinoLabel = casinoLabel;
    this.contentContainer = contentContainer;
    this.horizontalDivider = horizontalDivider;
    this.iconContainer = iconContainer;
    this.iconImageView = iconImageView;
    this.leftRateTextView = leftRateTextView;
    this.leftTab = leftTab;
    this.leftTitleTextView = leftTitleTextView;
    this.leftValueTextView = leftValueTextView;
    this.middleTitleTextView = middleTitleTextView;
    this.middleValueTextView = middleValueTextView;
    this.rightTab = rightTab;
    this.rightValueTextView = rightValueTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root element's layout attributes are not turned into layout params,
   * and the view is returned unattached. The caller must add it to a container before it can show.
   */
  @NonNull
  public static LandingItemWinnersOfDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemWinnersOfDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent while leaving attachment to the explicit addView below. The returned view is
    // therefore always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.landing_item_winners_of_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All child lookup and validation happen in bind. inflate only creates the tree and optionally
    // attaches it.
    return bind(root);
  }

  /**
   * Wraps a view tree that already exists. It looks up each required child under rootView in a
   * fixed order and throws on the first one that is absent. The root must be a ConstraintLayout,
   * or the cast at the end throws ClassCastException once every lookup has passed.
   */
  @NonNull
  public static LandingItemWinnersOfDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw. Because id still holds the id just tried, the message names the first missing
    // view. Example: if bettingLabel and casinoLabel are found but contentContainer is not, the
    // checks stop there and the message names contentContainer.
    missingId: {
      // findChildViewById returns null when no view under rootView has this id, and that null is
      // what triggers the break.
      id = R.id.bettingLabel;
      TextView bettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (bettingLabel == null) {
        break missingId;
      }

      id = R.id.casinoLabel;
      TextView casinoLabel = ViewBindings.findChildViewById(rootView, id);
      if (casinoLabel == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      RelativeLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.leftRateTextView;
      TextView leftRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftRateTextView == null) {
        break missingId;
      }

      id = R.id.leftTab;
      RelativeLayout leftTab = ViewBindings.findChildViewById(rootView, id);
      if (leftTab == null) {
        break missingId;
      }

      id = R.id.leftTitleTextView;
      TextView leftTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleTextView == null) {
        break missingId;
      }

      id = R.id.leftValueTextView;
      TextView leftValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftValueTextView == null) {
        break missingId;
      }

      id = R.id.middleTitleTextView;
      TextView middleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (middleTitleTextView == null) {
        break missingId;
      }

      id = R.id.middleValueTextView;
      TextView middleValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (middleValueTextView == null) {
        break missingId;
      }

      id = R.id.rightTab;
      RelativeLayout rightTab = ViewBindings.findChildViewById(rootView, id);
      if (rightTab == null) {
        break missingId;
      }

      id = R.id.rightValueTextView;
      TextView rightValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightValueTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast here is the only type check
      // applied to the root itself.
      return new LandingItemWinnersOfDayBinding((ConstraintLayout) rootView, bettingLabel,
          casinoLabel, contentContainer, horizontalDivider, iconContainer, iconImageView,
          leftRateTextView, leftTab, leftTitleTextView, leftValueTextView, middleTitleTextView,
          middleValueTextView, rightTab, rightValueTextView, titleTextView);
    }
    // getResourceName turns the numeric id into its package:id/name form. A missing title, for
    // instance, yields a message ending in :id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
