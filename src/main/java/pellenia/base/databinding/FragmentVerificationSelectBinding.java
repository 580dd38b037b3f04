/*
 * Binds the fifteen required child views of the fragment_verification_select layout to typed
 * fields: two info texts, a selection info container, and six verification rows. Each row is a
 * RelativeLayout paired with an ImageView whose id adds _state. The rows cover bank account, bank
 * card, phone number and player account, with separate Nigeria rows for bank account and player
 * account. inflate creates the tree and passes its root to bind, which resolves every id in a
 * fixed order and throws naming the first one absent. A returned binding has all fields non-null,
 * and its root is a LinearLayout.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentVerificationSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView identityVerificationCreditCardMsg2;

  @NonNull
  public final TextView infoTopVerification;

  /**
   * A LinearLayout child distinct from the root, even though both share the LinearLayout type.
   */
  @NonNull
  public final LinearLayout selectionInfoContainer;

  /**
   * Row containers and their state images are separate fields checked independently, so a row
   * present without its _state image still makes bind throw.
   */
  @NonNull
  public final RelativeLayout verificationBankAccount;

  @NonNull
  public final RelativeLayout verificationBankAccountNigeria;

  /**
   * The six _state ImageViews are looked up by their own ids rather than searched for inside their
   * rows, so bind does not check that each image sits within the matching RelativeLayout.
   */
  @NonNull
  public final ImageView verificationBankAccountState;

  @NonNull
  public final ImageView verificationBankAccountStateNigeria;

  @NonNull
  public final RelativeLayout verificationBankCard;

  @NonNull
  public final ImageView verificationBankCardState;

  @NonNull
  public final RelativeLayout verificationPhoneNumber;

  @NonNull
  public final ImageView verificationPhoneNumberState;

  @NonNull
  public final RelativeLayout verificationPlayerAccount;

  @NonNull
  public final RelativeLayout verificationPlayerAccountNigeria;

  @NonNull
  public final ImageView verificationPlayerAccountState;

  @NonNull
  public final ImageView verificationPlayerAccountStateNigeria;

  /**
   * The sixteen parameters mirror the field order. Six RelativeLayout and six ImageView parameters
   * share types, so arguments given out of order compile yet bind the wrong rows.
   */
  private FragmentVerificationSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView identityVerificationCreditCardMsg2,
      @NonNull TextView infoTopVerification, @NonNull LinearLayout selectionInfoContainer,
      @NonNull RelativeLayout verificationBankAccount,
      @NonNull RelativeLayout verificationBankAccountNigeria,
      @NonNull ImageView verificationBankAccountState,
      @NonNull ImageView verificationBankAccountStateNigeria,
      @NonNull RelativeLayout verificationBankCard,
      @NonNull ImageView verificationBankCardState,
      @NonNull RelativeLayout verificationPhoneNumber,
      @NonNull ImageView verificationPhoneNumberState,
      @NonNull RelativeLayout verificationPlayerAccount,
      @NonNull RelativeLayout verificationPlayerAccountNigeria,
      @NonNull ImageView verificationPlayerAccountState,
      @NonNull ImageView verificationPlayerAccountStateNigeria) {
    this.rootView = rootView;
    this.identityVerificationCreditCardMsg2 = identityVerificationCreditCardMsg2;
    this.infoTopVerification = infoTopVerification;
    this.selectionInfoContainer = selectionInfoContainer;
    this.verificationBankAccount = verificationBankAccount;
    this.verificationBankAccountNigeria = verificationBankAccountNigeria;
    this.verificationBankAccountState = verificationBankAccountState;
    this.verificationBankAccountStateNigeria = verificationBankAccountStateNigeria;
    this.verificationBankCard = verificationBankCard;
    this.verificationBankCardState = verificationBankCardState;
    this.verificationPhoneNumber = verificationPhoneNumber;
    this.verificationPhoneNumberState = verificationPhoneNumberState;
    this.verificationPlayerAccount = verificationPlayerAccount;
    this.verificationPlayerAccountNigeria = verificationPlayerAccountNigeria;
    this.verificationPlayerAccountState = verificationPlayerAccountState;
    this.verificationPlayerAccountStateNigeria = verificationPlayerAccountStateNigeria;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the returned root has no parent, and the
    // caller must add getRoot() to a hierarchy before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added afterwards only when requested, so the value handed
    // to bind is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_verification_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationSelectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow the field order, so the exception reports the earliest absent id in that
    // order. For a layout lacking both verification_bank_card and verification_phone_number_state,
    // only verification_bank_card is named, because the block is left before the later ids are
    // tried.
    missingId: {
      id = R.id.identity_verification_credit_card_msg_2;
      TextView identityVerificationCreditCardMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationCreditCardMsg2 == null) {
        break missingId;
      }

      id = R.id.info_top_verification;
      TextView infoTopVerification = ViewBindings.findChildViewById(rootView, id);
      if (infoTopVerification == null) {
        break missingId;
      }

      id = R.id.selection_info_container;
      // findChildViewById searches beneath rootView, so this container must be a descendant; the
      // root itself is never matched.
      LinearLayout selectionInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectionInfoContainer == null) {
        break missingId;
      }

      id = R.id.verification_bank_account;
      RelativeLayout verificationBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (verificationBankAccount == null) {
        break missingId;
      }

      // bind has no optional ids, so the Nigeria rows must exist in the layout alongside the
      // others.
      id = R.id.verification_bank_account_nigeria;
      RelativeLayout verificationBankAccountNigeria = ViewBindings.findChildViewById(rootView, id);
      if (verificationBankAccountNigeria == null) {
        break missingId;
      }

      id = R.id.verification_bank_account_state;
      ImageView verificationBankAccountState = ViewBindings.findChildViewById(rootView, id);
      if (verificationBankAccountState == null) {
        break missingId;
      }

      id = R.id.verification_bank_account_state_nigeria;
      ImageView verificationBankAccountStateNigeria = ViewBindings.findChildViewById(rootView, id);
      if (verificationBankAccountStateNigeria == null) {
        break missingId;
      }

      id = R.id.verification_bank_card;
      RelativeLayout verificationBankCard = ViewBindings.findChildViewById(rootView, id);
      if (verificationBankCard == null) {
        break missingId;
      }

      id = R.id.verification_bank_card_state;
      ImageView verificationBankCardState = ViewBindings.findChildViewById(rootView, id);
      if (verificationBankCardState == null) {
        break missingId;
      }

      id = R.id.verification_phone_number;
      RelativeLayout verificationPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (verificationPhoneNumber == null) {
        break missingId;
      }

      id = R.id.verification_phone_number_state;
      ImageView verificationPhoneNumberState = ViewBindings.findChildViewById(rootView, id);
      if (verificationPhoneNumberState == null) {
        break missingId;
      }

      id = R.id.verification_player_account;
      RelativeLayout verificationPlayerAccount = ViewBindings.findChildViewById(rootView, id);
      if (verificationPlayerAccount == null) {
        break missingId;
      }

      id = R.id.verification_player_account_nigeria;
      RelativeLayout verificationPlayerAccountNigeria = ViewBindings.findChildViewById(rootView, id);
      if (verificationPlayerAccountNigeria == null) {
        break missingId;
      }

      id = R.id.verification_player_account_state;
      ImageView verificationPlayerAccountState = ViewBindings.findChildViewById(rootView, id);
      if (verificationPlayerAccountState == null) {
        break missingId;
      }

      id = R.id.verification_player_account_state_nigeria;
      ImageView verificationPlayerAccountStateNigeria = ViewBindings.findChildViewById(rootView, id);
      if (verificationPlayerAccountStateNigeria == null) {
        break missingId;
      }

      // The arguments repeat the constructor order exactly. The root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentVerificationSelectBinding((LinearLayout) rootView,
          identityVerificationCreditCardMsg2, infoTopVerification, selectionInfoContainer,
          verificationBankAccount, verificationBankAccountNigeria, verificationBankAccountState,
          verificationBankAccountStateNigeria, verificationBankCard, verificationBankCardState,
          verificationPhoneNumber, verificationPhoneNumberState, verificationPlayerAccount,
          verificationPlayerAccountNigeria, verificationPlayerAccountState,
          verificationPlayerAccountStateNigeria);
    }
    // Reached only through a break, so id holds the value assigned just before the failed lookup.
    // getResourceName turns it into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
