/*
 * Declares the hook that injects a DepositWebViewActivity's dependencies into it.
 */
package pellenia.base;

public interface DepositWebViewActivity_GeneratedInjector {
  void injectDepositWebViewActivity(DepositWebViewActivity depositWebViewActivity);
}
