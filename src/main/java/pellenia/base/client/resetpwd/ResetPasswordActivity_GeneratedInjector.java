/*
 * Single-method contract through which a component fills the injected members of a
 * ResetPasswordActivity.
 */
package pellenia.base.client.resetpwd;

public interface ResetPasswordActivity_GeneratedInjector {
  void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);
}
