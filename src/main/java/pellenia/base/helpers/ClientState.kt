/*
 * Holds the login and verification flags returned by ClientHelper.clientState().
 */
package pellenia.base.helpers

data class ClientState(
    val isLogged: Boolean,
    val isVerified: Boolean,
)
