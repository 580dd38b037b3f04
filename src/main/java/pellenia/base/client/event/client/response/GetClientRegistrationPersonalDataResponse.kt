/*
 * Carries one ApiLabelForm as the response for client registration personal data.
 */
package pellenia.base.client.event.client.response

import pellenia.base.api.dto.labels.ApiLabelForm

data class GetClientRegistrationPersonalDataResponse(
    val form: ApiLabelForm
)
