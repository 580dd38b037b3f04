/*
 * Lists five odd history states: scheduled, playing, win, lost and cancel.
 */
package pellenia.base.ticket.enums

enum class OddHistoryStatus {
    ODD_HISTORY_SCHEDULED,
    ODD_HISTORY_PLAYING,
    ODD_HISTORY_WIN,
    ODD_HISTORY_LOST,
    ODD_HISTORY_CANCEL
}
