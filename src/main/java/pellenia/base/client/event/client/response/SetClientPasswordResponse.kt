/*
 * Holds the response text returned after setting a client's password.
 */
package pellenia.base.client.event.client.response

data class SetClientPasswordResponse(
    val response: String
)
