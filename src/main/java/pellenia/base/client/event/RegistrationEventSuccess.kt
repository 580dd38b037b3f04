/*
 * Wraps an optional API object, which is null when built without arguments.
 */
package pellenia.base.client.event

import pellenia.base.api.dto.client.ApiObject

data class RegistrationEventSuccess(var data: ApiObject? = null)
