package pellenia.base.bonuses.fragments;

/**
 * Member-injection hook for UnitedBonusListFragment, implemented by the Dagger component.
 */
public interface UnitedBonusListFragment_GeneratedInjector {
  void injectUnitedBonusListFragment(UnitedBonusListFragment unitedBonusListFragment);
}
