/*
 * Binds the phone-verification dialog layout to eleven typed child views plus its RelativeLayout
 * root. The children are a number field with a send button, an SMS-code field with a confirm
 * button, their TextInputLayout wrappers, two content containers, a header with a title, and a
 * plain View. Both inflate overloads create the view tree and hand it to bind, which resolves
 * every child by id in a fixed order and throws on the first one missing. Instances come only from
 * bind, so every public field is non-null once a binding exists, and getRoot returns the view to
 * show.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pellenia.base.R;

public final class FragmentPhoneVerificationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bankAccountDialogTitle;

  @NonNull
  public final RelativeLayout bankAccountHeader;

  @NonNull
  public final AppCompatButton phoneVerificationConfirmSmsCode;

  @NonNull
  public final RelativeLayout phoneVerificationDialogConfirmContent;

  @NonNull
  public final RelativeLayout phoneVerificationDialogContent;

  /**
   * Typed as plain View, so the lookup accepts whatever widget the layout puts at this id.
   */
  @NonNull
  public final View phoneVerificationDialogRedLine;

  @NonNull
  public final TextInputLayout phoneVerificationLayoutNumber;

  @NonNull
  public final TextInputLayout phoneVerificationLayoutSmsCode;

  @NonNull
  public final AppCompatButton phoneVerificationSendSmsCode;

  @NonNull
  public final EditText phoneVerificationTxNumber;

  @NonNull
  public final EditText phoneVerificationTxSmsCode;

  /**
   * Private, so bind is the only way to build an instance. Several parameters share a type: three
   * RelativeLayouts counting the root, two TextInputLayouts, two AppCompatButtons and two
   * EditTexts. Swapping positional arguments here or in bind would compile yet wire fields to the
   * wrong views.
   */
  private FragmentPhoneVerificationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bankAccountDialogTitle, @NonNull RelativeLayout bankAccountHeader,
      @NonNull AppCompatButton phoneVerificationConfirmSmsCode,
      @NonNull RelativeLayout phoneVerificationDialogConfirmContent,
      @NonNull RelativeLayout phoneVerificationDialogContent,
      @NonNull View phoneVerificationDialogRedLine,
      @NonNull TextInputLayout phoneVerificationLayoutNumber,
      @NonNull TextInputLayout phoneVerificationLayoutSmsCode,
      @NonNull AppCompatButton phoneVerificationSendSmsCode,
      @NonNull EditText phoneVerificationTxNumber, @NonNull EditText phoneVerificationTxSmsCode) {
    this.rootView = rootView;
    this.bankAccountDialogTitle = bankAccountDialogTitle;
    this.bankAccountHeader = bankAccountHeader;
    this.phoneVerificationConfirmSmsCode = phoneVerificationConfirmSmsCode;
    this.phoneVerificationDialogConfirmContent = phoneVerificationDialogConfirmContent;
    this.phoneVerificationDialogContent = phoneVerificationDialogContent;
    this.phoneVerificationDialogRedLine = phoneVerificationDialogRedLine;
    this.phoneVerificationLayoutNumber = phoneVerificationLayoutNumber;
    this.phoneVerificationLayoutSmsCode = phoneVerificationLayoutSmsCode;
    this.phoneVerificationSendSmsCode = phoneVerificationSendSmsCode;
    this.phoneVerificationTxNumber = phoneVerificationTxNumber;
    this.phoneVerificationTxSmsCode = phoneVerificationTxSmsCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the view is added below, which
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_phone_verification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneVerificationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id holding the first missing
    // view. If only phone_verification_tx_number is absent, the nine earlier lookups succeed and
    // the message names that id rather than any later one.
    missingId: {
      id = R.id.bank_account_dialog_title;
      TextView bankAccountDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountDialogTitle == null) {
        break missingId;
      }

      id = R.id.bank_account_header;
      RelativeLayout bankAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountHeader == null) {
        break missingId;
      }

      id = R.id.phone_verification_confirm_sms_code;
      AppCompatButton phoneVerificationConfirmSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationConfirmSmsCode == null) {
        break missingId;
      }

      id = R.id.phone_verification_dialog_confirm_content;
      RelativeLayout phoneVerificationDialogConfirmContent = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationDialogConfirmContent == null) {
        break missingId;
      }

      id = R.id.phone_verification_dialog_content;
      RelativeLayout phoneVerificationDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationDialogContent == null) {
        break missingId;
      }

      id = R.id.phone_verification_dialog_red_line;
      View phoneVerificationDialogRedLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationDialogRedLine == null) {
        break missingId;
      }

      id = R.id.phone_verification_layout_number;
      TextInputLayout phoneVerificationLayoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationLayoutNumber == null) {
        break missingId;
      }

      id = R.id.phone_verification_layout_sms_code;
      TextInputLayout phoneVerificationLayoutSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationLayoutSmsCode == null) {
        break missingId;
      }

      id = R.id.phone_verification_send_sms_code;
      AppCompatButton phoneVerificationSendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationSendSmsCode == null) {
        break missingId;
      }

      id = R.id.phone_verification_tx_number;
      EditText phoneVerificationTxNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationTxNumber == null) {
        break missingId;
      }

      id = R.id.phone_verification_tx_sms_code;
      EditText phoneVerificationTxSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationTxSmsCode == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here instead of building a binding.
      return new FragmentPhoneVerificationDialogBinding((RelativeLayout) rootView,
          bankAccountDialogTitle, bankAccountHeader, phoneVerificationConfirmSmsCode,
          phoneVerificationDialogConfirmContent, phoneVerificationDialogContent,
          phoneVerificationDialogRedLine, phoneVerificationLayoutNumber,
          phoneVerificationLayoutSmsCode, phoneVerificationSendSmsCode, phoneVerificationTxNumber,
          phoneVerificationTxSmsCode);
    }
    // Resolves the numeric id to its full resource name through the root's resources, so the
    // failure message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, so a layout missing any
    // required id fails at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
