/*
 * Declares one method that injects dependencies into a WithdrawalCreditActivity instance.
 */
package pellenia.base;

public interface WithdrawalCreditActivity_GeneratedInjector {
  void injectWithdrawalCreditActivity(WithdrawalCreditActivity withdrawalCreditActivity);
}
