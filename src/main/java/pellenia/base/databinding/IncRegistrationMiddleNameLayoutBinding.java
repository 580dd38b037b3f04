/*
 * Binds the middle-name field of a registration form built from
 * inc_registration_middle_name_layout. The root is a TextInputLayout, and bind requires the
 * EditText with id registration_middle_name_input inside it. That input and the root are stored in
 * final fields. The root is reachable both through getRoot and through
 * registrationMiddleNameInputLayout, which hold the same object.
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

public final class IncRegistrationMiddleNameLayoutBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final EditText registrationMiddleNameInput;

  @NonNull
  public final TextInputLayout registrationMiddleNameInputLayout;

  private IncRegistrationMiddleNameLayoutBinding(@NonNull TextInputLayout rootView,
      @NonNull EditText registrationMiddleNameInput,
      @NonNull TextInputLayout registrationMiddleNameInputLayout) {
    this.rootView = rootView;
    this.registrationMiddleNameInput = registrationMiddleNameInput;
    this.registrationMiddleNameInputLayout = registrationMiddleNameInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncRegistrationMiddleNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncRegistrationMiddleNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only provides layout parameters. addView
    // then attaches the view on request, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.inc_registration_middle_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncRegistrationMiddleNameLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // If this is absent, the break skips construction and the error reports
      // registration_middle_name_input.
      id = R.id.registration_middle_name_input;
      EditText registrationMiddleNameInput = ViewBindings.findChildViewById(rootView, id);
      if (registrationMiddleNameInput == null) {
        break missingId;
      }

      // The cast follows the lookup, so a root with the input but of another type fails here with
      // ClassCastException.
      TextInputLayout registrationMiddleNameInputLayout = (TextInputLayout) rootView;

      return new IncRegistrationMiddleNameLayoutBinding((TextInputLayout) rootView,
          registrationMiddleNameInput, registrationMiddleNameInputLayout);
    }
    // Resolves the remembered id to a package:id/registration_middle_name_input style name, which
    // the thrown message then appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
