/*
 * Single-method contract through which a component fills the injected members of a
 * LostPasswordActivity.
 */
package pellenia.base.client.lostpwd.view;

public interface LostPasswordActivity_GeneratedInjector {
  void injectLostPasswordActivity(LostPasswordActivity lostPasswordActivity);
}
