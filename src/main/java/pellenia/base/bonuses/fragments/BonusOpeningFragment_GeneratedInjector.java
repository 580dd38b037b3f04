package pellenia.base.bonuses.fragments;

/**
 * Member-injection hook for BonusOpeningFragment, implemented by the Dagger component.
 */
public interface BonusOpeningFragment_GeneratedInjector {
  void injectBonusOpeningFragment(BonusOpeningFragment bonusOpeningFragment);
}
