/*
 * Resolves a tip's display name. A label-derived name comes first, then the odd's raw tip type,
 * and in NAMING mode the 1, X and 2 tips become team names or a draw label.
 */
package pellenia.base.helpers

import pellenia.base.api.dto.offer.labels.Label
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.helpers.enums.TipType
import pellenia.base.offer.settings.OfferOddsNaming
import pellenia.base.utils.AppLabels

object OfferHelper
{
    fun getTipName(odd: Odd,
                   homeTeamName: String?,
                   awayTeamName: String?,
                   oddsNaming: OfferOddsNaming,
                   labels: Map<String, Label>? = null): String?
    {
        var tipName: String? = labels?.let { LabelHelper.evalTipName(odd, it) }
        if (tipName == null)
            tipName = odd.tipType

        // Other tip types, and all tips in other naming modes, pass through unchanged; a null team
        // name yields null.
        if (oddsNaming == OfferOddsNaming.NAMING)
        {
            when (tipName)
            {
                TipType.T_1.tipType -> tipName = homeTeamName
                TipType.T_X.tipType -> tipName = AppLabels.getLabel("app_draw")
                TipType.T_2.tipType -> tipName = awayTeamName
            }
        }

        return tipName
    }
}
