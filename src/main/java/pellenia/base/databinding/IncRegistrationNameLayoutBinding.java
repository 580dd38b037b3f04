/*
 * Turns the inc_registration_name_layout resource into a typed holder for its views, by inflating
 * it or by wrapping a root already inflated. Both inflate overloads end in bind, which finds the
 * one required EditText by id and casts the root to TextInputLayout, so getRoot and
 * registrationNameInputLayout give the same object. A missing EditText makes bind throw instead of
 * returning a partial binding.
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

public final class IncRegistrationNameLayoutBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final EditText registrationNameInput;

  @NonNull
  public final TextInputLayout registrationNameInputLayout;

  private IncRegistrationNameLayoutBinding(@NonNull TextInputLayout rootView,
      @NonNull EditText registrationNameInput,
      @NonNull TextInputLayout registrationNameInputLayout) {
    this.rootView = rootView;
    this.registrationNameInput = registrationNameInput;
    this.registrationNameInputLayout = registrationNameInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncRegistrationNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncRegistrationNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's own root, which bind searches and casts; with
    // true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.inc_registration_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncRegistrationNameLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.registration_name_input;
      EditText registrationNameInput = ViewBindings.findChildViewById(rootView, id);
      if (registrationNameInput == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a TextInputLayout.
      TextInputLayout registrationNameInputLayout = (TextInputLayout) rootView;

      return new IncRegistrationNameLayoutBinding((TextInputLayout) rootView, registrationNameInput,
          registrationNameInputLayout);
    }
    // Turns the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
