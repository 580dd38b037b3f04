/*
 * Declares the single method that injects dependencies into a BonusDetailFragment.
 */
package pellenia.base.bonuses.fragments;

public interface BonusDetailFragment_GeneratedInjector {
  void injectBonusDetailFragment(BonusDetailFragment bonusDetailFragment);
}
