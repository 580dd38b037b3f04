/*
 * Carries three optional bonus strings, each null by default when omitted.
 */
package pellenia.base.casino.events

data class OpenBonusEvent(
    val bonusParam: String? = null,
    val bonusName: String? = null,
    val bonusType: String? = null
)
