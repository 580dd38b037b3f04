/*
 * Defines the pre-match victoria odd row, a VictoriaBaseItem whose label joins tip and player
 * names and whose id combines the chance type and odds IDs.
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

open class VictoriaItem constructor(
        odd: Odd,
        evcht: EventChanceType,
        offerDetail: OfferDetailData,
        viewCallback: ViewCallback,
        oddsDelegate: ChanceListItemDelegate,
        playerStatsDelegate: PlayerStatsDelegate,
        offerSettings: OfferSettings
) : VictoriaBaseItem(odd, evcht, offerDetail, viewCallback, oddsDelegate, playerStatsDelegate, offerSettings) {
    override val type = DetailItemType.Victoria

    /**
     * Computed once at construction: tip name, a space, then the player name unless evalPlayerName
     * returns "-"; tip "X" with player "-" gives "X " with the space kept.
     */
    override var label: String? = LabelHelper.evalTipName(odd.tipID, offerDetail.labels) + " " + if (LabelHelper.evalPlayerName(odd.playerID, offerDetail.labels) != "-") LabelHelper.evalPlayerName(odd.playerID, offerDetail.labels) else ""

    override val itemId: String
        get() = "victoria/${evcht.eventChanceTypeID}/${odd.oddsID}"

    companion object {
        /**
         * Inflates the pre-match victory layout without attaching it to parent.
         */
        fun inflateView(parent: ViewGroup): View {
            return LayoutInflater.from(parent.context).inflate(R.layout.list_item_chance_type_odds_victory_item, parent, false)
        }
    }
}
