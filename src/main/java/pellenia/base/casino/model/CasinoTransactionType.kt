/*
 * Lists casino transaction types, each pairing the string used on the wire with a string resource
 * for its display name. Jackson reads a value through fromDataName, which looks it up in a map
 * built once from all constants, and writes it back as dataName through toValue. isWinTransaction
 * and isBetTransaction classify a type by a substring of that same string.
 */
package pellenia.base.casino.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import pellenia.base.R
import pellenia.base.app.PelleniaApplication
import timber.log.Timber

enum class CasinoTransactionType(val dataName: String, private val nameResId: Int) {

    all("all", R.string.casino_history_all),
    bet_casino("bet_casino", R.string.casino_transaction_bet_casino),
    bet_casino_free("bet_casino_free", R.string.casino_transaction_bet_casino_free),
    bet_casino_free_bonus("bet_casino_free_bonus", R.string.casino_transaction_bet_casino_free_bonus),
    bet_casino_freegame("bet_casino_freegame", R.string.casino_transaction_bet_casino_freegame),
    bet_casino_storno("bet_casino_storno", R.string.casino_transaction_bet_casino_storno),
    win_casino("win_casino", R.string.casino_transaction_win_casino),
    win_casino_free("win_casino_free", R.string.casino_transaction_win_casino_free),
    win_casino_free_bonus("win_casino_free_bonus", R.string.casino_transaction_win_casino_free_bonus),
    win_casino_freegame("win_casino_freegame", R.string.casino_transaction_win_casino_freegame),
    win_casino_storno("win_casino_storno", R.string.casino_transaction_win_casino_storno),
    win_casino_jackpot("win_casino_jackpot", R.string.casino_transaction_type_win_casino_jackpot),
    bonus_casino("bonus_casino", R.string.casino_transaction_bonus_casino),
    bonus_casino_loyalty("bonus_casino_loyalty", R.string.casino_transaction_bonus_casino_loyalty),
    bonus_casino_refund("bonus_casino_refund", R.string.casino_transaction_type_bonus_casino_refund),
    refund_casino("refund_casino", R.string.casino_transaction_refund_casino),
    transfer_funds_casino("transfer_funds_casino", R.string.casino_transaction_transfer_funds_casino),
    bonus_casino_code("bonus_casino_code", R.string.casino_transaction_bonus_casino_code),
    bet_casino_freegame_fake("bet_casino_freegame_fake", R.string.casino_transaction_win_casino_freegame),
    unknown("", R.string.casino_transaction_type_unknown);

    /**
     * The resource is looked up through the application context on each call, so the text comes
     * from the app's current resources.
     */
    fun getLocalizedName(): String {
        return PelleniaApplication.instance.context.getResources().getString(nameResId)
    }

    companion object {

        /**
         * Keyed by dataName and sized to the number of constants; if two constants shared a
         * dataName, the later one would win.
         */
        private val namesMap = HashMap<String, CasinoTransactionType>(values().size)

        init {
            values().forEach {
                namesMap[it.dataName] = it
            }
        }

        @JsonCreator
        fun fromDataName(dataName: String): CasinoTransactionType? {

            val transactionType = namesMap[dataName]

            // A string that matches no key returns null after an error log, not the unknown
            // constant.
            if (transactionType == null) {
                Timber.e("unknown transaction type: $dataName")
            }

            return transactionType

        }

    }

    @JsonValue
    fun toValue(): String {
        return dataName
    }

    /**
     * This is a substring test, so win_casino_storno and win_casino_jackpot count as wins, while
     * all and bonus_casino do not.
     */
    fun isWinTransaction(): Boolean {
        return toValue().contains("win")
    }

    /**
     * This is also a substring test, so bet_casino_freegame_fake and bet_casino_storno count as
     * bets.
     */
    fun isBetTransaction(): Boolean {
        return toValue().contains("bet")
    }
}
