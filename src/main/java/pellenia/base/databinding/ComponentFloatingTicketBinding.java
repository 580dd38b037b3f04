/*
 * Gives typed access to the views of the component_floating_ticket layout, so callers need no id
 * lookups of their own. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each required child by id in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. Only bind reaches the private constructor, so every field of a
 * returned binding is non-null. The root must be a FrameLayout, and it is exposed both through
 * getRoot and as ticketLayout.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ComponentFloatingTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ticketAnimation;

  @NonNull
  public final FrameLayout ticketBtn;

  @NonNull
  public final ImageView ticketBtnImage;

  @NonNull
  public final LinearLayout ticketBtnLayout;

  @NonNull
  public final LinearLayout ticketBtnLayoutAnimation;

  @NonNull
  public final LinearLayout ticketCountLayout;

  @NonNull
  public final LinearLayout ticketDash;

  @NonNull
  public final TextView ticketGoodLuck;

  @NonNull
  public final LinearLayout ticketInfoLayout;

  @NonNull
  public final FrameLayout ticketLayout;

  @NonNull
  public final TextView ticketOddsCount;

  @NonNull
  public final TextView ticketPossibleWinningsVal;

  @NonNull
  public final LinearLayout ticketTotalLayout;

  @NonNull
  public final TextView ticketTotalRateVal;

  @NonNull
  public final LinearLayout ticketWinningsLayout;

  /**
   * The constructor only stores its arguments and does no checks, because bind has already
   * rejected every null.
   */
  private ComponentFloatingTicketBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ticketAnimation, @NonNull FrameLayout ticketBtn,
      @NonNull ImageView ticketBtnImage, @NonNull LinearLayout ticketBtnLayout,
      @NonNull LinearLayout ticketBtnLayoutAnimation, @NonNull LinearLayout ticketCountLayout,
      @NonNull LinearLayout ticketDash, @NonNull TextView ticketGoodLuck,
      @NonNull LinearLayout ticketInfoLayout, @NonNull FrameLayout ticketLayout,
      @NonNull TextView ticketOddsCount, @NonNull TextView ticketPossibleWinningsVal,
      @NonNull LinearLayout ticketTotalLayout, @NonNull TextView ticketTotalRateVal,
      @NonNull LinearLayout ticketWinningsLayout) {
    this.rootView = rootView;
    this.ticketAnimation = ticketAnimation;
    this.ticketBtn = ticketBtn;
    this.ticketBtnImage = ticketBtnImage;
    this.ticketBtnLayout = ticketBtnLayout;
    this.ticketBtnLayoutAnimation = ticketBtnLayoutAnimation;
    this.ticketCountLayout = ticketCountLayout;
    this.ticketDash = ticketDash;
    this.ticketGoodLuck = ticketGoodLuck;
    this.ticketInfoLayout = ticketInfoLayout;
    this.ticketLayout = ticketLayout;
    this.ticketOddsCount = ticketOddsCount;
    this.ticketPossibleWinningsVal = ticketPossibleWinningsVal;
    this.ticketTotalLayout = ticketTotalLayout;
    this.ticketTotalRateVal = ticketTotalRateVal;
    this.ticketWinningsLayout = ticketWinningsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFloatingTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the result is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFloatingTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a given parent only supplies layout params for the
    // root, and addView below does any attaching.
    View root = inflater.inflate(R.layout.component_floating_ticket, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup still leaves the inflated root attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ComponentFloatingTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the checks decides what is reported: if ticket_btn and ticket_dash were both
      // absent, id would stop at ticket_btn and only that name would appear, and ticket_dash would
      // surface on the next run.
      id = R.id.ticket_animation;
      ImageView ticketAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ticketAnimation == null) {
        break missingId;
      }

      id = R.id.ticket_btn;
      FrameLayout ticketBtn = ViewBindings.findChildViewById(rootView, id);
      if (ticketBtn == null) {
        break missingId;
      }

      id = R.id.ticket_btn_image;
      ImageView ticketBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (ticketBtnImage == null) {
        break missingId;
      }

      id = R.id.ticket_btn_layout;
      LinearLayout ticketBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketBtnLayout == null) {
        break missingId;
      }

      id = R.id.ticket_btn_layout_animation;
      LinearLayout ticketBtnLayoutAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ticketBtnLayoutAnimation == null) {
        break missingId;
      }

      id = R.id.ticket_count_layout;
      LinearLayout ticketCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketCountLayout == null) {
        break missingId;
      }

      id = R.id.ticket_dash;
      LinearLayout ticketDash = ViewBindings.findChildViewById(rootView, id);
      if (ticketDash == null) {
        break missingId;
      }

      id = R.id.ticket_good_luck;
      TextView ticketGoodLuck = ViewBindings.findChildViewById(rootView, id);
      if (ticketGoodLuck == null) {
        break missingId;
      }

      id = R.id.ticket_info_layout;
      LinearLayout ticketInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoLayout == null) {
        break missingId;
      }

      // ticketLayout is the root itself, so it is taken by cast with no missing-view check, and a
      // root that is not a FrameLayout throws ClassCastException here.
      FrameLayout ticketLayout = (FrameLayout) rootView;

      id = R.id.ticket_odds_count;
      TextView ticketOddsCount = ViewBindings.findChildViewById(rootView, id);
      if (ticketOddsCount == null) {
        break missingId;
      }

      id = R.id.ticket_possible_winnings_val;
      TextView ticketPossibleWinningsVal = ViewBindings.findChildViewById(rootView, id);
      if (ticketPossibleWinningsVal == null) {
        break missingId;
      }

      id = R.id.ticket_total_layout;
      LinearLayout ticketTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketTotalLayout == null) {
        break missingId;
      }

      id = R.id.ticket_total_rate_val;
      TextView ticketTotalRateVal = ViewBindings.findChildViewById(rootView, id);
      if (ticketTotalRateVal == null) {
        break missingId;
      }

      id = R.id.ticket_winnings_layout;
      LinearLayout ticketWinningsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketWinningsLayout == null) {
        break missingId;
      }

      return new ComponentFloatingTicketBinding((FrameLayout) rootView, ticketAnimation, ticketBtn,
          ticketBtnImage, ticketBtnLayout, ticketBtnLayoutAnimation, ticketCountLayout, ticketDash,
          ticketGoodLuck, ticketInfoLayout, ticketLayout, ticketOddsCount, ticketPossibleWinningsVal,
          ticketTotalLayout, ticketTotalRateVal, ticketWinningsLayout);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A broken layout therefore fails at bind time with an unchecked exception, before any field
    // can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
