/*
 * Holds the package-level TIMEOUT constant, compiled into the TicketViewModelKt facade class.
 */
@file:JvmName("TicketViewModelKt")

package pellenia.base.ticket

const val TIMEOUT = 5000L
