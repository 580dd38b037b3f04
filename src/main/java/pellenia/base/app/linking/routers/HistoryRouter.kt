/*
 * Routes ticket-history deep links to TicketHistoryActivity, opening either the plain list or a
 * single ticket. For detail and shared screens, startDeepLinkScreen takes the ticket ID from the
 * incoming link's path by matching the position of the "{ticketID}" placeholder in the link
 * template. If an alias list is present, it reads the ID from that list through getParameterAlias
 * instead.
 */
package pellenia.base.app.linking.routers

import android.content.Context
import android.net.Uri
import pellenia.base.app.linking.AppScreens
import pellenia.base.app.linking.ChangedParameter
import pellenia.base.app.linking.DeepLinkRoutableScreen
import pellenia.base.history.TicketHistoryActivity
import pellenia.base.landing.dto.DeepScreen
import pellenia.base.landing.dto.ParamAlias
import java.util.regex.Pattern

object HistoryRouter : DeepLinkRoutableScreen<TicketHistoryActivity, ChangedParameter> {
    override val pattern: Pattern by lazy {
        Pattern.compile("(BetslipHistoryList|BetslipHistoryDetail|SharedBetslipDetail)")
    }
    private const val TICKET_ID = "ticketID"
    override val destination: Class<TicketHistoryActivity>
        get() = TicketHistoryActivity::class.java

    override fun startDeepLinkScreen(context: Context?, deepScreen: DeepScreen?) {
        if (deepScreen?.screen == AppScreens.BetslipHistoryList.name)
            startActivity(context, null)
        else if (deepScreen?.screen == AppScreens.BetslipHistoryDetail.name ||
                deepScreen?.screen == AppScreens.SharedBetslipDetail.name
        ) {
            // With no template, the link becomes the bare placeholder, which sits at segment index
            // 0, so the ID is the first path segment of the original link.
            deepScreen.link ?: run {
                deepScreen.link = "{${TICKET_ID}}"
            }
            val path = Uri.parse(deepScreen.originalLink).pathSegments
            // Example: template "history/detail/{ticketID}" gives index 2, and original
            // "history/detail/987" then yields "987"; a template without the placeholder gives -1.
            val paramPath = Uri.parse(deepScreen.link).pathSegments.indexOf("{${TICKET_ID}}")
            // False marks a value taken from the path, and true marks one taken from the alias
            // list.
            if (deepScreen.parametersAlias == null && paramPath >= 0 && path.size > paramPath)
                startActivity(
                    context, ChangedParameter(
                        false, path[paramPath]
                    )
                )
            else {
                // This is null when there are no aliases or none is named "ticketID".
                val aliasGiven = deepScreen.parametersAlias?.let { getParameterAlias(it) }
                startActivity(context, ChangedParameter(true, aliasGiven))
            }
        }
    }

    /**
     * Returns the value of the first entry named "ticketID", or null if no entry has that name.
     */
    private fun getParameterAlias(parameters: ArrayList<ParamAlias>): String? {
        for (param in parameters) {
            if (param.paramName.equals(TICKET_ID)) {
                return param.value
            }
        }
        return null
    }
}
