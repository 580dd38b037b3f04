/*
 * Event that holds the String id of a single odd.
 */
package pellenia.base.eventdetail.events

class UpdateDetailOddEvent(
    /**
     * Odd id
     */
    val oddId: String
)
