/*
 * Binds the casino_jackpot_view layout. It holds a background card, gradient and tail views, an
 * expand icon, an expandable container, a grid with two game cards and their images, a
 * CasinoJackpotAmountView, a guideline and a title label. bind looks up all thirteen IDs below the
 * root in a fixed order and stops at the first one not found. The holder is built only when every
 * view is present, so no field of a returned binding is ever null.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.CasinoJackpotAmountView;

public final class CasinoJackpotViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backgroundCard;

  @NonNull
  public final View cardGradient;

  @NonNull
  public final View cardTail;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final LinearLayout expandedContainer;

  @NonNull
  public final CardView gameCard1;

  @NonNull
  public final CardView gameCard2;

  @NonNull
  public final ImageView gameImageView1;

  @NonNull
  public final ImageView gameImageView2;

  @NonNull
  public final GridLayout gamesContainer;

  /**
   * Typed as the project's own amount component rather than a plain View, so callers reach its API
   * without a cast. The lookup's generic result is checked against this type when assigned, and a
   * view of another class under this ID throws ClassCastException.
   */
  @NonNull
  public final CasinoJackpotAmountView maxAmountView;

  /**
   * A Guideline draws nothing; it only marks a position that other constraints in the
   * ConstraintLayout attach to.
   */
  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final TextView titleLabel;

  private CasinoJackpotViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView backgroundCard, @NonNull View cardGradient, @NonNull View cardTail,
      @NonNull ImageView expandIcon, @NonNull LinearLayout expandedContainer,
      @NonNull CardView gameCard1, @NonNull CardView gameCard2, @NonNull ImageView gameImageView1,
      @NonNull ImageView gameImageView2, @NonNull GridLayout gamesContainer,
      @NonNull CasinoJackpotAmountView maxAmountView, @NonNull Guideline startGuideLine,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.backgroundCard = backgroundCard;
    this.cardGradient = cardGradient;
    this.cardTail = cardTail;
    this.expandIcon = expandIcon;
    this.expandedContainer = expandedContainer;
    this.gameCard1 = gameCard1;
    this.gameCard2 = gameCard2;
    this.gameImageView1 = gameImageView1;
    this.gameImageView2 = gameImageView2;
    this.gamesContainer = gamesContainer;
    this.maxAmountView = maxAmountView;
    this.startGuideLine = startGuideLine;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoJackpotViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form returns an unattached binding; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoJackpotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens after inflation, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.casino_jackpot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoJackpotViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so whichever check breaks leaves its own ID behind. If
    // card_tail and titleLabel are both absent, the break comes at the third check, titleLabel is
    // never searched, and the error names card_tail.
    missingId: {
      id = R.id.backgroundCard;
      CardView backgroundCard = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCard == null) {
        break missingId;
      }

      id = R.id.card_gradient;
      View cardGradient = ViewBindings.findChildViewById(rootView, id);
      if (cardGradient == null) {
        break missingId;
      }

      id = R.id.card_tail;
      View cardTail = ViewBindings.findChildViewById(rootView, id);
      if (cardTail == null) {
        break missingId;
      }

      id = R.id.expand_icon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.expanded_container;
      LinearLayout expandedContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandedContainer == null) {
        break missingId;
      }

      id = R.id.game_card_1;
      CardView gameCard1 = ViewBindings.findChildViewById(rootView, id);
      if (gameCard1 == null) {
        break missingId;
      }

      id = R.id.game_card_2;
      CardView gameCard2 = ViewBindings.findChildViewById(rootView, id);
      if (gameCard2 == null) {
        break missingId;
      }

      id = R.id.game_image_view_1;
      ImageView gameImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (gameImageView1 == null) {
        break missingId;
      }

      id = R.id.game_image_view_2;
      ImageView gameImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (gameImageView2 == null) {
        break missingId;
      }

      id = R.id.games_container;
      GridLayout gamesContainer = ViewBindings.findChildViewById(rootView, id);
      if (gamesContainer == null) {
        break missingId;
      }

      // This is a custom component, so a failure to construct it during inflation surfaces before
      // bind runs, not as a missing-ID error here.
      id = R.id.maxAmountView;
      CasinoJackpotAmountView maxAmountView = ViewBindings.findChildViewById(rootView, id);
      if (maxAmountView == null) {
        break missingId;
      }

      id = R.id.startGuideLine;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Arguments are positional and several share a type (two CardViews, two ImageViews, two
      // plain Views). Swapping gameCard1 with gameCard2, or cardGradient with cardTail, would
      // still compile but wire the wrong views.
      return new CasinoJackpotViewBinding((ConstraintLayout) rootView, backgroundCard, cardGradient,
          cardTail, expandIcon, expandedContainer, gameCard1, gameCard2, gameImageView1,
          gameImageView2, gamesContainer, maxAmountView, startGuideLine, titleLabel);
    }
    // Reached only through a break; the message carries the resource name of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
