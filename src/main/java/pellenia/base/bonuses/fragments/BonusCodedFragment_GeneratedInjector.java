/*
 * Declares the single method that injects dependencies into a BonusCodedFragment.
 */
package pellenia.base.bonuses.fragments;

public interface BonusCodedFragment_GeneratedInjector {
  void injectBonusCodedFragment(BonusCodedFragment bonusCodedFragment);
}
