/*
 * Shows a non-cancelable information dialog about a cancelled ticket, then reloads that ticket's
 * detail and posts a history-updated event on the bus. The dialog lives in a shared holder so the
 * OK handler can dismiss and clear the same instance it belongs to, and the caller sees the
 * current dialog too.
 */
package pellenia.base.history.fragments

import pellenia.base.R
import pellenia.base.base.bus.BusProvider
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.landing.events.TicketHistoryUpdatedEvent
import kotlin.jvm.internal.Ref

internal fun showCancelDialog(fragment: TicketHistoryDetailFragment, dialog: Ref.ObjectRef<DialogComponent?>) {
    fragment.hideProgressDialog()
    val message = fragment.getString(R.string.ticket_actions_cancel_msg2)
    val ticketCode = fragment.model.ticket?.ticketCode ?: "-"
    // Only the literal {0} token is replaced; template "Ticket {0}" with code AB12 gives "Ticket
    // AB12", and a missing code gives "Ticket -".
    val formattedMessage = message.replace("{0}", ticketCode)

    dialog.element = DialogComponent(
        fragment.requireActivity(),
        DialogComponent.DialogType.INFORMATION
    )
        .setTitle(fragment.getString(R.string.ticket_actions_cancel_msg1))
        .setMessage(formattedMessage)
        .setPositiveButton(R.string.btn_ok) { view ->
            val activity = fragment.activity
            // When the fragment is detached or its activity is finishing, the dialog stays open
            // and the refresh flag is left unset.
            if (activity == null || activity.isFinishing) {
                return@setPositiveButton
            }
            dialog.element?.dismiss()
            dialog.element = null
            fragment.historyModel.isRefreshList = true
        }
        .setCancelable(false)
        .build()
    dialog.element?.show()
    // Runs right after show, not after OK, so the reload and bus event happen while the dialog is
    // still visible.
    fragment.model.ticket?.ticketCode?.let { fragment.model.loadTicketDetail(it) }
    BusProvider.getInstance().post(TicketHistoryUpdatedEvent())
}
