package pellenia.base.bonuses.fragments;

/**
 * Member-injection hook for CompetitionFragment, implemented by the Dagger component.
 */
public interface CompetitionFragment_GeneratedInjector {
  void injectCompetitionFragment(CompetitionFragment competitionFragment);
}
