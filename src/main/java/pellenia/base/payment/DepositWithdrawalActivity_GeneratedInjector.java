/*
 * Declares the single call that fills a DepositWithdrawalActivity's injected members.
 */
package pellenia.base.payment;

public interface DepositWithdrawalActivity_GeneratedInjector {
  void injectDepositWithdrawalActivity(DepositWithdrawalActivity depositWithdrawalActivity);
}
