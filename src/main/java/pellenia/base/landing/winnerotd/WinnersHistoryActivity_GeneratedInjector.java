/*
 * Declares the single method that Hilt_WinnersHistoryActivity.inject calls to fill the activity's
 * dependencies.
 */
package pellenia.base.landing.winnerotd;

public interface WinnersHistoryActivity_GeneratedInjector {
  void injectWinnersHistoryActivity(WinnersHistoryActivity winnersHistoryActivity);
}
