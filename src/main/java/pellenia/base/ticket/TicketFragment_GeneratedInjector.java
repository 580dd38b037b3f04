package pellenia.base.ticket;

/**
 * Component entry point that fills the injected fields of TicketFragment.
 */
public interface TicketFragment_GeneratedInjector {
  void injectTicketFragment(TicketFragment ticketFragment);}
