/*
 * Inflates the dialog_filter_offer layout, or binds an already inflated copy of it, and exposes
 * its root LinearLayout plus thirteen child views as public final typed fields. Both inflate
 * overloads end in bind, which looks up each child by resource id beneath the root in a fixed
 * order. The private constructor runs only once all thirteen lookups succeed. A missing child
 * stops the lookup and raises a NullPointerException naming that id, so an instance never holds a
 * null field.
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
 * Every field is final and assigned once in the private constructor, and bind is the only code
 * that calls that constructor.
 */
public final class DialogFilterOfferBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object as filtersForm, because bind
   * uses rootView for both.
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
  public final AppCompatRadioButton rbFilter12Hours;

  @NonNull
  public final AppCompatRadioButton rbFilter3Hours;

  @NonNull
  public final AppCompatRadioButton rbFilter6Hours;

  @NonNull
  public final AppCompatRadioButton rbFilterAll;

  @NonNull
  public final AppCompatRadioButton rbFilterCalendar;

  @NonNull
  public final AppCompatRadioButton rbFilterToday;

  @NonNull
  public final AppCompatRadioButton rbFilterTomorow;

  @NonNull
  public final TextView tvFilterCalendar;

  @NonNull
  public final TextView tvFilterCalendarDate;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument arrives as null.
   */
  private DialogFilterOfferBinding(@NonNull LinearLayout rootView, @NonNull Button btnFilterOk,
      @NonNull Button btnFilterReset, @NonNull LinearLayout filtersForm,
      @NonNull View historyFilterResetLine, @NonNull ImageView ivFilterCalendar,
      @NonNull AppCompatRadioButton rbFilter12Hours, @NonNull AppCompatRadioButton rbFilter3Hours,
      @NonNull AppCompatRadioButton rbFilter6Hours, @NonNull AppCompatRadioButton rbFilterAll,
      @NonNull AppCompatRadioButton rbFilterCalendar, @NonNull AppCompatRadioButton rbFilterToday,
      @NonNull AppCompatRadioButton rbFilterTomorow, @NonNull TextView tvFilterCalendar,
      @NonNull TextView tvFilterCalendarDate) {
    this.rootView = rootView;
    this.btnFilterOk = btnFilterOk;
    this.btnFilterReset = btnFilterReset;
    this.filtersForm = filtersForm;
    this.historyFilterResetLine = historyFilterResetLine;
    this.ivFilterCalendar = ivFilterCalendar;
    this.rbFilter12Hours = rbFilter12Hours;
    this.rbFilter3Hours = rbFilter3Hours;
    this.rbFilter6Hours = rbFilter6Hours;
    this.rbFilterAll = rbFilterAll;
    this.rbFilterCalendar = rbFilterCalendar;
    this.rbFilterToday = rbFilterToday;
    this.rbFilterTomorow = rbFilterTomorow;
    this.tvFilterCalendar = tvFilterCalendar;
    this.tvFilterCalendarDate = tvFilterCalendarDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes of the root are not turned into layout parameters, and
   * the root is not attached anywhere.
   */
  @NonNull
  public static DialogFilterOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since it is then
   * dereferenced to add the root.
   */
  @NonNull
  public static DialogFilterOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which bind
    // needs; parent is still passed so the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.dialog_filter_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the thirteen ids is absent beneath rootView, and
   * ClassCastException if rootView is not a LinearLayout or a found view's type differs from its
   * field.
   */
  @NonNull
  public static DialogFilterOfferBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, reported by the exception below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so with both rbFilter6Hours and
      // tvFilterCalendar missing, only rbFilter6Hours is reported; id is reassigned before each
      // lookup so it holds the one that failed.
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

      // The form is rootView itself, so there is no lookup or null check here; the cast fails if
      // the layout root is not a LinearLayout.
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

      id = R.id.rbFilter12Hours;
      AppCompatRadioButton rbFilter12Hours = ViewBindings.findChildViewById(rootView, id);
      if (rbFilter12Hours == null) {
        break missingId;
      }

      id = R.id.rbFilter3Hours;
      AppCompatRadioButton rbFilter3Hours = ViewBindings.findChildViewById(rootView, id);
      if (rbFilter3Hours == null) {
        break missingId;
      }

      id = R.id.rbFilter6Hours;
      AppCompatRadioButton rbFilter6Hours = ViewBindings.findChildViewById(rootView, id);
      if (rbFilter6Hours == null) {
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

      // Reached only when every lookup returned a view; returning here skips the failure code
      // after the block.
      return new DialogFilterOfferBinding((LinearLayout) rootView, btnFilterOk, btnFilterReset,
          filtersForm, historyFilterResetLine, ivFilterCalendar, rbFilter12Hours, rbFilter3Hours,
          rbFilter6Hours, rbFilterAll, rbFilterCalendar, rbFilterToday, rbFilterTomorow,
          tvFilterCalendar, tvFilterCalendarDate);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name of the
    // form package:id/entry, such as one ending in id/rbFilter6Hours.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
