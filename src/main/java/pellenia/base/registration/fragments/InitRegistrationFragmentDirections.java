/*
 * Supplies NavDirections for the four navigation actions that leave the initial registration
 * screen. Each method wraps a single action id and carries no arguments. The private constructor
 * leaves only the static methods for use.
 */
package pellenia.base.registration.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pellenia.base.R;

public class InitRegistrationFragmentDirections {
  private InitRegistrationFragmentDirections() {
  }

  public static NavDirections actionRegistrationFirstStep() {
    return new ActionOnlyNavDirections(R.id.action_registration_first_step);
  }

  public static NavDirections actionRegistrationSmsVerification() {
    return new ActionOnlyNavDirections(R.id.action_registration_sms_verification);
  }

  public static NavDirections actionRegistrationPersonalInfo() {
    return new ActionOnlyNavDirections(R.id.action_registration_personal_info);
  }

  public static NavDirections actionRegistrationSetPassword() {
    return new ActionOnlyNavDirections(R.id.action_registration_set_password);
  }
}
