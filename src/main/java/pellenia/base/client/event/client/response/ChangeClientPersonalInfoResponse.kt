package pellenia.base.client.event.client.response

/**
 * Carries the first action message of a personal info update.
 */
data class ChangeClientPersonalInfoResponse(
    val message: String
)
