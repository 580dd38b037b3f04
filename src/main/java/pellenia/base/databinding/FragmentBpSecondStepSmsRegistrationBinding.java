/*
 * Binds the SMS-step layout: a LinearLayout root holding two TextViews, an AppCompatButton and a
 * SmsCodeComponent, each fetched by id in bind and stored in a final public field. Both inflate
 * overloads lead into bind, which either returns a binding with every field set or throws naming
 * the first absent view.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.SmsCodeComponent;

public final class FragmentBpSecondStepSmsRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomInfoLabel;

  @NonNull
  public final AppCompatButton bpRegistrationButtonSecondStep;

  @NonNull
  public final TextView bpSecondRegistrationSmsLabel;

  /**
   * SmsCodeComponent is a custom view; bind casts whatever it finds under this id to that type, so
   * the view carrying this id in the layout must be of that class.
   */
  @NonNull
  public final SmsCodeComponent bpSecondStepSmsCodeComponent;

  private FragmentBpSecondStepSmsRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomInfoLabel, @NonNull AppCompatButton bpRegistrationButtonSecondStep,
      @NonNull TextView bpSecondRegistrationSmsLabel,
      @NonNull SmsCodeComponent bpSecondStepSmsCodeComponent) {
    this.rootView = rootView;
    this.bottomInfoLabel = bottomInfoLabel;
    this.bpRegistrationButtonSecondStep = bpRegistrationButtonSecondStep;
    this.bpSecondRegistrationSmsLabel = bpSecondRegistrationSmsLabel;
    this.bpSecondStepSmsCodeComponent = bpSecondStepSmsCodeComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBpSecondStepSmsRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBpSecondStepSmsRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not parent; attachment,
    // when requested, follows through addView.
    View root = inflater.inflate(R.layout.fragment_bp_second_step_sms_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBpSecondStepSmsRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom; a break leaves id at the missing view and skips the return.
    missingId: {
      id = R.id.bottom_info_label;
      TextView bottomInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoLabel == null) {
        break missingId;
      }

      id = R.id.bp_registration_button_second_step;
      AppCompatButton bpRegistrationButtonSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (bpRegistrationButtonSecondStep == null) {
        break missingId;
      }

      id = R.id.bp_second_registration_sms_label;
      TextView bpSecondRegistrationSmsLabel = ViewBindings.findChildViewById(rootView, id);
      if (bpSecondRegistrationSmsLabel == null) {
        break missingId;
      }

      id = R.id.bp_second_step_sms_code_component;
      SmsCodeComponent bpSecondStepSmsCodeComponent = ViewBindings.findChildViewById(rootView, id);
      if (bpSecondStepSmsCodeComponent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentBpSecondStepSmsRegistrationBinding((LinearLayout) rootView, bottomInfoLabel,
          bpRegistrationButtonSecondStep, bpSecondRegistrationSmsLabel, bpSecondStepSmsCodeComponent);
    }
    // Example: if bottom_info_label is present but bp_registration_button_second_step is not, id
    // stops at the button's id and the message ends with id/bp_registration_button_second_step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
