/*
 * Holds typed references to the phone verification layout: a phone number label, an edit message,
 * a button area with a send-SMS-request button, a verified-state layout, an SMS layout with a code
 * input component and its send button, and an outer layout. inflate creates the tree and hands its
 * root to bind. bind resolves the nine children in a fixed order and throws, naming the first
 * missing id, so a returned binding always has every field set.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.SmsCodeComponent;

/**
 * Every field is final and set only through the private constructor, which bind calls once all
 * nine lookups have succeeded.
 */
public final class FragmentIdentityVerificationPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView identityVerificationEditPhoneMsg;

  @NonNull
  public final TextView identityVerificationPhone;

  @NonNull
  public final RelativeLayout identityVerificationPhoneButtonLayout;

  @NonNull
  public final AppCompatButton identityVerificationPhoneSendSmsRequest;

  /**
   * The field name keeps the spelling of its resource id, identity_verification_phone_verifed;
   * renaming one without the other breaks the generated lookup.
   */
  @NonNull
  public final RelativeLayout identityVerificationPhoneVerifed;

  @NonNull
  public final LinearLayout identityVerificationSmsLayout;

  @NonNull
  public final AppCompatButton phoneVerificationSendSmsCode;

  /**
   * This field is typed as the app's SmsCodeComponent class, so the layout must declare that class
   * at this id.
   */
  @NonNull
  public final SmsCodeComponent phoneVerificationSmsCodeComponent;

  @NonNull
  public final LinearLayout verificationPhoneLayout;

  /**
   * The parameters follow the order of the lookups in bind, and each one has already been checked
   * against null there.
   */
  private FragmentIdentityVerificationPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView identityVerificationEditPhoneMsg,
      @NonNull TextView identityVerificationPhone,
      @NonNull RelativeLayout identityVerificationPhoneButtonLayout,
      @NonNull AppCompatButton identityVerificationPhoneSendSmsRequest,
      @NonNull RelativeLayout identityVerificationPhoneVerifed,
      @NonNull LinearLayout identityVerificationSmsLayout,
      @NonNull AppCompatButton phoneVerificationSendSmsCode,
      @NonNull SmsCodeComponent phoneVerificationSmsCodeComponent,
      @NonNull LinearLayout verificationPhoneLayout) {
    this.rootView = rootView;
    this.identityVerificationEditPhoneMsg = identityVerificationEditPhoneMsg;
    this.identityVerificationPhone = identityVerificationPhone;
    this.identityVerificationPhoneButtonLayout = identityVerificationPhoneButtonLayout;
    this.identityVerificationPhoneSendSmsRequest = identityVerificationPhoneSendSmsRequest;
    this.identityVerificationPhoneVerifed = identityVerificationPhoneVerifed;
    this.identityVerificationSmsLayout = identityVerificationSmsLayout;
    this.phoneVerificationSendSmsCode = phoneVerificationSendSmsCode;
    this.phoneVerificationSmsCodeComponent = phoneVerificationSmsCodeComponent;
    this.verificationPhoneLayout = verificationPhoneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentityVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentityVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so that attaching depends only on the
    // attachToParent flag below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_identity_verification_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentityVerificationPhoneBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor call and reaches the error path with
    // id still holding the last id that was looked up.
    missingId: {
      // The lookup order decides which id is reported: if both
      // identity_verification_edit_phone_msg and verification_phone_layout are absent, only the
      // first is named.
      id = R.id.identity_verification_edit_phone_msg;
      TextView identityVerificationEditPhoneMsg = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationEditPhoneMsg == null) {
        break missingId;
      }

      id = R.id.identity_verification_phone;
      TextView identityVerificationPhone = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationPhone == null) {
        break missingId;
      }

      id = R.id.identity_verification_phone_button_layout;
      RelativeLayout identityVerificationPhoneButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationPhoneButtonLayout == null) {
        break missingId;
      }

      id = R.id.identity_verification_phone_send_sms_request;
      AppCompatButton identityVerificationPhoneSendSmsRequest = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationPhoneSendSmsRequest == null) {
        break missingId;
      }

      id = R.id.identity_verification_phone_verifed;
      RelativeLayout identityVerificationPhoneVerifed = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationPhoneVerifed == null) {
        break missingId;
      }

      id = R.id.identity_verification_sms_layout;
      LinearLayout identityVerificationSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationSmsLayout == null) {
        break missingId;
      }

      id = R.id.phone_verification_send_sms_code;
      AppCompatButton phoneVerificationSendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationSendSmsCode == null) {
        break missingId;
      }

      id = R.id.phone_verification_sms_code_component;
      // Assigning to SmsCodeComponent fails with ClassCastException if the view at this id is of
      // another class, before the null check is reached.
      SmsCodeComponent phoneVerificationSmsCodeComponent = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationSmsCodeComponent == null) {
        break missingId;
      }

      id = R.id.verification_phone_layout;
      LinearLayout verificationPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationPhoneLayout == null) {
        break missingId;
      }

      // The cast of the root happens only on success, so a root that is not a LinearLayout but is
      // missing a child reports the missing child first.
      return new FragmentIdentityVerificationPhoneBinding((LinearLayout) rootView,
          identityVerificationEditPhoneMsg, identityVerificationPhone,
          identityVerificationPhoneButtonLayout, identityVerificationPhoneSendSmsRequest,
          identityVerificationPhoneVerifed, identityVerificationSmsLayout,
          phoneVerificationSendSmsCode, phoneVerificationSmsCodeComponent, verificationPhoneLayout);
    }
    // The id is converted to its resource name so the message identifies the missing view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
