/*
 * Holds the response text returned when activating an account by token fails.
 */
package pellenia.base.client.event.client.response

data class ActivateErrorAccountByTokenResponse(
    val response: String
)
