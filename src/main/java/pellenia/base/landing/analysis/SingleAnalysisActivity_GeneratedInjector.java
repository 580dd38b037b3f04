/*
 * Declares the one method the component uses to inject a SingleAnalysisActivity.
 */
package pellenia.base.landing.analysis;

public interface SingleAnalysisActivity_GeneratedInjector {
  void injectSingleAnalysisActivity(SingleAnalysisActivity singleAnalysisActivity);
}
