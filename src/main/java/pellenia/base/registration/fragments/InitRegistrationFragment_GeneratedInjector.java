/*
 * Declares the one method through which the injecting component fills an
 * InitRegistrationFragment's fields.
 */
package pellenia.base.registration.fragments;

public  interface InitRegistrationFragment_GeneratedInjector {
  void injectInitRegistrationFragment(InitRegistrationFragment initRegistrationFragment);
}
