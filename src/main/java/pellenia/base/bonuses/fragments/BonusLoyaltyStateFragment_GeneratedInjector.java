package pellenia.base.bonuses.fragments;

/**
 * Member-injection hook for BonusLoyaltyStateFragment, implemented by the Dagger component.
 */
public interface BonusLoyaltyStateFragment_GeneratedInjector {
  void injectBonusLoyaltyStateFragment(BonusLoyaltyStateFragment bonusLoyaltyStateFragment);
}
