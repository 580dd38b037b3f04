package pellenia.base.bonuses.fragments;

/**
 * Member-injection hook for ScoutBonusFragment, implemented by the Dagger component.
 */
public interface ScoutBonusFragment_GeneratedInjector {
  void injectScoutBonusFragment(ScoutBonusFragment scoutBonusFragment);
}
