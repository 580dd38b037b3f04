/*
 * Wraps a list_row_ticket_history row rooted at a ConstraintLayout with twenty typed child
 * references: seven nested layouts (a FlowLayout from an imported library plus Constraint, Linear
 * and Relative layouts), one ImageView and twelve TextViews. Both inflate overloads delegate to
 * bind, which checks the ids one after another, stops at the first missing one and reports its
 * resource name in a NullPointerException. Only a fully resolved set of views reaches the private
 * constructor, so every public field is non-null and fixed once the binding exists.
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

import com.nex3z.flowlayout.FlowLayout;

import pellenia.base.R;

public final class ListRowTicketHistoryBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, separate from layoutRates and llTicketHistoryCenter, which are
   * ConstraintLayouts found by id beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the imported FlowLayout class, so the layout must use that class under this id or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlowLayout layoutBetData;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final ConstraintLayout layoutRates;

  @NonNull
  public final LinearLayout layoutTicketEvent;

  @NonNull
  public final LinearLayout layoutValueOfPayout;

  /**
   * Resource ids here mix camelCase, such as layoutDate, with snake_case, such as
   * ll_ticket_history_center, while the fields are all camelCase; when renaming, follow the id
   * used in bind rather than the field name.
   */
  @NonNull
  public final ConstraintLayout llTicketHistoryCenter;

  @NonNull
  public final RelativeLayout rlTicketHistoryRate;

  /**
   * The binding itself sets no text, image or visibility on any view; it only holds the references
   * found in bind.
   */
  @NonNull
  public final TextView textTicketEventLost;

  @NonNull
  public final TextView textTicketEventPending;

  @NonNull
  public final TextView textTicketEventWon;

  @NonNull
  public final TextView textValueOfPayout;

  @NonNull
  public final TextView textValueOfPayoutValue;

  @NonNull
  public final TextView ticketHistoryBet;

  @NonNull
  public final TextView ticketHistoryDate;

  @NonNull
  public final TextView ticketHistoryDateDay;

  /**
   * The only ImageView in the row, so image calls need no cast.
   */
  @NonNull
  public final ImageView ticketHistoryIconStatus;

  @NonNull
  public final TextView ticketHistoryInfoTextBet;

  @NonNull
  public final TextView ticketHistoryRate;

  @NonNull
  public final TextView ticketHistoryTextInfoWon;

  @NonNull
  public final TextView ticketHistoryWon;

  /**
   * Parameter order matches the field list and the argument order in bind; because twelve
   * parameters share the TextView type, swapping two would still compile but would assign the
   * wrong views.
   */
  private ListRowTicketHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout layoutBetData, @NonNull LinearLayout layoutDate,
      @NonNull ConstraintLayout layoutRates, @NonNull LinearLayout layoutTicketEvent,
      @NonNull LinearLayout layoutValueOfPayout, @NonNull ConstraintLayout llTicketHistoryCenter,
      @NonNull RelativeLayout rlTicketHistoryRate, @NonNull TextView textTicketEventLost,
      @NonNull TextView textTicketEventPending, @NonNull TextView textTicketEventWon,
      @NonNull TextView textValueOfPayout, @NonNull TextView textValueOfPayoutValue,
      @NonNull TextView ticketHistoryBet, @NonNull TextView ticketHistoryDate,
      @NonNull TextView ticketHistoryDateDay, @NonNull ImageView ticketHistoryIconStatus,
      @NonNull TextView ticketHistoryInfoTextBet, @NonNull TextView ticketHistoryRate,
      @NonNull TextView ticketHistoryTextInfoWon, @NonNull TextView ticketHistoryWon) {
    this.rootView = rootView;
    this.layoutBetData = layoutBetData;
    this.layoutDate = layoutDate;
    this.layoutRates = layoutRates;
    this.layoutTicketEvent = layoutTicketEvent;
    this.layoutValueOfPayout = layoutValueOfPayout;
    this.llTicketHistoryCenter = llTicketHistoryCenter;
    this.rlTicketHistoryRate = rlTicketHistoryRate;
    this.textTicketEventLost = textTicketEventLost;
    this.textTicketEventPending = textTicketEventPending;
    this.textTicketEventWon = textTicketEventWon;
    this.textValueOfPayout = textValueOfPayout;
    this.textValueOfPayoutValue = textValueOfPayoutValue;
    this.ticketHistoryBet = ticketHistoryBet;
    this.ticketHistoryDate = ticketHistoryDate;
    this.ticketHistoryDateDay = ticketHistoryDateDay;
    this.ticketHistoryIconStatus = ticketHistoryIconStatus;
    this.ticketHistoryInfoTextBet = ticketHistoryInfoTextBet;
    this.ticketHistoryRate = ticketHistoryRate;
    this.ticketHistoryTextInfoWon = ticketHistoryTextInfoWon;
    this.ticketHistoryWon = ticketHistoryWon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowTicketHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container, so the root's layout attributes are not turned into
    // layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowTicketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout parameters; attaching is left to
    // the addView call, so passing attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.list_row_ticket_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowTicketHistoryBinding bind(@NonNull View rootView) {
    int id;
    // All twenty lookups share this block, and each assigns id first and breaks on null. If
    // layoutBetData and layoutDate are present but layoutRates is absent, id is R.id.layoutRates
    // at the break and nothing after it is searched.
    missingId: {
      id = R.id.layoutBetData;
      FlowLayout layoutBetData = ViewBindings.findChildViewById(rootView, id);
      if (layoutBetData == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutRates;
      ConstraintLayout layoutRates = ViewBindings.findChildViewById(rootView, id);
      if (layoutRates == null) {
        break missingId;
      }

      id = R.id.layoutTicketEvent;
      LinearLayout layoutTicketEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketEvent == null) {
        break missingId;
      }

      id = R.id.layoutValueOfPayout;
      LinearLayout layoutValueOfPayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutValueOfPayout == null) {
        break missingId;
      }

      id = R.id.ll_ticket_history_center;
      ConstraintLayout llTicketHistoryCenter = ViewBindings.findChildViewById(rootView, id);
      if (llTicketHistoryCenter == null) {
        break missingId;
      }

      id = R.id.rl_ticket_history_rate;
      RelativeLayout rlTicketHistoryRate = ViewBindings.findChildViewById(rootView, id);
      if (rlTicketHistoryRate == null) {
        break missingId;
      }

      id = R.id.textTicketEventLost;
      TextView textTicketEventLost = ViewBindings.findChildViewById(rootView, id);
      if (textTicketEventLost == null) {
        break missingId;
      }

      id = R.id.textTicketEventPending;
      TextView textTicketEventPending = ViewBindings.findChildViewById(rootView, id);
      if (textTicketEventPending == null) {
        break missingId;
      }

      id = R.id.textTicketEventWon;
      TextView textTicketEventWon = ViewBindings.findChildViewById(rootView, id);
      if (textTicketEventWon == null) {
        break missingId;
      }

      id = R.id.text_value_of_payout;
      TextView textValueOfPayout = ViewBindings.findChildViewById(rootView, id);
      if (textValueOfPayout == null) {
        break missingId;
      }

      id = R.id.text_value_of_payout_value;
      TextView textValueOfPayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (textValueOfPayoutValue == null) {
        break missingId;
      }

      id = R.id.ticket_history_bet;
      TextView ticketHistoryBet = ViewBindings.findChildViewById(rootView, id);
      if (ticketHistoryBet == null) {
        break missingId;
      }

      id = R.id.ticket_history_date;
      TextView ticketHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketHistoryDate == null) {
        break missingId;
      }

      id = R.id.ticket_history_date_day;
      TextView ticketHistoryDateDay = ViewBindings.findChildViewById(rootView, id);
      if (ticketHistoryDateDay == null) {
        break missingId;
      }

      id = R.id.ticket_history_icon_status;
      ImageView ticketHistoryIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (ticketHistoryIconStatus == null) {
        break missingId;
      }

      id = R.id.ticket_history_info_text_bet;
      TextView ticketHistoryInfoTextBet = ViewBindings.findChildViewById(rootView, id);
      if (ticketHistoryInfoTextBet == null) {
        break missingId;
      }

      id = R.id.ticket_history_rate;
      TextView ticketHistoryRate = ViewBindings.findChildViewById(rootView, id);
      if (ticketHistoryRate == null) {
        break missingId;
      }

      id = R.id.ticket_history_text_info_won;
      TextView ticketHistoryTextInfoWon = ViewBindings.findChildViewById(rootView, id);
      if (ticketHistoryTextInfoWon == null) {
        break missingId;
      }

      id = R.id.ticket_history_won;
      TextView ticketHistoryWon = ViewBindings.findChildViewById(rootView, id);
      if (ticketHistoryWon == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the ConstraintLayout cast still throws
      // ClassCastException when bind is given a root of another type.
      return new ListRowTicketHistoryBinding((ConstraintLayout) rootView, layoutBetData, layoutDate,
          layoutRates, layoutTicketEvent, layoutValueOfPayout, llTicketHistoryCenter,
          rlTicketHistoryRate, textTicketEventLost, textTicketEventPending, textTicketEventWon,
          textValueOfPayout, textValueOfPayoutValue, ticketHistoryBet, ticketHistoryDate,
          ticketHistoryDateDay, ticketHistoryIconStatus, ticketHistoryInfoTextBet, ticketHistoryRate,
          ticketHistoryTextInfoWon, ticketHistoryWon);
    }
    // Resolved through rootView's Resources into the full name of the failing id, which the
    // message adds after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
