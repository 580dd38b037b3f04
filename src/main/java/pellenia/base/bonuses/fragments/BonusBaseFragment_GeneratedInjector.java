/*
 * Declares the single method that injects dependencies into a BonusBaseFragment.
 */
package pellenia.base.bonuses.fragments;

public interface BonusBaseFragment_GeneratedInjector {
  void injectBonusBaseFragment(BonusBaseFragment bonusBaseFragment);
}
