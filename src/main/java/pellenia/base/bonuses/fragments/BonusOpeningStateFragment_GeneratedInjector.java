package pellenia.base.bonuses.fragments;

/**
 * Member-injection hook for BonusOpeningStateFragment, implemented by the Dagger component.
 */
public interface BonusOpeningStateFragment_GeneratedInjector {
  void injectBonusOpeningStateFragment(BonusOpeningStateFragment bonusOpeningStateFragment);
}
