/*
 * Holds a push type string and an optional mobile action string as read-only values.
 */
package pellenia.base.fragments.notification.event

class ProcessPushEvent(
    val type: String,
    val actionMobile : String?

)
