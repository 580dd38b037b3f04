/*
 * Parcelable wrapper around a Uri, so it fits into Intent extras.
 */
package pellenia.base.app.linking

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppLinkLoginEvent(val appLinkUri: Uri) : Parcelable
