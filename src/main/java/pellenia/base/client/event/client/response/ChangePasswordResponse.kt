/*
 * Pairs a message string with a password string in one response.
 */
package pellenia.base.client.event.client.response

data class ChangePasswordResponse(
    val message: String,
    val password: String,
)
