/*
 * Waits 1.5 seconds in the calling coroutine, then shows the cancel dialog on the main dispatcher,
 * because it builds and shows views.
 */
package pellenia.base.history.fragments

import pellenia.base.components.dialogComponent.DialogComponent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun showCancelDialogAfterDelay(
    fragment: TicketHistoryDetailFragment,
    dialog: Ref.ObjectRef<DialogComponent?>
) {
    delay(1500)
    withContext(Dispatchers.Main) {
        showCancelDialog(fragment, dialog)
    }
}
