package pellenia.base.bonuses.fragments;

/**
 * Member-injection hook for BonusFreespinFragment, implemented by the Dagger component.
 */
public interface BonusFreespinFragment_GeneratedInjector {
  void injectBonusFreespinFragment(BonusFreespinFragment bonusFreespinFragment);
}
