/*
 * Holds the string keys of the registration form fields and turns a map keyed by them into a
 * first-step registration request. Only entries whose value has the expected type are copied; the
 * others leave the request's defaults untouched.
 */
package pellenia.base.registration.model

import pellenia.base.internal.timer.utils.DateTimeUtils
import pellenia.base.registration.dto.ApiFirstStepRegistrationRequest
import java.util.Date

object Field {
    const val LOGIN = "LOGIN"
    const val CURRENCY = "CURRENCY"
    const val TITLE = "TITLE"
    const val COUNTRY = "COUNTRY"
    const val CITY = "CITY"
    const val CITIZENSHIP_ID = "CITIZENSHIP_ID"
    const val NAME = "NAME"
    const val SURNAME = "SURNAME"
    const val EMAIL = "EMAIL"
    const val GDPR_APPROVAL = "GDPR_APPROVAL"
    const val PHONE_PREFIX = "PHONE_PREFIX"
    const val PHONE = "PHONE"
    const val BIRTH_NUMBER = "BIRTH_NUMBER"
    const val SCOUT_CODE = "SCOUT_CODE"
    const val PASSWORD_NEW = "PASSWORD_NEW"
    const val PASSWORD_VERIFY = "PASSWORD_VERIFY"
    /**
     * The map key for date of birth is the string DATE, not the constant's name.
     */
    const val DATE_OF_BIRTH = "DATE"
    const val TIME_ZONE = "TIME_ZONE"
    const val GENDER = "GENDER"
    const val ID_SUFFIX = "ID_SUFFIX"
    const val PASSWORD = "PASSWORD"
    const val ID_DATE = "ID_DATE"

    /**
     * Each key is checked with an is-test before the cast, so a missing key or a null or wrongly
     * typed value is skipped instead of throwing.
     */
    fun mapBpFirstStep(data: Map<String, Any?>): ApiFirstStepRegistrationRequest {
        val request = ApiFirstStepRegistrationRequest()
        if (data[EMAIL] is String)
            request.email = data[EMAIL] as String
        if (data[PHONE_PREFIX] is String)
            request.mobilePrefix = data[PHONE_PREFIX] as String
        if (data[PHONE] is String)
            request.mobilePhone = data[PHONE] as String
        // A birth number fills both the id and a date of birth derived from it by
        // DateTimeUtils.convertIdToDate.
        if (data[BIRTH_NUMBER] is String) {
            val id = data[BIRTH_NUMBER] as String
            val date = DateTimeUtils.convertIdToDate(id)
            request.id = id
            request.dateOfBirth = date
        }
        // Runs after the birth-number step, so an explicit Date under this key replaces the
        // derived date; a map with both a birth number and a Date keeps the Date.
        if (data[DATE_OF_BIRTH] is Date)
            request.dateOfBirth = data[DATE_OF_BIRTH] as Date?
        if (data[SCOUT_CODE] is String)
            request.scoutCode = data[SCOUT_CODE] as String
        if (data[GDPR_APPROVAL] is String)
            request.gdprApproval = data[GDPR_APPROVAL] as String

        return request
    }
}
