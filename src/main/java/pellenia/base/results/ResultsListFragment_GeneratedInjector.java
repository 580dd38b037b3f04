/*
 * Lets the dependency graph fill a ResultsListFragment's injected fields through one method.
 */
package pellenia.base.results;

public interface ResultsListFragment_GeneratedInjector {
  void injectResultsListFragment(ResultsListFragment resultsListFragment);
}
