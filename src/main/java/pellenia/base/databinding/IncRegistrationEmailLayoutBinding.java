/*
 * Binds the email field of a registration form built from inc_registration_email_layout. The root
 * is a TextInputLayout, and bind requires the EditText with id registration_email_input beneath
 * it. The holder keeps that input plus the root, which appears both as the private rootView and as
 * the public registrationEmailInputLayout field.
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

public final class IncRegistrationEmailLayoutBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final EditText registrationEmailInput;

  @NonNull
  public final TextInputLayout registrationEmailInputLayout;

  private IncRegistrationEmailLayoutBinding(@NonNull TextInputLayout rootView,
      @NonNull EditText registrationEmailInput,
      @NonNull TextInputLayout registrationEmailInputLayout) {
    this.rootView = rootView;
    this.registrationEmailInput = registrationEmailInput;
    this.registrationEmailInputLayout = registrationEmailInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncRegistrationEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncRegistrationEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent only supplies layout parameters. addView
    // then attaches the view on request, and a null parent fails at that call.
    View root = inflater.inflate(R.layout.inc_registration_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncRegistrationEmailLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // If this lookup returns null, the break skips construction and the exception names this id.
      id = R.id.registration_email_input;
      EditText registrationEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmailInput == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a wrongly typed root that still has the input fails
      // here with ClassCastException.
      TextInputLayout registrationEmailInputLayout = (TextInputLayout) rootView;

      return new IncRegistrationEmailLayoutBinding((TextInputLayout) rootView,
          registrationEmailInput, registrationEmailInputLayout);
    }
    // Looks up the entry name for the one id that can be set, so the message reads as
    // registration_email_input rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
