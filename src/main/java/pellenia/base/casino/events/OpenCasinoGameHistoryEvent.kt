/*
 * Carries a non-null game history URL string as its payload.
 */
package pellenia.base.casino.events

class OpenCasinoGameHistoryEvent(val gameHistoryUrl: String)
