/*
 * Binds the inc_registration_telephone_number_layout tree, whose root is a RelativeLayout, to
 * typed fields. inflate builds the tree, attaches it to parent only on request and passes the root
 * to bind. bind looks up registration_num_prefix as a TextView and then registration_number_input
 * as an EditText, stopping at the first one missing, and stores the root as both rootView and
 * registrationTelephoneLayout.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class IncRegistrationTelephoneNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView registrationNumPrefix;

  @NonNull
  public final EditText registrationNumberInput;

  @NonNull
  public final RelativeLayout registrationTelephoneLayout;

  private IncRegistrationTelephoneNumberLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView registrationNumPrefix, @NonNull EditText registrationNumberInput,
      @NonNull RelativeLayout registrationTelephoneLayout) {
    this.rootView = rootView;
    this.registrationNumPrefix = registrationNumPrefix;
    this.registrationNumberInput = registrationNumberInput;
    this.registrationTelephoneLayout = registrationTelephoneLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncRegistrationTelephoneNumberLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncRegistrationTelephoneNumberLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the RelativeLayout root that bind casts; parent, if given,
    // only supplies layout params until addView attaches it.
    View root = inflater.inflate(R.layout.inc_registration_telephone_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncRegistrationTelephoneNumberLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.registration_num_prefix;
      TextView registrationNumPrefix = ViewBindings.findChildViewById(rootView, id);
      // If the prefix is missing the input lookup is skipped and the message names
      // registration_num_prefix.
      if (registrationNumPrefix == null) {
        break missingId;
      }

      // Reassigning id before each lookup makes the id reported after a break the one that failed:
      // with the prefix present but the input absent, id holds registration_number_input.
      id = R.id.registration_number_input;
      EditText registrationNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (registrationNumberInput == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout registrationTelephoneLayout = (RelativeLayout) rootView;

      return new IncRegistrationTelephoneNumberLayoutBinding((RelativeLayout) rootView,
          registrationNumPrefix, registrationNumberInput, registrationTelephoneLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
