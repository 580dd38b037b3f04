/*
 * Lets the Hilt component inject the fields of a ChangePasswordSmsVerificationFragment.
 */
package pellenia.base.profile;

public interface ChangePasswordSmsVerificationFragment_GeneratedInjector {
  void injectChangePasswordSmsVerificationFragment(
      ChangePasswordSmsVerificationFragment changePasswordSmsVerificationFragment);
}
