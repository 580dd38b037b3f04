/*
 * Declares the single method a Hilt component implements to inject the dependencies of
 * TicketCombinationsFragment.
 */
package pellenia.base.ticket;

public interface TicketCombinationsFragment_GeneratedInjector {
  void injectTicketCombinationsFragment(
      TicketCombinationsFragment ticketCombinationsFragment);}
