/*
 * Takes a scanned or given ticket code, asks over the event bus whether it is a credit or a
 * ticket, and opens the matching detail screen. processGuidCode posts a CheckTicketCreditRequest
 * and shows progress. The bus subscriber then gets the response or an exception, closes the
 * progress, and opens the next fragment through fragmentChangeable or shows a warning dialog. The
 * subscriber is registered in onCreateView and unregistered in onDestroyView.
 */
package pellenia.base.fragments.scan.bp.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.squareup.otto.Subscribe
import pellenia.base.R
import pellenia.base.api.dto.errors.ApiValidationFieldMessage
import pellenia.base.api.dto.history.ticket.ApiHistoryTicket
import pellenia.base.api.dto.payment.credit.ApiCreditCheck
import pellenia.base.base.bus.BusProvider
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.exception.ApiException
import pellenia.base.exception.NetworkException
import pellenia.base.fragments.scan.bp.detail.CreditScanDetailFragment
import pellenia.base.fragments.scan.ticket.CreditHistoryStatus
import pellenia.base.history.fragments.TicketHistoryDetailFragment
import pellenia.base.scan.event.message.ScanResultEvent
import pellenia.base.scan.event.request.CheckTicketCreditRequest
import pellenia.base.scan.event.response.CheckTicketCreditResponse
import timber.log.Timber

class DetailTicketScanningFragment : TicketScanFragment() {

    // Bus subscriber, registered while the view exists
    private var LISTENER: Any = object {

        @Subscribe
        fun ticketCheckResponseListener(response: CheckTicketCreditResponse) {
            closeProgress()
            Timber.d("Ticket check response: %s", response)
            val creditCheck = response.creditCheck

            // Branches are tried in order: credit, then ticket, then failure. A check that
            // succeeds but is neither a credit nor a ticket only closes the progress and leaves
            // the screen as it is.
            if (creditCheck.isCredit) {
                Timber.d("Credit: %s", creditCheck.isCredit)
                // An errorCode equal to the expired enum name gives the expired status; a null or
                // any other errorCode gives unused.
                val status: String = if (creditCheck.errorCode != null && creditCheck.errorCode == CreditHistoryStatus.expired.name)
                    CreditHistoryStatus.expired.name
                else
                    CreditHistoryStatus.unused.name
                showSuccessCredit(creditCheck, status)
            } else if (creditCheck.isTicket) {
                Timber.d("Ticket: %s", creditCheck.isTicket)
                // A ticket check without ticket data is handled like a failed check: the credit
                // detail opens with the wrong status, and the scan view shows the check's message.
                if (response.ticket != null) {
                    showTicket(creditCheck, response.ticket)
                } else {
                    Timber.d("Credit check is not successfull !!!")
                    showSuccessCredit(creditCheck, CreditHistoryStatus.wrong.name)
                    scanView?.setError(creditCheck.message)
                }
            } else if (!creditCheck.isSuccess) {
                Timber.d("Credit check is not successfull !!!")
                showSuccessCredit(creditCheck, CreditHistoryStatus.wrong.name)
                scanView?.setError(creditCheck.message)
            }
        }

        @Subscribe
        fun checkTicketCode(event: ScanResultEvent) {
            Timber.d("checkTicketCode : %s", event)
            val guid = event.guid
            setGuidCode(guid)
        }

        @Subscribe
        fun apiException(e: ApiException?) {
            closeProgress()
            Timber.e(e)
            if (e?.errors == null) {
                Timber.w("apiException, unknown server error")
                DialogComponentManager.getInstance().postDefaultDlgNow(R.string.notice_header_warning, getString(R.string.error_server), DialogComponent.DialogType.WARNING)
            } else if (e.errors.app != null) {
                Timber.d("Internal server problem.")
                val message = getString(R.string.internal_server_problem)
                DialogComponentManager.getInstance().postDefaultDlgNow(R.string.notice_header_warning, message, DialogComponent.DialogType.WARNING)
            } else if (e.errors.payment != null) {
                val payment = e.errors.payment
                val message = payment.message
                Timber.d("Error : %s", message)
                // A payment error still opens the credit detail, built from the payment's amount
                // and currency with the used status, and the dialog shows the payment message.
                showSuccessCredit(ApiCreditCheck(payment.amount, payment.currency), CreditHistoryStatus.used.name)
                DialogComponentManager.getInstance().postDefaultDlgNow(R.string.notice_header_warning, message, DialogComponent.DialogType.WARNING)
            } else {
                var message: String? = null
                val validation: Set<ApiValidationFieldMessage>? = e.errors.validation
                if (validation != null) {
                    // only the first message of the first validation entry is used
                    val first = validation.firstOrNull()
                    if (first != null) {
                        message = first.messages.firstOrNull()
                    }
                }
                // Validation errors are logged and shown in a warning dialog.
                Timber.d("apiException, message: $message, e: ${e.message}")
                // Falls back to the generic server error text when there are no validation entries
                // or the first entry has no message.
                DialogComponentManager.getInstance().postDefaultDlgNow(R.string.notice_header_warning, message ?: getString(R.string.error_server), DialogComponent.DialogType.WARNING)
            }
        }

        @Subscribe
        fun networkException(e: NetworkException?) {
            // Network failures only close the progress dialog; this handler shows no message.
            closeProgress()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registered before super.onCreateView, because the base class may check a code from the
        // arguments right away and post a request whose answer this listener must receive.
        BusProvider.getInstance().register(LISTENER)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun showSuccessCredit(check: ApiCreditCheck, status: String?) {
        val fragment: Fragment = CreditScanDetailFragment.create(check, status)
        // The !! throws NullPointerException when no fragmentChangeable is set.
        fragmentChangeable!!.change(fragment, this)
    }

    private fun showTicket(check: ApiCreditCheck, history: ApiHistoryTicket) {
        fragmentChangeable!!.change(TicketHistoryDetailFragment.newInstance(history.ticketCode, check), this)
    }

    override fun processGuidCode(guid: String) {
        Timber.d("Check GUID: %s", guid)
        val request = CheckTicketCreditRequest(guid)
        BusProvider.getInstance().post(request)
        showProgress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the register call in onCreateView, so the bus stops calling into this
        // fragment once its view is gone.
        BusProvider.getInstance().unregister(LISTENER)
    }

    companion object {

        fun create(code: String?): Fragment {
            Timber.d("create")
            val fragment: Fragment = DetailTicketScanningFragment()
            val bundle = Bundle()
            // With a null code the bundle stays empty, so the base class finds no BAR_CODE and
            // starts no check. Arguments are set in both cases.
            if (code != null) {
                bundle.putString(BAR_CODE, code)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
