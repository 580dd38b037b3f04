/*
 * Parcelable holder of four optional strings; the tab index stays unparsed text.
 */
package pellenia.base.app.linking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BonusRouteData(
    val bonusListParam: String?,
    val bonusParam: String?,
    val bonusTabIndex: String?,
    val bonusType: String?,
) : Parcelable
