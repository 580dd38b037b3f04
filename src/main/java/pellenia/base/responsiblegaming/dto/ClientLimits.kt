/*
 * Declares a read-only view of a client's bet and loss limits, pending requests, change-block
 * flags and dates, which CasinoClientLimitsDto.Limits implements.
 */
package pellenia.base.responsiblegaming.dto

import java.util.Date

interface ClientLimits {
    val actualBet: Double?
    val actualLoss: Double?
    val betLimit: Int?
    val betLimitRequest: Int?
    val betLimitChangeBlocked: Boolean
    val betLimitLastRequestDate: Date?
    val betLimitRequestDate: Date?
    val lossLimit: Int?
    val lossLimitRequest: Int?
    val lossLimitChangeBlocked: Boolean
    val lossLimitLastRequestDate: Date?
    val lossLimitRequestDate: Date?
}
