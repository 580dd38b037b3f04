/*
 * Extension functions that turn raw ticket and odd fields into display values. They parse count
 * and score strings, sort active odds by start time, and map a ticket's server state to a
 * TicketStatus and then to color resources. The color functions and the isPending, isWon and
 * isAwait checks all go through getEvaluatedStatus, so changing that mapping changes all of them.
 * Parsers fall back to 0, "-", the current time or false instead of throwing, except for a
 * non-numeric count in parseOddsStats.
 */
package pellenia.base.extension

import pellenia.base.R
import pellenia.base.api.enums.BetStatus
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.history.model.TicketOdd
import pellenia.base.history.model.TicketStatus
import pellenia.base.history.model.TicketWinningStatus
import pellenia.base.history.model.UserTicket
import java.util.Date

const val ODDS_STATS_LOSING = "N"
const val ODDS_STATS_PENDING = "U"
const val ODDS_STATS_WINNING = "Y"

// oddsStats is a comma separated list of "<type>=<count>" entries
fun UserTicket.parseOddsStats(type: String): Int {
    val oddsStats = oddsStats?.split(",")
    if (oddsStats.isNullOrEmpty()) return 0
    // Matching uses contains, not equality, so the first entry that holds type anywhere wins.
    // Entries are trimmed, so "Y=2, N=1" with type "N" picks "N=1" and returns 1.
    val parts = oddsStats.firstOrNull { it.contains(type) }?.trim() ?: return 0
    val index = parts.lastIndexOf("=")
    // toInt throws NumberFormatException when the text after the last '=' is not an integer, as in
    // "N=" or "N=x".
    return if (index == -1) return 0 else parts.substring(index + 1).toInt()
}

// scoreNew starts with "<key>=<score1>:<score2>"
fun TicketOdd.parseScore1() = (scoreNew?.split(" ") ?: emptyList()).let {
    // Only the first space-separated token is read. For "ft=2:1 ht=1:0" the token is "ft=2:1", the
    // text after '=' is "2:1", and this returns "2".
    if (it.isEmpty() || scoreNew?.startsWith("res_order") == true) return@let "-"
    val parts = it[0]
    val index = parts.indexOf("=")
    if (index == -1) return@let "-"
    val remaining = parts.substring(index + 1)
    if (remaining.contains(":")) remaining.split(":")[0] else "-"

}

fun TicketOdd.parseScore2() = (scoreNew?.split(" ") ?: emptyList()).let {
    if (it.isEmpty() || scoreNew?.startsWith("res_order") == true) return@let "-"
    val parts = it[0]
    val index = parts.indexOf("=")
    if (index == -1) return@let "-"
    val remaining = parts.substring(index + 1)
    // Takes the part after the colon, so "ft=2:1" gives "1".
    if (remaining.contains(":")) remaining.split(":")[1] else "-"

}

fun TicketOdd.parseFinalScore() = (scoreNew?.split(" ") ?: emptyList()).let {
    if (it.isEmpty() || scoreNew?.startsWith("res_order") == true) return@let "-"
    val parts = it[0]
    val index = parts.indexOf("=")
    if (index == -1) return@let "-"
    // Unlike the two score parsers there is no colon check, so "ft=abc" returns "abc" and "ft=2:1"
    // returns "2:1".
    parts.substring(index + 1)
}

fun TicketOdd.isPlaying(): Boolean {
    if (date == null) return false
    return try {
        val date = DateFormatConstant.DT_FORMATER_YMDTHM_S.parse(this.date)
        // Together with isScheduled this splits active odds at the current time: a start at or
        // before now counts as playing, a later start as scheduled. Inactive odds and unparsable
        // dates give false in both.
        isOddActive() && date != null && date.time <= Date().time
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

fun TicketOdd.parseDate(): Date {
    if (date == null) return Date()

    // Parses with DATE_TIME_DMYHHM, not the format used by isPlaying and isScheduled. A null or
    // unparsable date yields the current time.
    return try { DateFormatConstant.DATE_TIME_DMYHHM.parse(date) ?: Date() } catch (e: Exception) { Date() }
}

fun TicketOdd.isScheduled(): Boolean {
    if (date == null) return false
    return try {
        val date = DateFormatConstant.DT_FORMATER_YMDTHM_S.parse(date)
        // Strictly later than now, so an odd starting exactly now is playing, not scheduled.
        isOddActive() && date != null && date.time > Date().time
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

fun UserTicket.getEvaluatedStatus() =
     when (state) {
       // State takes precedence over status; only an unknown state falls through to parsing the
       // status field.
       TicketStatus.CLOSED.key     -> if (TicketWinningStatus.parse(winningStatus) == TicketWinningStatus.WINNING) TicketStatus.WON else TicketStatus.LOST
       TicketStatus.APPROVED.key   -> TicketStatus.PENDING
       TicketStatus.WAITING_APPROVAL.key   -> TicketStatus.AWAIT
       TicketStatus.REFUSED.key    -> TicketStatus.REFUSED
       TicketStatus.EXPIRED.key    -> TicketStatus.EXPIRED
       TicketStatus.CANCELED.key   -> TicketStatus.CANCELED
       else                        -> TicketStatus.parse(status)
   }

// compensation tickets always show as won
fun UserTicket.getStatusColorResId() =
     if (isCompensationTicket()) R.color.ticketHistoryWin else when (getEvaluatedStatus()) {
       // No-risk tickets get the submitted color in every branch except WON and CANCELED.
       TicketStatus.WON      -> R.color.ticketHistoryWin
       TicketStatus.LOST     -> if (isNoRiskTicket()) R.color.ticketHistorySubmited else R.color.ticketHistoryLose
       TicketStatus.PENDING  -> R.color.ticketHistorySubmited
       TicketStatus.AWAIT    -> if (isNoRiskTicket()) R.color.ticketHistorySubmited else R.color.colorTitle
       TicketStatus.CANCELED -> R.color.colorTitle
       TicketStatus.REFUSED  -> if (isNoRiskTicket()) R.color.ticketHistorySubmited else R.color.colorTitle
       TicketStatus.EXPIRED  -> if (isNoRiskTicket()) R.color.ticketHistorySubmited else R.color.colorTitle
       else                  -> if (isNoRiskTicket()) R.color.ticketHistorySubmited else R.color.colorTitle
   }

fun UserTicket.getStatusColorBackgroundResId() =
     if (isCompensationTicket()) R.color.ticketHistoryGreenBackground else when (getEvaluatedStatus()) {
       // Mirrors getStatusColorResId with background colors. For ordinary tickets, EXPIRED and
       // unknown statuses fall back to colorTitle.
       TicketStatus.WON      -> R.color.ticketHistoryGreenBackground
       TicketStatus.LOST     -> if (isNoRiskTicket()) R.color.ticketHistoryBlueBackground else R.color.ticketHistoryRedBackground
       TicketStatus.PENDING  -> R.color.ticketHistoryBlueBackground
       TicketStatus.AWAIT    -> if (isNoRiskTicket()) R.color.ticketHistoryBlueBackground else R.color.ticketHistoryGreyledBackground
       TicketStatus.CANCELED -> R.color.ticketHistoryGreyledBackground
       TicketStatus.REFUSED  -> if (isNoRiskTicket()) R.color.ticketHistoryBlueBackground else R.color.ticketHistoryYellowBackground
       TicketStatus.EXPIRED  -> if (isNoRiskTicket()) R.color.ticketHistoryBlueBackground else R.color.colorTitle
       else                  -> if (isNoRiskTicket()) R.color.ticketHistoryBlueBackground else R.color.colorTitle
   }

/**
 * A null odds list counts as having no active bet. betStatus is compared with the string form of
 * BetStatus.ACT.
 */
fun UserTicket.hasActiveBet() = odds?.any { it.betStatus == BetStatus.ACT.toString() } ?: false

fun UserTicket.hasLostOdd() = odds?.any { it.isOddLost() } ?: false

/**
 * Each check re-evaluates the status on every call; nothing is cached.
 */
fun UserTicket.isPending() = getEvaluatedStatus() == TicketStatus.PENDING

fun UserTicket.isWon() = getEvaluatedStatus() == TicketStatus.WON

fun UserTicket.isAwait() = getEvaluatedStatus() == TicketStatus.AWAIT

fun UserTicket.hasLiveOdds() = odds?.any { it.liveBet } ?: false

/**
 * The JvmName annotations keep these getters from clashing on the JVM with the same-named get
 * functions above, which take the same receiver.
 */
@get:JvmName("evaluatedStatusOf") val UserTicket.evaluatedStatus get() = getEvaluatedStatus()
@get:JvmName("statusColorResIdOf") val UserTicket.statusColorResId get() = getStatusColorResId()
@get:JvmName("statusColorBackgroundResIdOf") val UserTicket.statusColorBackgroundResId get() = getStatusColorBackgroundResId()
