package pellenia.base.bonuses.fragments;

/**
 * Member-injection hook for BonusLoyaltyFragment, implemented by the Dagger component.
 */
public interface BonusLoyaltyFragment_GeneratedInjector {
  void injectBonusLoyaltyFragment(BonusLoyaltyFragment bonusLoyaltyFragment);
}
