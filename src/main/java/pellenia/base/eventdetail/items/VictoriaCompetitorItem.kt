/*
 * A Victoria odd row for a competitor in the pre-match list. It adds three things to
 * VictoriaBaseItem: a label naming the odd's competitor, a pre-match item type, and its own
 * layout. All binding is inherited.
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

class VictoriaCompetitorItem(
    odd: Odd,
    evcht: EventChanceType,
    offerDetail: OfferDetailData,
    viewCallback: ViewCallback,
    oddsDelegate: ChanceListItemDelegate,
    playerStatsDelegate: PlayerStatsDelegate,
    offerSettings: OfferSettings
) : VictoriaBaseItem(odd, evcht, offerDetail, viewCallback, oddsDelegate, playerStatsDelegate, offerSettings) {

    /**
     * The competitor name is looked up once, when the item is built, from the offer's labels. It
     * does not change on later binds.
     */
    override var label: String? = LabelHelper.evalCompetitorName(odd.competitorID, offerDetail.labels)

    override val type: DetailItemType
        get() = DetailItemType.VictoriaCompetitor

    /**
     * Example: chance type "7" and odd "42" give "victoria_competitor/7/42".
     */
    override val itemId: String
        get() = "victoria_competitor/${evcht.eventChanceTypeID}/${odd.oddsID}"

    companion object {
        /**
         * The view is inflated without attaching it to the parent, as list adapters expect.
         */
        fun inflateView(parent: ViewGroup): View {
            return LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_chance_type_odds_victory_item, parent, false)
        }
    }
}
