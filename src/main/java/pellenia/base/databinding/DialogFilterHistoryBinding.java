/*
 * Binds the dialog_filter_history layout, whose root is a LinearLayout, to typed references for
 * its OK and reset buttons, a divider view, nine status radio buttons, nine status labels and four
 * from/to date text views. Callers inflate the layout with one of the two inflate methods or pass
 * an existing root to bind; both paths finish in bind. bind resolves twenty-five children by id,
 * one after another, and stops at the first that is missing, throwing with that view's resource
 * name. Only when every lookup succeeds does it call the private constructor, so an instance never
 * carries a null view.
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
 * The constructor is private, so bind is the only place instances are made, and all fields are
 * final once set.
 */
public final class DialogFilterHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in filtersForm.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHistoryFilterOk;

  @NonNull
  public final Button btnHistoryFilterReset;

  /**
   * Filled with the root view itself rather than a child found by id.
   */
  @NonNull
  public final LinearLayout filtersForm;

  /**
   * Typed as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View historyFilterResetLine;

  /**
   * The nine status radio buttons start here; this class attaches no listeners and changes no
   * checked state, so callers own that behaviour.
   */
  @NonNull
  public final AppCompatRadioButton rbHistoryFilterAll;

  @NonNull
  public final AppCompatRadioButton rbHistoryFilterApproved;

  @NonNull
  public final AppCompatRadioButton rbHistoryFilterCancelled;

  @NonNull
  public final AppCompatRadioButton rbHistoryFilterClosed;

  @NonNull
  public final AppCompatRadioButton rbHistoryFilterCompensation;

  @NonNull
  public final AppCompatRadioButton rbHistoryFilterLosing;

  @NonNull
  public final AppCompatRadioButton rbHistoryFilterNorisk;

  @NonNull
  public final AppCompatRadioButton rbHistoryFilterRefused;

  @NonNull
  public final AppCompatRadioButton rbHistoryFilterWinning;

  /**
   * The status labels share name suffixes with the radio buttons above, but bind finds each one by
   * its own id and this class links them in no way.
   */
  @NonNull
  public final TextView tvHistoryFilterAll;

  @NonNull
  public final TextView tvHistoryFilterApproved;

  @NonNull
  public final TextView tvHistoryFilterCancelled;

  @NonNull
  public final TextView tvHistoryFilterClosed;

  @NonNull
  public final TextView tvHistoryFilterCompensation;

  /**
   * The from/to date views are four separate lookups; only their names pair tvHistoryFilterFrom
   * with tvHistoryFilterFromText and tvHistoryTo with tvHistoryFilterToText.
   */
  @NonNull
  public final TextView tvHistoryFilterFrom;

  @NonNull
  public final TextView tvHistoryFilterFromText;

  @NonNull
  public final TextView tvHistoryFilterLosing;

  @NonNull
  public final TextView tvHistoryFilterNorisk;

  @NonNull
  public final TextView tvHistoryFilterRefused;

  @NonNull
  public final TextView tvHistoryFilterToText;

  @NonNull
  public final TextView tvHistoryFilterWinnig;

  @NonNull
  public final TextView tvHistoryTo;

  /**
   * Takes the root plus twenty-six views in the order bind passes them; most share a type, so a
   * swapped pair would still compile, and the order here and in bind's call must be kept in step.
   */
  private DialogFilterHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnHistoryFilterOk, @NonNull Button btnHistoryFilterReset,
      @NonNull LinearLayout filtersForm, @NonNull View historyFilterResetLine,
      @NonNull AppCompatRadioButton rbHistoryFilterAll,
      @NonNull AppCompatRadioButton rbHistoryFilterApproved,
      @NonNull AppCompatRadioButton rbHistoryFilterCancelled,
      @NonNull AppCompatRadioButton rbHistoryFilterClosed,
      @NonNull AppCompatRadioButton rbHistoryFilterCompensation,
      @NonNull AppCompatRadioButton rbHistoryFilterLosing,
      @NonNull AppCompatRadioButton rbHistoryFilterNorisk,
      @NonNull AppCompatRadioButton rbHistoryFilterRefused,
      @NonNull AppCompatRadioButton rbHistoryFilterWinning, @NonNull TextView tvHistoryFilterAll,
      @NonNull TextView tvHistoryFilterApproved, @NonNull TextView tvHistoryFilterCancelled,
      @NonNull TextView tvHistoryFilterClosed, @NonNull TextView tvHistoryFilterCompensation,
      @NonNull TextView tvHistoryFilterFrom, @NonNull TextView tvHistoryFilterFromText,
      @NonNull TextView tvHistoryFilterLosing, @NonNull TextView tvHistoryFilterNorisk,
      @NonNull TextView tvHistoryFilterRefused, @NonNull TextView tvHistoryFilterToText,
      @NonNull TextView tvHistoryFilterWinnig, @NonNull TextView tvHistoryTo) {
    this.rootView = rootView;
    this.btnHistoryFilterOk = btnHistoryFilterOk;
    this.btnHistoryFilterReset = btnHistoryFilterReset;
    this.filtersForm = filtersForm;
    this.historyFilterResetLine = historyFilterResetLine;
    this.rbHistoryFilterAll = rbHistoryFilterAll;
    this.rbHistoryFilterApproved = rbHistoryFilterApproved;
    this.rbHistoryFilterCancelled = rbHistoryFilterCancelled;
    this.rbHistoryFilterClosed = rbHistoryFilterClosed;
    this.rbHistoryFilterCompensation = rbHistoryFilterCompensation;
    this.rbHistoryFilterLosing = rbHistoryFilterLosing;
    this.rbHistoryFilterNorisk = rbHistoryFilterNorisk;
    this.rbHistoryFilterRefused = rbHistoryFilterRefused;
    this.rbHistoryFilterWinning = rbHistoryFilterWinning;
    this.tvHistoryFilterAll = tvHistoryFilterAll;
    this.tvHistoryFilterApproved = tvHistoryFilterApproved;
    this.tvHistoryFilterCancelled = tvHistoryFilterCancelled;
    this.tvHistoryFilterClosed = tvHistoryFilterClosed;
    this.tvHistoryFilterCompensation = tvHistoryFilterCompensation;
    this.tvHistoryFilterFrom = tvHistoryFilterFrom;
    this.tvHistoryFilterFromText = tvHistoryFilterFromText;
    this.tvHistoryFilterLosing = tvHistoryFilterLosing;
    this.tvHistoryFilterNorisk = tvHistoryFilterNorisk;
    this.tvHistoryFilterRefused = tvHistoryFilterRefused;
    this.tvHistoryFilterToText = tvHistoryFilterToText;
    this.tvHistoryFilterWinnig = tvHistoryFilterWinnig;
    this.tvHistoryTo = tvHistoryTo;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's XML layout parameters are not resolved against any container,
   * and the view comes back detached.
   */
  @NonNull
  public static DialogFilterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent; bind
    // needs that root to cast it and search below it.
    View root = inflater.inflate(R.layout.dialog_filter_history, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; the cast comes after the two button lookups, so a missing
   * button is reported first, and a wrong root type throws ClassCastException only when both
   * buttons are found.
   */
  @NonNull
  public static DialogFilterHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if both buttons and the divider are found but rb_history_filter_approved is not, id
    // holds R.id.rb_history_filter_approved at the break, after rb_history_filter_all was found,
    // and the remaining twenty lookups are skipped.
    missingId: {
      id = R.id.btn_history_filter_ok;
      // findChildViewById searches below rootView and returns null, not an exception, when the id
      // is absent; each null check depends on that.
      Button btnHistoryFilterOk = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryFilterOk == null) {
        break missingId;
      }

      id = R.id.btn_history_filter_reset;
      Button btnHistoryFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryFilterReset == null) {
        break missingId;
      }

      // No id lookup here, so this step cannot send bind to the missing-view path.
      LinearLayout filtersForm = (LinearLayout) rootView;

      id = R.id.history_filter_reset_line;
      View historyFilterResetLine = ViewBindings.findChildViewById(rootView, id);
      if (historyFilterResetLine == null) {
        break missingId;
      }

      // Radio button lookups run in field order; the first missing one decides the message, even
      // if later ones are missing too.
      id = R.id.rb_history_filter_all;
      AppCompatRadioButton rbHistoryFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (rbHistoryFilterAll == null) {
        break missingId;
      }

      id = R.id.rb_history_filter_approved;
      AppCompatRadioButton rbHistoryFilterApproved = ViewBindings.findChildViewById(rootView, id);
      if (rbHistoryFilterApproved == null) {
        break missingId;
      }

      id = R.id.rb_history_filter_cancelled;
      AppCompatRadioButton rbHistoryFilterCancelled = ViewBindings.findChildViewById(rootView, id);
      if (rbHistoryFilterCancelled == null) {
        break missingId;
      }

      id = R.id.rb_history_filter_closed;
      AppCompatRadioButton rbHistoryFilterClosed = ViewBindings.findChildViewById(rootView, id);
      if (rbHistoryFilterClosed == null) {
        break missingId;
      }

      id = R.id.rb_history_filter_compensation;
      AppCompatRadioButton rbHistoryFilterCompensation = ViewBindings.findChildViewById(rootView, id);
      if (rbHistoryFilterCompensation == null) {
        break missingId;
      }

      id = R.id.rb_history_filter_losing;
      AppCompatRadioButton rbHistoryFilterLosing = ViewBindings.findChildViewById(rootView, id);
      if (rbHistoryFilterLosing == null) {
        break missingId;
      }

      id = R.id.rb_history_filter_norisk;
      AppCompatRadioButton rbHistoryFilterNorisk = ViewBindings.findChildViewById(rootView, id);
      if (rbHistoryFilterNorisk == null) {
        break missingId;
      }

      id = R.id.rb_history_filter_refused;
      AppCompatRadioButton rbHistoryFilterRefused = ViewBindings.findChildViewById(rootView, id);
      if (rbHistoryFilterRefused == null) {
        break missingId;
      }

      id = R.id.rb_history_filter_winning;
      AppCompatRadioButton rbHistoryFilterWinning = ViewBindings.findChildViewById(rootView, id);
      if (rbHistoryFilterWinning == null) {
        break missingId;
      }

      // The label lookups follow the radio buttons, so a layout missing both a radio button and a
      // label reports only the radio button.
      id = R.id.tv_history_filter_all;
      TextView tvHistoryFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFilterAll == null) {
        break missingId;
      }

      id = R.id.tv_history_filter_approved;
      TextView tvHistoryFilterApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFilterApproved == null) {
        break missingId;
      }

      id = R.id.tv_history_filter_cancelled;
      TextView tvHistoryFilterCancelled = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFilterCancelled == null) {
        break missingId;
      }

      id = R.id.tv_history_filter_closed;
      TextView tvHistoryFilterClosed = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFilterClosed == null) {
        break missingId;
      }

      id = R.id.tv_history_filter_compensation;
      TextView tvHistoryFilterCompensation = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFilterCompensation == null) {
        break missingId;
      }

      // The four date views are required like the rest; a layout that drops any of them fails bind
      // rather than leaving the field null.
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

      id = R.id.tv_history_filter_losing;
      TextView tvHistoryFilterLosing = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFilterLosing == null) {
        break missingId;
      }

      id = R.id.tv_history_filter_norisk;
      TextView tvHistoryFilterNorisk = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFilterNorisk == null) {
        break missingId;
      }

      id = R.id.tv_history_filter_refused;
      TextView tvHistoryFilterRefused = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFilterRefused == null) {
        break missingId;
      }

      id = R.id.tv_history_filter_to_text;
      TextView tvHistoryFilterToText = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFilterToText == null) {
        break missingId;
      }

      id = R.id.tv_history_filter_winnig;
      TextView tvHistoryFilterWinnig = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFilterWinnig == null) {
        break missingId;
      }

      id = R.id.tv_history_to;
      TextView tvHistoryTo = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTo == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeeded; rootView appears twice, as the root
      // and as filtersForm.
      return new DialogFilterHistoryBinding((LinearLayout) rootView, btnHistoryFilterOk,
          btnHistoryFilterReset, filtersForm, historyFilterResetLine, rbHistoryFilterAll,
          rbHistoryFilterApproved, rbHistoryFilterCancelled, rbHistoryFilterClosed,
          rbHistoryFilterCompensation, rbHistoryFilterLosing, rbHistoryFilterNorisk,
          rbHistoryFilterRefused, rbHistoryFilterWinning, tvHistoryFilterAll,
          tvHistoryFilterApproved, tvHistoryFilterCancelled, tvHistoryFilterClosed,
          tvHistoryFilterCompensation, tvHistoryFilterFrom, tvHistoryFilterFromText,
          tvHistoryFilterLosing, tvHistoryFilterNorisk, tvHistoryFilterRefused,
          tvHistoryFilterToText, tvHistoryFilterWinnig, tvHistoryTo);
    }
    // Only a break from the labelled block gets here; getResourceName turns the stored id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time with the view's name means code holding this binding never sees a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
