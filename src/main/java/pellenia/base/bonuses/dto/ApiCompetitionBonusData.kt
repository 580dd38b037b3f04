/*
 * Holds a generated value and a rankings array read from JSON. A data class compares arrays by
 * reference, so equals and hashCode are overridden to compare rankings by content.
 */
package pellenia.base.bonuses.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class ApiCompetitionBonusData(
  @JsonProperty("Generated") val generated: String? = null,
  @JsonProperty("Rankings") val rankings: Array<RankingsData>? = null


) : JsonData {

  // arrays are compared by content
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing javaClass means an instance of a subclass is never equal to this one.
    if (javaClass != other?.javaClass) return false

    other as ApiCompetitionBonusData

    if (generated != other.generated) return false
    if (rankings != null) {
      if (other.rankings == null) return false
      if (!rankings.contentEquals(other.rankings)) return false
    } else if (other.rankings != null) return false

    return true
  }

  override fun hashCode(): Int {
    var result = generated?.hashCode() ?: 0
    // Null fields add 0, so two objects with null rankings hash alike, as equals requires.
    result = 31 * result + (rankings?.contentHashCode() ?: 0)
    return result
  }
}
