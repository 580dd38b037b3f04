/*
 * Holds the inc_registration_scaut_code_layout root and its EditText after one lookup, so later
 * access needs no findViewById. inflate creates the tree, attaches it to parent only when
 * attachToParent is true and then calls bind; bind alone validates the tree. It requires the
 * registration_scaut_code EditText, casts the root to TextInputLayout for both rootView and
 * registrationScautCodeLayout, and throws when the child is missing.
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

public final class IncRegistrationScautCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final EditText registrationScautCode;

  @NonNull
  public final TextInputLayout registrationScautCodeLayout;

  private IncRegistrationScautCodeLayoutBinding(@NonNull TextInputLayout rootView,
      @NonNull EditText registrationScautCode,
      @NonNull TextInputLayout registrationScautCodeLayout) {
    this.rootView = rootView;
    this.registrationScautCode = registrationScautCode;
    this.registrationScautCodeLayout = registrationScautCodeLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncRegistrationScautCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncRegistrationScautCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the inflated root, not parent, for bind to search.
    View root = inflater.inflate(R.layout.inc_registration_scaut_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncRegistrationScautCodeLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.registration_scaut_code;
      EditText registrationScautCode = ViewBindings.findChildViewById(rootView, id);
      if (registrationScautCode == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a TextInputLayout.
      TextInputLayout registrationScautCodeLayout = (TextInputLayout) rootView;

      return new IncRegistrationScautCodeLayoutBinding((TextInputLayout) rootView,
          registrationScautCode, registrationScautCodeLayout);
    }
    // The message uses the resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
