/*
 * Declares the single method that injects dependencies into a BonusFreeSpinActFragment.
 */
package pellenia.base.bonuses.fragments;

public interface BonusFreeSpinActFragment_GeneratedInjector {
  void injectBonusFreeSpinActFragment(BonusFreeSpinActFragment bonusFreeSpinActFragment);
}
