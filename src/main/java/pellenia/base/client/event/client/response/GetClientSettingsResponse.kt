/*
 * Carries one ApiClientSetting value as the response to reading client settings.
 */
package pellenia.base.client.event.client.response

import pellenia.base.api.dto.client.ApiClientSetting

data class GetClientSettingsResponse(
    val settings: ApiClientSetting
)
