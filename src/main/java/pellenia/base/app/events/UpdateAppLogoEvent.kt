/*
 * Carries one flag; not a data class, so equality is identity.
 */
package pellenia.base.app.events

class UpdateAppLogoEvent(val showShort: Boolean)
