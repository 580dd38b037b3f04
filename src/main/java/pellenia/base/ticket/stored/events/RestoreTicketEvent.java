/*
 * Immutable event that carries the booking code of a ticket to restore.
 */
package pellenia.base.ticket.stored.events;

public class RestoreTicketEvent {
    public final String bookingCode;

    public RestoreTicketEvent(String bookingCode) {
        this.bookingCode = bookingCode;
    }

    public String getBookingCode() {
        return bookingCode;
    }
}
