/*
 * A plain Exception subclass that carries only a message, with no cause attached.
 */
package pellenia.base.ticket.service

class TicketException(message: String) : Exception(message)
