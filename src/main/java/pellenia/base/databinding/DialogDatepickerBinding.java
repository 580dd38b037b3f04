/*
 * Binds the dialog_datepicker layout, a LinearLayout root, to a DatePicker, two buttons and a
 * plain divider view. inflate builds the tree from the layout resource and then passes it to bind.
 * bind looks up the four children in order and throws a NullPointerException naming the first
 * missing id; otherwise it builds the immutable binding.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class DialogDatepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View cancelLine;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final Button dialogBtnNegative;

  @NonNull
  public final Button dialogBtnPositive;

  /**
   * Private; instances come only from bind, after all four lookups succeed.
   */
  private DialogDatepickerBinding(@NonNull LinearLayout rootView, @NonNull View cancelLine,
      @NonNull DatePicker datePicker, @NonNull Button dialogBtnNegative,
      @NonNull Button dialogBtnPositive) {
    this.rootView = rootView;
    this.cancelLine = cancelLine;
    this.datePicker = datePicker;
    this.dialogBtnNegative = dialogBtnNegative;
    this.dialogBtnPositive = dialogBtnPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies the root's LayoutParams; attaching is done below, and a
    // null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.dialog_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatepickerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Breaking out skips the return, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.cancel_line;
      View cancelLine = ViewBindings.findChildViewById(rootView, id);
      if (cancelLine == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dialog_btn_negative;
      Button dialogBtnNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnNegative == null) {
        break missingId;
      }

      id = R.id.dialog_btn_positive;
      Button dialogBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnPositive == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new DialogDatepickerBinding((LinearLayout) rootView, cancelLine, datePicker,
          dialogBtnNegative, dialogBtnPositive);
    }
    // For example, a layout without date_picker but with cancel_line reports a name ending in
    // ":id/date_picker".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
