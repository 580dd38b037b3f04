package pellenia.base.bonuses.fragments;

/**
 * Member-injection hook for BonusFreespinHistFragment, implemented by the Dagger component.
 */
public interface BonusFreespinHistFragment_GeneratedInjector {
  void injectBonusFreespinHistFragment(BonusFreespinHistFragment bonusFreespinHistFragment);
}
