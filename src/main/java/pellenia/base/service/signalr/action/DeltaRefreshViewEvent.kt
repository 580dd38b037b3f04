/*
 * Delta event carrying one view string, compared by value.
 */
package pellenia.base.service.signalr.action

data class DeltaRefreshViewEvent(
        val view: String
) : AbstractDeltaEvent()
