/*
 * Live-layout list item for one player's odd in a chance-type list. It reuses VictoriaBaseItem for
 * rendering, then sets its label to a player name resolved from the offer detail's labels, or
 * clears the label when playerID is the string "0".
 */
package pellenia.base.eventdetail.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.common.collect.ListMultimap

import pellenia.base.R
import pellenia.base.api.dto.offer.OfferDetailData
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.eventdetail.DetailItemType
import pellenia.base.eventdetail.model.ChanceListItemDelegate
import pellenia.base.fragments.adapters.calbacks.ViewCallback
import pellenia.base.helpers.LabelHelper
import pellenia.base.offer.settings.OfferSettings

import timber.log.Timber

class VictoriaPlayerItemLive(odd: Odd, evcht: EventChanceType, offerDetail: OfferDetailData, viewCallback: ViewCallback, oddsDelegate: ChanceListItemDelegate, playerStatsDelegate: PlayerStatsDelegate, offerSettings: OfferSettings)
    : VictoriaBaseItem(odd, evcht, offerDetail, viewCallback, oddsDelegate, playerStatsDelegate, offerSettings) {

    companion object {
        /**
         * Inflates with attachToRoot false, so the RecyclerView attaches the returned view itself.
         */
        fun inflateView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(R.layout.list_item_chance_type_odds_victory_item_live, parent, false)
    }

    override val type = DetailItemType.VictoriaPlayerLive

    /**
     * Base rendering runs first, so any label value produced by the base call is replaced below.
     */
    override fun render(output: ArrayList<BaseDetailListItem>, oddsMap: ListMultimap<String, Odd>?, centralTicket: CentralTicket, ticketOdds: Set<String>?, expanded: Boolean) {
        super.render(output, oddsMap, centralTicket, ticketOdds, expanded)
        if (this.odd.playerID != "0") {
            try {
                // If the lookup fails, the error is only logged and label keeps its previous value
                // instead of being cleared.
                label = LabelHelper.evalPlayerName(this.odd.playerID, this.offerDetail.labels)
            } catch (e: Throwable) {
                Timber.e(e)
            }
        } else {
            label = null
        }
    }

    /**
     * The stable ID joins a fixed prefix, the chance type ID and the odds ID; for example, chance
     * type 12 and odds 345 give victoria_player_live/12/345.
     */
    override val itemId: String get() = "victoria_player_live" + "/" + evcht.eventChanceTypeID + "/" + odd.oddsID

}
