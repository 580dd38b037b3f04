/*
 * Declares the contract for working with a central betting ticket, which callers watch through the
 * nullable centralTicket LiveData. Most operations are suspend functions that take odd,
 * combination, group or ticket-code identifiers as strings. Several are marked with
 * TicketException, and some return the resulting CentralTicket. The only built-in behaviour is
 * isOddSelected, which reads the latest posted ticket value.
 */
package pellenia.base.ticket.model

import androidx.lifecycle.LiveData
import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.api.dto.ticket.ct.CentralTicketCombinations
import pellenia.base.api.dto.ticket.ct.TicketOdds
import pellenia.base.api.enums.TicketType
import pellenia.base.history.model.TicketEditVersion
import pellenia.base.ticket.dto.APIBuyBackResponse
import pellenia.base.ticket.enums.RateChangeType
import pellenia.base.ticket.service.TicketException

interface TicketManager {
    fun switchTicket(ticketFlag: TicketFlag)

    /**
     * The suspend and non-suspend variants let callers outside a coroutine also ask for the
     * current switched ticket; neither returns a value, so results can only be read through
     * centralTicket.
     */
    suspend fun getCurrentSwitchedTicket()
    fun getCurrentSwitchedTicketAsync()

    /**
     * The value may be null, so readers such as isOddSelected must handle having no ticket.
     */
    val centralTicket: LiveData<CentralTicket?>

    suspend fun lock(): Unit?
    suspend fun unlock(): Unit?

    suspend fun addOdd(ticketFlag: TicketFlag, oddId: String)
    suspend fun addOdd(oddId: String)
    suspend fun activateCombination(combinationId: String)
    suspend fun deactivateCombination(combinationId: String)
    suspend fun addOddList(ticketFlag: TicketFlag, oddIds: List<String>)
    suspend fun addOddList(oddIdList: List<String>)
    suspend fun setSpellStake(stake: String, spell: String)
    suspend fun setCombinationStake(combination: CentralTicketCombinations?, stake: String, isParcial: Boolean)
    suspend fun setTotalBet(totalBet: String)
    suspend fun placeBet(totalBet: String?)
    suspend fun setFreebet(freebetId: String)
    suspend fun removeFreebet()
    suspend fun removeOdd(ticketFlag: TicketFlag, oddId: String)
    suspend fun removeOdd(oddId: String)
    @Throws(TicketException::class)
    suspend fun getBuyBackValue(ticketCode: String): String
    @Throws(TicketException::class)
    suspend fun refreshTicket(): CentralTicket?
    @Throws(TicketException::class)
    suspend fun getBuyBackValueExt(ticketCode: String): APIBuyBackResponse
    suspend fun setTicketType(ticketType: TicketType)
    @Throws(TicketException::class)
    suspend fun storeTicket(): CentralTicket?
    @Throws(TicketException::class)
    suspend fun resetTicket(): CentralTicket?
    suspend fun edit(ticketCode: String): CentralTicket?
    suspend fun cancelEdit(): CentralTicket?
    suspend fun buyBackOdd(oddId: String): CentralTicket?
    suspend fun resetBuyBackOdd(oddId: String): CentralTicket?

    @Throws(TicketException::class)
    suspend fun shareTicket(ticketCode: String): ApiObject?
    suspend fun cloneTicket(ticketCode: String)
    suspend fun restoreTicket(ticketCodePin: String)

    suspend fun createGroup(oddsIds: List<String>)
    suspend fun deleteGroup(oddsIds: List<String>)
    suspend fun deleteSingleItemGroup(oddId: String)
    suspend fun createSafebet(oddsIds: List<String>)
    suspend fun deleteSafebet(oddsIds: List<String>)
    suspend fun deleteSingleSafebet(oddId: String)
    @Throws(TicketException::class)
    suspend fun executeBuyBack(ticketCode: String, value: Double): APIBuyBackResponse
    @Throws(TicketException::class)
    suspend fun cancelTicket(ticketCode: String): ApiObject?
    suspend fun clearTicket()
    suspend fun setAllowedRateChanges(rateChangeType: RateChangeType)
    @Throws(TicketException::class)
    suspend fun unPinStackInTicket(stackCategory: String): CentralTicket?
    suspend fun ticketEditVersions(ticketCode: String): List<TicketEditVersion>?

    fun startDeltaRefresh()
    fun stopDeltaRefresh()
    fun setNormalDeltaRate()
    fun setRapidDeltaRate()
    /**
     * Returns false when there is no ticket, when its odds list is null, or when no odd's oddId
     * equals odd.oddsID. For example, ticket odds with ids a and b and oddsID b give true.
     */
    fun isOddSelected(odd: Odd): Boolean {
        return centralTicket.value?.odds?.find { it.oddId == odd.oddsID } != null
    }
}
