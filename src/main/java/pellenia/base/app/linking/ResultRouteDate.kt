/*
 * Parcelable pair of nullable result parameters, with parceling generated by Parcelize.
 */
package pellenia.base.app.linking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResultRouteDate(
    val resultListParam: String?,
    val resultParam: String?
) : Parcelable
