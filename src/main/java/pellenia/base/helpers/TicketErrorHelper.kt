/*
 * Turns the error strings attached to a CentralTicket into one user-facing message and an optional
 * bet limit. Each error string is split on ";" into parts, and each part on ":" into a code and
 * its values. The code picks a TicketError case, which decides how the values fill a localized
 * label found through getLabel. Messages build up in one newline-joined string through a local
 * helper. Min-bet codes raise a shared maxBet candidate and max-bet codes lower it. Odd-specific
 * errors are turned into a "home vs. away" match name taken from the ticket's odds, and each odd
 * id is reported at most once across all the errors.
 */
package pellenia.base.helpers

import android.annotation.SuppressLint
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.R
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.api.enums.TicketError
import pellenia.base.ticket.model.ParsedTicketError
import pellenia.base.utils.AppLabels
import pellenia.base.utils.LocaleUtils
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max
import kotlin.math.min
import org.springframework.util.StringUtils
import timber.log.Timber

@Singleton
class TicketErrorHelper @Inject constructor(@ApplicationContext private val context: Context, private val localeUtils: LocaleUtils) {

    companion object {
        /**
         * An error string equal to this whole text is not split; it is replaced by the ERR_COMMON
         * label.
         */
        private const val CT_COMMON_ERROR_1 = "Object reference not set to an instance of an object."
    }

    /**
     * Returns null only when the ticket has no error list; otherwise it returns a
     * ParsedTicketError whose message may still be null if no label resolved.
     */
    fun parseCentralTicketErrors(ticket: CentralTicket): ParsedTicketError? {
        // Holds the odd ids already reported. It is shared by every error of the ticket, so an odd
        // named by several codes appears only once.
        val labelsSet = HashSet<String>()
        val errors = ticket.errors ?: return null
        val odds = ticket.oddsSet
        val ctOdds = ticket.odds
        var msg: String? = null
        // Holds the bet limit candidate, which depends on the order in which parts arrive. It
        // stays null unless some bet value is above zero.
        var maxBet: Double? = null


        Timber.v("evalCentralTicketErrors, odds: %s", ctOdds)
        Timber.v("evalCentralTicketErrors, errors: %s", errors)

        // Appends to msg with a newline separator and ignores null, so labels that fail to resolve
        // add nothing. For example, "A" then "B" gives "A\nB".
        fun addMsg(newMsg: String?) {
            if (newMsg != null) {
                msg = if (msg != null) "$msg\n$newMsg" else newMsg
            }
        }

        for (error in errors) {
            Timber.d("error: %S", error)

            if (error == CT_COMMON_ERROR_1) {
                // generic backend failure is shown as the common error label
                addMsg(getLabel("ERR_COMMON"))
                continue
            }

            // For example, "ERR_MINBET:5,00;INACTIVE" gives two parts; empty parts, such as one
            // after a trailing ";", are skipped below.
            @SuppressLint("RestrictedApi") val errorParts = error.split(";".toRegex()).toTypedArray()

            for (i in errorParts.indices) {
                if (errorParts[i].isEmpty()) continue
                // Removes every whitespace character, inner ones included, so "ERR_MINBET : 5"
                // becomes "ERR_MINBET:5" before the split on ":".
                val part = StringUtils.trimAllWhitespace(errorParts[i])

                // Index 0 is the code and later indexes are values; "ERR_MINCB:123:2" gives three
                // entries.
                @SuppressLint("RestrictedApi") val keyValueParts = part.split(":".toRegex()).toTypedArray()
                val labelRawCode = keyValueParts[0]
                Timber.d(keyValueParts.size.toString())

                // single label only e.g. INACTIVE
                if (keyValueParts.size == 1) {
                    addMsg(getLabel(labelRawCode))

                    // code: values e.g. label:value
                } else if (keyValueParts.size > 1) {
                    // A code that is not a TicketError name gives null here. It then falls to the
                    // else branch and adds its label or "ERROR".
                    val labelEnum = try {
                        TicketError.valueOf(labelRawCode)
                    } catch (e: Throwable) {
                        Timber.e(e)
                        null
                    }
                    when (labelEnum) {
                        TicketError.ERR_MINBET,
                        TicketError.ERR_MINOVERALLBET,
                        TicketError.ERR_MIN_GROSSBET -> {
                            // Changes a decimal comma to a point, so "2,5" becomes 2.5 and betStr
                            // "2.50". An unparsable value becomes 0.0, which also adds the general
                            // limit message. The label is used as a format string with the amount
                            // and the currency sign.
                            val bet = keyValueParts[1].replace(",", ".").toDoubleOrNull() ?: 0.0
                            val betStr = String.format("%.2f", bet)
                            val label = getLabel(labelRawCode)
                            if (label != null) addMsg(String.format(context.resources.configuration.locale, label, betStr, localeUtils.currencySign))
                            Timber.d("evalCentralTicketErrors, bet: %s, msg: %s", bet, msg)
                            if (bet > 0) {
                                // Keeps the largest minimum, so 2.0 then 5.0 leaves 5.0.
                                maxBet = if (maxBet != null) max(maxBet!!, bet) else bet
                            } else if (bet == 0.0) {
                                addMsg(context.getString(R.string.ticket_ERR_GENERAL_LIMIT))
                            }
                        }

                        TicketError.ERR_MAXBET,
                        TicketError.DBMAXBET,
                        TicketError.DBMAXOKBET -> {
                            val bet = keyValueParts[1].replace(",", ".").toDoubleOrNull() ?: 0.0
                            val betStr = String.format("%.2f", bet)
                            val label = getLabel(labelRawCode)
                            if (label != null) addMsg(String.format(context.resources.configuration.locale, label, betStr, localeUtils.currencySign))
                            Timber.d("evalCentralTicketErrors, bet: %s, msg: %s", bet, msg)
                                if (bet > 0) {
                                    // Keeps the smallest maximum, so 100 then 50 leaves 50. When
                                    // min and max codes are mixed, each compares against whatever
                                    // value the earlier parts left.
                                    maxBet = if (maxBet != null) min(maxBet!!, bet) else bet
                                } else if (bet == 0.0) {
                                    addMsg(context.getString(R.string.ticket_ERR_GENERAL_LIMIT))
                                }
                        }

                        TicketError.RATE_MAX -> {
                            val bet = keyValueParts[1].replace(",", ".").toDoubleOrNull()?: 0.0
                            // The RATE_MAX value is formatted through formatIntNumber and its
                            // label gets no currency sign.
                            val betStr = localeUtils.formatIntNumber(bet)
                            val label = getLabel(labelRawCode)
                            if (label != null) {
                                addMsg(String.format(context.resources.configuration.locale, label, betStr))
                            }
                            Timber.d("evalCentralTicketErrors, bet: %s, msg: %s", bet, msg)
                        }

                        // Replaces everything collected so far instead of appending: msg becomes
                        // "ERROR" when the ticket has odds, and null otherwise.
                        TicketError.ODDnotonticket -> msg = if (ticket.hasOdds()) "ERROR" else null

                        TicketError.ERR_EVT,
                        TicketError.ERR_EVT_VIC,
                        TicketError.ERR_EVT_DATE,
                        TicketError.ERR_ODDEXP,
                        TicketError.ERR_LIVEBAD,
                        TicketError.ERR_EVTRST,
                        TicketError.ERR_ELCRST,
                        TicketError.ERR_CR_LCUP,
                        TicketError.ERR_CR_LCUPCOMP,
                        TicketError.ERR_CR_LCUPOVER,
                        TicketError.ERR_CR_REGCOMP,
                        TicketError.ERR_CR_REG,
                        TicketError.RATE_DIFF,
                        TicketError.RATE_LEQ1,
                        TicketError.INACTIVE -> {
                            Timber.d("errLabelEnum: %s, odds: %s", labelEnum, keyValueParts[1])
                            Timber.d("msg: %s", msg)
                            // The value is a comma-separated list of odd ids. Each id that is on
                            // the ticket and not yet reported adds the match name, then a line "-
                            // label".
                            val oddIdParts = keyValueParts[1].split(",".toRegex()).toTypedArray()
                            for (oddId in oddIdParts) {
                                Timber.d("oddId: $oddId")
                                val label = getLabel(labelRawCode) ?: continue

                                // only odds not reported yet and present on the ticket
                                if (!labelsSet.contains(oddId) && odds.contains(oddId)) {
                                    var match: String? = null
                                    for (tmpOdd in ctOdds!!) {
                                        // Only the odd id and the two team names are used. The id
                                        // is compared through its string form because the error
                                        // carries ids as text.
                                        val (oddId1, _, _, _, eventHomeTeamName, eventAwayTeamName) = tmpOdd
                                        if ("$oddId1" == oddId) {
                                            match = "$eventHomeTeamName vs. $eventAwayTeamName"
                                            break
                                        }
                                    }
                                    addMsg(match + "\n- " + label)
                                    labelsSet.add(oddId)
                                }
                                Timber.i("msg: %s", msg)
                                Timber.d("labelsSet: %s", labelsSet)
                            }
                        }

                        TicketError.ERR_MAXCOMBI -> {
                            val label = getLabel(labelRawCode)
                            if (label != null) {
                                // A value such as "3/5" uses the part after the slash, "5"; a
                                // value without a slash is used whole.
                                addMsg(String.format(context.resources.configuration.locale, label, if (keyValueParts[1].contains("/"))
                                    keyValueParts[1].split("/".toRegex()).toTypedArray()[1]
                                else
                                    keyValueParts[1].split("/".toRegex()).toTypedArray()[0]))
                            }
                        }

                        TicketError.ERR_MAXODDS -> {
                            if (getLabel(labelRawCode) != null) {
                                addMsg(String.format(context.resources.configuration.locale, getLabel(labelRawCode) ?: "", if (keyValueParts[1].contains("/"))
                                    keyValueParts[1].split("/".toRegex()).toTypedArray()[1]
                                else
                                    keyValueParts[1].split("/".toRegex()).toTypedArray()[0]))
                            }
                        }

                        TicketError.ERR_MINCB -> {
                            if (getLabel(labelRawCode) != null) {
                                // Expects an odd id at index 1 and a value at index 2; with fewer
                                // entries nothing is added. The match name stays null unless the
                                // id is in oddsSet and matches one of the odds.
                                if (keyValueParts.size >= 3) {
                                    var matchName: String? = null
                                    if (odds.contains(keyValueParts[1])) {
                                        for (tmpOdd in ctOdds!!) {
                                            val (oddId, _, _, _, eventHomeTeamName, eventAwayTeamName) = tmpOdd
                                            if ("$oddId" == keyValueParts[1]) {
                                                matchName = "$eventHomeTeamName vs. $eventAwayTeamName"
                                                break
                                            }
                                        }
                                    }
                                    val label = getLabel(labelRawCode)
                                    if (label != null) {
                                        val lb = String.format(context.resources.configuration.locale, label, keyValueParts[2], matchName)
                                        addMsg(lb)
                                        // The match name is also added on its own line. When it is
                                        // null, addMsg skips it.
                                        addMsg(matchName)
                                    }
                                }
                            }
                        }

                        TicketError.ERR_RATEX,
                        TicketError.ERR_RATEX_DOWN -> {
                            // These codes are only logged and add no message.
                            Timber.d("RATEX || RATEX_DOWN ERROR")
                        }

                        else -> {
                            // Reached by known codes without their own case and by unknown codes.
                            // When no label resolves, the text "ERROR" is added.
                            var lb = getLabel(labelRawCode)
                            if (lb == null) lb = "ERROR"
                            addMsg(lb)
                        }
                    }
                }
            }
        }
        // Formatted with two decimals, and null when no positive bet limit was seen.
        val maxBetStr = if (maxBet != null) String.format("%.2f", maxBet) else null
        return ParsedTicketError(msg, maxBetStr)
    }

    /**
     * Tries the raw code first, then the code prefixed with "errors_ticket_error_", then with
     * "newticket_". A result equal to the key asked for, or starting with its prefix, counts as a
     * miss. For example, "ERR_MAXBET" with no direct label next tries
     * "errors_ticket_error_ERR_MAXBET".
     */
    private fun getLabel(label: String?): String? {
        if (label == null || label.isEmpty()) return null
        var str = AppLabels.getLabel(label)
        if (str == null || str == label) {
            str = AppLabels.getLabel("errors_ticket_error_$label")
            if (str == null || str.startsWith("errors_ticket_error_")) {
                str = AppLabels.getLabel("newticket_$label")
                if (str == null || str.startsWith("newticket_")) {
                    str = null
                }
            }
        }
        // Returns null for an empty result, and for a result equal to the code itself.
        return if (str.isNullOrEmpty() || label == str) null else str
    }
}
