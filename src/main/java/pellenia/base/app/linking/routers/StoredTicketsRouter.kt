/*
 * Routes saved-betslip deep screens to StoredTicketsActivity. The list screen opens with no data.
 * The detail screen opens with a SingleIDRouterData holding a ticket ID, taken either from the
 * incoming link's path or from the screen's parameter aliases.
 */
package pellenia.base.app.linking.routers

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import pellenia.base.app.linking.AppScreens
import pellenia.base.app.linking.DeepLinkRoutableScreen
import pellenia.base.app.linking.SingleIDRouterData
import pellenia.base.landing.dto.DeepScreen
import pellenia.base.landing.dto.ParamAlias
import pellenia.base.ticket.stored.ui.StoredTicketsActivity
import java.util.ArrayList
import java.util.regex.Pattern

object StoredTicketsRouter : DeepLinkRoutableScreen<StoredTicketsActivity, Parcelable> {
    override val pattern: Pattern by lazy {
        Pattern.compile(
            "SavedBetslipsList|" +
                    "SavedBetslipDetail"
        )
    }

    override fun startDeepLinkScreen(
        context: Context?,
        deepScreen: DeepScreen?,
    ) {
        when {
            // Screen names match case-sensitively. A null deepScreen gives a null screen, which
            // matches no branch, so nothing starts.
            deepScreen?.screen.equals(AppScreens.SavedBetslipsList.toString(), false) -> {
                startActivity(context, null)
            }

            // A detail screen without a configured link falls through to the empty else branch.
            deepScreen?.link != null && deepScreen.screen.equals(
                AppScreens.SavedBetslipDetail.toString(),
                false
            ) -> {
                val linkUri = Uri.parse(deepScreen.originalLink)
                val linkPathSegments = linkUri.pathSegments

                val confUri = Uri.parse(deepScreen.link)
                val confPathSegments = confUri.pathSegments
                val idIndex = confPathSegments.indexOf("{ticketID}")

                // Example: the configured link /tickets/{ticketID} gives idIndex 1, so the
                // original link /tickets/A7 yields A7. When aliases are present, the ticketID
                // alias is used instead. When neither source applies, the result is null.
                val ticketAlias: String? = if (deepScreen.parametersAlias == null &&
                    idIndex >= 0 && linkPathSegments.size > idIndex
                ) {
                    linkPathSegments[idIndex]
                } else deepScreen.parametersAlias?.getParameterAlias()
                startActivity(context, SingleIDRouterData(ticketAlias))
            }
            else -> {
            }
        }
    }

    override val destination: Class<StoredTicketsActivity>
        get() = StoredTicketsActivity::class.java

    /**
     * Returns the value of the first alias whose name equals ticketID exactly, or null.
     */
    private fun ArrayList<ParamAlias>.getParameterAlias(): String? {
        return this.firstOrNull {
            it.paramName.equals(TICKET_ID, false)
        }?.value
    }

    private const val TICKET_ID = "ticketID"
}
