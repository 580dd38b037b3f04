/*
 * Maps the inc_registration_surname_layout tree onto typed fields. Inflation goes through the two
 * inflate overloads, which both end in bind; bind can also wrap a root inflated elsewhere. It
 * needs the registration_surname_input EditText beneath the root and a root that is a
 * TextInputLayout, which it stores as rootView and again as registrationSurnameInputLayout; a
 * missing EditText raises a NullPointerException naming the id.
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

public final class IncRegistrationSurnameLayoutBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final EditText registrationSurnameInput;

  @NonNull
  public final TextInputLayout registrationSurnameInputLayout;

  private IncRegistrationSurnameLayoutBinding(@NonNull TextInputLayout rootView,
      @NonNull EditText registrationSurnameInput,
      @NonNull TextInputLayout registrationSurnameInputLayout) {
    this.rootView = rootView;
    this.registrationSurnameInput = registrationSurnameInput;
    this.registrationSurnameInputLayout = registrationSurnameInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncRegistrationSurnameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncRegistrationSurnameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so root stays the layout's own top view;
    // passing it would return parent and bind would check the wrong view.
    View root = inflater.inflate(R.layout.inc_registration_surname_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncRegistrationSurnameLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.registration_surname_input;
      EditText registrationSurnameInput = ViewBindings.findChildViewById(rootView, id);
      if (registrationSurnameInput == null) {
        break missingId;
      }

      // No second lookup is needed: the root is the layout field, cast from View.
      TextInputLayout registrationSurnameInputLayout = (TextInputLayout) rootView;

      return new IncRegistrationSurnameLayoutBinding((TextInputLayout) rootView,
          registrationSurnameInput, registrationSurnameInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
