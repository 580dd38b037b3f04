/*
 * Routes the WinnerOfDayDetail deep screen to WinnerOfTheDayActivity with a ChangedParameter that
 * holds an ID and a flag recording where the ID came from. The ID is read from the incoming link's
 * path at the position of the configured link's {ticketID} placeholder, or otherwise from the
 * ticketID parameter alias.
 */
package pellenia.base.app.linking.routers

import android.content.Context
import android.net.Uri
import pellenia.base.app.linking.AppScreens
import pellenia.base.app.linking.ChangedParameter
import pellenia.base.app.linking.DeepLinkRoutableScreen
import pellenia.base.landing.dto.DeepScreen
import pellenia.base.landing.dto.ParamAlias
import pellenia.base.landing.winnerotd.WinnerOfTheDayActivity
import java.util.ArrayList
import java.util.regex.Pattern

object WinnerOfDayRouter : DeepLinkRoutableScreen<WinnerOfTheDayActivity, ChangedParameter> {
    override val pattern: Pattern by lazy {
        Pattern.compile(
            AppScreens.WinnerOfDayDetail.toString()
        )
    }

    override fun startDeepLinkScreen(
        context: Context?,
        deepScreen: DeepScreen?
    ) {
        // Without a configured link nothing is started, and this includes the case where
        // deepScreen is null.
        if (deepScreen?.link != null) {
            val linkUri = Uri.parse(deepScreen.originalLink)
            val linkPathSegments = linkUri.pathSegments

            val confUri = Uri.parse(deepScreen.link)
            val confPathSegments = confUri.pathSegments
            val idIndex = confPathSegments.indexOf("{ticketID}")

            // The path is used only when there are no aliases and the placeholder falls within the
            // link's path; for example, /winner/{ticketID} against /winner/55 gives false and 55.
            // Otherwise the flag is true and the ID may be null.
            if (deepScreen.parametersAlias == null &&
                idIndex >= 0 && linkPathSegments.size > idIndex
            ) {
                startActivity(
                    context, ChangedParameter(false, linkPathSegments[idIndex])
                )
            } else {
                startActivity(
                    context, ChangedParameter(true, deepScreen.parametersAlias?.getParameterAlias())
                )
            }
        }
    }

    override val destination: Class<WinnerOfTheDayActivity>
        get() = WinnerOfTheDayActivity::class.java

    private fun ArrayList<ParamAlias>.getParameterAlias(): String? {
        return firstOrNull {
            it.paramName.equals(TICKET_ID, false)
        }?.value
    }

    private const val TICKET_ID = "ticketID"
}
