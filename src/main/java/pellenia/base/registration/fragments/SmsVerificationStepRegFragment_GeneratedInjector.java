/*
 * Declares the one method through which the injecting component fills a
 * SmsVerificationStepRegFragment's fields.
 */
package pellenia.base.registration.fragments;

public  interface SmsVerificationStepRegFragment_GeneratedInjector {
  void injectSmsVerificationStepRegFragment(SmsVerificationStepRegFragment smsVerificationStepRegFragment);
}
