/*
 * Binds a bonus detail row in a ConstraintLayout. It holds an activate button and a deactivate
 * button, and title and value label pairs for actual sum, condition, status, total sum and
 * validity. It also holds a divider view. The inflate overloads create the row and hand its root
 * to bind. bind checks thirteen child IDs in a fixed order and takes the root itself as the row
 * container. It either returns a binding with all fourteen public views or throws a
 * NullPointerException naming the first missing ID.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListRowBonusCodedChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are plain references; nothing here sets listeners, so any click handling must be
   * attached by whoever holds the binding.
   */
  @NonNull
  public final AppCompatButton activateButton;

  @NonNull
  public final TextView actualSumTitle;

  @NonNull
  public final TextView actualSumValue;

  @NonNull
  public final TextView conditionTitle;

  @NonNull
  public final TextView conditionValue;

  @NonNull
  public final AppCompatButton deactivateButton;

  /**
   * The same object as rootView; the row container is the root layout, so it needs no lookup.
   */
  @NonNull
  public final ConstraintLayout dynamicBonusRow;

  @NonNull
  public final View groupLine;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final TextView totalSumTitle;

  @NonNull
  public final TextView totalSumValue;

  @NonNull
  public final TextView validityTitle;

  @NonNull
  public final TextView validityValue;

  private ListRowBonusCodedChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton activateButton, @NonNull TextView actualSumTitle,
      @NonNull TextView actualSumValue, @NonNull TextView conditionTitle,
      @NonNull TextView conditionValue, @NonNull AppCompatButton deactivateButton,
      @NonNull ConstraintLayout dynamicBonusRow, @NonNull View groupLine,
      @NonNull TextView statusTitle, @NonNull TextView statusValue, @NonNull TextView totalSumTitle,
      @NonNull TextView totalSumValue, @NonNull TextView validityTitle,
      @NonNull TextView validityValue) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.actualSumTitle = actualSumTitle;
    this.actualSumValue = actualSumValue;
    this.conditionTitle = conditionTitle;
    this.conditionValue = conditionValue;
    this.deactivateButton = deactivateButton;
    this.dynamicBonusRow = dynamicBonusRow;
    this.groupLine = groupLine;
    this.statusTitle = statusTitle;
    this.statusValue = statusValue;
    this.totalSumTitle = totalSumTitle;
    this.totalSumValue = totalSumValue;
    this.validityTitle = validityTitle;
    this.validityValue = validityValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowBonusCodedChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowBonusCodedChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next statement so the returned view, which bind receives, is the
    // row and not the parent.
    View root = inflater.inflate(R.layout.list_row_bonus_coded_child, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowBonusCodedChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID to id before searching, so a break carries that ID out of the
    // block to the error path.
    missingId: {
      id = R.id.activateButton;
      AppCompatButton activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.actualSumTitle;
      TextView actualSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (actualSumTitle == null) {
        break missingId;
      }

      id = R.id.actualSumValue;
      TextView actualSumValue = ViewBindings.findChildViewById(rootView, id);
      if (actualSumValue == null) {
        break missingId;
      }

      id = R.id.conditionTitle;
      TextView conditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionTitle == null) {
        break missingId;
      }

      id = R.id.conditionValue;
      TextView conditionValue = ViewBindings.findChildViewById(rootView, id);
      if (conditionValue == null) {
        break missingId;
      }

      id = R.id.deactivateButton;
      AppCompatButton deactivateButton = ViewBindings.findChildViewById(rootView, id);
      if (deactivateButton == null) {
        break missingId;
      }

      // Sits between the deactivateButton and groupLine lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException here only after the first six views have been
      // found.
      ConstraintLayout dynamicBonusRow = (ConstraintLayout) rootView;

      // Typed only as View, so any widget with this ID passes the check.
      id = R.id.groupLine;
      View groupLine = ViewBindings.findChildViewById(rootView, id);
      if (groupLine == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.statusValue;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.totalSumTitle;
      TextView totalSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalSumTitle == null) {
        break missingId;
      }

      id = R.id.totalSumValue;
      TextView totalSumValue = ViewBindings.findChildViewById(rootView, id);
      if (totalSumValue == null) {
        break missingId;
      }

      id = R.id.validityTitle;
      TextView validityTitle = ViewBindings.findChildViewById(rootView, id);
      if (validityTitle == null) {
        break missingId;
      }

      // The last check; if only validityValue is missing, all twelve earlier lookups succeed and
      // the message names validityValue.
      id = R.id.validityValue;
      TextView validityValue = ViewBindings.findChildViewById(rootView, id);
      if (validityValue == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. With ten TextView parameters,
      // swapping two would still compile yet wire labels to the wrong fields.
      return new ListRowBonusCodedChildBinding((ConstraintLayout) rootView, activateButton,
          actualSumTitle, actualSumValue, conditionTitle, conditionValue, deactivateButton,
          dynamicBonusRow, groupLine, statusTitle, statusValue, totalSumTitle, totalSumValue,
          validityTitle, validityValue);
    }
    // getResourceName returns the full package:id/entry name, so the message names the layout ID
    // even though the code held only an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
