/*
 * Declares the single method a Dagger component uses to inject a LoginActivity.
 */
package pellenia.base.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
