/*
 * Holds the views of the birth-date block of a registration form, built from
 * inc_registration_birth_date_layout. bind first requires a RelativeLayout root. It then finds the
 * date-of-birth EditText and its TextInputLayout wrapper, and fails on the first one that is
 * absent. The root is kept twice: privately for getRoot, and as the public
 * registrationBirthDateLayout field.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pellenia.base.R;

public final class IncRegistrationBirthDateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, because bind stores the cast root here.
   */
  @NonNull
  public final RelativeLayout registrationBirthDateLayout;

  @NonNull
  public final EditText registrationDateOfBirthInput;

  @NonNull
  public final TextInputLayout registrationDateOfBirthLayour;

  private IncRegistrationBirthDateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout registrationBirthDateLayout,
      @NonNull EditText registrationDateOfBirthInput,
      @NonNull TextInputLayout registrationDateOfBirthLayour) {
    this.rootView = rootView;
    this.registrationBirthDateLayout = registrationBirthDateLayout;
    this.registrationDateOfBirthInput = registrationDateOfBirthInput;
    this.registrationDateOfBirthLayour = registrationDateOfBirthLayour;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncRegistrationBirthDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncRegistrationBirthDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, the parent only shapes layout parameters. The addView below performs the
    // attach when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.inc_registration_birth_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncRegistrationBirthDateLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root of another type fails with
      // ClassCastException even when both children exist.
      RelativeLayout registrationBirthDateLayout = (RelativeLayout) rootView;

      id = R.id.registration_date_of_birth_input;
      EditText registrationDateOfBirthInput = ViewBindings.findChildViewById(rootView, id);
      if (registrationDateOfBirthInput == null) {
        break missingId;
      }

      // Looked up second, so when both children are missing the error names
      // registration_date_of_birth_input rather than this id.
      id = R.id.registration_date_of_birth_layour;
      TextInputLayout registrationDateOfBirthLayour = ViewBindings.findChildViewById(rootView, id);
      if (registrationDateOfBirthLayour == null) {
        break missingId;
      }

      return new IncRegistrationBirthDateLayoutBinding((RelativeLayout) rootView,
          registrationBirthDateLayout, registrationDateOfBirthInput, registrationDateOfBirthLayour);
    }
    // Maps the id left over from the failed step to its resource name. If only the wrapper is
    // absent, this gives a name ending in id/registration_date_of_birth_layour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
