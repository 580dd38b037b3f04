/*
 * Inflates the dialog_filter_transactions layout, or binds an existing copy, and keeps its root
 * LinearLayout and fourteen child views in public final typed fields. These are two buttons, two
 * plain views, three radio buttons and seven text views. Both inflate overloads pass the root to
 * bind. Bind resolves each child by id in a fixed order and constructs the binding only when all
 * fourteen are found. A missing child aborts with a NullPointerException whose message carries the
 * resource entry name of the id, which is snake_case here and so differs from the camelCase field
 * name.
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

/**
 * Fields are final and set only by the private constructor, which only bind invokes after every
 * lookup succeeded.
 */
public final class DialogFilterTransactionsBinding implements ViewBinding {
  /**
   * Same view as filtersForm; getRoot exposes it under the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHistoryFilterOk;

  @NonNull
  public final Button btnHistoryFilterReset;

  /**
   * Not a separate child: bind assigns the cast rootView, so this and getRoot share one object.
   */
  @NonNull
  public final LinearLayout filtersForm;

  @NonNull
  public final View historyFilterOkLine;

  @NonNull
  public final View historyFilterResetLine;

  @NonNull
  public final AppCompatRadioButton rbHistoryFilterAll;

  @NonNull
  public final AppCompatRadioButton rbHistoryFilterDeposit;

  @NonNull
  public final AppCompatRadioButton rbHistoryFilterWithdrawal;

  @NonNull
  public final TextView tvHistoryFilterAll;

  @NonNull
  public final TextView tvHistoryFilterDeposit;

  @NonNull
  public final TextView tvHistoryFilterFrom;

  @NonNull
  public final TextView tvHistoryFilterFromText;

  @NonNull
  public final TextView tvHistoryFilterToText;

  @NonNull
  public final TextView tvHistoryFilterWithdrawal;

  @NonNull
  public final TextView tvHistoryTo;

  /**
   * All arguments are non-null on arrival, because bind breaks out before this call if any lookup
   * returned null.
   */
  private DialogFilterTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnHistoryFilterOk, @NonNull Button btnHistoryFilterReset,
      @NonNull LinearLayout filtersForm, @NonNull View historyFilterOkLine,
      @NonNull View historyFilterResetLine, @NonNull AppCompatRadioButton rbHistoryFilterAll,
      @NonNull AppCompatRadioButton rbHistoryFilterDeposit,
      @NonNull AppCompatRadioButton rbHistoryFilterWithdrawal,
      @NonNull TextView tvHistoryFilterAll, @NonNull TextView tvHistoryFilterDeposit,
      @NonNull TextView tvHistoryFilterFrom, @NonNull TextView tvHistoryFilterFromText,
      @NonNull TextView tvHistoryFilterToText, @NonNull TextView tvHistoryFilterWithdrawal,
      @NonNull TextView tvHistoryTo) {
    this.rootView = rootView;
    this.btnHistoryFilterOk = btnHistoryFilterOk;
    this.btnHistoryFilterReset = btnHistoryFilterReset;
    this.filtersForm = filtersForm;
    this.historyFilterOkLine = historyFilterOkLine;
    this.historyFilterResetLine = historyFilterResetLine;
    this.rbHistoryFilterAll = rbHistoryFilterAll;
    this.rbHistoryFilterDeposit = rbHistoryFilterDeposit;
    this.rbHistoryFilterWithdrawal = rbHistoryFilterWithdrawal;
    this.tvHistoryFilterAll = tvHistoryFilterAll;
    this.tvHistoryFilterDeposit = tvHistoryFilterDeposit;
    this.tvHistoryFilterFrom = tvHistoryFilterFrom;
    this.tvHistoryFilterFromText = tvHistoryFilterFromText;
    this.tvHistoryFilterToText = tvHistoryFilterToText;
    this.tvHistoryFilterWithdrawal = tvHistoryFilterWithdrawal;
    this.tvHistoryTo = tvHistoryTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment; the root's layout_ attributes get no
   * container to apply to.
   */
  @NonNull
  public static DialogFilterTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that set attachToParent must supply a non-null parent, since the root is added to it
   * directly.
   */
  @NonNull
  public static DialogFilterTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the layout root itself; with true it would
    // return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_filter_transactions, parent, false);
    // Manual attachment keeps the inflated root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any of the fourteen ids missing beneath rootView gives a NullPointerException; a root that is
   * not a LinearLayout, or a child whose type differs from its field, gives a ClassCastException.
   */
  @NonNull
  public static DialogFilterTransactionsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, reported by the exception below.
    int id;
    missingId: {
      // Lookups follow this order and stop at the first null; for example, if only tv_history_to
      // is absent, the thirteen lookups before it all succeed and id ends as R.id.tv_history_to.
      id = R.id.btn_history_filter_ok;
      Button btnHistoryFilterOk = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryFilterOk == null) {
        break missingId;
      }

      id = R.id.btn_history_filter_reset;
      Button btnHistoryFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryFilterReset == null) {
        break missingId;
      }

      // The form is rootView cast, with no id lookup and no null check.
      LinearLayout filtersForm = (LinearLayout) rootView;

      id = R.id.history_filter_ok_line;
      View historyFilterOkLine = ViewBindings.findChildViewById(rootView, id);
      if (historyFilterOkLine == null) {
        break missingId;
      }

      id = R.id.history_filter_reset_line;
      View historyFilterResetLine = ViewBindings.findChildViewById(rootView, id);
      if (historyFilterResetLine == null) {
        break missingId;
      }

      id = R.id.rb_history_filter_all;
      AppCompatRadioButton rbHistoryFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (rbHistoryFilterAll == null) {
        break missingId;
      }

      id = R.id.rb_history_filter_deposit;
      AppCompatRadioButton rbHistoryFilterDeposit = ViewBindings.findChildViewById(rootView, id);
      if (rbHistoryFilterDeposit == null) {
        break missingId;
      }

      id = R.id.rb_history_filter_withdrawal;
      AppCompatRadioButton rbHistoryFilterWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (rbHistoryFilterWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_history_filter_all;
      TextView tvHistoryFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFilterAll == null) {
        break missingId;
      }

      id = R.id.tv_history_filter_deposit;
      TextView tvHistoryFilterDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFilterDeposit == null) {
        break missingId;
      }

      id = R.id.tv_history_filter_from;
      TextView tvHistoryFilterFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFilterFrom == null) {
        break missingId;
      }

      id = R.id.tv_history_filter_from_text;
      TextView tvHistoryFilterFromText = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFilterFromText == null) {
        break missingId;
      }

      id = R.id.tv_history_filter_to_text;
      TextView tvHistoryFilterToText = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFilterToText == null) {
        break missingId;
      }

      id = R.id.tv_history_filter_withdrawal;
      TextView tvHistoryFilterWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFilterWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_history_to;
      TextView tvHistoryTo = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTo == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups produced views; this return bypasses the error
      // path below the block.
      return new DialogFilterTransactionsBinding((LinearLayout) rootView, btnHistoryFilterOk,
          btnHistoryFilterReset, filtersForm, historyFilterOkLine, historyFilterResetLine,
          rbHistoryFilterAll, rbHistoryFilterDeposit, rbHistoryFilterWithdrawal, tvHistoryFilterAll,
          tvHistoryFilterDeposit, tvHistoryFilterFrom, tvHistoryFilterFromText,
          tvHistoryFilterToText, tvHistoryFilterWithdrawal, tvHistoryTo);
    }
    // Reached only after a break, with id holding the failed lookup; getResourceName gives
    // package:id/entry, so the example above yields a name ending in id/tv_history_to rather than
    // tvHistoryTo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
