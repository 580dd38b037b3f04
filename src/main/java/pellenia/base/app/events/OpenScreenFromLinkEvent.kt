package pellenia.base.app.events

import android.net.Uri

/**
 * Asks the main screen to open the screen that an app link (e.g. a carousel slide's link) points
 * to.
 */
data class OpenScreenFromLinkEvent(val uri: Uri)
