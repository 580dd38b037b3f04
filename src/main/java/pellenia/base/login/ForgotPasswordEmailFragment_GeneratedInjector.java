/*
 * Declares the single method a Dagger component uses to inject a ForgotPasswordEmailFragment.
 */
package pellenia.base.login;

public interface ForgotPasswordEmailFragment_GeneratedInjector {
  void injectForgotPasswordEmailFragment(ForgotPasswordEmailFragment forgotPasswordEmailFragment);
}
