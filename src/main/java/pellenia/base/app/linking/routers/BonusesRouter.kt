/*
 * Routes four bonus screen names to one bonus activity, choosing the betting or casino category
 * from the screen name. List screens start right away with no further data. Detail screens take a
 * bonus ID and tab index from the original link's path segments, placed by the link template's
 * placeholders, and then let any parameter aliases override them. The link template on the
 * DeepScreen is written to when it is missing, so the object is changed by routing.
 */
package pellenia.base.app.linking.routers

import android.content.Context
import android.net.Uri
import pellenia.base.app.linking.AppScreens
import pellenia.base.app.linking.BonusRouteData
import pellenia.base.app.linking.DeepLinkRoutableScreen
import pellenia.base.bonuses.UnitedBonusActivity
import pellenia.base.landing.dto.DeepScreen
import java.util.regex.Pattern

object BonusesRouter : DeepLinkRoutableScreen<UnitedBonusActivity, BonusRouteData> {
    private const val BONUS_ID = "bonusID"
    private const val TAB_INDEX = "tabIndex"

    /**
     * Unanchored alternation, so a screen string containing any of the four names matches.
     */
    override val pattern: Pattern by lazy {
        Pattern.compile("(BonusesList|BonusDetail|BonusesListCasino|BonusDetailCasino)")
    }
    override val destination = UnitedBonusActivity::class.java
    override fun startDeepLinkScreen(context: Context?, deepScreen: DeepScreen?) {
        if (deepScreen?.screen == AppScreens.BonusesList.toString()) {
            startActivity(context, BonusRouteData("betting_bonuses", null, null, null))
        } else if (deepScreen?.screen == AppScreens.BonusesListCasino.toString()) {
            startActivity(context, BonusRouteData("casino_bonuses", null, null, null))
        } else {
            // Path segments of the link that was actually opened; the template below gives each
            // placeholder's position in this list.
            val paths = Uri.parse(deepScreen?.originalLink).pathSegments
            // With no template, the ID placeholder is treated as segment 0, so the first path
            // segment becomes the bonus ID.
            if (deepScreen?.link == null) deepScreen?.let { it.link = "{$BONUS_ID}" }
            val aliases = Uri.parse(deepScreen?.link).pathSegments
            // indexOf gives -1 for a missing placeholder, and paths.size is never below 0, so a
            // missing placeholder stays -1; a placeholder beyond the last path segment also
            // becomes -1. Example: template /bonus/{bonusID}/{tabIndex} with path /bonus/77 gives
            // ID position 1 and tab position -1.
            val positionID =
                if (paths.size > aliases.indexOf("{$BONUS_ID}")) aliases.indexOf("{$BONUS_ID}") else -1
            val positionTab =
                if (paths.size > aliases.indexOf("{$TAB_INDEX}")) aliases.indexOf("{$TAB_INDEX}") else -1

            // With no usable ID position, the first path segment is used, and null only when the
            // path is empty.
            var bonusID: String? =
                if (positionID != -1) paths[positionID] else if (paths.isNotEmpty()) paths.first() else null
            // Tab defaults to "1" when its placeholder is missing or out of range, so the example
            // above yields ID "77" and tab "1".
            var tabIndex: String? = if (positionTab != -1) paths[positionTab] else "1"


            // Aliases override path values; the loop does not stop early, so a later alias with
            // the same name wins.
            deepScreen?.parametersAlias?.let { params ->
                if (params.isNotEmpty()) {
                    for (i in 0 until params.size) {
                        if (params[i].paramName == BONUS_ID) bonusID = params[i].value
                        if (params[i].paramName == TAB_INDEX) tabIndex = params[i].value
                    }
                }
            }
            when {
                // The screen field is compared with each AppScreens string; a value that matches
                // none of them starts nothing.
                deepScreen?.screen == AppScreens.BonusesList.toString() -> {
                    startActivity(context, BonusRouteData("betting_bonuses", null, null, null))
                }

                // Detail routes pass the resolved ID and tab along with the DeepScreen's bonus
                // type.
                deepScreen?.screen == AppScreens.BonusDetail.toString() -> {
                    startActivity(
                        context, BonusRouteData(
                            "betting_bonuses",
                            bonusID,
                            tabIndex,
                            deepScreen?.bonusType
                        )
                    )
                }

                deepScreen?.screen == AppScreens.BonusesListCasino.toString() -> {
                    startActivity(context, BonusRouteData("casino_bonuses", null, null, null))
                }

                deepScreen?.screen == AppScreens.BonusDetailCasino.toString() -> {
                    startActivity(
                        context, BonusRouteData(
                            "casino_bonuses",
                            bonusID,
                            tabIndex,
                            deepScreen?.bonusType
                        )
                    )
                }
            }
        }
    }
}
