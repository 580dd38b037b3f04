/*
 * Turns raw type and action strings into a PushNotificationAction and logs the resolved type key.
 */
package pellenia.base.fcm

import timber.log.Timber

object PushNotificationActionHandler {

    private const val QUERY_TICKET_CODE = "ticket_show_user"
    private const val QUERY_BONUSES = "bonusy-a-akcie"
    private const val QUERY_EVENT_DETAIL = "sportove-tipovanie"

    fun parse(typeString: String?, action: String?): PushNotificationAction {
        // Null or unrecognized type strings yield UNKNOWN rather than failing.
        val type = PushNotificationActionType.parse(typeString)
        Timber.d("Parsed push type -> ${type.key}")
        return PushNotificationAction(type, action)
    }
}
