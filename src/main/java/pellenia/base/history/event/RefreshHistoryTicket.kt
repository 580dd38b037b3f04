/*
 * Holds no fields, and as a plain class each instance equals only itself.
 */
package pellenia.base.history.event

class RefreshHistoryTicket
