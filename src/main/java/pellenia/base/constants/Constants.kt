/*
 * Shared constants; string formatting fills in the URL's %s.
 */
package pellenia.base.constants

object Constants {
    const val URL_BASE_NOTIFICATION_ICONS = "http://static.portal.example/portal/assets/images/notifications/%s"

    const val MONTHS_OFF_HISTORY_TICKETS = 3
}
