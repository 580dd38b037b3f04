/*
 * Declares the one method that receives a BankAccountActivity for member injection.
 */
package pellenia.base;

public interface BankAccountActivity_GeneratedInjector {
  void injectBankAccountActivity(BankAccountActivity bankAccountActivity);
}
