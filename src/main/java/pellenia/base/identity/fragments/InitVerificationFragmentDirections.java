/*
 * Supplies the one argument-free navigation action from InitVerificationFragment, for
 * R.id.action_verify_init_to_select; the private constructor blocks instances.
 */
package pellenia.base.identity.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pellenia.base.R;

public class InitVerificationFragmentDirections {
  private InitVerificationFragmentDirections() {
  }

  public static NavDirections actionVerifyInitToSelect() {
    return new ActionOnlyNavDirections(R.id.action_verify_init_to_select);
  }
}
