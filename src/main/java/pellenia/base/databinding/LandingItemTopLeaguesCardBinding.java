/*
 * Binds the landing_item_top_leagues_card layout, a LinearLayout root with twelve required
 * descendants in two mirrored sets, top and bottom. Each set is a CardView, two Guidelines, a
 * league label, a region label and a sport image. inflate builds the tree from the resource and
 * passes its root to bind. bind resolves all twelve in a fixed order and fails on the first one
 * missing. After construction the binding only hands out the stored references.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * The constructor is private and only bind calls it, so a binding never exists with any of its
 * twelve view fields null.
 */
public final class LandingItemTopLeaguesCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bottomCardView;

  /**
   * Guidelines are kept as fields like any other view with an id, even though they draw nothing;
   * bind fails if the layout drops one.
   */
  @NonNull
  public final Guideline bottomHorizontalGuideline;

  @NonNull
  public final TextView bottomLeagueLabel;

  @NonNull
  public final TextView bottomRegionLabel;

  @NonNull
  public final ImageView bottomSportImageView;

  @NonNull
  public final Guideline bottomVerticalGuideline;

  @NonNull
  public final CardView topCardView;

  @NonNull
  public final Guideline topHorizontalGuideline;

  @NonNull
  public final TextView topLeagueLabel;

  @NonNull
  public final TextView topRegionLabel;

  @NonNull
  public final ImageView topSportImageView;

  @NonNull
  public final Guideline topVerticalGuideline;

  private LandingItemTopLeaguesCardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bottomCardView, @NonNull Guideline bottomHorizontalGuideline,
      @NonNull TextView bottomLeagueLabel, @NonNull TextView bottomRegionLabel,
      @NonNull ImageView bottomSportImageView, @NonNull Guideline bottomVerticalGuideline,
      @NonNull CardView topCardView, @NonNull Guideline topHorizontalGuideline,
      @NonNull TextView topLeagueLabel, @NonNull TextView topRegionLabel,
      @NonNull ImageView topSportImageView, @NonNull Guideline topVerticalGuideline) {
    this.rootView = rootView;
    this.bottomCardView = bottomCardView;
    this.bottomHorizontalGuideline = bottomHorizontalGuideline;
    this.bottomLeagueLabel = bottomLeagueLabel;
    this.bottomRegionLabel = bottomRegionLabel;
    this.bottomSportImageView = bottomSportImageView;
    this.bottomVerticalGuideline = bottomVerticalGuideline;
    this.topCardView = topCardView;
    this.topHorizontalGuideline = topHorizontalGuideline;
    this.topLeagueLabel = topLeagueLabel;
    this.topRegionLabel = topRegionLabel;
    this.topSportImageView = topSportImageView;
    this.topVerticalGuideline = topVerticalGuideline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingItemTopLeaguesCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemTopLeaguesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching happens in the branch below, so
    // bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.landing_item_top_leagues_card, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingItemTopLeaguesCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after any break id names exactly the view that was not found.
    missingId: {
      // The bottom set is looked up first, then the top. If all six bottom views exist but
      // topCardView does not, the break happens with id equal to R.id.topCardView and none of the
      // top lookups after it run.
      id = R.id.bottomCardView;
      CardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.id.bottomHorizontalGuideline;
      Guideline bottomHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.bottomLeagueLabel;
      TextView bottomLeagueLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeagueLabel == null) {
        break missingId;
      }

      id = R.id.bottomRegionLabel;
      TextView bottomRegionLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomRegionLabel == null) {
        break missingId;
      }

      id = R.id.bottomSportImageView;
      ImageView bottomSportImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSportImageView == null) {
        break missingId;
      }

      id = R.id.bottomVerticalGuideline;
      Guideline bottomVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.topCardView;
      CardView topCardView = ViewBindings.findChildViewById(rootView, id);
      if (topCardView == null) {
        break missingId;
      }

      id = R.id.topHorizontalGuideline;
      Guideline topHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.topLeagueLabel;
      TextView topLeagueLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLeagueLabel == null) {
        break missingId;
      }

      id = R.id.topRegionLabel;
      TextView topRegionLabel = ViewBindings.findChildViewById(rootView, id);
      if (topRegionLabel == null) {
        break missingId;
      }

      id = R.id.topSportImageView;
      ImageView topSportImageView = ViewBindings.findChildViewById(rootView, id);
      if (topSportImageView == null) {
        break missingId;
      }

      id = R.id.topVerticalGuideline;
      Guideline topVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topVerticalGuideline == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast to LinearLayout can still throw
      // ClassCastException for a different root type.
      return new LandingItemTopLeaguesCardBinding((LinearLayout) rootView, bottomCardView,
          bottomHorizontalGuideline, bottomLeagueLabel, bottomRegionLabel, bottomSportImageView,
          bottomVerticalGuideline, topCardView, topHorizontalGuideline, topLeagueLabel,
          topRegionLabel, topSportImageView, topVerticalGuideline);
    }
    // Resolves the numeric id back to its resource name, so the message shows a name rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
