/*
 * Declares the single method a dependency component implements to inject a
 * ResultsEventDetailActivity.
 */
package pellenia.base;

public interface ResultsEventDetailActivity_GeneratedInjector {
  void injectResultsEventDetailActivity(ResultsEventDetailActivity resultsEventDetailActivity);
}
