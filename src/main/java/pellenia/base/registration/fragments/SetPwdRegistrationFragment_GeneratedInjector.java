/*
 * Declares the one method through which the injecting component fills a
 * SetPwdRegistrationFragment's fields.
 */
package pellenia.base.registration.fragments;

public  interface SetPwdRegistrationFragment_GeneratedInjector {
  void injectSetPwdRegistrationFragment(SetPwdRegistrationFragment setPwdRegistrationFragment);
}
