/*
 * Holds no fields, so a receiver can react only to its type and gets no payload.
 */
package pellenia.base.landing.events

class TicketHistoryUpdatedEvent
