/*
 * Declares the single injection entry point for TicketsHistoryFragment instances.
 */
package pellenia.base.history.fragments;

public interface TicketsHistoryFragment_GeneratedInjector {
  void injectTicketsHistoryFragment(TicketsHistoryFragment ticketsHistoryFragment);
}
