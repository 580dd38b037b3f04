/*
 * Exposes the views of the dialog_select_bank layout, which holds two clickable action rows, a
 * cancel button and a title, as typed fields. Each inflate overload inflates the layout and calls
 * bind with the root. bind checks the four children by id and throws a NullPointerException naming
 * the first missing one. The root is then stored twice, as rootView and as filtersForm, so both
 * refer to one LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class DialogSelectBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The action rows are LinearLayouts, not buttons, so click handling is set on the layout itself.
   */
  @NonNull
  public final LinearLayout dialogSelectBankActionDomestic;

  @NonNull
  public final LinearLayout dialogSelectBankActionForeign;

  @NonNull
  public final Button dialogSelectBankCancel;

  @NonNull
  public final TextView dialogSelectBankTitle;

  /**
   * Not a child view; it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout filtersForm;

  /**
   * Reachable only from bind, after every required child has been found.
   */
  private DialogSelectBankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogSelectBankActionDomestic,
      @NonNull LinearLayout dialogSelectBankActionForeign, @NonNull Button dialogSelectBankCancel,
      @NonNull TextView dialogSelectBankTitle, @NonNull LinearLayout filtersForm) {
    this.rootView = rootView;
    this.dialogSelectBankActionDomestic = dialogSelectBankActionDomestic;
    this.dialogSelectBankActionForeign = dialogSelectBankActionForeign;
    this.dialogSelectBankCancel = dialogSelectBankCancel;
    this.dialogSelectBankTitle = dialogSelectBankTitle;
    this.filtersForm = filtersForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.dialog_select_bank, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, with both the foreign action and the cancel
    // button absent, only dialog_select_bank_action_foreign is reported.
    missingId: {
      id = R.id.dialog_select_bank_action_domestic;
      LinearLayout dialogSelectBankActionDomestic = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectBankActionDomestic == null) {
        break missingId;
      }

      id = R.id.dialog_select_bank_action_foreign;
      LinearLayout dialogSelectBankActionForeign = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectBankActionForeign == null) {
        break missingId;
      }

      id = R.id.dialog_select_bank_cancel;
      Button dialogSelectBankCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectBankCancel == null) {
        break missingId;
      }

      id = R.id.dialog_select_bank_title;
      TextView dialogSelectBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectBankTitle == null) {
        break missingId;
      }

      // Cast after the four lookups, so a missing child is reported before a wrong root type would
      // raise a ClassCastException.
      LinearLayout filtersForm = (LinearLayout) rootView;

      // The same root reference fills both rootView and filtersForm.
      return new DialogSelectBankBinding((LinearLayout) rootView, dialogSelectBankActionDomestic,
          dialogSelectBankActionForeign, dialogSelectBankCancel, dialogSelectBankTitle, filtersForm);
    }
    // id still holds the failed lookup, and it is turned into a name such as
    // pellenia.base:id/dialog_select_bank_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
