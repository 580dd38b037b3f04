/*
 * Binds the views of the landing_item_my_account_ticket layout to typed fields, so callers reach
 * them without repeated lookups. Callers either use an inflate overload, which builds the view
 * tree and hands its root to bind, or call bind directly on a tree they already have. bind looks
 * up each required child by id in a fixed order. It then either builds an instance whose fields
 * are all final or throws, naming the first child it could not find. getRoot returns the outer
 * LinearLayout for adding to a container or list.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Each public field is a final reference to one live child view, set once when bind builds the
 * instance. Code holding a binding can change text, images or visibility on the row without
 * calling findViewById again.
 */
public final class LandingItemMyAccountTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTicketEvent;

  @NonNull
  public final LinearLayout snippetBody;

  @NonNull
  public final ImageView snippetEnd;

  @NonNull
  public final ImageView snippetStart;

  @NonNull
  public final TextView textTicketEventLost;

  @NonNull
  public final TextView textTicketEventPending;

  @NonNull
  public final TextView textTicketEventWon;

  @NonNull
  public final TextView tickeWinTextView;

  @NonNull
  public final TextView ticketBetTextView;

  @NonNull
  public final TextView ticketDateTextView;

  @NonNull
  public final TextView ticketRateTextView;

  @NonNull
  public final ImageView ticketStatusImageView;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private LandingItemMyAccountTicketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTicketEvent, @NonNull LinearLayout snippetBody,
      @NonNull ImageView snippetEnd, @NonNull ImageView snippetStart,
      @NonNull TextView textTicketEventLost, @NonNull TextView textTicketEventPending,
      @NonNull TextView textTicketEventWon, @NonNull TextView tickeWinTextView,
      @NonNull TextView ticketBetTextView, @NonNull TextView ticketDateTextView,
      @NonNull TextView ticketRateTextView, @NonNull ImageView ticketStatusImageView) {
    this.rootView = rootView;
    this.layoutTicketEvent = layoutTicketEvent;
    this.snippetBody = snippetBody;
    this.snippetEnd = snippetEnd;
    this.snippetStart = snippetStart;
    this.textTicketEventLost = textTicketEventLost;
    this.textTicketEventPending = textTicketEventPending;
    this.textTicketEventWon = textTicketEventWon;
    this.tickeWinTextView = tickeWinTextView;
    this.ticketBetTextView = ticketBetTextView;
    this.ticketDateTextView = ticketDateTextView;
    this.ticketRateTextView = ticketRateTextView;
    this.ticketStatusImageView = ticketStatusImageView;
  }

  /**
   * Returns the same LinearLayout that bind received and cast, which narrows the View type
   * declared by the ViewBinding interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static LandingItemMyAccountTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemMyAccountTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be generated from the XML.
    // Attaching is left to the next step because inflating with attachToRoot true would return the
    // parent, not the root that bind needs.
    View root = inflater.inflate(R.layout.landing_item_my_account_ticket, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all twelve children are found under rootView. rootView must be the
   * layout's LinearLayout, otherwise the cast in the return throws ClassCastException.
   */
  @NonNull
  public static LandingItemMyAccountTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is overwritten before each lookup, so on any break it still holds the id that failed. For
    // example, if both snippetBody and snippetEnd are absent, the block exits at snippetBody and
    // the message names only that one.
    missingId: {
      id = R.id.layoutTicketEvent;
      // findChildViewById searches below the root but not the root itself, and returns null
      // instead of throwing when the id is absent.
      LinearLayout layoutTicketEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketEvent == null) {
        break missingId;
      }

      id = R.id.snippetBody;
      LinearLayout snippetBody = ViewBindings.findChildViewById(rootView, id);
      if (snippetBody == null) {
        break missingId;
      }

      id = R.id.snippetEnd;
      ImageView snippetEnd = ViewBindings.findChildViewById(rootView, id);
      if (snippetEnd == null) {
        break missingId;
      }

      id = R.id.snippetStart;
      ImageView snippetStart = ViewBindings.findChildViewById(rootView, id);
      if (snippetStart == null) {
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

      id = R.id.tickeWinTextView;
      TextView tickeWinTextView = ViewBindings.findChildViewById(rootView, id);
      if (tickeWinTextView == null) {
        break missingId;
      }

      id = R.id.ticketBetTextView;
      TextView ticketBetTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketBetTextView == null) {
        break missingId;
      }

      id = R.id.ticketDateTextView;
      TextView ticketDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketDateTextView == null) {
        break missingId;
      }

      id = R.id.ticketRateTextView;
      TextView ticketRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketRateTextView == null) {
        break missingId;
      }

      id = R.id.ticketStatusImageView;
      ImageView ticketStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatusImageView == null) {
        break missingId;
      }

      return new LandingItemMyAccountTicketBinding((LinearLayout) rootView, layoutTicketEvent,
          snippetBody, snippetEnd, snippetStart, textTicketEventLost, textTicketEventPending,
          textTicketEventWon, tickeWinTextView, ticketBetTextView, ticketDateTextView,
          ticketRateTextView, ticketStatusImageView);
    }
    // Turns the numeric id into its resource name so the message says which view the XML lacks,
    // not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception, so callers never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
