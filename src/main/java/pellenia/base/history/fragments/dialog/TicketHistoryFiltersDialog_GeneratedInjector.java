/*
 * Declares the method that fills a TicketHistoryFiltersDialog's injected members.
 */
package pellenia.base.history.fragments.dialog;

public interface TicketHistoryFiltersDialog_GeneratedInjector {
  void injectTicketHistoryFiltersDialog(TicketHistoryFiltersDialog dialog);
}
