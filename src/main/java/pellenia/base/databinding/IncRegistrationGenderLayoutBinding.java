/*
 * Binds the gender selector block of a registration form built from
 * inc_registration_gender_layout. bind first requires a Spinner, then checks that the root is a
 * RelativeLayout, and finally requires a LinearLayout child. The first failing check decides which
 * exception is thrown. registrationGenderSpinnerLayout is the root itself, so it and getRoot() are
 * the same object.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class IncRegistrationGenderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner registrationGenderSpinner;

  @NonNull
  public final RelativeLayout registrationGenderSpinnerLayout;

  @NonNull
  public final LinearLayout registrationGenderSpinnerLinearLayout;

  private IncRegistrationGenderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner registrationGenderSpinner,
      @NonNull RelativeLayout registrationGenderSpinnerLayout,
      @NonNull LinearLayout registrationGenderSpinnerLinearLayout) {
    this.rootView = rootView;
    this.registrationGenderSpinner = registrationGenderSpinner;
    this.registrationGenderSpinnerLayout = registrationGenderSpinnerLayout;
    this.registrationGenderSpinnerLinearLayout = registrationGenderSpinnerLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncRegistrationGenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncRegistrationGenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below. That call runs only when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.inc_registration_gender_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncRegistrationGenderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so when both the spinner and the linear layout are missing, the message
      // names registration_gender_spinner.
      id = R.id.registration_gender_spinner;
      Spinner registrationGenderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (registrationGenderSpinner == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A non-RelativeLayout root that has a spinner fails
      // here with ClassCastException before the linear layout is checked. Without a spinner, the
      // missing-id exception is thrown first.
      RelativeLayout registrationGenderSpinnerLayout = (RelativeLayout) rootView;

      id = R.id.registration_gender_spinner_linear_layout;
      LinearLayout registrationGenderSpinnerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationGenderSpinnerLinearLayout == null) {
        break missingId;
      }

      return new IncRegistrationGenderLayoutBinding((RelativeLayout) rootView,
          registrationGenderSpinner, registrationGenderSpinnerLayout,
          registrationGenderSpinnerLinearLayout);
    }
    // For example, if the spinner is found but the linear layout is not, id holds
    // R.id.registration_gender_spinner_linear_layout here, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
