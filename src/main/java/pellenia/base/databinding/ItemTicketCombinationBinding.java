/*
 * Wraps the item_ticket_combination layout, exposing its root and eight named children as final,
 * non-null fields set once by a private constructor. Both inflate overloads end in bind, which
 * also serves views inflated elsewhere. bind fetches the children one by one in declaration order
 * and returns an instance only if every lookup succeeds. The first null result ends the search and
 * is turned into a NullPointerException carrying that view's resource name.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.EditTextWithBackEvent;

public final class ItemTicketCombinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout betEditContainer;

  @NonNull
  public final EditTextWithBackEvent betEditText;

  @NonNull
  public final ImageView clockStack;

  @NonNull
  public final TextView currencyLabel;

  @NonNull
  public final View frameView;

  @NonNull
  public final TextView groupTextView;

  @NonNull
  public final TextView rateTextView;

  @NonNull
  public final TextView winTextView;

  private ItemTicketCombinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout betEditContainer, @NonNull EditTextWithBackEvent betEditText,
      @NonNull ImageView clockStack, @NonNull TextView currencyLabel, @NonNull View frameView,
      @NonNull TextView groupTextView, @NonNull TextView rateTextView,
      @NonNull TextView winTextView) {
    this.rootView = rootView;
    this.betEditContainer = betEditContainer;
    this.betEditText = betEditText;
    this.clockStack = clockStack;
    this.currencyLabel = currencyLabel;
    this.frameView = frameView;
    this.groupTextView = groupTextView;
    this.rateTextView = rateTextView;
    this.winTextView = winTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // parent without adding the view; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.item_ticket_combination, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketCombinationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      // Order decides which ID is reported: with winTextView and groupTextView both missing, the
      // lookup stops at groupTextView first, so only that one is named.
      id = R.id.betEditContainer;
      ConstraintLayout betEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (betEditContainer == null) {
        break missingId;
      }

      id = R.id.betEditText;
      EditTextWithBackEvent betEditText = ViewBindings.findChildViewById(rootView, id);
      if (betEditText == null) {
        break missingId;
      }

      id = R.id.clockStack;
      ImageView clockStack = ViewBindings.findChildViewById(rootView, id);
      if (clockStack == null) {
        break missingId;
      }

      id = R.id.currencyLabel;
      TextView currencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (currencyLabel == null) {
        break missingId;
      }

      id = R.id.frameView;
      View frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
        break missingId;
      }

      id = R.id.groupTextView;
      TextView groupTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupTextView == null) {
        break missingId;
      }

      id = R.id.rateTextView;
      TextView rateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.winTextView;
      TextView winTextView = ViewBindings.findChildViewById(rootView, id);
      if (winTextView == null) {
        break missingId;
      }

      // All eight children were found; rootView is cast to ConstraintLayout, so a layout whose
      // root has another type fails here with ClassCastException.
      return new ItemTicketCombinationBinding((ConstraintLayout) rootView, betEditContainer,
          betEditText, clockStack, currencyLabel, frameView, groupTextView, rateTextView,
          winTextView);
    }
    // The message uses the resource name of id, the value set just before the lookup that returned
    // null, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
