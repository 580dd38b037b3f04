/*
 * Names four rate change types; no behaviour is attached to them here.
 */
package pellenia.base.ticket.enums

enum class RateChangeType {
    DELTA,
    UP,
    ALL,
    NONE
}
