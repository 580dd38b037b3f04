/*
 * Gives typed access to the inc_registration_promo_code_layout views. Callers either inflate the
 * layout, optionally attaching it to a parent, or pass an existing root to bind; both paths build
 * the binding in bind. There the EditText registration_promo_code must exist under the root, and
 * the root must be a TextInputLayout, which is kept as both rootView and
 * registrationPromoCodeLayout.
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

public final class IncRegistrationPromoCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final EditText registrationPromoCode;

  @NonNull
  public final TextInputLayout registrationPromoCodeLayout;

  private IncRegistrationPromoCodeLayoutBinding(@NonNull TextInputLayout rootView,
      @NonNull EditText registrationPromoCode,
      @NonNull TextInputLayout registrationPromoCodeLayout) {
    this.rootView = rootView;
    this.registrationPromoCode = registrationPromoCode;
    this.registrationPromoCodeLayout = registrationPromoCodeLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncRegistrationPromoCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncRegistrationPromoCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root as the layout's top view, the
    // view bind requires, while parent still sets its layout params.
    View root = inflater.inflate(R.layout.inc_registration_promo_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncRegistrationPromoCodeLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.registration_promo_code;
      EditText registrationPromoCode = ViewBindings.findChildViewById(rootView, id);
      // A null here leaves id set to registration_promo_code, so the thrown message names that
      // view.
      if (registrationPromoCode == null) {
        break missingId;
      }

      TextInputLayout registrationPromoCodeLayout = (TextInputLayout) rootView;

      return new IncRegistrationPromoCodeLayoutBinding((TextInputLayout) rootView,
          registrationPromoCode, registrationPromoCodeLayout);
    }
    // getResourceName yields the package-qualified name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
