/*
 * Declares the ticket operations as suspend calls returning plain values instead of HTTP
 * responses. Every TicketAPI endpoint except removeFreebetMinBet has a counterpart here. Most
 * methods take no language, so an implementation has to supply the Accept-Language value itself. A
 * few (edit, ticketEditVersions, buyBackOdd, resetBuyBackOdd, cancelEdit and the two subscription
 * calls) receive the language from their caller. Non-null return types mean an implementation must
 * turn an unsuccessful Response or a missing body into either a value or a thrown exception.
 */
package pellenia.base.ticket.service

import pellenia.base.api.dto.app.ApiBaseResponse
import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.api.enums.TicketType
import pellenia.base.history.model.TicketEditVersion
import pellenia.base.ticket.dto.APIBuyBackResponse
import pellenia.base.ticket.dto.SubscriptionOperationResult
import pellenia.base.ticket.enums.RateChangeType
import pellenia.base.ticket.model.TicketFlag
import pellenia.base.ticket.stored.dto.ApiStoredTicketPinResponse
import pellenia.base.ticket.stored.dto.ApiStoredTicketViaEmailRequest

interface TicketService {

    suspend fun getDelta(): CentralTicket

    suspend fun removeFreebet(): CentralTicket

    suspend fun setFreebet(freebetId: String): CentralTicket

    suspend fun setTotalBet(totalBet: String): CentralTicket

    suspend fun setGrossBet(grossBet: String): CentralTicket

    suspend fun setSpellStake(stake: String, spell: String): CentralTicket

    /**
     * Takes the typed enum, while TicketAPI.setTicketType expects its text form in the path.
     */
    suspend fun setTicketType(ticketType: TicketType): CentralTicket

    suspend fun clearTicket(): CentralTicket

    /**
     * The argument order is combinationId then stake, the reverse of
     * TicketAPI.setCombinationStake. isParcial is a Boolean here but text in the API, so map the
     * arguments by name when wiring the two.
     */
    suspend fun setCombinationStake(combinationId: String, stake: String, isParcial: Boolean): CentralTicket

    suspend fun addOdd(oddId: String): CentralTicket

    suspend fun removeOdd(oddId: String): CentralTicket

    /**
     * Takes a list, while the endpoint takes one path segment. Joining the IDs is the
     * implementation's job, as it is for the group and safebet list calls.
     */
    suspend fun addOddList(oddsIds: List<String>): CentralTicket

    /**
     * Counterpart of TicketAPI.createGroup despite the different spelling, as creteSafebet is of
     * createSafebet.
     */
    suspend fun creteGroup(oddsIds: List<String>): CentralTicket

    suspend fun creteSafebet(oddsIds: List<String>): CentralTicket

    suspend fun deleteGroup(oddsIds: List<String>): CentralTicket

    suspend fun deleteSafebet(oddsIds: List<String>): CentralTicket

    suspend fun deleteSingleSafebet(oddId: String): CentralTicket

    /**
     * The endpoint behind this method sends the same request as deleteSingleSafebet's.
     */
    suspend fun deleteSingleItemGroup(oddId: String): CentralTicket

    suspend fun refreshTicket(): CentralTicket

    suspend fun resetTicket(): CentralTicket

    /**
     * Typed enum here; the endpoint receives the rate change type as a path string.
     */
    suspend fun setAllowedRateChange(rateChangeType: RateChangeType): CentralTicket

    suspend fun lock(): CentralTicket

    suspend fun unlock(): CentralTicket

    suspend fun activateCombination(combinationId: String): CentralTicket

    suspend fun deactivateCombination(combinationId: String): CentralTicket

    suspend fun restoreTicket(ticketCodePin: String): CentralTicket

    suspend fun storeTicket(): CentralTicket

    suspend fun unPinStackInTicket(stackCategory: String): CentralTicket

    /**
     * Unlike TicketAPI.switchTicket, this takes no phone ID or language and takes a typed
     * TicketFlag. It also adds the current ticket as a nullable argument and may return null,
     * while the endpoint's body type is non-null.
     */
    suspend fun switchTicket(ticketFlag: TicketFlag, actualTicket: CentralTicket?): CentralTicket?

    suspend fun getSwitchedTicket(): CentralTicket

    suspend fun cloneTicket(ticketCode: String): CentralTicket

    suspend fun getStoredTickets(): List<CentralTicket>

    /**
     * Takes only the booking code, while the store remove and detail endpoints also need a GUID
     * path value, so the implementation supplies it.
     */
    suspend fun removeStoredTicket(bookingCode: String): CentralTicket

    /**
     * Non-null here, though the endpoint's body is nullable, so a missing ticket has to end in an
     * exception or a substitute value.
     */
    suspend fun getStoredTicket(bookingCode: String): CentralTicket

    suspend fun edit(ticketCode: String, languageId: String): CentralTicket

    suspend fun getBuyBackValue(ticketCode: String): String

    suspend fun getBuyBackValueExt(ticketCode: String): APIBuyBackResponse

    /**
     * The Double is passed on unchanged and ends up in the path through toString.
     */
    suspend fun executeBuyBack(ticketCode: String, value: Double): APIBuyBackResponse

    /**
     * The flag is a String here, unlike the typed TicketFlag of switchTicket, and goes straight
     * into the TICKET_FLAG segment.
     */
    suspend fun placeBetWithBalance(ticketFlag: String): CentralTicket

    suspend fun cancelTicket(ticketCode: String): ApiObject?

    suspend fun shareTicket(ticketCode: String): ApiObject?

    suspend fun ticketEditVersions(ticketCode: String, languageId: String): List<TicketEditVersion>

    suspend fun buyBackOdd(oddId: String, languageId: String): CentralTicket?

    suspend fun resetBuyBackOdd(oddId: String, languageId: String): CentralTicket?

    suspend fun cancelEdit(languageId: String): CentralTicket

    suspend fun sendCodeViaEmail(request: ApiStoredTicketViaEmailRequest): ApiBaseResponse

    suspend fun subscribeTicketChanges(ticketCode: String, languageId: String): SubscriptionOperationResult

    suspend fun unsubscribeTicketChanges(ticketCode: String, languageId: String): SubscriptionOperationResult

    /**
     * Boolean here, Int in the endpoint, so the implementation maps true and false to numbers
     * before the call.
     */
    suspend fun requestPin(bookingCode: String, isPublic: Boolean): ApiStoredTicketPinResponse

}
