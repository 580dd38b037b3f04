/*
 * Declares the Retrofit endpoints for ticket history, ticket detail, edit records and buy-back
 * subscription. Each is a suspend call that returns a Retrofit Response, so the caller must check
 * for success and unwrap the body itself. The paths use either a central ticket prefix or a native
 * Android client prefix.
 */
package pellenia.base.history.service

import pellenia.base.api.dto.history.ApiHistoryData
import pellenia.base.history.dto.ApprovedTicketInfo
import pellenia.base.history.dto.TicketEditationsDTO
import pellenia.base.history.model.TicketsHistoryResponse
import pellenia.base.history.model.UserTicket

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface TicketHistoryAPI {
    @GET("/centralticket/client/history/last")
    suspend fun getLastTickets():
            Response<TicketsHistoryResponse>

    @GET("/centralticket/client/history/{status}")
    suspend fun getTicketsHistory(
        @Path("status") status: String,
    ): Response<TicketsHistoryResponse>

    /**
     * Uses the same path as the single-status overload, plus a from/to range and page/limit
     * values, each put into its own path segment.
     */
    @GET("/centralticket/client/history/{status}/{from}/{to}/{page}/{limit}")
    suspend fun getTicketsHistory(
        @Path("status") status: String,
        @Path("from") from: String,
        @Path("to") to: String,
        @Path("page") page: Int,
        @Path("limit") limit: Int
    ): Response<TicketsHistoryResponse>

    @GET("/centralticket/client/history/detail/{ticketCode}")
    suspend fun getTicketDetail(
        @Path("ticketCode") ticketCode: String
    ): Response<UserTicket>

    @GET("/centralticket/client/history/editation/{ticketCode}")
    suspend fun getTicketEditations(
        @Path("ticketCode") ticketCode: String
    ): Response<List<TicketEditationsDTO>>

    @GET("/native/android/client/ticket/history/{TICKET_CODE}/detail/oddscombi")
    suspend fun getHistoryTicket(
        @Path("TICKET_CODE") ticketCode: String
    ): Response<ApiHistoryData>

    /**
     * Sends a version header of v2 with this request; the unsubscribe call sends the same header.
     */
    @Headers("version: v2")
    @GET("/native/android/client/approved/tickets/events/list")
    suspend fun subscribeTicketsForBuyBack(): Response<List<ApprovedTicketInfo>>

    /**
     * The body is Void, so only the status code and the error body carry information.
     */
    @Headers("version: v2")
    @GET("/native/android/client/tickets/unsubscribe")
    suspend fun unsubscribeTicketsForBuyBack(): Response<Void>
}
