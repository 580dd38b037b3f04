/*
 * Binds the country field of a registration form built from inc_registration_country_layout. The
 * root is a TextInputLayout wrapping an EditText with id registration_country_input. bind locates
 * that input, casts the root, and stores both in final fields. getRoot and
 * registrationCountryLayout return the same wrapper instance.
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

public final class IncRegistrationCountryLayoutBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final EditText registrationCountryInput;

  @NonNull
  public final TextInputLayout registrationCountryLayout;

  private IncRegistrationCountryLayoutBinding(@NonNull TextInputLayout rootView,
      @NonNull EditText registrationCountryInput,
      @NonNull TextInputLayout registrationCountryLayout) {
    this.rootView = rootView;
    this.registrationCountryInput = registrationCountryInput;
    this.registrationCountryLayout = registrationCountryLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncRegistrationCountryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncRegistrationCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, inflation does not attach the view. The addView that follows does so only
    // on request, and it relies on parent being non-null.
    View root = inflater.inflate(R.layout.inc_registration_country_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncRegistrationCountryLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The single required child. Without it, bind throws with a message built from this id's
      // resource name.
      id = R.id.registration_country_input;
      EditText registrationCountryInput = ViewBindings.findChildViewById(rootView, id);
      if (registrationCountryInput == null) {
        break missingId;
      }

      // Reached only after the input is found, so a root of the wrong type raises
      // ClassCastException here instead.
      TextInputLayout registrationCountryLayout = (TextInputLayout) rootView;

      return new IncRegistrationCountryLayoutBinding((TextInputLayout) rootView,
          registrationCountryInput, registrationCountryLayout);
    }
    // id can only hold registration_country_input at this point, so the message always names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
