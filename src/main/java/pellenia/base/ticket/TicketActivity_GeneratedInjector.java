/*
 * Declares the method that Hilt_TicketActivity.inject() calls on the component to fill a
 * TicketActivity's fields.
 */
package pellenia.base.ticket;

public interface TicketActivity_GeneratedInjector {
  void injectTicketActivity(TicketActivity ticketActivity);}
