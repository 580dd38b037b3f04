/*
 * Defines the two event kinds, default_ and special, as enum constants.
 */
package pellenia.base.api.dto.offer.event

enum class EventType {
    default_,
    special
}
