/*
 * Inflates a row layout with a LinearLayout root, or wraps an existing one, and keeps typed
 * references to eight child views plus the root, exposed again as dynamicBonusRow. Both inflate
 * overloads finish in bind, which is the only caller of the private constructor. bind builds the
 * object only once every lookup has returned a view, so no field of a returned instance is null.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListRowBonusFreespinHistChildBinding implements ViewBinding {
  /**
   * Also reachable as dynamicBonusRow; bind fills both fields from the one view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bonusIdLabel;

  @NonNull
  public final TextView bonusIdTextView;

  @NonNull
  public final TextView dateTimeLabel;

  /**
   * Looked up under the id date_time_txt, while the ids of the other fields match their field
   * names letter for letter.
   */
  @NonNull
  public final TextView dateTimeTxt;

  @NonNull
  public final LinearLayout dynamicBonusRow;

  @NonNull
  public final TextView givenCountLabel;

  @NonNull
  public final TextView givenCountTextView;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView statusTextView;

  /**
   * Private; an instance comes only from bind, after all eight child views have been found.
   */
  private ListRowBonusFreespinHistChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bonusIdLabel, @NonNull TextView bonusIdTextView,
      @NonNull TextView dateTimeLabel, @NonNull TextView dateTimeTxt,
      @NonNull LinearLayout dynamicBonusRow, @NonNull TextView givenCountLabel,
      @NonNull TextView givenCountTextView, @NonNull TextView statusLabel,
      @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.bonusIdLabel = bonusIdLabel;
    this.bonusIdTextView = bonusIdTextView;
    this.dateTimeLabel = dateTimeLabel;
    this.dateTimeTxt = dateTimeTxt;
    this.dynamicBonusRow = dynamicBonusRow;
    this.givenCountLabel = givenCountLabel;
    this.givenCountTextView = givenCountTextView;
    this.statusLabel = statusLabel;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the row is not attached, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ListRowBonusFreespinHistChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ListRowBonusFreespinHistChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated row, which is the view bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.list_row_bonus_freespin_hist_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowBonusFreespinHistChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Every lookup first stores its id, so the throw after the block can name whichever view was
      // missing.
      id = R.id.bonusIdLabel;
      TextView bonusIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusIdLabel == null) {
        break missingId;
      }

      id = R.id.bonusIdTextView;
      TextView bonusIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (bonusIdTextView == null) {
        break missingId;
      }

      id = R.id.dateTimeLabel;
      TextView dateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeLabel == null) {
        break missingId;
      }

      // Because the id name differs from the field name, a missing view here appears in the
      // message as date_time_txt, not as dateTimeTxt.
      id = R.id.date_time_txt;
      TextView dateTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTxt == null) {
        break missingId;
      }

      // Cast without a lookup, reached only after the four views above were found; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout dynamicBonusRow = (LinearLayout) rootView;

      id = R.id.givenCountLabel;
      TextView givenCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (givenCountLabel == null) {
        break missingId;
      }

      id = R.id.givenCountTextView;
      TextView givenCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (givenCountTextView == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, giving the same object as
      // dynamicBonusRow.
      return new ListRowBonusFreespinHistChildBinding((LinearLayout) rootView, bonusIdLabel,
          bonusIdTextView, dateTimeLabel, dateTimeTxt, dynamicBonusRow, givenCountLabel,
          givenCountTextView, statusLabel, statusTextView);
    }
    // For example, a row that has every view but statusTextView leaves id at R.id.statusTextView,
    // and getResourceName returns it in package:id/statusTextView form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
