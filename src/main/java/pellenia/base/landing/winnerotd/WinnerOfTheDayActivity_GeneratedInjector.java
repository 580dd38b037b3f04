/*
 * Declares the single method that Hilt_WinnerOfTheDayActivity.inject calls to fill the activity's
 * dependencies.
 */
package pellenia.base.landing.winnerotd;

public interface WinnerOfTheDayActivity_GeneratedInjector {
  void injectWinnerOfTheDayActivity(WinnerOfTheDayActivity winnerOfTheDayActivity);
}
