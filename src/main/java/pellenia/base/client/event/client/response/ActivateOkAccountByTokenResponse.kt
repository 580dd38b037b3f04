/*
 * Holds the response text returned when activating an account by token succeeds.
 */
package pellenia.base.client.event.client.response

data class ActivateOkAccountByTokenResponse(
    val response: String
)
