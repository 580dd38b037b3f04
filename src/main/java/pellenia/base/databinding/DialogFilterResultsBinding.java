/*
 * Inflates the dialog_filter_results layout, or binds an already inflated copy, and holds its root
 * LinearLayout together with nine child views in public final typed fields. Each inflate overload
 * hands its root to bind, which finds the nine children by id in a fixed order and builds the
 * instance only when all are present. The first missing child ends the search with a
 * NullPointerException carrying that id's resource name.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * The only instances come from bind, through the private constructor, so every field holds a view
 * found in the layout.
 */
public final class DialogFilterResultsBinding implements ViewBinding {
  /**
   * Shared with filtersForm: bind passes rootView for both, so getRoot and filtersForm give the
   * same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFilterOk;

  @NonNull
  public final Button btnFilterReset;

  @NonNull
  public final LinearLayout filtersForm;

  @NonNull
  public final View historyFilterResetLine;

  @NonNull
  public final ImageView ivFilterCalendar;

  @NonNull
  public final AppCompatRadioButton rbFilterCalendar;

  @NonNull
  public final AppCompatRadioButton rbFilterToday;

  @NonNull
  public final AppCompatRadioButton rbFilterYesterday;

  @NonNull
  public final TextView tvFilterCalendar;

  @NonNull
  public final TextView tvFilterCalendarDate;

  private DialogFilterResultsBinding(@NonNull LinearLayout rootView, @NonNull Button btnFilterOk,
      @NonNull Button btnFilterReset, @NonNull LinearLayout filtersForm,
      @NonNull View historyFilterResetLine, @NonNull ImageView ivFilterCalendar,
      @NonNull AppCompatRadioButton rbFilterCalendar, @NonNull AppCompatRadioButton rbFilterToday,
      @NonNull AppCompatRadioButton rbFilterYesterday, @NonNull TextView tvFilterCalendar,
      @NonNull TextView tvFilterCalendarDate) {
    this.rootView = rootView;
    this.btnFilterOk = btnFilterOk;
    this.btnFilterReset = btnFilterReset;
    this.filtersForm = filtersForm;
    this.historyFilterResetLine = historyFilterResetLine;
    this.ivFilterCalendar = ivFilterCalendar;
    this.rbFilterCalendar = rbFilterCalendar;
    this.rbFilterToday = rbFilterToday;
    this.rbFilterYesterday = rbFilterYesterday;
    this.tvFilterCalendar = tvFilterCalendar;
    this.tvFilterCalendarDate = tvFilterCalendarDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the root gets no parent-based layout parameters.
   */
  @NonNull
  public static DialogFilterResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static DialogFilterResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root and not parent; attaching,
    // if asked for, happens afterwards.
    View root = inflater.inflate(R.layout.dialog_filter_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException when one of the nine ids is not found beneath rootView, or
   * ClassCastException when a view or the root has an unexpected type.
   */
  @NonNull
  public static DialogFilterResultsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, reported by the exception below.
    int id;
    missingId: {
      // Order matters only for which miss is reported: if rbFilterYesterday is the first missing
      // view, the message ends in id/rbFilterYesterday, and the lookups after it never run.
      id = R.id.btnFilterOk;
      Button btnFilterOk = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterOk == null) {
        break missingId;
      }

      id = R.id.btnFilterReset;
      Button btnFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterReset == null) {
        break missingId;
      }

      // No lookup for the form: it is the layout root, cast directly.
      LinearLayout filtersForm = (LinearLayout) rootView;

      id = R.id.history_filter_reset_line;
      View historyFilterResetLine = ViewBindings.findChildViewById(rootView, id);
      if (historyFilterResetLine == null) {
        break missingId;
      }

      id = R.id.ivFilterCalendar;
      ImageView ivFilterCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterCalendar == null) {
        break missingId;
      }

      id = R.id.rbFilterCalendar;
      AppCompatRadioButton rbFilterCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterCalendar == null) {
        break missingId;
      }

      id = R.id.rbFilterToday;
      AppCompatRadioButton rbFilterToday = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterToday == null) {
        break missingId;
      }

      id = R.id.rbFilterYesterday;
      AppCompatRadioButton rbFilterYesterday = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterYesterday == null) {
        break missingId;
      }

      id = R.id.tvFilterCalendar;
      TextView tvFilterCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCalendar == null) {
        break missingId;
      }

      id = R.id.tvFilterCalendarDate;
      TextView tvFilterCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCalendarDate == null) {
        break missingId;
      }

      return new DialogFilterResultsBinding((LinearLayout) rootView, btnFilterOk, btnFilterReset,
          filtersForm, historyFilterResetLine, ivFilterCalendar, rbFilterCalendar, rbFilterToday,
          rbFilterYesterday, tvFilterCalendar, tvFilterCalendarDate);
    }
    // Only a break reaches here, so id still holds the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
