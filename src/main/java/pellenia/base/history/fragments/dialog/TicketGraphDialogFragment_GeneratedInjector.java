/*
 * Declares the single method an injecting component implements to fill a
 * TicketGraphDialogFragment's injected members.
 */
package pellenia.base.history.fragments.dialog;

public interface TicketGraphDialogFragment_GeneratedInjector {
  void injectTicketGraphDialogFragment(TicketGraphDialogFragment fragment);
}
