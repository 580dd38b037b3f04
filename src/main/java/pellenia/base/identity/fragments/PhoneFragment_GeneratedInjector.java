/*
 * Declares the member-injection hook that fills a PhoneFragment's dependencies.
 */
package pellenia.base.identity.fragments;

public interface PhoneFragment_GeneratedInjector {
  void injectPhoneFragment(PhoneFragment phoneFragment);
}
