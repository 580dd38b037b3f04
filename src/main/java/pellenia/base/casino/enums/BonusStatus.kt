/*
 * Maps each bonus status to its display text and icon resources, and converts it to and from JSON
 * by its exact constant name.
 */
package pellenia.base.casino.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import pellenia.base.R
import timber.log.Timber

enum class BonusStatus(@StringRes val textResource: Int, @DrawableRes val iconResource: Int) {
    active(R.string.bonuses_casino_bonus_active, R.drawable.ic_bonus_active),
    waiting(R.string.bonuses_casino_bonus_waiting, R.drawable.ic_green_oval_small),
    paid(R.string.bonuses_casino_bonus_paid, R.drawable.ic_bonus_paid),
    deactivated(R.string.bonuses_casino_bonus_deactivated, R.drawable.ic_bonuses_freebet_disabled),
    expired(R.string.bonuses_casino_bonus_expired, R.drawable.ic_bonus_expired);

    companion object {
        /**
         * Jackson calls this when reading JSON; an unknown or differently cased name is logged and
         * gives null instead of throwing.
         */
        @JsonCreator
        fun fromName(name: String): BonusStatus? = runCatching {
            BonusStatus.valueOf(name)
        }.getOrElse {
            Timber.e("unknown bonus status: $name")
            null
        }
    }

    /**
     * Writes the constant name, which is the same form that fromName accepts.
     */
    @JsonValue
    fun toValue(): String = this.name
}
