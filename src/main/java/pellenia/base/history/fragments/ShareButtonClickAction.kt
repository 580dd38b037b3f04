/*
 * Forwards each invocation to the detail fragment's share button handler.
 */
package pellenia.base.history.fragments

class ShareButtonClickAction internal constructor(
    private val fragment: TicketHistoryDetailFragment,
) : Function0<Unit?> {
    override fun invoke() {
        fragment.onShareButtonClick()
    }
}
