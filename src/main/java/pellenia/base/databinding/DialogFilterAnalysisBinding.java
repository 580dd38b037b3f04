/*
 * Binds the dialog_filter_analysis layout, whose root is a LinearLayout, to typed references for
 * its two buttons, six radio buttons, calendar labels and icon, and a divider view. Callers either
 * inflate the layout through one of the two inflate methods or hand an existing root to bind. Both
 * routes end in bind, which looks up each child by its R.id and only then calls the private
 * constructor. If a lookup finds nothing, bind throws instead of returning a partly filled object,
 * so holders of an instance can read the public fields without null checks.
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
 * The constructor is private, so instances come only from bind and the inflate methods that call
 * it.
 */
public final class DialogFilterAnalysisBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as filtersForm.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFilterOk;

  @NonNull
  public final Button btnFilterReset;

  @NonNull
  public final TextView dayAfterTomorrowLabel;

  /**
   * Not found by a child lookup: bind stores the root view itself here, so this field and
   * getRoot() refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout filtersForm;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View historyFilterResetLine;

  @NonNull
  public final ImageView ivFilterCalendar;

  @NonNull
  public final AppCompatRadioButton rbFilterAll;

  @NonNull
  public final AppCompatRadioButton rbFilterCalendar;

  @NonNull
  public final AppCompatRadioButton rbFilterDayAfterTomorrow;

  @NonNull
  public final AppCompatRadioButton rbFilterToday;

  @NonNull
  public final AppCompatRadioButton rbFilterTomorow;

  @NonNull
  public final AppCompatRadioButton rbFilterYesterday;

  @NonNull
  public final TextView tvFilterCalendar;

  @NonNull
  public final TextView tvFilterCalendarDate;

  private DialogFilterAnalysisBinding(@NonNull LinearLayout rootView, @NonNull Button btnFilterOk,
      @NonNull Button btnFilterReset, @NonNull TextView dayAfterTomorrowLabel,
      @NonNull LinearLayout filtersForm, @NonNull View historyFilterResetLine,
      @NonNull ImageView ivFilterCalendar, @NonNull AppCompatRadioButton rbFilterAll,
      @NonNull AppCompatRadioButton rbFilterCalendar,
      @NonNull AppCompatRadioButton rbFilterDayAfterTomorrow,
      @NonNull AppCompatRadioButton rbFilterToday, @NonNull AppCompatRadioButton rbFilterTomorow,
      @NonNull AppCompatRadioButton rbFilterYesterday, @NonNull TextView tvFilterCalendar,
      @NonNull TextView tvFilterCalendarDate) {
    this.rootView = rootView;
    this.btnFilterOk = btnFilterOk;
    this.btnFilterReset = btnFilterReset;
    this.dayAfterTomorrowLabel = dayAfterTomorrowLabel;
    this.filtersForm = filtersForm;
    this.historyFilterResetLine = historyFilterResetLine;
    this.ivFilterCalendar = ivFilterCalendar;
    this.rbFilterAll = rbFilterAll;
    this.rbFilterCalendar = rbFilterCalendar;
    this.rbFilterDayAfterTomorrow = rbFilterDayAfterTomorrow;
    this.rbFilterToday = rbFilterToday;
    this.rbFilterTomorow = rbFilterTomorow;
    this.rbFilterYesterday = rbFilterYesterday;
    this.tvFilterCalendar = tvFilterCalendar;
    this.tvFilterCalendarDate = tvFilterCalendarDate;
  }

  /**
   * Meets the ViewBinding contract by handing back the root that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout parameters are not resolved against any
   * container, and the view is left detached.
   */
  @NonNull
  public static DialogFilterAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the returned view is the layout's own root rather
   * than parent, which is what bind must receive; parent only supplies layout parameters here.
   */
  @NonNull
  public static DialogFilterAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_filter_analysis, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; because the cast comes after three lookups, a missing button
   * or label is reported first, and a wrong root type throws ClassCastException only once those
   * three are found.
   */
  @NonNull
  public static DialogFilterAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if btnFilterOk and btnFilterReset are found but dayAfterTomorrowLabel is not, id
    // holds R.id.dayAfterTomorrowLabel at the break and the remaining ten lookups never run.
    missingId: {
      id = R.id.btnFilterOk;
      // findChildViewById searches below rootView and returns null when no view has that id, which
      // is what the null check relies on.
      Button btnFilterOk = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterOk == null) {
        break missingId;
      }

      id = R.id.btnFilterReset;
      Button btnFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterReset == null) {
        break missingId;
      }

      id = R.id.dayAfterTomorrowLabel;
      TextView dayAfterTomorrowLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayAfterTomorrowLabel == null) {
        break missingId;
      }

      // No lookup is made here, so this step can never take the missing-view path.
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

      id = R.id.rbFilterAll;
      AppCompatRadioButton rbFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterAll == null) {
        break missingId;
      }

      id = R.id.rbFilterCalendar;
      AppCompatRadioButton rbFilterCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterCalendar == null) {
        break missingId;
      }

      id = R.id.rbFilterDayAfterTomorrow;
      AppCompatRadioButton rbFilterDayAfterTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterDayAfterTomorrow == null) {
        break missingId;
      }

      id = R.id.rbFilterToday;
      AppCompatRadioButton rbFilterToday = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterToday == null) {
        break missingId;
      }

      id = R.id.rbFilterTomorow;
      AppCompatRadioButton rbFilterTomorow = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterTomorow == null) {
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

      // Reached only when all thirteen lookups succeeded; rootView is passed twice, as the root
      // and as filtersForm.
      return new DialogFilterAnalysisBinding((LinearLayout) rootView, btnFilterOk, btnFilterReset,
          dayAfterTomorrowLabel, filtersForm, historyFilterResetLine, ivFilterCalendar, rbFilterAll,
          rbFilterCalendar, rbFilterDayAfterTomorrow, rbFilterToday, rbFilterTomorow,
          rbFilterYesterday, tvFilterCalendar, tvFilterCalendarDate);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, with the view's name, stops a layout that lacks a required view before any
    // caller can hold a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
