/*
 * An internal request type that holds one logout flag, set at construction.
 */
package pellenia.base.casino.services.requests

internal class EndCasinoLoginSessionRequest(val logout: Boolean)
