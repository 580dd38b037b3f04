/*
 * Maps one JSON statistics entry: EventID, SportID and PreviewClicksCount stay strings, while
 * Tip1, Tip2 and TipX are integers that default to 0 when absent.
 */
package pellenia.base.api.dto.statistics

import com.fasterxml.jackson.annotation.JsonProperty

data class AnalyseStats(
    @JsonProperty("EventID")
    val eventID: String? = null,
    @JsonProperty("PreviewClicksCount")
    val previewClicksCount: String? = null,
    @JsonProperty("SportID")
    val sportID: String? = null,
    @JsonProperty("Tip1")
    val tip1: Int = 0,
    @JsonProperty("Tip2")
    val tip2: Int = 0,
    @JsonProperty("TipX")
    val tipX: Int = 0
)
