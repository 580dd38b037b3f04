/*
 * Connects R.layout.activity_winner_otd to typed fields. inflate builds the tree and calls bind,
 * which finds fourteen child views in a fixed order and only then constructs the holder, so an
 * instance exists only when every view was found. The root must be a LinearLayout and is what
 * getRoot returns. Every field is final and set once in the private constructor, so the holder
 * does not change after bind returns.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ActivityWinnerOtdBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, typed as LinearLayout so callers get the concrete
   * root type without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTicketInfo;

  @NonNull
  public final RecyclerView rvOdds;

  @NonNull
  public final ImageView ticketPaperBottom;

  @NonNull
  public final ImageView ticketPaperTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMoneyBet;

  @NonNull
  public final TextView tvMoneyWon;

  @NonNull
  public final TextView tvOddsCount;

  @NonNull
  public final TextView tvOddsRate;

  @NonNull
  public final TextView tvTicketDate;

  @NonNull
  public final TextView tvTicketType;

  @NonNull
  public final TextView tvWinnerInfo;

  @NonNull
  public final TextView tvWinnersHistory;

  @NonNull
  public final TextView tvWinningInfo;

  private ActivityWinnerOtdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTicketInfo, @NonNull RecyclerView rvOdds,
      @NonNull ImageView ticketPaperBottom, @NonNull ImageView ticketPaperTop,
      @NonNull Toolbar toolbar, @NonNull TextView tvMoneyBet, @NonNull TextView tvMoneyWon,
      @NonNull TextView tvOddsCount, @NonNull TextView tvOddsRate, @NonNull TextView tvTicketDate,
      @NonNull TextView tvTicketType, @NonNull TextView tvWinnerInfo,
      @NonNull TextView tvWinnersHistory, @NonNull TextView tvWinningInfo) {
    this.rootView = rootView;
    this.llTicketInfo = llTicketInfo;
    this.rvOdds = rvOdds;
    this.ticketPaperBottom = ticketPaperBottom;
    this.ticketPaperTop = ticketPaperTop;
    this.toolbar = toolbar;
    this.tvMoneyBet = tvMoneyBet;
    this.tvMoneyWon = tvMoneyWon;
    this.tvOddsCount = tvOddsCount;
    this.tvOddsRate = tvOddsRate;
    this.tvTicketDate = tvTicketDate;
    this.tvTicketType = tvTicketType;
    this.tvWinnerInfo = tvWinnerInfo;
    this.tvWinnersHistory = tvWinnersHistory;
    this.tvWinningInfo = tvWinningInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWinnerOtdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinnerOtdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added separately, because inflating with attach true would
    // return the parent, not this layout's root. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_winner_otd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinnerOtdBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup skip straight to the throw that follows it. id is
    // assigned before each lookup, so on exit it names the view that was not found. For example,
    // if tv_money_bet is absent, the block breaks with id equal to R.id.tv_money_bet, and the
    // eight lookups after it, from tv_money_won through tv_winning_info, never run.
    missingId: {
      id = R.id.ll_ticket_info;
      LinearLayout llTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTicketInfo == null) {
        break missingId;
      }

      id = R.id.rv_odds;
      RecyclerView rvOdds = ViewBindings.findChildViewById(rootView, id);
      if (rvOdds == null) {
        break missingId;
      }

      id = R.id.ticketPaperBottom;
      ImageView ticketPaperBottom = ViewBindings.findChildViewById(rootView, id);
      if (ticketPaperBottom == null) {
        break missingId;
      }

      id = R.id.ticketPaperTop;
      ImageView ticketPaperTop = ViewBindings.findChildViewById(rootView, id);
      if (ticketPaperTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_money_bet;
      TextView tvMoneyBet = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyBet == null) {
        break missingId;
      }

      id = R.id.tv_money_won;
      TextView tvMoneyWon = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyWon == null) {
        break missingId;
      }

      id = R.id.tv_odds_count;
      TextView tvOddsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsCount == null) {
        break missingId;
      }

      id = R.id.tv_odds_rate;
      TextView tvOddsRate = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsRate == null) {
        break missingId;
      }

      id = R.id.tv_ticket_date;
      TextView tvTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDate == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type;
      TextView tvTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketType == null) {
        break missingId;
      }

      id = R.id.tv_winner_info;
      TextView tvWinnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerInfo == null) {
        break missingId;
      }

      id = R.id.tv_winners_history;
      TextView tvWinnersHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnersHistory == null) {
        break missingId;
      }

      id = R.id.tv_winning_info;
      TextView tvWinningInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningInfo == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the root to be a
      // LinearLayout, and any other type fails with ClassCastException instead of the missing-view
      // message.
      return new ActivityWinnerOtdBinding((LinearLayout) rootView, llTicketInfo, rvOdds,
          ticketPaperBottom, ticketPaperTop, toolbar, tvMoneyBet, tvMoneyWon, tvOddsCount,
          tvOddsRate, tvTicketDate, tvTicketType, tvWinnerInfo, tvWinnersHistory, tvWinningInfo);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry, so the
    // message shows a readable id rather than a raw number. It throws Resources.NotFoundException
    // if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
