/*
 * Holds a response payload whose top-level JSON keys each map through Jackson's JsonProperty to
 * one optional section, such as client, payment, limits or histories. Callers read whichever
 * sections the response carried and leave the rest null. Two computed getters reduce the optional
 * action section to a status and a single message, so callers need no null checks of their own.
 */
package pellenia.base.api.dto.client

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.ApiData
import pellenia.base.api.dto.client.bonus.ApiFreeBetsList
import pellenia.base.api.dto.enums.Status
import pellenia.base.api.dto.history.credit.ApiClientCreditHistory
import pellenia.base.api.dto.history.ticket.ApiClientTicketHistory
import pellenia.base.api.dto.history.transaction.ApiHistoryTransaction
import pellenia.base.api.dto.init.ApiBlacklistData
import pellenia.base.api.dto.init.ApiVersionData
import pellenia.base.api.dto.labels.ApiLabelForm
import pellenia.base.api.dto.limits.ApiLimits
import pellenia.base.api.dto.payment.bank.ApiBankNigeriaResponse
import pellenia.base.api.dto.payment.base.ApiPaymentData
import pellenia.base.api.dto.payment.credit.ApiCredit
import pellenia.base.api.dto.payment.credit.ApiCreditCheck
import pellenia.base.api.dto.scout.ApiScout
import pellenia.base.api.dto.settings.ApiSettings
import pellenia.base.api.dto.ticket.ApiCentralTicket
import pellenia.base.identity.dto.ApiWaitingDocumentCount

/**
 * Every property defaults to null, so an instance can be built with any subset of sections. The
 * JSON key and the Kotlin name can differ (for example "bonus" maps to freeBets and "history" to
 * transactionHistory). fileUpload and nigeriaBankResponse are var, so they can be replaced after
 * construction.
 */
data class ApiObjectData(
    @JsonProperty("client")
    val apiClient: ApiClientInfo? = null,

    @JsonProperty("action")
    val apiAction: ApiClientAction? = null,

    @JsonProperty("casino")
    val casino: ApiData? = null,

    @JsonProperty("centralTicket")
    val apiCentralTicket: ApiCentralTicket? = null,

    @JsonProperty("payment")
    val payment: ApiPaymentData? = null,

    @JsonProperty("appVersion")
    val appVersion: ApiVersionData? = null,

    @JsonProperty("appBlackList")
    val appBlacklist: ApiBlacklistData? = null,

    @JsonProperty("disabledInfo")
    val disabledInfo: String? = null,

    @JsonProperty("form")
    val apiForm: ApiLabelForm? = null,

    @JsonProperty("limits")
    val limits: ApiLimits? = null,

    @JsonProperty("creditHistory")
    val creditHistory: ApiClientCreditHistory? = null,

    @JsonProperty("creditData")
    val creditData: ApiCredit? = null,

    @JsonProperty("creditCheck")
    val creditCheck: ApiCreditCheck? = null,

    @JsonProperty("bonus")
    val freeBets: ApiFreeBetsList? = null,

    @JsonProperty("ticketHistory")
    val ticketHistory: ApiClientTicketHistory? = null,

    @JsonProperty("history")
    val transactionHistory: ApiHistoryTransaction? = null,

    @JsonProperty("fileUpload")
    var fileUpload: ApiUploadFile? = null,

    @JsonProperty("scout")
    val scout: ApiScout? = null,

    @JsonProperty("settings")
    val settings: ApiSettings? = null,

    @JsonProperty("cancelList")
    val cancelList: ApiClientCancelList? = null,

    @JsonProperty("portalLabels")
    val portalLabels: ApiPortalLabels? = null,

    @JsonProperty("fileUploadWaitingCount")
    val fileUploadWaitingCount: List<ApiWaitingDocumentCount>? = null,

    @JsonProperty("nigeriaBankResponse")
    var nigeriaBankResponse: ApiBankNigeriaResponse? = null,
) : ApiData {
    // Falls back to Status.nok when the action section or its status is null. For example, a
    // payload without an "action" key yields nok, not null.
    val actionStatus: Status
        get() = apiAction?.status ?: Status.nok

    // Returns only the first message, or null when the action section is absent, its messages are
    // null, or the message list is empty.
    val apiActionMessage: String?
        get() = apiAction?.messages?.firstOrNull()
}
