/*
 * Gives typed access to the views of the mobile payment amount dialog: two buttons, a plain
 * separator view, and three radio buttons, each paired with a TextView named for 5, 10 or 20.
 * inflate builds the layout and passes its root to bind. bind looks each view up by id and either
 * returns a complete binding or throws on the first missing one. filtersForm is not looked up at
 * all: it is the root itself, so it and getRoot return the same object.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class DialogMobilePaymentAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  /**
   * The same object as rootView, so any change made through this field also affects getRoot's
   * view.
   */
  @NonNull
  public final LinearLayout filtersForm;

  /**
   * Declared as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View historyFilterResetLine;

  @NonNull
  public final AppCompatRadioButton rbAmount10;

  @NonNull
  public final AppCompatRadioButton rbAmount20;

  @NonNull
  public final AppCompatRadioButton rbAmount5;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final TextView txvAmount10;

  @NonNull
  public final TextView txvAmount20;

  @NonNull
  public final TextView txvAmount5;

  /**
   * The three radio buttons share a type, as do the three TextViews. A swapped argument in bind's
   * call would compile and wire the wrong amount.
   */
  private DialogMobilePaymentAmountBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeButton, @NonNull LinearLayout filtersForm,
      @NonNull View historyFilterResetLine, @NonNull AppCompatRadioButton rbAmount10,
      @NonNull AppCompatRadioButton rbAmount20, @NonNull AppCompatRadioButton rbAmount5,
      @NonNull Button selectButton, @NonNull TextView txvAmount10, @NonNull TextView txvAmount20,
      @NonNull TextView txvAmount5) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.filtersForm = filtersForm;
    this.historyFilterResetLine = historyFilterResetLine;
    this.rbAmount10 = rbAmount10;
    this.rbAmount20 = rbAmount20;
    this.rbAmount5 = rbAmount5;
    this.selectButton = selectButton;
    this.txvAmount10 = txvAmount10;
    this.txvAmount20 = txvAmount20;
    this.txvAmount5 = txvAmount5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMobilePaymentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMobilePaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout parameters. The root is attached below, and
    // bind receives the root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_mobile_payment_amount, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMobilePaymentAmountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the string order of the ids, so rbAmount5 is checked after rbAmount20. If
    // both are missing, the message names rbAmount20.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Taken by casting the root instead of by id lookup. If the root is not a LinearLayout,
      // ClassCastException is thrown here, before the later lookups run.
      LinearLayout filtersForm = (LinearLayout) rootView;

      // Example: if closeButton is found but this view is absent, the break leaves id as
      // R.id.history_filter_reset_line, and the message names that resource.
      id = R.id.history_filter_reset_line;
      View historyFilterResetLine = ViewBindings.findChildViewById(rootView, id);
      if (historyFilterResetLine == null) {
        break missingId;
      }

      id = R.id.rbAmount10;
      AppCompatRadioButton rbAmount10 = ViewBindings.findChildViewById(rootView, id);
      if (rbAmount10 == null) {
        break missingId;
      }

      id = R.id.rbAmount20;
      AppCompatRadioButton rbAmount20 = ViewBindings.findChildViewById(rootView, id);
      if (rbAmount20 == null) {
        break missingId;
      }

      id = R.id.rbAmount5;
      AppCompatRadioButton rbAmount5 = ViewBindings.findChildViewById(rootView, id);
      if (rbAmount5 == null) {
        break missingId;
      }

      id = R.id.selectButton;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.txvAmount10;
      TextView txvAmount10 = ViewBindings.findChildViewById(rootView, id);
      if (txvAmount10 == null) {
        break missingId;
      }

      id = R.id.txvAmount20;
      TextView txvAmount20 = ViewBindings.findChildViewById(rootView, id);
      if (txvAmount20 == null) {
        break missingId;
      }

      id = R.id.txvAmount5;
      TextView txvAmount5 = ViewBindings.findChildViewById(rootView, id);
      if (txvAmount5 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as filtersForm.
      return new DialogMobilePaymentAmountBinding((LinearLayout) rootView, closeButton, filtersForm,
          historyFilterResetLine, rbAmount10, rbAmount20, rbAmount5, selectButton, txvAmount10,
          txvAmount20, txvAmount5);
    }
    // Resolves the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
