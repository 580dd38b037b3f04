/*
 * Declares the single method that injects dependencies into a BonusCasinoListFragment.
 */
package pellenia.base.bonuses.fragments;

public interface BonusCasinoListFragment_GeneratedInjector {
  void injectBonusCasinoListFragment(BonusCasinoListFragment bonusCasinoListFragment);
}
