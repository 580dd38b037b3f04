/*
 * Wraps the dialog_signup_first_step layout, whose only bound child is a DatePicker. inflate
 * inflates the layout and hands the root to bind. bind either finds date_of_birth and returns the
 * binding, or throws a NullPointerException naming that id.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class DialogSignupFirstStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DatePicker dateOfBirth;

  private DialogSignupFirstStepBinding(@NonNull RelativeLayout rootView,
      @NonNull DatePicker dateOfBirth) {
    this.rootView = rootView;
    this.dateOfBirth = dateOfBirth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignupFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignupFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params, because the inflater is not asked to attach.
    View root = inflater.inflate(R.layout.dialog_signup_first_step, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignupFirstStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a missing view always reports date_of_birth.
      id = R.id.date_of_birth;
      DatePicker dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new DialogSignupFirstStepBinding((RelativeLayout) rootView, dateOfBirth);
    }
    // Converts the id to a readable name, such as pellenia.base:id/date_of_birth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
