/*
 * Declares the one method the component uses to inject an AnalysisListFragment.
 */
package pellenia.base.landing.analysis;

public interface AnalysisListFragment_GeneratedInjector {
  void injectAnalysisListFragment(AnalysisListFragment analysisListFragment);
}
