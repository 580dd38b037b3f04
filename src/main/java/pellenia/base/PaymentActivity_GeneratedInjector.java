/*
 * Declares the single method a dependency component implements to inject a PaymentActivity.
 */
package pellenia.base;

public interface PaymentActivity_GeneratedInjector {
  void injectPaymentActivity(PaymentActivity paymentActivity);
}
