/*
 * Declares the single method a Dagger component uses to inject a ForgotPasswordConfirmFragment.
 */
package pellenia.base.login;

public interface ForgotPasswordConfirmFragment_GeneratedInjector {
  void injectForgotPasswordConfirmFragment(ForgotPasswordConfirmFragment forgotPasswordConfirmFragment);
}
