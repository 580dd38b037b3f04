/*
 * Inflates one row layout, or wraps a view already inflated from it, and keeps typed references to
 * its views so callers can reach them without repeated lookups. There are fifteen public view
 * fields: fourteen are found below the root by id, and dynamicBonusRow is the root itself. Both
 * inflate overloads end in bind, which is the only caller of the private constructor. bind creates
 * the object only after every lookup has returned a view, so no field of a returned instance is
 * null. A layout missing any id makes bind throw instead of failing later.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListRowBonusFreespinActChildBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind fills it by casting the view it was given to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bonusIdLabel;

  @NonNull
  public final TextView bonusIdTextView;

  @NonNull
  public final RelativeLayout completitionCountConainer;

  @NonNull
  public final TextView completitionCountLabel;

  @NonNull
  public final TextView completitionCountTextView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child, so
   * a change made through either field acts on the one view.
   */
  @NonNull
  public final LinearLayout dynamicBonusRow;

  @NonNull
  public final RelativeLayout givenCountContainer;

  @NonNull
  public final TextView givenCountLabel;

  @NonNull
  public final TextView givenCountTextView;

  @NonNull
  public final RelativeLayout remainCountContainer;

  @NonNull
  public final TextView remainCountLabel;

  @NonNull
  public final TextView remainCountTextView;

  @NonNull
  public final AppCompatButton removeButton;

  @NonNull
  public final TextView validityDateLabel;

  @NonNull
  public final TextView validityDateTextView;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, after every view
   * has been found.
   */
  private ListRowBonusFreespinActChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bonusIdLabel, @NonNull TextView bonusIdTextView,
      @NonNull RelativeLayout completitionCountConainer,
      @NonNull TextView completitionCountLabel, @NonNull TextView completitionCountTextView,
      @NonNull LinearLayout dynamicBonusRow, @NonNull RelativeLayout givenCountContainer,
      @NonNull TextView givenCountLabel, @NonNull TextView givenCountTextView,
      @NonNull RelativeLayout remainCountContainer, @NonNull TextView remainCountLabel,
      @NonNull TextView remainCountTextView, @NonNull AppCompatButton removeButton,
      @NonNull TextView validityDateLabel, @NonNull TextView validityDateTextView) {
    this.rootView = rootView;
    this.bonusIdLabel = bonusIdLabel;
    this.bonusIdTextView = bonusIdTextView;
    this.completitionCountConainer = completitionCountConainer;
    this.completitionCountLabel = completitionCountLabel;
    this.completitionCountTextView = completitionCountTextView;
    this.dynamicBonusRow = dynamicBonusRow;
    this.givenCountContainer = givenCountContainer;
    this.givenCountLabel = givenCountLabel;
    this.givenCountTextView = givenCountTextView;
    this.remainCountContainer = remainCountContainer;
    this.remainCountLabel = remainCountLabel;
    this.remainCountTextView = remainCountTextView;
    this.removeButton = removeButton;
    this.validityDateLabel = validityDateLabel;
    this.validityDateTextView = validityDateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is not attached and the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ListRowBonusFreespinActChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static ListRowBonusFreespinActChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while the call still returns the inflated row itself; inflating with attach set
    // to true would return parent instead, and bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.list_row_bonus_freespin_act_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowBonusFreespinActChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, which is what lets the code after the block
      // name the view that failed; moving an assignment after its lookup would report the wrong
      // id.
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

      id = R.id.completitionCountConainer;
      RelativeLayout completitionCountConainer = ViewBindings.findChildViewById(rootView, id);
      if (completitionCountConainer == null) {
        break missingId;
      }

      id = R.id.completitionCountLabel;
      TextView completitionCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (completitionCountLabel == null) {
        break missingId;
      }

      id = R.id.completitionCountTextView;
      TextView completitionCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (completitionCountTextView == null) {
        break missingId;
      }

      // Cast without a lookup, reached only after the five views above were found; a root that is
      // not a LinearLayout throws ClassCastException here rather than the missing-id error.
      LinearLayout dynamicBonusRow = (LinearLayout) rootView;

      id = R.id.givenCountContainer;
      RelativeLayout givenCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (givenCountContainer == null) {
        break missingId;
      }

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

      id = R.id.remainCountContainer;
      RelativeLayout remainCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (remainCountContainer == null) {
        break missingId;
      }

      id = R.id.remainCountLabel;
      TextView remainCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (remainCountLabel == null) {
        break missingId;
      }

      id = R.id.remainCountTextView;
      TextView remainCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainCountTextView == null) {
        break missingId;
      }

      id = R.id.removeButton;
      AppCompatButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.validityDateLabel;
      TextView validityDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (validityDateLabel == null) {
        break missingId;
      }

      id = R.id.validityDateTextView;
      TextView validityDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (validityDateTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; rootView is cast again for the root
      // field, giving the same object as dynamicBonusRow.
      return new ListRowBonusFreespinActChildBinding((LinearLayout) rootView, bonusIdLabel,
          bonusIdTextView, completitionCountConainer, completitionCountLabel,
          completitionCountTextView, dynamicBonusRow, givenCountContainer, givenCountLabel,
          givenCountTextView, remainCountContainer, remainCountLabel, remainCountTextView,
          removeButton, validityDateLabel, validityDateTextView);
    }
    // getResourceName turns the integer id into its full name in package:id/entry form. For
    // example, a row that has every earlier view but no removeButton ends here with id equal to
    // R.id.removeButton, and the name ends in id/removeButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never get a binding that holds a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
