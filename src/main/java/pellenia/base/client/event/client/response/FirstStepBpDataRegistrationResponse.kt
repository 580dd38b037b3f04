/*
 * Carries one ApiLabelForm as the response for this registration step.
 */
package pellenia.base.client.event.client.response

import pellenia.base.api.dto.labels.ApiLabelForm

data class FirstStepBpDataRegistrationResponse(
    val form: ApiLabelForm
)
