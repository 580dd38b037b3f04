/*
 * Declares the member-injection hook that fills a BankAccountsFragment's dependencies.
 */
package pellenia.base.identity.fragments;

public interface BankAccountsFragment_GeneratedInjector {
  void injectBankAccountsFragment(BankAccountsFragment bankAccountsFragment);
}
