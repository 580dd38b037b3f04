/*
 * Gathers client info, personal details, address, phone info and citizenship countries into one
 * response.
 */
package pellenia.base.client.event.client.response

import pellenia.base.api.dto.client.ApiClientAddress
import pellenia.base.api.dto.client.ApiClientCitizenshipCountries
import pellenia.base.api.dto.client.ApiClientInfo
import pellenia.base.api.dto.client.ApiClientPersonalInfo
import pellenia.base.api.dto.client.ApiClientPhoneNumberInfo

/**
 * Every part defaults to null, so any subset may be filled, and data-class equality compares all
 * five fields.
 */
data class GetClientPersonalInfoResponse(
    val clientInfo: ApiClientInfo? = null,
    val personalInfo: ApiClientPersonalInfo? = null,
    val address: ApiClientAddress? = null,
    val phoneInfo: ApiClientPhoneNumberInfo? = null,
    val citizenshipCountries: ApiClientCitizenshipCountries? = null,
)
