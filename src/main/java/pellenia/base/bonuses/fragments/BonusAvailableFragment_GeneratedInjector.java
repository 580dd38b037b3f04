/*
 * Declares the single method that injects dependencies into a BonusAvailableFragment.
 */
package pellenia.base.bonuses.fragments;

public interface BonusAvailableFragment_GeneratedInjector {
  void injectBonusAvailableFragment(BonusAvailableFragment bonusAvailableFragment);
}
