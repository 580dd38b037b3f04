/*
 * Supplies the one navigation action from BankAccountsNigeriaFragment, an argument-free
 * ActionOnlyNavDirections for R.id.action_verify_to_player_identity_nigeria; the private
 * constructor blocks instances.
 */
package pellenia.base.identity.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pellenia.base.R;

public class BankAccountsNigeriaFragmentDirections {
  private BankAccountsNigeriaFragmentDirections() {
  }

  public static NavDirections actionVerifyToPlayerIdentityNigeria() {
    return new ActionOnlyNavDirections(R.id.action_verify_to_player_identity_nigeria);
  }
}
