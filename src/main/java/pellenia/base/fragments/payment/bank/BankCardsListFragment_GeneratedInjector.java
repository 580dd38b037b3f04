/*
 * Dagger hook for injecting a BankCardsListFragment's members.
 */
package pellenia.base.fragments.payment.bank;

/**
 * Injects members of BankCardsListFragment
 */
public interface BankCardsListFragment_GeneratedInjector {
  void injectBankCardsListFragment(BankCardsListFragment bankCardsListFragment);
}
