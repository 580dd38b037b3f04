package pellenia.base.bonuses.fragments;

/**
 * Member-injection hook for BonusPromoFreeBetsFragment, implemented by the Dagger component.
 */
public interface BonusPromoFreeBetsFragment_GeneratedInjector {
  void injectBonusPromoFreeBetsFragment(BonusPromoFreeBetsFragment bonusPromoFreeBetsFragment);
}
