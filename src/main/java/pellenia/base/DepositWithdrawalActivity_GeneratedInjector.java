/*
 * Declares the hook that injects a DepositWithdrawalActivity's dependencies into it.
 */
package pellenia.base;

public interface DepositWithdrawalActivity_GeneratedInjector {
  void injectDepositWithdrawalActivity(DepositWithdrawalActivity depositWithdrawalActivity);
}
