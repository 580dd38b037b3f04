/*
 * Base screen for entering or scanning a ticket code: it inflates the scan layout, wraps it in a
 * ScanView and handles both buttons. A code, whether taken once from the arguments or passed to
 * setGuidCode, is trimmed and shown. checkTicket then reads it back from the view and hands it to
 * the subclass's processGuidCode.
 */
package pellenia.base.fragments.scan.bp.ticket

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import pellenia.base.R
import pellenia.base.base.bus.BusProvider
import pellenia.base.databinding.FragmentTicketScanBinding
import pellenia.base.fragments.base.AbstractProgressFragment
import pellenia.base.fragments.scan.bp.view.ScanView
import pellenia.base.fragments.scan.bp.view.TicketScanViewImpl
import pellenia.base.scan.event.message.ScanRequestEvent
import timber.log.Timber

abstract class TicketScanFragment : AbstractProgressFragment(), View.OnClickListener {
    protected var scanView: ScanView? = null
    private var errorMessage: String? = null
    private var errorNoExist: String? = null

    private lateinit var binding: FragmentTicketScanBinding

    protected var barCode: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTicketScanBinding.inflate(inflater, container, false)

        scanView = TicketScanViewImpl(binding, context, this)

        errorMessage = getString(R.string.scan_ticket_global_error)
        errorNoExist = getString(R.string.scan_ticket_global_error_no_exist)

        // A stored code is taken out of the arguments when read, so it is checked only once and
        // not again when the view is recreated.
        val args = arguments
        if (args != null && args.containsKey(BAR_CODE)) {
            val code = args.getString(BAR_CODE)
            args.remove(BAR_CODE)
            if (code != null) {
                Timber.d("code : $code")
                setGuidCode(code)
            }
        }
        return binding.root
    }

    abstract fun processGuidCode(guid: String)

    override fun createProgress(): ProgressDialog {
        // The dialog is indeterminate and not cancelable, so the user cannot dismiss it; it stays
        // until closed through AbstractProgressFragment.
        return ProgressDialog.show(activity, null, getString(R.string.app_wait_txt), true, false)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only a ScanRequestEvent is posted here; the scanned result reaches the subclass's
            // bus listener later as a separate event.
            R.id.scanTicket -> BusProvider.getInstance().post(ScanRequestEvent())
            R.id.checkTicket -> checkTicket()
        }
    }

    protected open fun setGuidCode(guid: String) {
        Timber.d("setGuidCode : $guid")
        // Strips leading and trailing characters up to and including a space, so "  AB12\n"
        // becomes "AB12".
        barCode = guid.trim { it <= ' ' }
        // If the view rejects the code, no check is made. scanView must already exist, so
        // onCreateView has to run before this.
        if (!scanView!!.showBarCode(barCode)) {
            return
        }
        checkTicket()
    }

    protected open fun checkTicket() {
        Timber.d("checkTicket")
        // The code is read back from the view, not from the barCode field. A null code skips the
        // check.
        val barCode = scanView!!.barCode
        if (barCode != null) {
            processGuidCode(barCode)
        }
    }

    companion object {
        const val BAR_CODE = "barcode"
    }
}
