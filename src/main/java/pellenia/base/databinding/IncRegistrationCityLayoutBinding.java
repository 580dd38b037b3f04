/*
 * Binds the city field of a registration form, where the layout root is itself a TextInputLayout.
 * bind requires exactly one child, the EditText with id registration_city_input, and returns it
 * alongside the root. registrationCityLayout and the value from getRoot are the same object, so
 * either can be used to set hints or errors on the field.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pellenia.base.R;

public final class IncRegistrationCityLayoutBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final EditText registrationCityInput;

  @NonNull
  public final TextInputLayout registrationCityLayout;

  private IncRegistrationCityLayoutBinding(@NonNull TextInputLayout rootView,
      @NonNull EditText registrationCityInput,
      @NonNull TextInputLayout registrationCityLayout) {
    this.rootView = rootView;
    this.registrationCityInput = registrationCityInput;
    this.registrationCityLayout = registrationCityLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncRegistrationCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncRegistrationCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent contributes only layout parameters. The explicit addView
    // attaches the view when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.inc_registration_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncRegistrationCityLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This is the only id lookup. If it fails, the exception names registration_city_input,
      // since id is not changed afterwards.
      id = R.id.registration_city_input;
      EditText registrationCityInput = ViewBindings.findChildViewById(rootView, id);
      if (registrationCityInput == null) {
        break missingId;
      }

      // The cast happens only after the input is found. A root that is not a TextInputLayout
      // therefore fails here with ClassCastException, not with the missing-view error.
      TextInputLayout registrationCityLayout = (TextInputLayout) rootView;

      return new IncRegistrationCityLayoutBinding((TextInputLayout) rootView,
          registrationCityInput, registrationCityLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
