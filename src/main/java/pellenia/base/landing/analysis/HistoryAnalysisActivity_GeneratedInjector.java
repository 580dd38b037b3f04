/*
 * Declares the one method the component uses to inject a HistoryAnalysisActivity.
 */
package pellenia.base.landing.analysis;

public interface HistoryAnalysisActivity_GeneratedInjector {
  void injectHistoryAnalysisActivity(HistoryAnalysisActivity historyAnalysisActivity);
}
