/*
 * Data class wrapping one Event, so equality and hashCode compare that event.
 */
package pellenia.base.eventdetail.events

import pellenia.base.api.dto.offer.event.Event

data class StreamItemClickEvent(val event: Event)
