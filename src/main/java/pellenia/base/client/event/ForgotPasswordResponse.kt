package pellenia.base.client.event

/**
 * Posted when the forgotten password has been set again; the message may be empty.
 */
data class ForgotPasswordResponse(
    val message: String
)
