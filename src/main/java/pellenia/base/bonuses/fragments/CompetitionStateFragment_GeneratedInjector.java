package pellenia.base.bonuses.fragments;

/**
 * Member-injection hook for CompetitionStateFragment, implemented by the Dagger component.
 */
public interface CompetitionStateFragment_GeneratedInjector {
  void injectCompetitionStateFragment(CompetitionStateFragment competitionStateFragment);
}
