package pellenia.base.bonuses.fragments;

/**
 * Member-injection hook for ScoutBonusStateFragment, implemented by the Dagger component.
 */
public interface ScoutBonusStateFragment_GeneratedInjector {
  void injectScoutBonusStateFragment(ScoutBonusStateFragment scoutBonusStateFragment);
}
