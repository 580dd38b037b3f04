/*
 * Declares the single method a Hilt component implements to inject the dependencies of
 * TicketFreebetFragment.
 */
package pellenia.base.ticket;

public interface TicketFreebetFragment_GeneratedInjector {
  void injectTicketFreebetFragment(TicketFreebetFragment ticketFreebetFragment);}
