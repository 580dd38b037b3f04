/*
 * Declares the single method a Dagger component uses to inject a LoginFragment.
 */
package pellenia.base.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
