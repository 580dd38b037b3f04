/*
 * Exposes the inc_registration_time_zone_layout views through final fields. Both inflate overloads
 * inflate the resource, attach it when asked and pass it to bind, which can also wrap a root
 * inflated by other code. bind needs the registration_time_zone_input EditText below the root and
 * a root of type TextInputLayout, stored as rootView and as registrationTimeZoneLayout; if the
 * EditText is absent it throws.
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

public final class IncRegistrationTimeZoneLayoutBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final EditText registrationTimeZoneInput;

  @NonNull
  public final TextInputLayout registrationTimeZoneLayout;

  private IncRegistrationTimeZoneLayoutBinding(@NonNull TextInputLayout rootView,
      @NonNull EditText registrationTimeZoneInput,
      @NonNull TextInputLayout registrationTimeZoneLayout) {
    this.rootView = rootView;
    this.registrationTimeZoneInput = registrationTimeZoneInput;
    this.registrationTimeZoneLayout = registrationTimeZoneLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncRegistrationTimeZoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncRegistrationTimeZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must not attach: with true it would return parent, not the TextInputLayout root
    // that bind casts.
    View root = inflater.inflate(R.layout.inc_registration_time_zone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncRegistrationTimeZoneLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.registration_time_zone_input;
      EditText registrationTimeZoneInput = ViewBindings.findChildViewById(rootView, id);
      if (registrationTimeZoneInput == null) {
        break missingId;
      }

      // A root of another type fails with ClassCastException.
      TextInputLayout registrationTimeZoneLayout = (TextInputLayout) rootView;

      return new IncRegistrationTimeZoneLayoutBinding((TextInputLayout) rootView,
          registrationTimeZoneInput, registrationTimeZoneLayout);
    }
    // Only one id can cause the break, so the message always names registration_time_zone_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
