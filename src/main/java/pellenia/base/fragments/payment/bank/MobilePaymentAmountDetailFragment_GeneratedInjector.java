/*
 * Declares one method that injects a MobilePaymentAmountDetailFragment instance.
 */
package pellenia.base.fragments.payment.bank;

public interface MobilePaymentAmountDetailFragment_GeneratedInjector {
  void injectMobilePaymentAmountDetailFragment(
      MobilePaymentAmountDetailFragment mobilePaymentAmountDetailFragment);
}
