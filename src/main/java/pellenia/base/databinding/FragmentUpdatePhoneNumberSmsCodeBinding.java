/*
 * Binds the six required views of the fragment_update_phone_number_sms_code layout: three text
 * labels, a SmsCodeComponent, and two AppCompatButtons for confirming and resending. Both inflate
 * overloads inflate the layout and pass its root to bind, the only path that calls the private
 * constructor. bind resolves the ids in a fixed sequence and keeps the last id it tried. It either
 * returns a binding whose fields are all non-null or throws a NullPointerException naming that id.
 * The root is cast to LinearLayout, so the layout's top element must be one.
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

public final class FragmentUpdatePhoneNumberSmsCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomInfoLabel;

  @NonNull
  public final TextView bpSecondRegistrationSmsLabel;

  @NonNull
  public final SmsCodeComponent bpSecondStepSmsCodeComponent;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView infoMessageTxv;

  @NonNull
  public final AppCompatButton resendButton;

  /**
   * Parameters follow the field order. confirmButton and resendButton share a type, as do the
   * three TextViews, so swapping arguments compiles but binds the wrong views.
   */
  private FragmentUpdatePhoneNumberSmsCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomInfoLabel, @NonNull TextView bpSecondRegistrationSmsLabel,
      @NonNull SmsCodeComponent bpSecondStepSmsCodeComponent,
      @NonNull AppCompatButton confirmButton, @NonNull TextView infoMessageTxv,
      @NonNull AppCompatButton resendButton) {
    this.rootView = rootView;
    this.bottomInfoLabel = bottomInfoLabel;
    this.bpSecondRegistrationSmsLabel = bpSecondRegistrationSmsLabel;
    this.bpSecondStepSmsCodeComponent = bpSecondStepSmsCodeComponent;
    this.confirmButton = confirmButton;
    this.infoMessageTxv = infoMessageTxv;
    this.resendButton = resendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatePhoneNumberSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePhoneNumberSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update_phone_number_sms_code, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps the layout root as the
    // value passed to bind; inflating with attach set to true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePhoneNumberSmsCodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_info_label;
      TextView bottomInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoLabel == null) {
        break missingId;
      }

      id = R.id.bp_second_registration_sms_label;
      TextView bpSecondRegistrationSmsLabel = ViewBindings.findChildViewById(rootView, id);
      if (bpSecondRegistrationSmsLabel == null) {
        break missingId;
      }

      id = R.id.bp_second_step_sms_code_component;
      // findChildViewById is generic, so the type check happens at this assignment. A view with
      // this id of any other class causes a ClassCastException rather than the missing-view
      // exception.
      SmsCodeComponent bpSecondStepSmsCodeComponent = ViewBindings.findChildViewById(rootView, id);
      if (bpSecondStepSmsCodeComponent == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.info_message_txv;
      TextView infoMessageTxv = ViewBindings.findChildViewById(rootView, id);
      if (infoMessageTxv == null) {
        break missingId;
      }

      id = R.id.resend_button;
      AppCompatButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      return new FragmentUpdatePhoneNumberSmsCodeBinding((LinearLayout) rootView, bottomInfoLabel,
          bpSecondRegistrationSmsLabel, bpSecondStepSmsCodeComponent, confirmButton, infoMessageTxv,
          resendButton);
    }
    // id still holds the value set just before the failed lookup, so a missing resend button
    // reports resend_button even though five earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
