/*
 * Builds the navigation actions that SelectionFragment can take, with one static method per
 * destination. Each method wraps a resource id in a new ActionOnlyNavDirections, so no arguments
 * travel with any of them. The private constructor keeps the class a static holder.
 */
package pellenia.base.identity.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pellenia.base.R;

public class SelectionFragmentDirections {
  private SelectionFragmentDirections() {
  }

  public static NavDirections actionVerifyToBankCards() {
    return new ActionOnlyNavDirections(R.id.action_verify_to_bank_cards);
  }

  public static NavDirections actionVerifyToBankAccounts() {
    return new ActionOnlyNavDirections(R.id.action_verify_to_bank_accounts);
  }

  public static NavDirections actionVerifyToBankAccountsNigeria() {
    return new ActionOnlyNavDirections(R.id.action_verify_to_bank_accounts_nigeria);
  }

  public static NavDirections actionVerifyToPhoneNumber() {
    return new ActionOnlyNavDirections(R.id.action_verify_to_phone_number);
  }

  public static NavDirections actionVerifyToPlayerIdentity() {
    return new ActionOnlyNavDirections(R.id.action_verify_to_player_identity);
  }

  /**
   * Uses the same action id as
   * BankAccountsNigeriaFragmentDirections.actionVerifyToPlayerIdentityNigeria, so both screens
   * trigger the same action.
   */
  public static NavDirections actionVerifyToPlayerIdentityNigeria() {
    return new ActionOnlyNavDirections(R.id.action_verify_to_player_identity_nigeria);
  }
}
