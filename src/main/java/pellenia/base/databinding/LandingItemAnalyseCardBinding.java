/*
 * Binds the landing_item_analyse_card layout, whose root is a CardView, to 24 typed child views.
 * These are title, content and date text views, sport, region and league labels, a frame, a
 * container, a divider, home, draw and away header texts, indicator images, lock images and boxes,
 * and three rate text views. inflate builds the layout and passes its root on to bind, or a caller
 * gives bind a root it already holds. bind checks every child in one fixed order and creates the
 * object only when all are present. As a result each public field is final and non-null for the
 * life of the binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class LandingItemAnalyseCardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the declared return type to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView dateTimeTextView;

  @NonNull
  public final RelativeLayout eventOddsFrame;

  @NonNull
  public final TextView headerMasterTipTypeAway;

  @NonNull
  public final TextView headerMasterTipTypeDraw;

  @NonNull
  public final TextView headerMasterTipTypeHome;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View horizDivider;

  @NonNull
  public final TextView leagueLabel;

  @NonNull
  public final LinearLayout oddPathContainer;

  @NonNull
  public final ImageView oddTipAwayIndicator;

  @NonNull
  public final ImageView oddTipDrawIndicator;

  @NonNull
  public final ImageView oddTipHomeIndicator;

  @NonNull
  public final ImageView oddTipLockAway;

  @NonNull
  public final ImageView oddTipLockDraw;

  @NonNull
  public final ImageView oddTipLockHome;

  /**
   * Unlike the neighbouring home, draw and away groups, the rate views use the suffixes 1, 2 and
   * Draw, matching the ids odd_tip_rate_1, odd_tip_rate_2 and odd_tip_rate_draw in bind.
   */
  @NonNull
  public final TextView oddTipRate1;

  @NonNull
  public final TextView oddTipRate2;

  @NonNull
  public final TextView oddTipRateDraw;

  @NonNull
  public final LinearLayout oddTypeBoxAway;

  @NonNull
  public final LinearLayout oddTypeBoxDraw;

  @NonNull
  public final LinearLayout oddTypeBoxHome;

  @NonNull
  public final TextView regionLabel;

  @NonNull
  public final TextView sportLabel;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind after every lookup succeeds. Many of the 25
   * positional parameters share a type, so swapping two here or in the call in bind still compiles
   * but puts views in the wrong fields.
   */
  private LandingItemAnalyseCardBinding(@NonNull CardView rootView,
      @NonNull TextView contentTextView, @NonNull TextView dateTimeTextView,
      @NonNull RelativeLayout eventOddsFrame, @NonNull TextView headerMasterTipTypeAway,
      @NonNull TextView headerMasterTipTypeDraw, @NonNull TextView headerMasterTipTypeHome,
      @NonNull View horizDivider, @NonNull TextView leagueLabel,
      @NonNull LinearLayout oddPathContainer, @NonNull ImageView oddTipAwayIndicator,
      @NonNull ImageView oddTipDrawIndicator, @NonNull ImageView oddTipHomeIndicator,
      @NonNull ImageView oddTipLockAway, @NonNull ImageView oddTipLockDraw,
      @NonNull ImageView oddTipLockHome, @NonNull TextView oddTipRate1,
      @NonNull TextView oddTipRate2, @NonNull TextView oddTipRateDraw,
      @NonNull LinearLayout oddTypeBoxAway, @NonNull LinearLayout oddTypeBoxDraw,
      @NonNull LinearLayout oddTypeBoxHome, @NonNull TextView regionLabel,
      @NonNull TextView sportLabel, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.dateTimeTextView = dateTimeTextView;
    this.eventOddsFrame = eventOddsFrame;
    this.headerMasterTipTypeAway = headerMasterTipTypeAway;
    this.headerMasterTipTypeDraw = headerMasterTipTypeDraw;
    this.headerMasterTipTypeHome = headerMasterTipTypeHome;
    this.horizDivider = horizDivider;
    this.leagueLabel = leagueLabel;
    this.oddPathContainer = oddPathContainer;
    this.oddTipAwayIndicator = oddTipAwayIndicator;
    this.oddTipDrawIndicator = oddTipDrawIndicator;
    this.oddTipHomeIndicator = oddTipHomeIndicator;
    this.oddTipLockAway = oddTipLockAway;
    this.oddTipLockDraw = oddTipLockDraw;
    this.oddTipLockHome = oddTipLockHome;
    this.oddTipRate1 = oddTipRate1;
    this.oddTipRate2 = oddTipRate2;
    this.oddTipRateDraw = oddTipRateDraw;
    this.oddTypeBoxAway = oddTypeBoxAway;
    this.oddTypeBoxDraw = oddTypeBoxDraw;
    this.oddTypeBoxHome = oddTypeBoxHome;
    this.regionLabel = regionLabel;
    this.sportLabel = sportLabel;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout parameters set on the root element in the XML are not applied,
   * and the card stays detached until the caller adds it.
   */
  @NonNull
  public static LandingItemAnalyseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemAnalyseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the card itself; with true it would return parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.landing_item_analyse_card, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException at addView, so
    // callers that attach must pass the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, either from inflate above or from a view that already exists,
   * as long as its subtree holds all 24 ids.
   */
  @NonNull
  public static LandingItemAnalyseCardBinding bind(@NonNull View rootView) {
    // On the first missing child, id keeps its resource id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, contentTextView first and titleTextView last; when several
      // views are missing, only the first one in this order is reported.
      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.dateTimeTextView;
      TextView dateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTextView == null) {
        break missingId;
      }

      // The ids mix snake case and camel case while every field is camel case, so event_odds_frame
      // maps to eventOddsFrame; search the layout by the id form used here.
      id = R.id.event_odds_frame;
      RelativeLayout eventOddsFrame = ViewBindings.findChildViewById(rootView, id);
      if (eventOddsFrame == null) {
        break missingId;
      }

      id = R.id.header_master_tip_type_away;
      TextView headerMasterTipTypeAway = ViewBindings.findChildViewById(rootView, id);
      if (headerMasterTipTypeAway == null) {
        break missingId;
      }

      id = R.id.header_master_tip_type_draw;
      TextView headerMasterTipTypeDraw = ViewBindings.findChildViewById(rootView, id);
      if (headerMasterTipTypeDraw == null) {
        break missingId;
      }

      id = R.id.header_master_tip_type_home;
      TextView headerMasterTipTypeHome = ViewBindings.findChildViewById(rootView, id);
      if (headerMasterTipTypeHome == null) {
        break missingId;
      }

      id = R.id.horizDivider;
      // A view of any class satisfies this lookup, because the target is declared as View.
      View horizDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizDivider == null) {
        break missingId;
      }

      id = R.id.leagueLabel;
      TextView leagueLabel = ViewBindings.findChildViewById(rootView, id);
      if (leagueLabel == null) {
        break missingId;
      }

      id = R.id.oddPathContainer;
      LinearLayout oddPathContainer = ViewBindings.findChildViewById(rootView, id);
      if (oddPathContainer == null) {
        break missingId;
      }

      id = R.id.odd_tip_away_indicator;
      ImageView oddTipAwayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (oddTipAwayIndicator == null) {
        break missingId;
      }

      id = R.id.odd_tip_draw_indicator;
      ImageView oddTipDrawIndicator = ViewBindings.findChildViewById(rootView, id);
      if (oddTipDrawIndicator == null) {
        break missingId;
      }

      id = R.id.odd_tip_home_indicator;
      ImageView oddTipHomeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (oddTipHomeIndicator == null) {
        break missingId;
      }

      id = R.id.odd_tip_lock_away;
      ImageView oddTipLockAway = ViewBindings.findChildViewById(rootView, id);
      if (oddTipLockAway == null) {
        break missingId;
      }

      id = R.id.odd_tip_lock_draw;
      ImageView oddTipLockDraw = ViewBindings.findChildViewById(rootView, id);
      if (oddTipLockDraw == null) {
        break missingId;
      }

      id = R.id.odd_tip_lock_home;
      ImageView oddTipLockHome = ViewBindings.findChildViewById(rootView, id);
      if (oddTipLockHome == null) {
        break missingId;
      }

      id = R.id.odd_tip_rate_1;
      TextView oddTipRate1 = ViewBindings.findChildViewById(rootView, id);
      if (oddTipRate1 == null) {
        break missingId;
      }

      id = R.id.odd_tip_rate_2;
      TextView oddTipRate2 = ViewBindings.findChildViewById(rootView, id);
      if (oddTipRate2 == null) {
        break missingId;
      }

      id = R.id.odd_tip_rate_draw;
      TextView oddTipRateDraw = ViewBindings.findChildViewById(rootView, id);
      if (oddTipRateDraw == null) {
        break missingId;
      }

      id = R.id.odd_type_box_away;
      LinearLayout oddTypeBoxAway = ViewBindings.findChildViewById(rootView, id);
      if (oddTypeBoxAway == null) {
        break missingId;
      }

      id = R.id.odd_type_box_draw;
      LinearLayout oddTypeBoxDraw = ViewBindings.findChildViewById(rootView, id);
      if (oddTypeBoxDraw == null) {
        break missingId;
      }

      id = R.id.odd_type_box_home;
      LinearLayout oddTypeBoxHome = ViewBindings.findChildViewById(rootView, id);
      if (oddTypeBoxHome == null) {
        break missingId;
      }

      id = R.id.regionLabel;
      TextView regionLabel = ViewBindings.findChildViewById(rootView, id);
      if (regionLabel == null) {
        break missingId;
      }

      id = R.id.sportLabel;
      TextView sportLabel = ViewBindings.findChildViewById(rootView, id);
      if (sportLabel == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The CardView cast runs only after all 24 lookups succeed; a root of another type throws a
      // ClassCastException instead of the missing-view error.
      return new LandingItemAnalyseCardBinding((CardView) rootView, contentTextView,
          dateTimeTextView, eventOddsFrame, headerMasterTipTypeAway, headerMasterTipTypeDraw,
          headerMasterTipTypeHome, horizDivider, leagueLabel, oddPathContainer, oddTipAwayIndicator,
          oddTipDrawIndicator, oddTipHomeIndicator, oddTipLockAway, oddTipLockDraw, oddTipLockHome,
          oddTipRate1, oddTipRate2, oddTipRateDraw, oddTypeBoxAway, oddTypeBoxDraw, oddTypeBoxHome,
          regionLabel, sportLabel, titleTextView);
    }
    // getResourceName turns the last assigned id into its full name. Example: with oddTipLockDraw
    // absent but every earlier view present, id holds R.id.odd_tip_lock_draw and the message is
    // "Missing required view with ID: " followed by a name ending in id/odd_tip_lock_draw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
