/*
 * Delta event carrying one eventChanceTypeId string, compared by value.
 */
package pellenia.base.service.signalr.action

data class DeltaOddsCreatedEvent(
        val eventChanceTypeId: String
) : AbstractDeltaEvent()
