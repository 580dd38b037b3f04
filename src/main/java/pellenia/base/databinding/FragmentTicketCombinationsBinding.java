/*
 * Gives typed access to the sixteen views of R.layout.fragment_ticket_combinations that bind looks
 * up. The inflate overloads create the tree and pass it to bind. bind looks up each id under the
 * root in a fixed order and stops at the first one that is absent. A missing view raises a
 * NullPointerException naming its resource. Otherwise all sixteen views and the root go through
 * the private constructor into final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.EditTextWithBackEvent;

public final class FragmentTicketCombinationsBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot with its RelativeLayout type. bind
   * casts the incoming view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final TextView currencySignLabel;

  /**
   * Kept as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View frameView;

  @NonNull
  public final ConstraintLayout grossBetContainer;

  /**
   * Typed as the app's EditTextWithBackEvent subclass. The generic lookup in bind is checked
   * against this type on assignment, so a view of another class under grossBetEditText causes a
   * ClassCastException rather than a null.
   */
  @NonNull
  public final EditTextWithBackEvent grossBetEditText;

  @NonNull
  public final TextView groupLabel;

  @NonNull
  public final TextView groupTextView;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView infoTooltip;

  @NonNull
  public final TextView rateLabel;

  /**
   * One of two RecyclerViews in this package sharing the id name recyclerView. The lookup is
   * scoped to this root, so the other layout's list is not picked up.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stakeLabel;

  @NonNull
  public final LinearLayout stakeLayout;

  @NonNull
  public final TextView ticketWinTextView;

  @NonNull
  public final TextView winLabel;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private FragmentTicketCombinationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull ImageView clock,
      @NonNull TextView currencySignLabel, @NonNull View frameView,
      @NonNull ConstraintLayout grossBetContainer,
      @NonNull EditTextWithBackEvent grossBetEditText, @NonNull TextView groupLabel,
      @NonNull TextView groupTextView, @NonNull ConstraintLayout headerContainer,
      @NonNull ImageView infoTooltip, @NonNull TextView rateLabel,
      @NonNull RecyclerView recyclerView, @NonNull TextView stakeLabel,
      @NonNull LinearLayout stakeLayout, @NonNull TextView ticketWinTextView,
      @NonNull TextView winLabel) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.clock = clock;
    this.currencySignLabel = currencySignLabel;
    this.frameView = frameView;
    this.grossBetContainer = grossBetContainer;
    this.grossBetEditText = grossBetEditText;
    this.groupLabel = groupLabel;
    this.groupTextView = groupTextView;
    this.headerContainer = headerContainer;
    this.infoTooltip = infoTooltip;
    this.rateLabel = rateLabel;
    this.recyclerView = recyclerView;
    this.stakeLabel = stakeLabel;
    this.stakeLayout = stakeLayout;
    this.ticketWinTextView = ticketWinTextView;
    this.winLabel = winLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The root then gets
   * default layout parameters from the inflater.
   */
  @NonNull
  public static FragmentTicketCombinationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketCombinationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, and attaching, if requested, is done by hand below. This
    // keeps the returned root equal to the inflated view, which bind then receives.
    View root = inflater.inflate(R.layout.fragment_ticket_combinations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketCombinationsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order the fields are declared, and the first null wins. For example, if
    // both clock and winLabel are absent, the loop breaks at clock, the second check, so winLabel
    // is never looked up and the message names clock.
    missingId: {
      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.currencySignLabel;
      TextView currencySignLabel = ViewBindings.findChildViewById(rootView, id);
      if (currencySignLabel == null) {
        break missingId;
      }

      id = R.id.frameView;
      View frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
        break missingId;
      }

      id = R.id.grossBetContainer;
      ConstraintLayout grossBetContainer = ViewBindings.findChildViewById(rootView, id);
      if (grossBetContainer == null) {
        break missingId;
      }

      id = R.id.grossBetEditText;
      EditTextWithBackEvent grossBetEditText = ViewBindings.findChildViewById(rootView, id);
      if (grossBetEditText == null) {
        break missingId;
      }

      id = R.id.groupLabel;
      TextView groupLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupLabel == null) {
        break missingId;
      }

      id = R.id.groupTextView;
      TextView groupTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupTextView == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.infoTooltip;
      ImageView infoTooltip = ViewBindings.findChildViewById(rootView, id);
      if (infoTooltip == null) {
        break missingId;
      }

      id = R.id.rateLabel;
      TextView rateLabel = ViewBindings.findChildViewById(rootView, id);
      if (rateLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stakeLabel;
      TextView stakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (stakeLabel == null) {
        break missingId;
      }

      id = R.id.stakeLayout;
      LinearLayout stakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (stakeLayout == null) {
        break missingId;
      }

      id = R.id.ticketWinTextView;
      TextView ticketWinTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketWinTextView == null) {
        break missingId;
      }

      id = R.id.winLabel;
      TextView winLabel = ViewBindings.findChildViewById(rootView, id);
      if (winLabel == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout. Any other root type
      // throws ClassCastException here after all sixteen lookups have succeeded.
      return new FragmentTicketCombinationsBinding((RelativeLayout) rootView, bottomContainer,
          clock, currencySignLabel, frameView, grossBetContainer, grossBetEditText, groupLabel,
          groupTextView, headerContainer, infoTooltip, rateLabel, recyclerView, stakeLabel,
          stakeLayout, ticketWinTextView, winLabel);
    }
    // id still holds the value assigned just before the failing check. getResourceName turns it
    // into a package:type/name string appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
