/*
 * Declares the member-injection hook that fills a BankAccountsNigeriaFragment's dependencies.
 */
package pellenia.base.identity.fragments;

public interface BankAccountsNigeriaFragment_GeneratedInjector {
  void injectBankAccountsNigeriaFragment(BankAccountsNigeriaFragment bankAccountsNigeriaFragment);
}
