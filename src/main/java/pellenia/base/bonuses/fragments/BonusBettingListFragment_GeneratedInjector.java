/*
 * Declares the single method that injects dependencies into a BonusBettingListFragment.
 */
package pellenia.base.bonuses.fragments;

public interface BonusBettingListFragment_GeneratedInjector {
  void injectBonusBettingListFragment(BonusBettingListFragment bonusBettingListFragment);
}
