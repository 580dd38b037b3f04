/*
 * Declares an empty internal request type with no fields or behaviour.
 */
package pellenia.base.casino.services.requests

internal class GetCasinoWinsAndBetsRequest
