/*
 * Binds the inc_registration_password_layout resource to typed fields: the inflate overloads
 * inflate it and pass the root on, while bind works on any root already inflated. bind requires a
 * child EditText with id registration_password_input and treats the root itself as a
 * TextInputLayout, so rootView and registrationPasswordInputLayout are one object. Without that
 * child it throws a NullPointerException naming the id.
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

public final class IncRegistrationPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final EditText registrationPasswordInput;

  @NonNull
  public final TextInputLayout registrationPasswordInputLayout;

  private IncRegistrationPasswordLayoutBinding(@NonNull TextInputLayout rootView,
      @NonNull EditText registrationPasswordInput,
      @NonNull TextInputLayout registrationPasswordInputLayout) {
    this.rootView = rootView;
    this.registrationPasswordInput = registrationPasswordInput;
    this.registrationPasswordInputLayout = registrationPasswordInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncRegistrationPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncRegistrationPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; the addView below
    // attaches it only when requested, after parent has lent its layout params.
    View root = inflater.inflate(R.layout.inc_registration_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncRegistrationPasswordLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.registration_password_input;
      EditText registrationPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (registrationPasswordInput == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException.
      TextInputLayout registrationPasswordInputLayout = (TextInputLayout) rootView;

      return new IncRegistrationPasswordLayoutBinding((TextInputLayout) rootView,
          registrationPasswordInput, registrationPasswordInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
