/*
 * Declares what an odds list needs from its host: reading and setting the flag visibility,
 * checking whether a chance type is locked, handling odd clicks, styling odd views against a
 * central ticket and an id set, and opening player stats.
 */
package pellenia.base.fragments.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import pellenia.base.api.dto.offer.event.Event
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.fragments.adapters.enums.FlagVisibility

interface OddsDelegate {

    fun getFlagVisibility(): FlagVisibility
    fun setFlagVisiblity(flagVisiblity: FlagVisibility)

    fun isChanceTypeLocked(odd: Odd, evcht: EventChanceType, event: Event): Boolean
    fun onOddClick(view: View, evcht: EventChanceType, odd: Odd)
    /**
     * The ticket and id set are nullable, so implementations must handle either one being absent.
     */
    fun checkOddBackground(centralTicket: CentralTicket?, ids: Set<String>?, odd: Odd, v: View)
    fun colorRate(aBoxView: View, indicator: ImageView, rateView: TextView, odd: Odd, aCentralTicket: CentralTicket?, aIds: Set<String>?)
    fun showPlayerStats(playerID: String?, competitorID: String?)
}
