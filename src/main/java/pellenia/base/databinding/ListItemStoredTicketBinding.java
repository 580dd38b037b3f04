/*
 * Wraps one inflated stored-ticket list row and exposes its sixteen child views as typed final
 * fields, so callers reach them without repeated lookups. Both inflate overloads load the row
 * layout and pass its root to bind. bind looks up each child by ID in a fixed order and calls the
 * private constructor only once every one is found. A row lacking any of the IDs makes bind throw
 * instead of returning a partly filled binding, so every public field is non-null for the
 * binding's lifetime.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListItemStoredTicketBinding implements ViewBinding {
  /**
   * The row's outer view, handed out only through getRoot; it is typed FrameLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout behindViews;

  @NonNull
  public final TextView betLabel;

  /**
   * A FrameLayout found by ID among the root's descendants, distinct from the root even though
   * both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final LinearLayout llTicketHistoryCenter;

  @NonNull
  public final TextView rateLabel;

  @NonNull
  public final RelativeLayout rlTicketHistory;

  @NonNull
  public final RelativeLayout rlTicketHistoryRate;

  @NonNull
  public final RelativeLayout ticketCodeContainer;

  @NonNull
  public final TextView ticketCodeLabel;

  @NonNull
  public final TextView ticketCodeTitle;

  @NonNull
  public final TextView ticketHistoryInfoTextBet;

  @NonNull
  public final TextView ticketHistoryTextInfoWon;

  @NonNull
  public final TextView winLabel;

  @NonNull
  public final TextView yearTimeLabel;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * null-checked there; it only stores the references.
   */
  private ListItemStoredTicketBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout behindViews, @NonNull TextView betLabel,
      @NonNull FrameLayout container, @NonNull TextView dateLabel, @NonNull Button deleteButton,
      @NonNull LinearLayout llTicketHistoryCenter, @NonNull TextView rateLabel,
      @NonNull RelativeLayout rlTicketHistory, @NonNull RelativeLayout rlTicketHistoryRate,
      @NonNull RelativeLayout ticketCodeContainer, @NonNull TextView ticketCodeLabel,
      @NonNull TextView ticketCodeTitle, @NonNull TextView ticketHistoryInfoTextBet,
      @NonNull TextView ticketHistoryTextInfoWon, @NonNull TextView winLabel,
      @NonNull TextView yearTimeLabel) {
    this.rootView = rootView;
    this.behindViews = behindViews;
    this.betLabel = betLabel;
    this.container = container;
    this.dateLabel = dateLabel;
    this.deleteButton = deleteButton;
    this.llTicketHistoryCenter = llTicketHistoryCenter;
    this.rateLabel = rateLabel;
    this.rlTicketHistory = rlTicketHistory;
    this.rlTicketHistoryRate = rlTicketHistoryRate;
    this.ticketCodeContainer = ticketCodeContainer;
    this.ticketCodeLabel = ticketCodeLabel;
    this.ticketCodeTitle = ticketCodeTitle;
    this.ticketHistoryInfoTextBet = ticketHistoryInfoTextBet;
    this.ticketHistoryTextInfoWon = ticketHistoryTextInfoWon;
    this.winLabel = winLabel;
    this.yearTimeLabel = yearTimeLabel;
  }

  /**
   * Returns the same root object on every call, which lets ViewBinding-typed code add or measure
   * the row without knowing its layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created detached, with no layout params
   * derived from a parent.
   */
  @NonNull
  public static ListItemStoredTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ListItemStoredTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent while still returning the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_stored_ticket, parent, false);
    // Attaching by hand after inflation keeps root pointing at the row, so bind always receives
    // the row root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID, or ClassCastException if the root is
   * not a FrameLayout.
   */
  @NonNull
  public static ListItemStoredTicketBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // id is set before each lookup, so after a break it holds exactly the ID that failed; a row
    // lacking bet_label leaves id equal to R.id.bet_label even though behind_views was found.
    missingId: {
      id = R.id.behind_views;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the ID.
      RelativeLayout behindViews = ViewBindings.findChildViewById(rootView, id);
      if (behindViews == null) {
        break missingId;
      }

      id = R.id.bet_label;
      TextView betLabel = ViewBindings.findChildViewById(rootView, id);
      if (betLabel == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.ll_ticket_history_center;
      LinearLayout llTicketHistoryCenter = ViewBindings.findChildViewById(rootView, id);
      if (llTicketHistoryCenter == null) {
        break missingId;
      }

      id = R.id.rate_label;
      TextView rateLabel = ViewBindings.findChildViewById(rootView, id);
      if (rateLabel == null) {
        break missingId;
      }

      id = R.id.rl_ticket_history;
      RelativeLayout rlTicketHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlTicketHistory == null) {
        break missingId;
      }

      id = R.id.rl_ticket_history_rate;
      RelativeLayout rlTicketHistoryRate = ViewBindings.findChildViewById(rootView, id);
      if (rlTicketHistoryRate == null) {
        break missingId;
      }

      id = R.id.ticket_code_container;
      RelativeLayout ticketCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeContainer == null) {
        break missingId;
      }

      id = R.id.ticket_code_label;
      TextView ticketCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeLabel == null) {
        break missingId;
      }

      id = R.id.ticket_code_title;
      TextView ticketCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeTitle == null) {
        break missingId;
      }

      id = R.id.ticket_history_info_text_bet;
      TextView ticketHistoryInfoTextBet = ViewBindings.findChildViewById(rootView, id);
      if (ticketHistoryInfoTextBet == null) {
        break missingId;
      }

      id = R.id.ticket_history_text_info_won;
      TextView ticketHistoryTextInfoWon = ViewBindings.findChildViewById(rootView, id);
      if (ticketHistoryTextInfoWon == null) {
        break missingId;
      }

      id = R.id.win_label;
      TextView winLabel = ViewBindings.findChildViewById(rootView, id);
      if (winLabel == null) {
        break missingId;
      }

      id = R.id.year_time_label;
      TextView yearTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearTimeLabel == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; this cast is what matches the actual root
      // to getRoot's FrameLayout type.
      return new ListItemStoredTicketBinding((FrameLayout) rootView, behindViews, betLabel,
          container, dateLabel, deleteButton, llTicketHistoryCenter, rateLabel, rlTicketHistory,
          rlTicketHistoryRate, ticketCodeContainer, ticketCodeLabel, ticketCodeTitle,
          ticketHistoryInfoTextBet, ticketHistoryTextInfoWon, winLabel, yearTimeLabel);
    }
    // getResourceName gives the package:type/entry form, so the message names the exact ID entry
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
