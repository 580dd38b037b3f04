package pellenia.base.client.event.client.response

/**
 * Carries the first action message of the registration personal data step.
 */
data class SetRegistrationPersonalDataResponse(
    val message: String
)
