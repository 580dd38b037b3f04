/*
 * Live variant of the victoria odd row: same base class, but its label is the tip name alone and
 * it inflates the live layout.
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

open class VictoriaItemLive constructor(
        odd: Odd,
        evcht: EventChanceType,
        offerDetail: OfferDetailData,
        viewCallback: ViewCallback,
        oddsDelegate: ChanceListItemDelegate,
        playerStatsDelegate: PlayerStatsDelegate,
        offerSettings: OfferSettings
) : VictoriaBaseItem(odd, evcht, offerDetail, viewCallback, oddsDelegate, playerStatsDelegate, offerSettings) {
    override val type = DetailItemType.VictoriaLive

    /**
     * Fixed at construction from the tip ID only; unlike VictoriaItem, no player name is appended.
     */
    override var label: String? = LabelHelper.evalTipName(odd.tipID, offerDetail.labels)

    override val itemId: String
        get() = "victoria_live/${evcht.eventChanceTypeID}/${odd.oddsID}"

    companion object {
        fun inflateView(parent: ViewGroup): View {
            // Inflates the live victory layout without attaching it to parent.
            return LayoutInflater.from(parent.context).inflate(R.layout.list_item_chance_type_odds_victory_item_live, parent, false)
        }
    }
}
