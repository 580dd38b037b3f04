/*
 * Holds a fee-free withdrawal amount that defaults to null, and @Parcelize lets it travel in
 * Android bundles.
 */
package pellenia.base.api.dto.payment.withdrawal

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

import kotlinx.parcelize.Parcelize

@Parcelize
data class ApiWithdrawalFeeFree(@JsonProperty("amount") val amount: Double? = null) :
    JsonData, Parcelable
