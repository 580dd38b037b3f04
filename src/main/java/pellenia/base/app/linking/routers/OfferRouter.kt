/*
 * Routes offer-related deep links. It maps the screen name to an OfferLinkType, pulls sport,
 * region, league and event ids out of the link, then hands them on as a bus event or by opening
 * the results screen. Ids come from two sources: path segments of originalLink, matched by
 * position against the placeholder template in link, and a nested parametersAlias tree whose first
 * entries give the selected ids. The mapping step must run first, because Live links skip the
 * extraction branch. Nothing is returned; the effect is a BusProvider post or a MainActivity call.
 */
package pellenia.base.app.linking.routers

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import androidx.core.net.toUri
import pellenia.base.BaseActivity
import pellenia.base.MainActivity
import pellenia.base.api.dto.offer.event.OpenOfferDetailEvent
import pellenia.base.app.linking.AppScreens
import pellenia.base.app.linking.DeepLinkRoutableScreen
import pellenia.base.app.linking.OfferLinkType
import pellenia.base.base.bus.BusProvider
import pellenia.base.eventdetail.model.EventDetailOptions
import pellenia.base.helpers.enums.DetailOfferMenu
import pellenia.base.landing.dto.DeepScreen
import pellenia.base.offer.model.OfferSearchByIdData
import pellenia.base.results.ResultsListFragment
import java.util.regex.Pattern

object OfferRouter : DeepLinkRoutableScreen<BaseActivity, Parcelable> {

    //KEY FOR DEEP LINK SEARCH BY ALIAS
    private const val SPORT_ID = "sportID"
    private const val REGION_ID = "regionID"
    private const val LEAGUE_ID = "leagueID"
    private const val EVENT_ID = "eventID"
    private const val EVENT_NAME = "eventName"

    /**
     * Alternation of the screen names this router accepts. EventDetail_Results is listed here but
     * has no entry in the link-type mapping below.
     */
    override val pattern: Pattern by lazy {
        Pattern.compile(
            "PrematchList|"
                    + "EventDetail|"
                    + "VirtualGames|"
                    + "LiveList|"
                    + "EventDetail_VirtualGames|"
                    + "EventDetail_Live|"
                    + "ResultsList|"
                    + "EventDetail_Results")
    }

    override val destination: Class<BaseActivity>
        get() = BaseActivity::class.java

    override fun startDeepLinkScreen(context: Context?, deepScreen: DeepScreen?) {
        // Default kept for any unlisted screen, including EventDetail_Results and a null
        // deepScreen.
        var linkType: OfferLinkType = OfferLinkType.Offer

        // EventDetail_Live collapses to EventDetail and EventDetail_VirtualGames to VirtualGames.
        // The detail screens are therefore told apart later by the raw screen name, not by
        // linkType.
        linkType = when (deepScreen?.screen) {
            AppScreens.PrematchList.toString()          -> { OfferLinkType.Offer }
            AppScreens.EventDetail.toString()           -> { OfferLinkType.EventDetail }
            AppScreens.LiveList.toString()              -> { OfferLinkType.Live }
            AppScreens.EventDetail_Live.toString()      -> { OfferLinkType.EventDetail }
            AppScreens.VirtualGames.toString()          -> { OfferLinkType.VirtualGames }
            AppScreens.EventDetail_VirtualGames.toString() -> { OfferLinkType.VirtualGames }
            AppScreens.ResultsList.toString()           -> { OfferLinkType.Results }
            else                                          -> { linkType }
        }
        // Plain ids come from positions in the link path. The selected ids come only from the
        // parametersAlias tree, and list screens forward both sets separately.
        var sportId: String? = null
        var regionId: String? = null
        var leagueId: String? = null
        var eventId: String? = null
        var selectedSportId: String? = null
        var selectedRegionId: String? = null
        var selectedLeagueId: String? = null
        var eventName: String? = null

        // Without a template, the default five-placeholder layout is assumed, and every
        // /sportove-tipovanie/ segment is stripped from originalLink so positions line up. For
        // example, /sportove-tipovanie/1/2/3/4/name becomes /1/2/3/4/name, giving segments
        // [1,2,3,4,name] against [{sportID},{regionID},{leagueID},{eventID},{eventName}]. The
        // query part is not a path segment.
        if (deepScreen?.link == null) {
            deepScreen?.link = "/{sportID}/{regionID}/{leagueID}/{eventID}/{eventName}?OddsID={OddsId}"
            val tempLink = deepScreen?.originalLink
            tempLink?.let {
                deepScreen?.originalLink = it.replace("/sportove-tipovanie/","/")
            }
        }

        // Live links skip extraction, so a LiveList post carries only null ids.
        when(linkType) {
            OfferLinkType.Offer,OfferLinkType.EventDetail,OfferLinkType.VirtualGames,OfferLinkType.Results -> {
                val originalLinkSegments = deepScreen?.originalLink?.toUri()?.pathSegments ?: listOf()
                val linkSegments = Uri.parse(deepScreen?.link).pathSegments

                // A placeholder index is kept only when the original path is long enough to hold
                // it. With original segments [1,2] and {eventID} at index 3, size 2 is not greater
                // than 3, so the index becomes -1 and eventId stays null. A placeholder missing
                // from the template already yields -1 from indexOf.
                val sportIndex = if (originalLinkSegments.size > linkSegments.indexOf("{sportID}")) linkSegments.indexOf("{sportID}") else -1
                val regionIndex = if (originalLinkSegments.size > linkSegments.indexOf("{regionID}")) linkSegments.indexOf("{regionID}") else -1
                val leagueIndex = if (originalLinkSegments.size > linkSegments.indexOf("{leagueID}")) linkSegments.indexOf("{leagueID}") else -1
                val eventIndex = if (originalLinkSegments.size > linkSegments.indexOf("{eventID}")) linkSegments.indexOf("{eventID}") else -1
                val eventNameIndex = if (originalLinkSegments.size > linkSegments.indexOf("{eventName}")) linkSegments.indexOf("{eventName}") else -1

                sportId = if (sportIndex != -1) originalLinkSegments[sportIndex] else null
                regionId = if (regionIndex != -1) originalLinkSegments[regionIndex] else null
                leagueId = if (leagueIndex != -1) originalLinkSegments[leagueIndex] else null
                eventId = if (eventIndex != -1) originalLinkSegments[eventIndex] else null
                eventName = if (eventNameIndex != -1) originalLinkSegments[eventNameIndex] else null

                val parametersAlias = deepScreen?.parametersAlias

                // Only the first entry of each alias level is read, and nothing is taken unless
                // the first top-level entry has the sport key. A region or league entry with
                // another name nulls that selected id, but its children are still read. Event id
                // and name from the alias replace the path values, while the selected sport,
                // region and league ids are kept beside the path ones.
                if (!parametersAlias.isNullOrEmpty() && parametersAlias[0]?.paramName == SPORT_ID) {
                    selectedSportId = parametersAlias[0]?.value
                    val regions = parametersAlias[0]?.regions
                    if (!regions.isNullOrEmpty()) {

                        selectedRegionId =
                            if (regions[0]?.paramName == REGION_ID) regions[0]?.value else null
                        val leagues = regions[0]?.leagues

                        if (!leagues.isNullOrEmpty()) {
                            selectedLeagueId = if (leagues[0]?.paramName == LEAGUE_ID) leagues[0]?.value else null
                            val events = leagues[0]?.events
                            if(!events.isNullOrEmpty()){
                                if(events[0]?.paramName == EVENT_ID){
                                    eventId = events[0]?.value
                                }
                                val eventsNames = events[0]?.eventsNames
                                if(!eventsNames.isNullOrEmpty()){
                                    if(eventsNames[0]?.paramName == EVENT_NAME){
                                        eventName = eventsNames[0]?.value
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // other link types carry no ids
            }
        }

        when{
            // All three detail screens open the detail by eventId alone, with the default menu.
            deepScreen?.screen == AppScreens.EventDetail.toString()
                    || deepScreen?.screen == AppScreens.EventDetail_VirtualGames.toString()
                    || deepScreen?.screen == AppScreens.EventDetail_Live.toString() -> {
                BusProvider.getInstance().post(OpenOfferDetailEvent(
                    eventId,
                    EventDetailOptions(DetailOfferMenu.DEFAULT),
                    false)
                )
            }
            deepScreen?.screen == AppScreens.PrematchList.toString()
                    || deepScreen?.screen == AppScreens.VirtualGames.toString()
                    || deepScreen?.screen == AppScreens.LiveList.toString()
                    || deepScreen?.screen == AppScreens.ResultsList.toString() -> {
                        // Both the alias-selected and the path-derived ids are passed, together
                        // with languegeLink.
                        BusProvider.getInstance().post(
                            OfferSearchByIdData(
                                linkType,
                                selectedSportId,
                                selectedRegionId,
                                selectedLeagueId,
                                sportId,
                                regionId,
                                leagueId,
                                deepScreen.languegeLink,
                                false,
                            ))
            }
            // context must be a MainActivity, otherwise the unchecked cast below throws. The
            // selected sport id is written only when context is also a ResultsListFragment that
            // has arguments.
            deepScreen?.screen == AppScreens.EventDetail_Results.toString() -> {
                val resultsFragment = (context as? ResultsListFragment)
                resultsFragment?.arguments?.putString("SelectedSportId", selectedSportId)
                (context as MainActivity).openResultsFragment()
            }
        }
    }
}
