/*
 * Declares the single injection entry point for TicketHistoryDetailFragment instances.
 */
package pellenia.base.history.fragments;

public interface TicketHistoryDetailFragment_GeneratedInjector {
  void injectTicketHistoryDetailFragment(TicketHistoryDetailFragment ticketHistoryDetailFragment);
}
