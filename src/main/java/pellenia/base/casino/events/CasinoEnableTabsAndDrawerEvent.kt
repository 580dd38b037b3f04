/*
 * Carries one boolean flag, enable, as an event payload.
 */
package pellenia.base.casino.events

class CasinoEnableTabsAndDrawerEvent(val enable: Boolean)
