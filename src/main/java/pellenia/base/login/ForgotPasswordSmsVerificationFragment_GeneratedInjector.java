/*
 * Declares the single method a Dagger component uses to inject a
 * ForgotPasswordSmsVerificationFragment.
 */
package pellenia.base.login;

public interface ForgotPasswordSmsVerificationFragment_GeneratedInjector {
  void injectForgotPasswordSmsVerificationFragment(
      ForgotPasswordSmsVerificationFragment forgotPasswordSmsVerificationFragment);
}
