/*
 * Wraps the fragment_identity_verification layout: a LinearLayout root with five RelativeLayout
 * rows (bank account, bank card, phone number, player account and Nigeria player account) and five
 * ImageViews whose IDs end in _state. Only bind creates the holder, and inflate passes its freshly
 * inflated root there. bind looks each ID up in alphabetical order and throws NullPointerException
 * naming the first ID not found, so every field is non-null.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentIdentityVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each row field has an ImageView whose ID adds _state, e.g. verification_bank_card with
   * verification_bank_card_state. This class holds the two as independent references and links
   * them in no other way.
   */
  @NonNull
  public final RelativeLayout verificationBankAccount;

  @NonNull
  public final ImageView verificationBankAccountState;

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

  /**
   * This state image's ID is verification_player_account_nigeria_state while its row's ID is
   * verification_player_nigeria_account, so the word order differs between the two.
   */
  @NonNull
  public final ImageView verificationPlayerAccountNigeriaState;

  @NonNull
  public final ImageView verificationPlayerAccountState;

  @NonNull
  public final RelativeLayout verificationPlayerNigeriaAccount;

  /**
   * Parameters follow bind's alphabetical lookup order, which places the Nigeria state image
   * between verificationPlayerAccount and verificationPlayerAccountState; bind passes its
   * arguments in this same order.
   */
  private FragmentIdentityVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout verificationBankAccount,
      @NonNull ImageView verificationBankAccountState,
      @NonNull RelativeLayout verificationBankCard, @NonNull ImageView verificationBankCardState,
      @NonNull RelativeLayout verificationPhoneNumber,
      @NonNull ImageView verificationPhoneNumberState,
      @NonNull RelativeLayout verificationPlayerAccount,
      @NonNull ImageView verificationPlayerAccountNigeriaState,
      @NonNull ImageView verificationPlayerAccountState,
      @NonNull RelativeLayout verificationPlayerNigeriaAccount) {
    this.rootView = rootView;
    this.verificationBankAccount = verificationBankAccount;
    this.verificationBankAccountState = verificationBankAccountState;
    this.verificationBankCard = verificationBankCard;
    this.verificationBankCardState = verificationBankCardState;
    this.verificationPhoneNumber = verificationPhoneNumber;
    this.verificationPhoneNumberState = verificationPhoneNumberState;
    this.verificationPlayerAccount = verificationPlayerAccount;
    this.verificationPlayerAccountNigeriaState = verificationPlayerAccountNigeriaState;
    this.verificationPlayerAccountState = verificationPlayerAccountState;
    this.verificationPlayerNigeriaAccount = verificationPlayerNigeriaAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new view rather than parent, so bind searches
    // the layout's own root; parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_identity_verification, parent, false);
    // attachToParent true needs a non-null parent. The view is attached before bind, so it stays
    // in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentityVerificationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break reports that exact ID. For example, with
    // verification_phone_number absent, the first four lookups pass and the fifth breaks with id
    // set to it.
    missingId: {
      id = R.id.verification_bank_account;
      RelativeLayout verificationBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (verificationBankAccount == null) {
        break missingId;
      }

      id = R.id.verification_bank_account_state;
      ImageView verificationBankAccountState = ViewBindings.findChildViewById(rootView, id);
      if (verificationBankAccountState == null) {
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

      // Sorted before verification_player_account_state because n precedes s, which is why this
      // lookup sits between the player account row and its state image.
      id = R.id.verification_player_account_nigeria_state;
      ImageView verificationPlayerAccountNigeriaState = ViewBindings.findChildViewById(rootView, id);
      if (verificationPlayerAccountNigeriaState == null) {
        break missingId;
      }

      id = R.id.verification_player_account_state;
      ImageView verificationPlayerAccountState = ViewBindings.findChildViewById(rootView, id);
      if (verificationPlayerAccountState == null) {
        break missingId;
      }

      id = R.id.verification_player_nigeria_account;
      RelativeLayout verificationPlayerNigeriaAccount = ViewBindings.findChildViewById(rootView, id);
      if (verificationPlayerNigeriaAccount == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a view of another
      // type.
      return new FragmentIdentityVerificationBinding((LinearLayout) rootView,
          verificationBankAccount, verificationBankAccountState, verificationBankCard,
          verificationBankCardState, verificationPhoneNumber, verificationPhoneNumberState,
          verificationPlayerAccount, verificationPlayerAccountNigeriaState,
          verificationPlayerAccountState, verificationPlayerNigeriaAccount);
    }
    // getResourceName gives the ID's name for the message rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
