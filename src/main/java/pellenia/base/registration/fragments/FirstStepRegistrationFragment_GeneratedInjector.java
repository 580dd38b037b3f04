/*
 * Declares the one method through which the injecting component fills a
 * FirstStepRegistrationFragment's fields.
 */
package pellenia.base.registration.fragments;

public  interface FirstStepRegistrationFragment_GeneratedInjector {
  void injectFirstStepRegistrationFragment(FirstStepRegistrationFragment firstStepRegistrationFragment);
}
