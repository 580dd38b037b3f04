/*
 * Lets the Hilt component inject the fields of a PhoneNumberSmsVerificationFragment.
 */
package pellenia.base.profile;

public interface PhoneNumberSmsVerificationFragment_GeneratedInjector {
  void injectPhoneNumberSmsVerificationFragment(
      PhoneNumberSmsVerificationFragment phoneNumberSmsVerificationFragment);
}
