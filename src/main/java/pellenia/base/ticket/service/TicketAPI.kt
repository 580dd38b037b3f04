/*
 * Declares, for Retrofit, the HTTP endpoints that edit and query a ticket of bets: adding and
 * removing odds, setting stakes, grouping and safebets, locking, storing and restoring, switching,
 * editing, buyback and change subscriptions. Each method is a suspend call returning a Retrofit
 * Response. A non-2xx status therefore arrives as an unsuccessful Response with no parsed body,
 * while a network failure is thrown from the call. Nearly every method sends the language as a
 * per-call Accept-Language header and puts its arguments into URL path segments. Most of them
 * answer with a CentralTicket. TicketService declares the same operations with plain return types.
 */
package pellenia.base.ticket.service

import pellenia.base.api.dto.app.ApiBaseResponse
import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.history.model.TicketEditVersion
import pellenia.base.ticket.dto.APIBuyBackResponse
import pellenia.base.ticket.dto.SubscriptionOperationResult
import pellenia.base.ticket.stored.dto.ApiStoredTicketPinResponse
import pellenia.base.ticket.stored.dto.ApiStoredTicketViaEmailRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface TicketAPI {

    @GET("/native/android/centralticket/delta")
    suspend fun getDelta(@Header("Accept-Language") languageId: String): Response<CentralTicket>

    @GET("/native/android/centralticket/removefreebet")
    suspend fun removeFreebet(@Header("Accept-Language") languageId: String): Response<CentralTicket>

    /**
     * Path values are percent-encoded because encoded is not set. An ID containing a slash or a
     * space stays inside its one segment instead of changing the URL's shape.
     */
    @GET("/native/android/centralticket/setfreebet/{FREEBETCLIENTID}")
    suspend fun setFreebet(
        @Header("Accept-Language") languageId: String,
        @Path("FREEBETCLIENTID") freebedId: String,
    ): Response<CentralTicket>

    /**
     * The amount travels as text, so its number format is whatever the caller built: "10.5" yields
     * .../settotalbet/10.5.
     */
    @GET("/native/android/centralticket/settotalbet/{VALUE}")
    suspend fun setTotalBet(
        @Header("Accept-Language") languageId: String,
        @Path("VALUE") grossBet: String,
    ): Response<CentralTicket>

    @GET("/native/android/centralticket/setgrossbet/{VALUE}")
    suspend fun setGrossBet(
        @Header("Accept-Language") languageId: String,
        @Path("VALUE") value: String,
    ): Response<CentralTicket>

    @GET("/native/android/centralticket/clearticket")
    suspend fun clearTicket(@Header("Accept-Language") languageId: String): Response<CentralTicket>

    /**
     * Three path values fill a single URL. isParcial is a String here, so any boolean-to-text
     * mapping happens before this call.
     */
    @GET("/native/android/centralticket/setcombinationstake/{STAKE}/combinationid/{COMBINATION_ID}/isparcial/{IS_PARCIAL}")
    suspend fun setCombinationStake(
        @Header("Accept-Language") languageId: String,
        @Path("STAKE") stake: String,
        @Path("COMBINATION_ID") combinationId: String,
        @Path("IS_PARCIAL") isParcial: String
    ): Response<CentralTicket>
    @GET("/native/android/centralticket/setspellstake/{STAKE}/spell/{SPELL}")
    suspend fun setSpellStake(
        @Header("Accept-Language") languageId: String,
        @Path("STAKE") stake: String,
        @Path("SPELL") spell: String
    ): Response<CentralTicket>
    /**
     * The ticket type arrives already as text. The typed enum lives one layer up, in
     * TicketService.setTicketType.
     */
    @GET("/native/android/centralticket/type/{TYPE}")
    suspend fun setTicketType(
        @Header("Accept-Language") languageId: String,
        @Path("TYPE") type: String
    ): Response<CentralTicket>

    @GET("/native/android/centralticket/oddadd/{ODD_ID}")
    suspend fun addOdd(@Header("Accept-Language") languageId: String, @Path("ODD_ID") oddId: String): Response<CentralTicket>

    @GET("/native/android/centralticket/activatecombi/{COMBI_ID}")
    suspend fun activateCombination(
        @Header("Accept-Language") languageId: String,
        @Path("COMBI_ID") combinationId: String
    ): Response<CentralTicket>

    @GET("/native/android/centralticket/deactivatecombi/{COMBI_ID}")
    suspend fun deactivateCombination(
        @Header("Accept-Language") languageId: String,
        @Path("COMBI_ID") combinationId: String
    ): Response<CentralTicket>

    @GET("/native/android/centralticket/unlock")
    suspend fun unlock(@Header("Accept-Language") languageId: String): Response<CentralTicket>

    @GET("/native/android/centralticket/lock")
    suspend fun lock(@Header("Accept-Language") languageId: String): Response<CentralTicket>

    /**
     * ODDS_ID_LIST is one path segment, so several IDs have to be joined into a single string
     * before the call. The same holds for the group and safebet calls below.
     */
    @GET("/native/android/centralticket/oddaddlist/{ODDS_ID_LIST}")
    suspend fun addOddList(
        @Header("Accept-Language") languageId: String,
        @Path("ODDS_ID_LIST") oddIds: String
    ): Response<CentralTicket>

    @GET("/native/android/centralticket/oddtag/{ODDS_ID_LIST}")
    suspend fun createGroup(
        @Header("Accept-Language") languageId: String,
        @Path("ODDS_ID_LIST") oddsIdList: String
    ): Response<CentralTicket>

    @GET("/native/android/centralticket/odduntag/{ODDS_ID_LIST}")
    suspend fun deleteGroup(
        @Header("Accept-Language") languageId: String,
        @Path("ODDS_ID_LIST") oddsIdList: String
    ): Response<CentralTicket>

    /**
     * Uses the odduntop path, the same one deleteSafebet and deleteSingleSafebet use, and sends no
     * Accept-Language header.
     */
    @GET("/native/android/centralticket/odduntop/{ODD_ID}")
    suspend fun deleteSingleItemGroup(
        @Path("ODD_ID") oddId: String
    ): Response<CentralTicket>

    @GET("/native/android/centralticket/odduntop/{ODDS_ID_LIST}")
    suspend fun deleteSafebet(
        @Header("Accept-Language") languageId: String,
        @Path("ODDS_ID_LIST") oddsIdList: String
    ): Response<CentralTicket>

    /**
     * The request path is identical to deleteSafebet's; the only difference is that no
     * Accept-Language header is sent.
     */
    @GET("/native/android/centralticket/odduntop/{ODD_ID}")
    suspend fun deleteSingleSafebet(
        @Path("ODD_ID") oddId: String
    ): Response<CentralTicket>

    @GET("/native/android/centralticket/oddtop/{ODDS_ID_LIST}")
    suspend fun createSafebet(
        @Header("Accept-Language") languageId: String,
        @Path("ODDS_ID_LIST") oddsIdList: String
    ): Response<CentralTicket>

    @GET("/native/android/centralticket/oddremove/{ODD_ID}")
    suspend fun removeOdd(
        @Header("Accept-Language") languageId: String,
        @Path("ODD_ID") oddId: String
    ): Response<CentralTicket>

    @GET("/native/android/centralticket/setallowedratechange/{RATE_CHANGE_TYPE}")
    suspend fun setAllowedRateChange(
        @Header("Accept-Language") languageId: String,
        @Path("RATE_CHANGE_TYPE") rateChangeType: String
    ): Response<CentralTicket>

    @GET("/native/android/centralticket/removefreebet/minBet")
    suspend fun removeFreebetMinBet(@Header("Accept-Language") languageId: String): Response<CentralTicket>

    /**
     * The code or PIN is the only input the restore needs besides the language, and it goes into
     * the path.
     */
    @GET("/native/android/centralticket/restore/code/{TICKET_CODE_PIN}")
    suspend fun restoreTicket(@Header("Accept-Language") languageId: String, @Path("TICKET_CODE_PIN") ticketPin: String): Response<CentralTicket>

    @GET("/native/android/centralticket/store")
    suspend fun storeTicket(@Header("Accept-Language") languageId: String): Response<CentralTicket>

    @GET("/native/android/centralticket/refresh")
    suspend fun refreshTicket(@Header("Accept-Language") languageId: String): Response<CentralTicket>

    @GET("/native/android/centralticket/ticket/reset")
    suspend fun resetTicket(@Header("Accept-Language") languageId: String): Response<CentralTicket>

    @GET("/native/android/client/ticketcode/{ticketCode}/buybackvalue")
    suspend fun getBuyBackValue(
        @Header("Accept-Language") languageId: String,
        @Path("ticketCode") ticketCode: String
    ): Response<String>

    @GET("/native/android/client/ticketcode/{ticketCode}/buybackvalueext")
    suspend fun getBuyBackValueExt(
        @Header("Accept-Language") languageId: String,
        @Path("ticketCode") ticketCode: String
    ): Response<APIBuyBackResponse>

    /**
     * Retrofit's default string conversion calls toString on the Double, so 12.5 goes out as 12.5
     * and 10.0 as 10.0, never as 10.
     */
    @GET("/native/android/client/ticketcode/{ticketCode}/executebuyback/value/{buyBackValue}")
    suspend fun executeBuyBack(
        @Header("Accept-Language") languageId: String,
        @Path("ticketCode") ticketCode: String,
        @Path("buyBackValue") value: Double
    ): Response<APIBuyBackResponse>

    @GET("/native/android/centralticket/unpincombination/all/spell/{STACK_ID}")
    suspend fun unPinStackInTicket(
        @Header("Accept-Language") languageId: String,
        @Path("STACK_ID") stackID: String
    ): Response<CentralTicket>

    @POST("/native/android/centralticket/{PHONE_ID}/switch/{TICKET_FLAG}")
    suspend fun switchTicket(
        @Header("Accept-Language") languageId: String,
        @Path("PHONE_ID") phoneId: String,
        @Path("TICKET_FLAG") tcType: String
    ): Response<CentralTicket>

    /**
     * The literal segment current stands where switchTicket puts a flag. This asks for the ticket
     * now selected rather than changing it.
     */
    @POST("/native/android/centralticket/{PHONE_ID}/switch/current")
    suspend fun getSwitchedTicket(
        @Header("Accept-Language") languageId: String,
        @Path("PHONE_ID") phoneId: String
    ): Response<CentralTicket>

    @GET("/native/android/centralticket/clone/ticketcode/{ticketCode}")
    suspend fun cloneTicket(
        @Header("Accept-Language") languageId: String,
        @Path("ticketCode") ticketCode: String
    ): Response<CentralTicket>

    @GET("/native/android/centralticket/store/list")
    @Headers("version: v2")
    suspend fun getStoredTickets(
        @Header("Accept-Language") languageId: String
    ): Response<List<CentralTicket>>

    /**
     * The body type is nullable, so a successful Response can still carry no ticket.
     */
    @GET("/native/android/centralticket/{GUID}/store/detail/code/{TICKET_CODE}")
    @Headers("version: v2")
    suspend fun getStoredTicket(
        @Path("GUID") guid: String,
        @Path("TICKET_CODE") bookingCode: String,
        @Header("Accept-Language") languageId: String
    ): Response<CentralTicket?>

    @GET("/native/android/centralticket/{GUID}/store/remove/code/{TICKET_CODE}")
    @Headers("version: v2")
    suspend fun removeStoredTicket(
        @Path("GUID") guid: String,
        @Path("TICKET_CODE") bookingCode: String,
        @Header("Accept-Language") languageId: String
    ): Response<CentralTicket>

    @GET("/native/android/centralticket/edit/{ticketCode}")
    @Headers("version: v2")
    suspend fun edit(
        @Path("ticketCode") ticketCode: String,
        @Header("Accept-Language") languageId: String
    ): Response<CentralTicket>

    /**
     * Sends the static Application-type: native header instead of the version header the store
     * calls use.
     */
    @GET("/native/android/centralticket/placebet/{TICKET_FLAG}/balance")
    @Headers("Application-type: native")
    suspend fun placeBetWithBalance(
        @Header("Accept-Language") languageId: String,
        @Path("TICKET_FLAG") ticketFlag: String
    ): Response<CentralTicket>

    /**
     * A POST with no body whose reply is read as ApiObject rather than a ticket. shareTicket below
     * follows the same pattern.
     */
    @POST("/native/android/client/ticket/history/storno/{ticketCode}")
    suspend fun cancelTicket(
        @Header("Accept-Language") languageId: String,
        @Path("ticketCode") ticketCode: String,
    ): Response<ApiObject>

    @POST("/native/android/client/ticket/share/{ticketCode}")
    suspend fun shareTicket(
        @Header("Accept-Language") languageId: String,
        @Path("ticketCode") ticketCode: String,
    ): Response<ApiObject>

    /**
     * The leading slash makes Retrofit resolve this path against the host root, so any path part
     * of the base URL is dropped. This also applies to the buyback-odd and subscription calls,
     * which lack the /native/android prefix.
     */
    @GET("/centralticket/client/history/editation/{ticketCode}")
    @Headers("version: v2")
    suspend fun ticketEditVersions(
        @Path("ticketCode") ticketCode: String,
        @Header("Accept-Language") languageId: String,
    ): Response<List<TicketEditVersion>?>

    @GET("/centralticket/odd/buyback/{oddId}")
    @Headers("version: v2")
    suspend fun buyBackOdd(@Path("oddId") oddId: String, @Header("Accept-Language") languageId: String): Response<CentralTicket?>

    /**
     * Same path as buyBackOdd with a trailing reset segment. The pair of calls acts on a single
     * odd ID.
     */
    @GET("/centralticket/odd/buyback/{oddId}/reset")
    @Headers("version: v2")
    suspend fun resetBuyBackOdd(@Path("oddId") oddId: String, @Header("Accept-Language") languageId: String): Response<CentralTicket?>

    @GET("/native/android/centralticket/edit/cancel")
    @Headers("version: v2")
    suspend fun cancelEdit(@Header("Accept-Language") languageId: String): Response<CentralTicket?>

    /** Sub-API for sending code of saved ticket to mail */
    @POST("/native/android/centralticket/store/SendSavedTicketCodeViaEmail")
    @Headers("version: v2")
    suspend fun sendCodeViaEmail(
        @Body request: ApiStoredTicketViaEmailRequest,
        @Header("Accept-Language") languageId: String
    ): Response<ApiBaseResponse?>

    /**
     * SUBSCRIBE and UNSUBSCRIBE are literal upper-case path segments. Both calls share their shape
     * and differ only in that segment.
     */
    @GET("/centralticket/subscription/{ticketCode}/SUBSCRIBE")
    @Headers("version: v2")
    suspend fun subscribeTicketChanges(@Path("ticketCode") ticketCode: String, @Header("Accept-Language") languageId: String): Response<SubscriptionOperationResult>

    @GET("/centralticket/subscription/{ticketCode}/UNSUBSCRIBE")
    @Headers("version: v2")
    suspend fun unsubscribeTicketChanges(@Path("ticketCode") ticketCode: String, @Header("Accept-Language") languageId: String): Response<SubscriptionOperationResult>

    /**
     * isPublic is an Int, converted with toString, so 1 yields .../ispublic/1 and 0 yields
     * .../ispublic/0.
     */
    @GET("/native/android/centralticket/store/requestpin/{TICKET_CODE}/ispublic/{IS_PUBLIC}")
    @Headers("version: v2")
    suspend fun requestPin(
        @Path("TICKET_CODE") bookingCode: String,
        @Path("IS_PUBLIC") isPublic: Int,
        @Header("Accept-Language") languageId: String
    ): Response<ApiStoredTicketPinResponse?>

}
