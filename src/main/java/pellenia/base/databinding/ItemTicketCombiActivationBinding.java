/*
 * Gives typed references to the root and seven child views of the item_ticket_combi_activation
 * layout. inflate builds the view tree and passes its root to bind, and bind can also be called on
 * a tree inflated elsewhere. bind looks up every child by ID and builds an instance only when all
 * of them are found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.EditTextWithBackEvent;

public final class ItemTicketCombiActivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout betEditContainer;

  @NonNull
  public final EditTextWithBackEvent betEditText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView currencyLabel;

  @NonNull
  public final View frameView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemTicketCombiActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout betEditContainer, @NonNull EditTextWithBackEvent betEditText,
      @NonNull CheckBox checkBox, @NonNull TextView currencyLabel, @NonNull View frameView,
      @NonNull TextView numberTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.betEditContainer = betEditContainer;
    this.betEditText = betEditText;
    this.checkBox = checkBox;
    this.currencyLabel = currencyLabel;
    this.frameView = frameView;
    this.numberTextView = numberTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketCombiActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_width and layout_height into
    // layout params, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketCombiActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and attaching is
    // done separately below; parent must be non-null whenever attachToParent is true, or addView
    // fails.
    View root = inflater.inflate(R.layout.item_ticket_combi_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketCombiActivationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several views are absent only the first is reported;
      // with both betEditText and checkBox missing, the message names betEditText.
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

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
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

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast needs the layout root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ItemTicketCombiActivationBinding((ConstraintLayout) rootView, betEditContainer,
          betEditText, checkBox, currencyLabel, frameView, numberTextView, titleTextView);
    }
    // id still holds the ID that failed, since each step sets it before its lookup;
    // getResourceName gives its full name, ending for example in id/checkBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
