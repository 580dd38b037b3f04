/*
 * Carries one ApiClientSetting value as the response to changing client settings.
 */
package pellenia.base.client.event.client.response

import pellenia.base.api.dto.client.ApiClientSetting

data class ChangeClientSettingsResponse(
    val settings: ApiClientSetting
)
