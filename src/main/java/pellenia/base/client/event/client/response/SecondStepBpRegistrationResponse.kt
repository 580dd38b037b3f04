/*
 * Passes its ApiClientAction up to GeneralActionResponse, which exposes it as the public action
 * property.
 */
package pellenia.base.client.event.client.response

import pellenia.base.api.dto.client.ApiClientAction
import pellenia.base.client.event.client.GeneralActionResponse

class SecondStepBpRegistrationResponse(action: ApiClientAction) : GeneralActionResponse(action)
