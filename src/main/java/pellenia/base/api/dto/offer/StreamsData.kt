/*
 * Pairs a list of events with labels keyed by string; events is a var and can be replaced, while
 * labels cannot.
 */
package pellenia.base.api.dto.offer

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.ApiData
import pellenia.base.api.dto.offer.event.Event
import pellenia.base.api.dto.offer.labels.Label

data class StreamsData(
    @JsonProperty("Events") var events: List<Event>?,
    @JsonProperty("Labels") val labels: Map<String, Label>?
) : ApiData
