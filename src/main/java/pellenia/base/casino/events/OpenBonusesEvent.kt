/*
 * Carries one non-null bonus list parameter string as its payload.
 */
package pellenia.base.casino.events

class OpenBonusesEvent(val bonusListParam: String)
