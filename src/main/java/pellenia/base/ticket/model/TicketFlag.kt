/*
 * Declares two ticket flags, TC1 and TVG1, carrying no extra data.
 */
package pellenia.base.ticket.model

enum class TicketFlag {
    
    TC1,
    TVG1
    ;
    
}
