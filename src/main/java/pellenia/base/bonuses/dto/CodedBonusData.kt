package pellenia.base.bonuses.dto

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import pellenia.base.api.json.JsonData
import pellenia.base.api.serializers.CasinoDateTimeFormatDeserializer
import pellenia.base.casino.enums.BonusStatus
import pellenia.base.casino.model.RegReloadGroupType
import java.util.Date

/**
 * All fields are nullable, so any JSON key may be absent.
 */
data class CodedBonusData(
  /** Актуальное количество очков  */
  @JsonProperty("ActualPoints")
  val actualPoints: Double?,
  /** Сумма бонуса, получаемая клиентом  */
  @JsonProperty("Amount")
  val amount: Double?,
  /** Код бонуса  */
  @JsonProperty("BonusCode")
  val bonusCode: String?,
  /** Идентификатор привязки бонуса  */
  @JsonProperty("BonusJoinID")
  val bonusJoinID: String?,
  /** Идентификатор клиента  */
  @JsonProperty("ClientID")
  val clientID: String?,
  /** Код клиентского зачисления  выступает в качестве идентификатора записи о зачислении бонуса  */
  @JsonProperty("CodeClientBonusID")
  val codeClientBonusID: String?,
  /** Идентификатор валюты.  */
  @JsonProperty("CurrencyID")
  val currencyID: String?,
  /** Сколько дней состояния бонус является активным.  */
  @JsonProperty("ExpireDays")
  val expireDays: Int?,
  /** Дата, после которой нельзя выполнять условия по отыгрышу  */
  @JsonProperty("ExpiredDateString")
  @JsonDeserialize(using = CasinoDateTimeFormatDeserializer::class)
  val expiredDate: Date?,
  /** Требуемое количество очков  */
  @JsonProperty("NeededPoints")
  val neededPoints: Double?,
  /** Дата, когда условия по отыгрышу были выполнены  */
  @JsonProperty("PaidDateString")
  @JsonDeserialize(using = CasinoDateTimeFormatDeserializer::class)
  val paidDate: Date?,
  /** Имя программы лояльности бонуса  */
  @JsonProperty("PlanName")
  val planName: String?,
  /** Количество кругов отыгрыша.  */
  @JsonProperty("RewindNumber")
  val rewindNumber: Int?,
  /** Дата начала активности бонусов  */
  @JsonProperty("StartDateString")
  @JsonDeserialize(using = CasinoDateTimeFormatDeserializer::class)
  val startDate: Date?,
  /** Статус бонуса  */
  @JsonProperty("Status")
  val status: BonusStatus?,
  /** Дата, с которой бонус начнет отыгрываться  */
  @JsonProperty("ValidFromString")
  @JsonDeserialize(using = CasinoDateTimeFormatDeserializer::class)
  val validFrom: Date?,
  /** Дата, с которой бонус перестанет отыгрываться  */
  @JsonProperty("ValidToString")
  @JsonDeserialize(using = CasinoDateTimeFormatDeserializer::class)
  val validTo: Date?,
) : JsonData, Comparable<CodedBonusData> {

  /**
   * Declared outside the constructor, so the data class leaves these out of equals, hashCode, copy
   * and toString. JsonIgnore keeps them out of the JSON, so they always start at their defaults
   * after deserialization.
   */
  @JsonIgnore var expanded = false
  @JsonIgnore var groupType = RegReloadGroupType.none

  /**
   * Orders by bonusJoinID, then by validTo. A null ID compares equal to an empty one, and a null
   * validTo equal to the epoch, so entries without an end date sort before dated ones sharing the
   * same ID.
   */
  override fun compareTo(other: CodedBonusData): Int {
    val result = (bonusJoinID ?: "").compareTo(other.bonusJoinID ?: "")
    return if (result == 0) (validTo ?: Date(0)).compareTo(other.validTo ?: Date(0)) else result
  }

}
