/*
 * Odd row for player victoria markets, built by the header for the VICTORIA_PLAYER bet type. It
 * renders like any VictoriaBaseItem and then replaces its label with the player's name, reusing
 * the pre-match victory layout.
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

class VictoriaPlayerItem constructor(
        odd: Odd,
        evcht: EventChanceType,
        offerDetail: OfferDetailData,
        viewCallback: ViewCallback,
        oddsDelegate: ChanceListItemDelegate,
        playerStatsDelegate: PlayerStatsDelegate,
        offerSettings: OfferSettings
) : VictoriaBaseItem(odd, evcht, offerDetail, viewCallback, oddsDelegate, playerStatsDelegate, offerSettings) {
    override val type = DetailItemType.VictoriaPlayer

    override val itemId: String
        get() = "victoria_player/${evcht.eventChanceTypeID}/${odd.oddsID}"

    override fun render(output: ArrayList<BaseDetailListItem>, oddsMap: ListMultimap<String, Odd>?, centralTicket: CentralTicket, ticketOdds: Set<String>?, expanded: Boolean) {
        // The label is set after the base render, so the value chosen below is the one that
        // remains.
        super.render(output, oddsMap, centralTicket, ticketOdds, expanded)
        // A player ID of "0" clears the label; any other ID is looked up in the offer labels.
        if (odd.playerID != "0") {
            try {
                label = LabelHelper.evalPlayerName(odd.playerID, offerDetail.labels)
            } catch (t: Throwable) {
                Timber.e(t)
            }
        } else {
            label = null
        }
    }

    companion object {
        /**
         * Shares its layout with VictoriaItem.
         */
        fun inflateView(parent: ViewGroup): View {
            return LayoutInflater.from(parent.context).inflate(R.layout.list_item_chance_type_odds_victory_item, parent, false)
        }
    }
}
