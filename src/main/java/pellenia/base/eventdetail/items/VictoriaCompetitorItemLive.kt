/*
 * The live counterpart of VictoriaCompetitorItem. It uses the same competitor label and inherited
 * binding from VictoriaBaseItem. It differs only in its live item type and live layout.
 */
package pellenia.base.eventdetail.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import pellenia.base.R
import pellenia.base.api.dto.offer.OfferDetailData
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.eventdetail.DetailItemType
import pellenia.base.eventdetail.model.ChanceListItemDelegate
import pellenia.base.fragments.adapters.calbacks.ViewCallback
import pellenia.base.helpers.LabelHelper
import pellenia.base.offer.settings.OfferSettings

class VictoriaCompetitorItemLive(
    odd: Odd,
    evcht: EventChanceType,
    offerDetail: OfferDetailData,
    viewCallback: ViewCallback,
    oddsDelegate: ChanceListItemDelegate,
    playerStatsDelegate: PlayerStatsDelegate,
    offerSettings: OfferSettings
) : VictoriaBaseItem(odd, evcht, offerDetail, viewCallback, oddsDelegate, playerStatsDelegate, offerSettings) {

    /**
     * The label is computed once, from the competitor id and the offer labels, when the item is
     * created.
     */
    override var label: String? = LabelHelper.evalCompetitorName(odd.competitorID, offerDetail.labels)

    override val type: DetailItemType
        get() = DetailItemType.VictoriaCompetitorLive

    /**
     * The prefix is the same as in VictoriaCompetitorItem, so the live and pre-match items give
     * equal ids for the same chance type and odd.
     */
    override val itemId: String
        get() = "victoria_competitor/${evcht.eventChanceTypeID}/${odd.oddsID}"

    companion object {
        /**
         * This inflates the live row layout without attaching it to the parent.
         */
        fun inflateView(parent: ViewGroup): View {
            return LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_chance_type_odds_victory_item_live, parent, false)
        }
    }
}
