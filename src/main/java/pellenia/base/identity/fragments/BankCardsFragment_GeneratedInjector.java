/*
 * Declares the member-injection hook that fills a BankCardsFragment's dependencies.
 */
package pellenia.base.identity.fragments;

public interface BankCardsFragment_GeneratedInjector {
  void injectBankCardsFragment(BankCardsFragment bankCardsFragment);
}
