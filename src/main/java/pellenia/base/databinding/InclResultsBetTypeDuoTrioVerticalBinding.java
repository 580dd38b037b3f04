/*
 * Wraps the view tree inflated from R.layout.incl_results_bet_type_duo_trio_vertical and gives
 * callers typed references to 28 of its child views plus the LinearLayout root. Both inflate
 * overloads lead into bind. Bind looks up every child by ID once, in a fixed order. It then either
 * passes all of them to the private constructor or throws a NullPointerException naming the first
 * ID it could not find. The references are final after construction, so callers reach the views
 * through the fields instead of repeated lookups, and the binding keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate, and every field of an instance is therefore non-null.
 */
public final class InclResultsBetTypeDuoTrioVerticalBinding implements ViewBinding {
  /**
   * Bind casts whatever view it receives to LinearLayout, so a root of another type fails with a
   * ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three row containers, found under R.id.bet_type_row_first, bet_type_row_second and
   * bet_type_row_third.
   */
  @NonNull
  public final LinearLayout betTypeRowFirst;

  @NonNull
  public final LinearLayout betTypeRowSecond;

  @NonNull
  public final LinearLayout betTypeRowThird;

  /**
   * The lock ImageViews, the name TextViews and the box LinearLayouts form three parallel sets of
   * six with the same suffixes: Away, AwayDraw, Draw, Home, HomeAway and HomeDraw.
   */
  @NonNull
  public final ImageView oddTipLockAway;

  @NonNull
  public final ImageView oddTipLockAwayDraw;

  @NonNull
  public final ImageView oddTipLockDraw;

  @NonNull
  public final ImageView oddTipLockHome;

  @NonNull
  public final ImageView oddTipLockHomeAway;

  @NonNull
  public final ImageView oddTipLockHomeDraw;

  @NonNull
  public final TextView oddTipNameAway;

  @NonNull
  public final TextView oddTipNameAwayDraw;

  @NonNull
  public final TextView oddTipNameDraw;

  @NonNull
  public final TextView oddTipNameHome;

  @NonNull
  public final TextView oddTipNameHomeAway;

  @NonNull
  public final TextView oddTipNameHomeDraw;

  /**
   * Unlike the lock, name and box sets, these six rate fields use the suffixes 1, 1Draw, 2, 2Draw,
   * Draw and HomeAway, so one suffix cannot index all four sets.
   */
  @NonNull
  public final TextView oddTipRate1;

  @NonNull
  public final TextView oddTipRate1Draw;

  @NonNull
  public final TextView oddTipRate2;

  @NonNull
  public final TextView oddTipRate2Draw;

  @NonNull
  public final TextView oddTipRateDraw;

  @NonNull
  public final TextView oddTipRateHomeAway;

  @NonNull
  public final LinearLayout oddTypeBoxAway;

  @NonNull
  public final LinearLayout oddTypeBoxAwayDraw;

  @NonNull
  public final LinearLayout oddTypeBoxDraw;

  @NonNull
  public final LinearLayout oddTypeBoxHome;

  @NonNull
  public final LinearLayout oddTypeBoxHomeAway;

  @NonNull
  public final LinearLayout oddTypeBoxHomeDraw;

  /**
   * The binding only stores this reference, so the caller must set the adapter and layout manager.
   */
  @NonNull
  public final RecyclerView victoryPlayerRecyclerView;

  /**
   * Stores each argument unchanged in the field of the same name. Adding a view means extending
   * the parameter list, the assignments and the call in bind together, keeping the same order.
   */
  private InclResultsBetTypeDuoTrioVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout betTypeRowFirst, @NonNull LinearLayout betTypeRowSecond,
      @NonNull LinearLayout betTypeRowThird, @NonNull ImageView oddTipLockAway,
      @NonNull ImageView oddTipLockAwayDraw, @NonNull ImageView oddTipLockDraw,
      @NonNull ImageView oddTipLockHome, @NonNull ImageView oddTipLockHomeAway,
      @NonNull ImageView oddTipLockHomeDraw, @NonNull TextView oddTipNameAway,
      @NonNull TextView oddTipNameAwayDraw, @NonNull TextView oddTipNameDraw,
      @NonNull TextView oddTipNameHome, @NonNull TextView oddTipNameHomeAway,
      @NonNull TextView oddTipNameHomeDraw, @NonNull TextView oddTipRate1,
      @NonNull TextView oddTipRate1Draw, @NonNull TextView oddTipRate2,
      @NonNull TextView oddTipRate2Draw, @NonNull TextView oddTipRateDraw,
      @NonNull TextView oddTipRateHomeAway, @NonNull LinearLayout oddTypeBoxAway,
      @NonNull LinearLayout oddTypeBoxAwayDraw, @NonNull LinearLayout oddTypeBoxDraw,
      @NonNull LinearLayout oddTypeBoxHome, @NonNull LinearLayout oddTypeBoxHomeAway,
      @NonNull LinearLayout oddTypeBoxHomeDraw, @NonNull RecyclerView victoryPlayerRecyclerView) {
    this.rootView = rootView;
    this.betTypeRowFirst = betTypeRowFirst;
    this.betTypeRowSecond = betTypeRowSecond;
    this.betTypeRowThird = betTypeRowThird;
    this.oddTipLockAway = oddTipLockAway;
    this.oddTipLockAwayDraw = oddTipLockAwayDraw;
    this.oddTipLockDraw = oddTipLockDraw;
    this.oddTipLockHome = oddTipLockHome;
    this.oddTipLockHomeAway = oddTipLockHomeAway;
    this.oddTipLockHomeDraw = oddTipLockHomeDraw;
    this.oddTipNameAway = oddTipNameAway;
    this.oddTipNameAwayDraw = oddTipNameAwayDraw;
    this.oddTipNameDraw = oddTipNameDraw;
    this.oddTipNameHome = oddTipNameHome;
    this.oddTipNameHomeAway = oddTipNameHomeAway;
    this.oddTipNameHomeDraw = oddTipNameHomeDraw;
    this.oddTipRate1 = oddTipRate1;
    this.oddTipRate1Draw = oddTipRate1Draw;
    this.oddTipRate2 = oddTipRate2;
    this.oddTipRate2Draw = oddTipRate2Draw;
    this.oddTipRateDraw = oddTipRateDraw;
    this.oddTipRateHomeAway = oddTipRateHomeAway;
    this.oddTypeBoxAway = oddTypeBoxAway;
    this.oddTypeBoxAwayDraw = oddTypeBoxAwayDraw;
    this.oddTypeBoxDraw = oddTypeBoxDraw;
    this.oddTypeBoxHome = oddTypeBoxHome;
    this.oddTypeBoxHomeAway = oddTypeBoxHomeAway;
    this.oddTypeBoxHomeDraw = oddTypeBoxHomeDraw;
    this.victoryPlayerRecyclerView = victoryPlayerRecyclerView;
  }

  /**
   * Returns the exact LinearLayout that bind received; when inflate did not attach it, the caller
   * adds this view to a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from its layout_ attributes, and
   * the caller attaches getRoot() itself.
   */
  @NonNull
  public static InclResultsBetTypeDuoTrioVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, LayoutInflater uses it to build the root's layout params, but
   * attaching is always done by the explicit addView below, so attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static InclResultsBetTypeDuoTrioVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs so it can cast that root to LinearLayout.
    View root = inflater.inflate(R.layout.incl_results_bet_type_duo_trio_vertical, parent, false);
    // The root is added before bind runs, so if a required child is missing the exception is
    // thrown after root is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated anywhere, not only by inflate. It needs a LinearLayout root and all 28
   * IDs somewhere below it.
   */
  @NonNull
  public static InclResultsBetTypeDuoTrioVerticalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // The labeled block lets each failed lookup jump to the shared error code after it with a
    // single break, so the 28 checks need no nesting and the success path returns from inside the
    // block.
    missingId: {
      // Each step records the ID before searching, so a break leaves id on exactly the missing
      // view. For example, if the three rows are found but odd_tip_lock_away is absent, id equals
      // R.id.odd_tip_lock_away at the break, the remaining 24 lookups are skipped, and only that
      // name is reported.
      id = R.id.bet_type_row_first;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself. A view with this ID but of another class fails the implicit cast with a
      // ClassCastException.
      LinearLayout betTypeRowFirst = ViewBindings.findChildViewById(rootView, id);
      if (betTypeRowFirst == null) {
        break missingId;
      }

      id = R.id.bet_type_row_second;
      LinearLayout betTypeRowSecond = ViewBindings.findChildViewById(rootView, id);
      if (betTypeRowSecond == null) {
        break missingId;
      }

      id = R.id.bet_type_row_third;
      LinearLayout betTypeRowThird = ViewBindings.findChildViewById(rootView, id);
      if (betTypeRowThird == null) {
        break missingId;
      }

      id = R.id.odd_tip_lock_away;
      ImageView oddTipLockAway = ViewBindings.findChildViewById(rootView, id);
      if (oddTipLockAway == null) {
        break missingId;
      }

      id = R.id.odd_tip_lock_away_draw;
      ImageView oddTipLockAwayDraw = ViewBindings.findChildViewById(rootView, id);
      if (oddTipLockAwayDraw == null) {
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

      id = R.id.odd_tip_lock_home_away;
      ImageView oddTipLockHomeAway = ViewBindings.findChildViewById(rootView, id);
      if (oddTipLockHomeAway == null) {
        break missingId;
      }

      id = R.id.odd_tip_lock_home_draw;
      ImageView oddTipLockHomeDraw = ViewBindings.findChildViewById(rootView, id);
      if (oddTipLockHomeDraw == null) {
        break missingId;
      }

      id = R.id.odd_tip_name_away;
      TextView oddTipNameAway = ViewBindings.findChildViewById(rootView, id);
      if (oddTipNameAway == null) {
        break missingId;
      }

      id = R.id.odd_tip_name_away_draw;
      TextView oddTipNameAwayDraw = ViewBindings.findChildViewById(rootView, id);
      if (oddTipNameAwayDraw == null) {
        break missingId;
      }

      id = R.id.odd_tip_name_draw;
      TextView oddTipNameDraw = ViewBindings.findChildViewById(rootView, id);
      if (oddTipNameDraw == null) {
        break missingId;
      }

      id = R.id.odd_tip_name_home;
      TextView oddTipNameHome = ViewBindings.findChildViewById(rootView, id);
      if (oddTipNameHome == null) {
        break missingId;
      }

      id = R.id.odd_tip_name_home_away;
      TextView oddTipNameHomeAway = ViewBindings.findChildViewById(rootView, id);
      if (oddTipNameHomeAway == null) {
        break missingId;
      }

      id = R.id.odd_tip_name_home_draw;
      TextView oddTipNameHomeDraw = ViewBindings.findChildViewById(rootView, id);
      if (oddTipNameHomeDraw == null) {
        break missingId;
      }

      id = R.id.odd_tip_rate_1;
      TextView oddTipRate1 = ViewBindings.findChildViewById(rootView, id);
      if (oddTipRate1 == null) {
        break missingId;
      }

      id = R.id.odd_tip_rate_1_draw;
      TextView oddTipRate1Draw = ViewBindings.findChildViewById(rootView, id);
      if (oddTipRate1Draw == null) {
        break missingId;
      }

      id = R.id.odd_tip_rate_2;
      TextView oddTipRate2 = ViewBindings.findChildViewById(rootView, id);
      if (oddTipRate2 == null) {
        break missingId;
      }

      id = R.id.odd_tip_rate_2_draw;
      TextView oddTipRate2Draw = ViewBindings.findChildViewById(rootView, id);
      if (oddTipRate2Draw == null) {
        break missingId;
      }

      id = R.id.odd_tip_rate_draw;
      TextView oddTipRateDraw = ViewBindings.findChildViewById(rootView, id);
      if (oddTipRateDraw == null) {
        break missingId;
      }

      id = R.id.odd_tip_rate_home_away;
      TextView oddTipRateHomeAway = ViewBindings.findChildViewById(rootView, id);
      if (oddTipRateHomeAway == null) {
        break missingId;
      }

      id = R.id.odd_type_box_away;
      LinearLayout oddTypeBoxAway = ViewBindings.findChildViewById(rootView, id);
      if (oddTypeBoxAway == null) {
        break missingId;
      }

      id = R.id.odd_type_box_away_draw;
      LinearLayout oddTypeBoxAwayDraw = ViewBindings.findChildViewById(rootView, id);
      if (oddTypeBoxAwayDraw == null) {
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

      id = R.id.odd_type_box_home_away;
      LinearLayout oddTypeBoxHomeAway = ViewBindings.findChildViewById(rootView, id);
      if (oddTypeBoxHomeAway == null) {
        break missingId;
      }

      id = R.id.odd_type_box_home_draw;
      LinearLayout oddTypeBoxHomeDraw = ViewBindings.findChildViewById(rootView, id);
      if (oddTypeBoxHomeDraw == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 28 references are
      // non-null.
      id = R.id.victory_player_recycler_view;
      RecyclerView victoryPlayerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (victoryPlayerRecyclerView == null) {
        break missingId;
      }

      // RootView is cast only after every child is found, so a missing child is reported before a
      // wrong root type would be.
      return new InclResultsBetTypeDuoTrioVerticalBinding((LinearLayout) rootView, betTypeRowFirst,
          betTypeRowSecond, betTypeRowThird, oddTipLockAway, oddTipLockAwayDraw, oddTipLockDraw,
          oddTipLockHome, oddTipLockHomeAway, oddTipLockHomeDraw, oddTipNameAway, oddTipNameAwayDraw,
          oddTipNameDraw, oddTipNameHome, oddTipNameHomeAway, oddTipNameHomeDraw, oddTipRate1,
          oddTipRate1Draw, oddTipRate2, oddTipRate2Draw, oddTipRateDraw, oddTipRateHomeAway,
          oddTypeBoxAway, oddTypeBoxAwayDraw, oddTypeBoxDraw, oddTypeBoxHome, oddTypeBoxHomeAway,
          oddTypeBoxHomeDraw, victoryPlayerRecyclerView);
    }
    // GetResourceName turns the int ID into its full package:type/entry name, so the message is
    // readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time rather than later, when a field would
    // first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
