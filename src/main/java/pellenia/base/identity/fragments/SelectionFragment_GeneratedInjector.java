/*
 * Declares the member-injection hook that fills a SelectionFragment's dependencies.
 */
package pellenia.base.identity.fragments;

public interface SelectionFragment_GeneratedInjector {
  void injectSelectionFragment(SelectionFragment selectionFragment);
}
