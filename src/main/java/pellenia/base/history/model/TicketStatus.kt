/*
 * Maps ticket status texts to enum constants, each carrying a drawable resource id for its icon.
 */
package pellenia.base.history.model

import pellenia.base.R

import java.util.Locale

/**
 * Several entries share an icon. WON and WIN, and likewise LOST and LOSS, are separate constants
 * that parse from different texts.
 */
enum class TicketStatus(val key: String, val icon: Int) {
    LAST("last", R.drawable.ic_history_approved),
    CANCELED("canceled", R.drawable.ic_history_cancelled),
    AWAIT("await", R.drawable.ic_history_handed),
    PENDING("pending", R.drawable.ic_history_approved),
    APPROVED("approved", R.drawable.ic_history_approved),
    EXPIRED("expired", 0),
    PAID("paid", 0),
    FORFEITED("forfeited", 0),
    WON("won", R.drawable.ic_history_winning),
    WIN("win", R.drawable.ic_history_winning),
    LOST("lost", R.drawable.ic_history_losing),
    LOSS("loss", R.drawable.ic_history_losing),
    CLOSED("closed", 0),
    REFUSED("refused", R.drawable.ic_refused),
    WAITING_APPROVAL("waiting_approval", 0),

    DEFAULT("", 0);

    companion object {
        /**
         * The key is lowercased with Locale.ROOT, so "PAID" or "Paid" parse to PAID under any
         * device locale. A null key stays null through let and, like any unmatched text, yields
         * DEFAULT.
         */
        fun parse(key: String?) = key?.lowercase(Locale.ROOT).let { value ->
            when (value) {
                CANCELED.key -> CANCELED
                AWAIT.key -> AWAIT
                LAST.key -> LAST
                PENDING.key -> PENDING
                APPROVED.key -> APPROVED
                EXPIRED.key -> EXPIRED
                PAID.key -> PAID
                WON.key -> WON
                WIN.key -> WIN
                LOST.key -> LOST
                LOSS.key -> LOSS
                FORFEITED.key -> FORFEITED
                CLOSED.key -> CLOSED
                WAITING_APPROVAL.key -> WAITING_APPROVAL
                REFUSED.key -> REFUSED
                else -> DEFAULT
            }
        }
    }
}
