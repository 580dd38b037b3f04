/*
 * Declares the one method that receives an AbstractPaymentActivity for member injection.
 */
package pellenia.base;

public interface AbstractPaymentActivity_GeneratedInjector {
  void injectAbstractPaymentActivity(AbstractPaymentActivity abstractPaymentActivity);
}
