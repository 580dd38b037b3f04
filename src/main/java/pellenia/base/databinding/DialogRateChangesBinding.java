/*
 * Binds the dialog_rate_changes layout, which has an OK button and three radio buttons, to typed
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind checks the four
 * children by id and throws a NullPointerException naming the first one missing. filtersForm is
 * the root view itself rather than a separate child, so filtersForm and getRoot return the same
 * LinearLayout.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class DialogRateChangesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout filtersForm;

  @NonNull
  public final Button okButton;

  @NonNull
  public final AppCompatRadioButton rbCourseAll;

  @NonNull
  public final AppCompatRadioButton rbCourseNone;

  @NonNull
  public final AppCompatRadioButton rbCourseOnlyUp;

  private DialogRateChangesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filtersForm, @NonNull Button okButton,
      @NonNull AppCompatRadioButton rbCourseAll, @NonNull AppCompatRadioButton rbCourseNone,
      @NonNull AppCompatRadioButton rbCourseOnlyUp) {
    this.rootView = rootView;
    this.filtersForm = filtersForm;
    this.okButton = okButton;
    this.rbCourseAll = rbCourseAll;
    this.rbCourseNone = rbCourseNone;
    this.rbCourseOnlyUp = rbCourseOnlyUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false yields layout params without attaching, and the
    // result is still the layout's own root.
    View root = inflater.inflate(R.layout.dialog_rate_changes, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateChangesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any id is set, so a root that is not a LinearLayout fails here
      // with a ClassCastException, not with the missing-view error.
      LinearLayout filtersForm = (LinearLayout) rootView;

      // From here on, id tracks the lookup in progress so the throw below can name it.
      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.rbCourseAll;
      AppCompatRadioButton rbCourseAll = ViewBindings.findChildViewById(rootView, id);
      if (rbCourseAll == null) {
        break missingId;
      }

      id = R.id.rbCourseNone;
      AppCompatRadioButton rbCourseNone = ViewBindings.findChildViewById(rootView, id);
      if (rbCourseNone == null) {
        break missingId;
      }

      // If only rbCourseOnlyUp is absent, the loop of checks reaches this point and the error
      // reports rbCourseOnlyUp.
      id = R.id.rbCourseOnlyUp;
      AppCompatRadioButton rbCourseOnlyUp = ViewBindings.findChildViewById(rootView, id);
      if (rbCourseOnlyUp == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as filtersForm.
      return new DialogRateChangesBinding((LinearLayout) rootView, filtersForm, okButton, rbCourseAll,
          rbCourseNone, rbCourseOnlyUp);
    }
    // Converts the failing id into a name such as pellenia.base:id/okButton for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
