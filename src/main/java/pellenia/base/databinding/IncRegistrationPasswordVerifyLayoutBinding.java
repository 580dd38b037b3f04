/*
 * Wraps the views of inc_registration_password_verify_layout in final fields so callers need no
 * lookups. inflate builds the tree and, if asked, adds it to parent, then delegates to bind; bind
 * checks for the registration_password_verify_input EditText, casts the root to TextInputLayout
 * and stores it as both rootView and registrationPasswordVerifyInputLayout. A lookup that returns
 * null ends in a NullPointerException carrying the id's resource name.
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

public final class IncRegistrationPasswordVerifyLayoutBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final EditText registrationPasswordVerifyInput;

  @NonNull
  public final TextInputLayout registrationPasswordVerifyInputLayout;

  private IncRegistrationPasswordVerifyLayoutBinding(@NonNull TextInputLayout rootView,
      @NonNull EditText registrationPasswordVerifyInput,
      @NonNull TextInputLayout registrationPasswordVerifyInputLayout) {
    this.rootView = rootView;
    this.registrationPasswordVerifyInput = registrationPasswordVerifyInput;
    this.registrationPasswordVerifyInputLayout = registrationPasswordVerifyInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncRegistrationPasswordVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an inflation with no parent that is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncRegistrationPasswordVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_registration_password_verify_layout, parent, false);
    // Attaching here rather than inside the inflater leaves root pointing at the layout itself,
    // which is what bind expects; a true flag to the inflater would have returned parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncRegistrationPasswordVerifyLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.registration_password_verify_input;
      EditText registrationPasswordVerifyInput = ViewBindings.findChildViewById(rootView, id);
      if (registrationPasswordVerifyInput == null) {
        break missingId;
      }

      // The root doubles as the layout field; a root that is not a TextInputLayout throws
      // ClassCastException.
      TextInputLayout registrationPasswordVerifyInputLayout = (TextInputLayout) rootView;

      return new IncRegistrationPasswordVerifyLayoutBinding((TextInputLayout) rootView,
          registrationPasswordVerifyInput, registrationPasswordVerifyInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
