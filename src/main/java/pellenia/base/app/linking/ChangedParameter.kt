/*
 * Parcelable pair of an alias flag and an optional id string.
 */
package pellenia.base.app.linking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangedParameter(val alias: Boolean, val id: String?) : Parcelable
