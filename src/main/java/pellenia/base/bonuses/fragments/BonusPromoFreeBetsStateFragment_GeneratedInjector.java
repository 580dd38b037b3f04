package pellenia.base.bonuses.fragments;

/**
 * Member-injection hook for BonusPromoFreeBetsStateFragment, implemented by the Dagger component.
 */
public interface BonusPromoFreeBetsStateFragment_GeneratedInjector {
  void injectBonusPromoFreeBetsStateFragment(BonusPromoFreeBetsStateFragment bonusPromoFreeBetsStateFragment);
}
