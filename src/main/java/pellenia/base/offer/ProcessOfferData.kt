/*
 * Merges one OfferData response into the view model's lookup maps: chance types grouped by league,
 * an index from event to league, odds grouped by chance type, and labels. Regular and result
 * chance types are grouped the same way. Each merge uses putAll, so a league or chance type in the
 * response replaces its earlier list instead of extending it. After merging, it marks the league
 * as expanded and posts UpdateOfferItemsEvent.
 */
package pellenia.base.offer

import pellenia.base.api.dto.offer.OfferData
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.base.bus.BusProvider
import pellenia.base.offer.events.UpdateOfferItemsEvent
import java.util.concurrent.ConcurrentHashMap
import timber.log.Timber

internal suspend fun BaseOfferViewModel.processOfferData(
    offerData: OfferData,
    leagueId: String?
) {

    Timber.tag("XXXXXX").d("3 start offer data processing")

    offerData.eventChanceTypes?.let { typesList ->
        val offerItemsToAdd = HashMap<String, ArrayList<EventChanceType>>()

        for (chanceType: EventChanceType in typesList) {
            // Types without a league id are dropped. A league key is created even when its types
            // lack an event id, so a league can map to an empty list.
            chanceType.leagueCupID?.let { leCuId ->
                var leagueList = offerItemsToAdd[leCuId]
                if (leagueList == null) {
                    leagueList = arrayListOf()
                    offerItemsToAdd[leCuId] = leagueList
                }

                chanceType.eventID?.let {
                    leagueList.add(chanceType)

                    eventToLeague[it] = leCuId
                }
            }
        }
        val oldCount = leagueToEvchts.size
        leagueToEvchts.putAll(offerItemsToAdd)
        Timber.tag("MMM").d(
            "data processing old %s, new %s",
            oldCount,
            leagueToEvchts.size
        )
    }

    offerData.resultsEventChanceTypes?.let { resultTypesList ->
        val offerItemsToAdd = HashMap<String, ArrayList<EventChanceType>>()

        for (chanceType: EventChanceType in resultTypesList) {
            chanceType.leagueCupID?.let { leCuId ->
                var leagueList = offerItemsToAdd[leCuId]
                if (leagueList == null) {
                    leagueList = arrayListOf()
                    offerItemsToAdd[leCuId] = leagueList
                }

                chanceType.eventID?.let {
                    leagueList.add(chanceType)

                    eventToLeague[it] = leCuId
                }
            }
        }
        // Results are merged after the regular types, so for a shared league id the results list
        // wins.
        leagueToEvchts.putAll(offerItemsToAdd)
    }

    // Odds are grouped by eventChanceTypeID, and odds without one are skipped. For example, three
    // odds for chance type 9 become one list of three under key 9.
    val oddsToAdd = ConcurrentHashMap<String, ArrayList<Odd>>()
    offerData.odds?.let { oddsItemsList ->
        for (item in oddsItemsList) {
            item.value.eventChanceTypeID?.let { chanceTypeId ->
                var chtOddsList = oddsToAdd[chanceTypeId]
                if (chtOddsList == null) {
                    chtOddsList = arrayListOf()
                    oddsToAdd[chanceTypeId] = chtOddsList
                }

                chtOddsList.add(item.value)
            }
        }
    }

    evchtToOdds.putAll(oddsToAdd)
    Timber.tag("MMM").v("evchtstoodds size %s", evchtToOdds.size)

    offerData.labels?.let { labels.putAll(it) }

    leagueId?.let { expandedLeagues.add(it) }

    BusProvider.getInstance().post(UpdateOfferItemsEvent())

    Timber.tag("XXXXXX").d("3 end offer data processing")
}
