/*
 * Shows one stored betting ticket, passed in the launching intent, as a scrolling list and lets
 * the user share it or reuse it. The activity hands the ticket to StoredTicketAdapter. The adapter
 * lays out a barcode row, a summary row, a framed list of odds and a footer button, and calls back
 * into the activity through SendBookingCodeDelagate when a row button is tapped. Sending by email
 * goes through the view model's sendByEmailStatus LiveData, while SMS and PIN requests run in
 * lifecycleScope coroutines against the view model's ticket service. Any PIN obtained is kept in
 * pin, whose setter redraws the barcode row so the PIN replaces the booking code.
 */
package pellenia.base.ticket.stored.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Html
import android.text.InputType
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.zxing.BarcodeFormat
import com.squareup.otto.Subscribe

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.R
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.api.dto.ticket.ct.TicketOdds
import pellenia.base.api.enums.TicketType
import pellenia.base.app.config.App
import pellenia.base.app.events.errors.RestCallExceptionEvent
import pellenia.base.base.bus.BusProvider
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.databinding.ActivityStoredTicketDetailBinding
import pellenia.base.databinding.ListRowTicketStoredBarcodeBinding
import pellenia.base.databinding.ListRowTicketStoredButtonBinding
import pellenia.base.databinding.ListRowTicketStoredOddBinding
import pellenia.base.databinding.ListRowTicketStoredSummaryBinding
import pellenia.base.helpers.ClientHelper
import pellenia.base.service.DataResource
import pellenia.base.ticket.stored.events.RestoreTicketEvent
import pellenia.base.ticket.stored.viewmodels.StoredTicketsViewModel
import pellenia.base.utils.BarcodeUtils
import pellenia.base.utils.DisplayUtils
import pellenia.base.utils.LocaleUtils
import pellenia.base.utils.ShareUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Screen that also serves as the delegate for its own adapter's buttons. The SMS flow spans three
 * methods: sendBookingCodeBySMS opens the dialog, the contacts picker result arrives in
 * onActivityResult, and the positive button finally calls sendSMS.
 */
@AndroidEntryPoint
class StoredTicketDetailActivity : Hilt_StoredTicketDetailActivity(), SendBookingCodeDelagate {

    /**
     * The first six constants are the adapter's view types; each maps to one layout in
     * onCreateViewHolder and to a fixed list position in getItemViewType.
     */
    companion object {
        private const val BARCODE_ROW_TYPE = 0
        private const val SUMMARY_ROW_TYPE = 1
        private const val ODDS_TOP_BORDER = 2
        private const val ODD_ROW_TYPE = 3
        private const val ODDS_BOTTOM_BORDER = 4
        private const val BOTTOM_BUTTON_TYPE = 5
        /**
         * Request code that ties the contacts picker started from the SMS dialog to its result in
         * onActivityResult.
         */
        const val CONTACTS_REQUEST = 1000
        /**
         * Intent extra key under which the caller passes the CentralTicket parcelable.
         */
        const val STORED_TICKET = "stored_ticket"
    }

    private lateinit var binding: ActivityStoredTicketDetailBinding
    /**
     * Read by the pin setter, so pin must not be assigned before onCreate creates the adapter;
     * doing so throws for an uninitialized lateinit property.
     */
    private lateinit var adapter: StoredTicketAdapter

    /**
     * At most one progress dialog is kept: showProgressDialog dismisses any current one before
     * making a new one, and hideProgressDialog sets this back to null.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Points at the phone field of the SMS dialog only while that dialog is open; it is cleared on
     * dismiss, so a contacts result arriving later has no field to fill.
     */
    private var phoneNumberEditText: AppCompatEditText? = null

    /**
     * Stays null when the launching intent carries no STORED_TICKET extra.
     */
    private var storedTicket: CentralTicket? = null

    /**
     * PIN for the ticket, or null while none is known. Every assignment, even of the same value,
     * notifies adapter position 0 so the barcode row rebinds: it then shows the PIN instead of the
     * booking code and hides the shorten button.
     */
    override var pin: String? = null
        set(value) {
            field = value
            adapter.notifyItemChanged(0)
        }

    private val model: StoredTicketsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStoredTicketDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.toolbar_back)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS

        // The activity is passed twice, as the Context and as the delegate that receives the row
        // button callbacks; localeUtils formats the summary amounts.
        adapter = StoredTicketAdapter(this, this, localeUtils)
        binding.recyclerView.adapter = adapter

        binding.closeBtn.setOnClickListener { closeButtonClick() }

        // Registered after the adapter exists, since a SUCCESS result may set pin. LOADING shows
        // the spinner, and SUCCESS and ERROR both hide it before posting a dialog.
        model.sendByEmailStatus.observe(this) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    showProgressDialog(getString(R.string.st_sending_email_msg))
                }
                DataResource.Status.SUCCESS -> {
                    hideProgressDialog()
                    // The result pair carries an optional PIN first, which replaces pin only when
                    // non-null, and a second value that is formatted into the confirmation text.
                    resource.data?.let {
                        it.first?.let { pin = it }
                    }
                    DialogComponentManager.getInstance().postDefaultDlgNow(R.string.dialog_title_information,
                        getString(R.string.st_ticket_sent_via_email, resource.data?.second),
                        DialogComponent.DialogType.CHECK)
                }
                DataResource.Status.ERROR -> {
                    hideProgressDialog()
                    // Falls back to the generic sending-failed text when the resource carries no
                    // message.
                    DialogComponentManager.getInstance()
                        .postDefaultDlgNow(R.string.error, resource.message
                            ?: getString(R.string.st_sending_via_email_failed),
                            DialogComponent.DialogType.WARNING) }
                else -> {
                    // Nothing to do, just ignore
                }
            }
        }

        // Without the extra the list still shows its five fixed rows, but the barcode row binds
        // nothing and the summary row is cleared.
        if (intent.hasExtra(STORED_TICKET)) {
            storedTicket = intent.getParcelableExtra(STORED_TICKET)
            adapter.ticket = storedTicket
            if (storedTicket?.placeBetTicketCode != null) {
                // For booking code ABC123 the title is the help_first_ticket string, a space and
                // ABC123.
                title = "${getString(R.string.help_first_ticket)} ${storedTicket?.placeBetTicketCode}"
            }
            // A PIN already stored with the ticket is reused, so the barcode row starts with it
            // and the shorten button is hidden.
            if (storedTicket?.placeBetTicketCodePIN != null) {
                pin = storedTicket?.placeBetTicketCodePIN
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar back arrow behaves like the system back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the contacts picker result is handled here; every other request code goes to the
        // superclass.
        if (requestCode == CONTACTS_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // The returned URI points to a single phone entry, so the first row of its cursor
                // holds the number.
                data!!.data?.let { contactData ->
                    val c = contentResolver.query(contactData, null, null, null, null)
                    if (c != null) {
                        if (c.moveToFirst()) {
                            // Spaces are stripped from the number, so "0900 123 456" becomes
                            // "0900123456".
                            val number = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replace(" ", "")
                            // If the SMS dialog was dismissed in the meantime, the field is null
                            // and the number is dropped.
                            phoneNumberEditText?.let {
                                it.setText(number)
                                it.setSelectAllOnFocus(true)
                            }
                        }
                        // The cursor is closed whether or not it had a row.
                        c.close()
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Asks for an email address in a dialog over a blurred overlay. On confirm, the address is
     * sent with storedTicket's placeBetTicketCode through the view model.
     */
    override fun sendBookingCodeByEmail(code: String) {
        showBlurryOverlay()
        hideSoftKeyboard()
        // The input field is built in code; margins and padding are converted from dp so they
        // scale with screen density.
        val editText = EditText(this).apply {
            background = ContextCompat.getDrawable(getContext(), R.drawable.edit_text_border_gray)
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            lp.setMargins(DisplayUtils.dpToPx(32, context), DisplayUtils.dpToPx(16, context),
                DisplayUtils.dpToPx(32, context), DisplayUtils.dpToPx(16, context))
            layoutParams = lp
            setPadding(DisplayUtils.dpToPx(8, context), DisplayUtils.dpToPx(12, context),
                DisplayUtils.dpToPx(8, context), DisplayUtils.dpToPx(12, context))
            setTextColor(ContextCompat.getColor(getContext(), R.color.md_black_1000))
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            maxLines = 1
            // A logged-in client's login is prefilled as the address.
            if (ClientHelper.isLogged()) {
                ShareUtils.getInstance().client?.let { this.setText(it.login) }
            }
        }
        DialogComponent(this, DialogComponent.DialogType.INFORMATION).apply {
            setTitle(R.string.ticket_booking_enter_email)
            setView(editText)
            setPositiveButton(R.string.playeraccount_btn) {
                val email = editText.text.toString()
                // An empty address posts a warning and leaves this dialog open, since dismiss is
                // not reached.
                if (email.isEmpty()) {
                    DialogComponentManager.getInstance().postDefaultDlgNow(R.string.error,
                        getString(R.string.st_empty_email_address),
                        DialogComponent.DialogType.WARNING)
                } else {
                    Timber.i("send ticket code to email: %s", email)
                    // When the ticket has no booking code nothing is sent, but the dialog still
                    // closes.
                    storedTicket?.placeBetTicketCode?.let { bookingCode ->
                        sendEmail(email, bookingCode)
                    }

                    dismiss()
                }
            }
            setNegativeButton(R.string.modal_default_cancel) {
                dismiss()
            }

            // Build dialog
            build()
            // Focus goes to the field once the dialog is visible. The overlay shown at the start
            // is removed on every kind of dismiss, button or otherwise.
            setOnShowListener { editText.requestFocus() }
            setOnDismissListener { hideBlurryOverlay() }

            show()
        }
    }

    /**
     * Asks for a phone number, then fetches a PIN and opens the SMS app. The message is built from
     * the PIN and from the bet, rate and potential win passed in from the barcode row.
     */
    override fun sendBookingCodeBySMS(code: String, bet: String?, rate: String?, potWin: String?) {
        showBlurryOverlay()
        hideSoftKeyboard()
        // The layout is inflated without a parent, so its margins are set here through explicit
        // RelativeLayout parameters.
        val dialogView = LayoutInflater.from(this).inflate(R.layout.fragment_phone_number_dialog, null) as RelativeLayout
        val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        lp.setMargins(DisplayUtils.dpToPx(32, this), DisplayUtils.dpToPx(16, this),
            DisplayUtils.dpToPx(32, this), DisplayUtils.dpToPx(16, this))
        dialogView.layoutParams = lp

        // Kept in a field so onActivityResult can write the picked contact number into it.
        phoneNumberEditText = dialogView.findViewById(R.id.edit_text)
        val contactsButton = dialogView.findViewById<ImageButton>(R.id.contacts_button)
        contactsButton.setOnClickListener {
            // Picks from phone entries rather than whole contacts, which is what lets
            // onActivityResult read the NUMBER column.
            val contactPickerIntent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
            startActivityForResult(contactPickerIntent, CONTACTS_REQUEST)
        }
        DialogComponent(this, DialogComponent.DialogType.INFORMATION).apply {
            setTitle(R.string.ticket_booking_enter_sms)
            setView(dialogView)
            setPositiveButton(R.string.playeraccount_btn) {
                // Read through the nullable field; if the field was already cleared, the value
                // counts as empty and a warning is shown.
                val phone = phoneNumberEditText?.text?.toString() ?: ""
                if (phone.isEmpty()) {
                    DialogComponentManager.getInstance()
                        .postDefaultDlgNow(R.string.error, getString(R.string.st_empty_phone_number),
                            DialogComponent.DialogType.WARNING)
                } else {
                    Timber.i("send ticket code to phone number: %s", phone)
                    // The argument order matches the sendSMS signature: phone, code, rate, bet,
                    // potWin.
                    sendSMS(phone, code, rate, bet, potWin)
                    dismiss()
                }
            }
            setNegativeButton(R.string.modal_default_cancel) {
                dismiss()
            }

            // Build dialog
            build()
            setOnShowListener { phoneNumberEditText?.requestFocus() }
            // Clearing the field reference here ends the window in which a contacts result can
            // fill it.
            setOnDismissListener {
                phoneNumberEditText = null
                hideBlurryOverlay()
            }

            show()
        }
    }

    /**
     * Copies the shareable link for the booking code to the clipboard and echoes it in a long
     * toast.
     */
    override fun copyBookingCodeLink(code: String) {
        val link = createBookingCodeLink(code)
        Timber.d("Copy link: %s", link)
        val clipboard: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Ticket link", link)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, getString(R.string.st_ticket_link_copied, link), Toast.LENGTH_LONG).show()
    }

    /**
     * Appends the code as the stored_ticket_show query parameter to the configured base URL, so
     * base U and code ABC123 give U?stored_ticket_show=ABC123. An empty code, as the copy-link
     * button passes when none exists, leaves the value blank.
     */
    private fun createBookingCodeLink(bookingCode: String?): String {
        val url = App.get().storedTicketLinkUrl
        return "$url?stored_ticket_show=$bookingCode"
    }

    /**
     * Hides the soft keyboard
     */
    private fun hideSoftKeyboard() {
        // There is nothing to hide when no view has focus; the focused view's window token
        // identifies the window the keyboard belongs to.
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * Offline, the call does nothing and gives no feedback. Online, progress and result are
     * reported through sendByEmailStatus, which is observed in onCreate.
     */
    private fun sendEmail(email: String, bookingCode: String) {
        if (NetworkUtil.isOnline(this)) {
            model.sendByEmail(bookingCode, email)
        }
    }

    /**
     * Offline, nothing happens. Online, the PIN request runs on the IO dispatcher and every UI
     * step switches back to Main.
     */
    private fun sendSMS(phoneNumber: String, bookingCode: String, rate: String?, bet: String?, potWin: String?) {
        if (NetworkUtil.isOnline(this)) {
            showProgressDialog(getString(R.string.st_getting_pin_msg))

            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // The second argument is passed as true to the ticket service; any exception
                    // from the call lands in the catch below.
                    val ticketPin = model.ticketService.requestPin(bookingCode, true)
                    withContext(Dispatchers.Main) {
                        hideProgressDialog()
                        // Setting pin refreshes the barcode row before the SMS app opens, and the
                        // message below uses the new value.
                        pin = ticketPin.pin

                        // The format arguments are passed in the order PIN, bet, rate, potential
                        // win.
                        val smsMessage = getString(R.string.st_ticket_via_SMS_body, pin, bet, rate, potWin)
                        val intent = Intent(Intent.ACTION_VIEW)
                        // The sms: URI with the number, plus the sms_body extra, prefills a
                        // message in the messaging app for the user to send.
                        intent.data = Uri.parse("sms:$phoneNumber")
                        intent.putExtra("sms_body", smsMessage)
                        startActivity(intent)
                    }
                } catch (e: Throwable) {
                    // Any failure hides the spinner and shows the exception message, or the
                    // generic server error when the exception has none.
                    Timber.e(e)
                    withContext(Dispatchers.Main) {
                        hideProgressDialog()
                        DialogComponentManager.getInstance()
                            .postDefaultDlgNow(R.string.error, e.message ?: getString(R.string.error_server),
                                DialogComponent.DialogType.WARNING)
                    }
                }
            }
        }
    }

    /**
     * Shows a modal progress bar
     */
    private fun showProgressDialog(message: String) {
        Timber.d("showProgressDialog")

        // Dismisses a dialog that is still showing, so two spinners never stack.
        if (progressDialog != null) {
            hideProgressDialog()
        }

        progressDialog = ProgressDialog(this)
        progressDialog?.let {
            it.setMessage(message)
            it.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            it.isIndeterminate = true
            // Non-cancelable, so it goes away only through hideProgressDialog.
            it.setCancelable(false)
            it.show()
        }
    }

    /**
     * Hides the progress bar
     */
    fun hideProgressDialog() {
        // Does nothing when no dialog is showing, so callers need not check first.
        progressDialog?.let {
            it.dismiss()
            progressDialog = null
        }
    }

    /**
     * Handles copy stored ticket
     */
    override fun copyStoredTicket() {
        // Posts the booking code on the Otto bus, then returns RESULT_OK and closes. It needs a
        // loaded ticket, since storedTicket is unwrapped with !!.
        BusProvider.getInstance().post(RestoreTicketEvent(storedTicket!!.placeBetTicketCode))
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Same PIN request as in sendSMS, but nothing is sent: the new PIN only replaces the booking
     * code in the barcode row through the pin setter. It needs storedTicket and its booking code
     * to be non-null.
     */
    override fun requestPin() {
        if (NetworkUtil.isOnline(this)) {
            showProgressDialog(getString(R.string.st_getting_pin_msg))

            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val ticketPin = model.ticketService.requestPin(storedTicket!!.placeBetTicketCode!!, true)
                    withContext(Dispatchers.Main) {
                        hideProgressDialog()
                        pin = ticketPin.pin
                    }
                } catch (e: Throwable) {
                    Timber.e(e)
                    withContext(Dispatchers.Main) {
                        hideProgressDialog()
                        DialogComponentManager.getInstance()
                            .postDefaultDlgNow(R.string.error, e.message ?: getString(R.string.error_server),
                                DialogComponent.DialogType.WARNING)
                    }
                }
            }

        }
    }

    /**
     * Ends with RESULT_OK just as copyStoredTicket does, but without posting a restore event.
     */
    private fun closeButtonClick() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Otto calls this with a failed REST call event while this object is registered on the bus. It
     * stops any spinner and shows a short network error toast.
     */
    @Subscribe
    fun onRestCallException(event: RestCallExceptionEvent) {
        Timber.e("exception: $event")
        hideProgressDialog()
        Toast.makeText(this, R.string.error_network, Toast.LENGTH_SHORT).show()
    }

    /****** View holders ******/
    open class BaseStoredTicketViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Holders wrap the generated view bindings; the two border rows need no binding and use the
     * base holder directly.
     */
    class BarcodeViewHolder(val binding: ListRowTicketStoredBarcodeBinding) : BaseStoredTicketViewHolder(binding.root)

    class SummaryViewHolder(val binding: ListRowTicketStoredSummaryBinding) : BaseStoredTicketViewHolder(binding.root)

    class OddViewHolder(val binding: ListRowTicketStoredOddBinding) : BaseStoredTicketViewHolder(binding.root)

    class FooterViewHolder(val binding: ListRowTicketStoredButtonBinding) : BaseStoredTicketViewHolder(binding.root)

    /**
     * Turns one ticket into a fixed sequence of rows: barcode, summary, top border, one row per
     * odd, bottom border and footer. Row buttons never act themselves; they call the delegate.
     */
    class StoredTicketAdapter(
        private val context: Context,
        private val delegate: SendBookingCodeDelagate,
        private val localeUtils: LocaleUtils?
    ) : RecyclerView.Adapter<BaseStoredTicketViewHolder>() {

        /**
         * A list of its own, filled from the ticket's odds, so the SRT sort reorders this list and
         * not the ticket's.
         */
        private var odds: MutableList<TicketOdds> = mutableListOf()

        /**
         * Setting a ticket rebuilds the odds and redraws every row; setting null empties the odds.
         */
        var ticket: CentralTicket? = null
            set(value) {
                field = value
                initOdds()
                notifyDataSetChanged()
            }

        /**
         * Starts from an empty list each time, so the odds of a previous ticket never remain. Only
         * SRT tickets, matched ignoring case, are sorted; other types keep the ticket's order.
         */
        private fun initOdds() {
            odds = mutableListOf()
            if (ticket?.odds != null) {
                odds.addAll(ticket!!.odds!!)
                // Combined tickets list their odds ordered by group
                if (TicketType.SRT.name.equals(ticket?.type, true)) {
                  // A null group sorts before any non-null group. Groups are compared as strings,
                  // so "10" sorts before "2".
                  odds.sortWith { o1, o2 -> compareValues(o1.group, o2.group) }
                }
            }
        }

        /**
         * Maps each view type to its layout; any type outside the six constants throws.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseStoredTicketViewHolder {

            return when (viewType) {
                BARCODE_ROW_TYPE -> BarcodeViewHolder(
                    ListRowTicketStoredBarcodeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

                SUMMARY_ROW_TYPE -> SummaryViewHolder(
                    ListRowTicketStoredSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

                // Border rows are static layouts with nothing to bind.
                ODDS_TOP_BORDER -> BaseStoredTicketViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_row_ticket_stored_top, parent, false))

                ODD_ROW_TYPE -> OddViewHolder(
                    ListRowTicketStoredOddBinding.inflate(LayoutInflater.from(parent.context), parent, false))

                ODDS_BOTTOM_BORDER -> BaseStoredTicketViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_row_ticket_stored_bottom, parent, false))

                BOTTOM_BUTTON_TYPE -> FooterViewHolder(
                    ListRowTicketStoredButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

                else -> throw RuntimeException("Unknown RecyclerView item type.")
            }
        }

        /**
         * Binds by holder class, not by position. Each branch below handles one row kind, and
         * border holders match none of them.
         */
        override fun onBindViewHolder(
            viewHolder: BaseStoredTicketViewHolder,
            position: Int
        ) {
            if (viewHolder is OddViewHolder) {
                // Odd rows are left as inflated when there is no ticket.
                if (ticket == null) return

                // Item position 3 maps to odds[0]; see getOddPosition.
                val odd = odds[getOddPosition(position)]
                viewHolder.binding.layoutOddRow.oddPathContainer.visibility = View.GONE
                Timber.i("onBindViewHolder, odd : $odd")
                val participant1 = odd.team1
                // The second name is left blank when it equals the first, so such an odd reads
                // "Name vs. ".
                val participant2 = if (odd.team2 != odd.team1) odd.team2 else ""
                // Both names are inserted into the HTML markup unchanged and shown in bold dark
                // grey.
                viewHolder.binding.layoutOddRow.historyDetailScoreRow.text = Html.fromHtml("<font color='#323840'><b>$participant1</b></font>" + " vs. " + "<font color='#323840'><b>$participant2</b></font>")
                viewHolder.binding.layoutOddRow.historyDetailEventDate.text = odd.date

                // A chance type containing "&&" is formatted by formatBetBuilderChanceTypeName and
                // may wrap to 100 lines; any other chance type stays on one line.
                if (odd.chanceType != null && odd.chanceType!!.contains("&&")) {
                    viewHolder.binding.layoutOddRow.historyDetailTipLabelRow.text = odd.formatBetBuilderChanceTypeName()
                    viewHolder.binding.layoutOddRow.historyDetailTipLabelRow.setSingleLine(false)
                    viewHolder.binding.layoutOddRow.historyDetailTipLabelRow.maxLines = 100
                } else {
                    viewHolder.binding.layoutOddRow.historyDetailTipLabelRow.text = odd.chanceType
                    viewHolder.binding.layoutOddRow.historyDetailTipLabelRow.setSingleLine(true)
                    viewHolder.binding.layoutOddRow.historyDetailTipLabelRow.maxLines = 1
                }
                viewHolder.binding.layoutOddRow.historyDetailRateRow.text = odd.rate

                // The tip is matched by substring in a fixed order: any X comes first, then 1,
                // then 2. So "1X" shows the draw text and "12" shows team1. The tip must be
                // non-null here.
                if (odd.tip!!.contains("X") || odd.tip!!.contains("x")) {
                    viewHolder.binding.layoutOddRow.historyDetailTipRow.text = context.resources.getString(R.string.app_draw)
                } else if (odd.tip!!.contains("1")) {
                    viewHolder.binding.layoutOddRow.historyDetailTipRow.text = odd.team1
                } else if (odd.tip!!.contains("2")) {
                    viewHolder.binding.layoutOddRow.historyDetailTipRow.text = odd.team2
                } else {
                    viewHolder.binding.layoutOddRow.historyDetailTipRow.text = odd.tip
                }
                // Virtual game odds get their own tip colour and icon, and that check comes before
                // the live flag.
                viewHolder.binding.layoutOddRow.historyDetailTipRow.setTextColor(ContextCompat.getColor(context,
                    if (odd.isVirtualGameBet()) R.color.vg_round_bg else R.color.colorButtonNormalBg))
                if (odd.isVirtualGameBet()) {
                    viewHolder.binding.layoutOddRow.historyDetailGroupLive.setImageResource(R.drawable.ic_vg_small)
                    viewHolder.binding.layoutOddRow.historyDetailGroupLive.visibility = View.VISIBLE
                } else if (odd.isLiveBet) {
                    viewHolder.binding.layoutOddRow.historyDetailGroupLive.setImageResource(R.drawable.ic_live_small)
                    viewHolder.binding.layoutOddRow.historyDetailGroupLive.visibility = View.VISIBLE
                } else {
                    viewHolder.binding.layoutOddRow.historyDetailGroupLive.visibility = View.GONE
                }
                // An odd with a group gets a coloured group marker: group "1" uses the win colour
                // and a circle without a name, while any other group shows its name in red.
                if (odd.group != null && odd.group!!.isNotEmpty()) {
                    if (odd.group == "1") {
                        viewHolder.binding.layoutOddRow.historyDetailGroupNameRow.visibility = View.GONE
                        viewHolder.binding.layoutOddRow.historyCircleGroupItem.visibility = View.VISIBLE
                        viewHolder.binding.layoutOddRow.historyCircleGroup.setImageResource(R.drawable.ticket_history_group_green)
                        viewHolder.binding.layoutOddRow.historyDetailGroupShape.setColorFilter(ContextCompat.getColor(context, R.color.ticketHistoryWin), PorterDuff.Mode.SRC_IN)
                        viewHolder.binding.layoutOddRow.historyDetailGroupBottomRow.setBackgroundColor(ContextCompat.getColor(context, R.color.ticketHistoryWin))
                        viewHolder.binding.layoutOddRow.historyDetailGroupTopRow.setBackgroundColor(ContextCompat.getColor(context, R.color.ticketHistoryWin))
                    } else {
                        viewHolder.binding.layoutOddRow.historyDetailGroupNameRow.text = odd.group
                        viewHolder.binding.layoutOddRow.historyCircleGroup.setImageResource(R.drawable.ticket_history_group_red)
                        viewHolder.binding.layoutOddRow.historyDetailGroupBottomRow.setBackgroundColor(ContextCompat.getColor(context, R.color.md_red_500))
                        viewHolder.binding.layoutOddRow.historyDetailGroupShape.setColorFilter(ContextCompat.getColor(context, R.color.md_red_500), PorterDuff.Mode.SRC_IN)
                        viewHolder.binding.layoutOddRow.historyDetailGroupTopRow.setBackgroundColor(ContextCompat.getColor(context, R.color.md_red_500))
                    }

                    // Connectors join neighbouring odds of the same group. An odd preceded by its
                    // group shows the top connector; if it is also followed by its group it gets
                    // the "more" shape, otherwise closeGroup draws the end shape. For groups A, A,
                    // A the first odd shows only the bottom connector, the second the "more" shape
                    // and the third the end shape.
                    if (getOddPosition(position) - 1 >= 0 && odds[getOddPosition(position) - 1].group == odd.group) {
                        viewHolder.binding.layoutOddRow.historyDetailGroupTopRow.visibility = View.VISIBLE
                        if (getOddPosition(position) < odds.size - 1) {
                            if (odds[getOddPosition(position) + 1].group == odd.group) {
                                viewHolder.binding.layoutOddRow.historyDetailGroupShape.setImageResource(R.drawable.ic_history_combined_more)
                                viewHolder.binding.layoutOddRow.historyDetailGroupShape.visibility = View.VISIBLE
                                viewHolder.binding.layoutOddRow.historyCircleGroupItem.visibility = View.GONE
                                viewHolder.binding.layoutOddRow.historyDetailGroupNameRow.visibility = View.GONE
                                viewHolder.binding.layoutOddRow.historyCircleGroup.visibility = View.INVISIBLE

                            } else {
                                closeGroup(viewHolder)
                            }
                        } else {
                            closeGroup(viewHolder)
                        }
                    }

                    // The bottom connector shows whenever the next odd shares the group, including
                    // for the first odd of a group.
                    if (getOddPosition(position) < odds.size - 1 && odds[getOddPosition(position) + 1].group == odd.group) {
                        viewHolder.binding.layoutOddRow.historyDetailGroupBottomRow.visibility = View.VISIBLE
                    }
                } else {
                    // Without a group, the whole group column is hidden.
                    viewHolder.binding.layoutOddRow.historyDetailGroupImageLayout.visibility = View.GONE
                }
                // The separator line is hidden under the last odd only.
                if (getOddPosition(position) == odds.size -1) {
                    viewHolder.binding.layoutOddRow.ticketLine.visibility = View.GONE
                }
                // Compared as the exact text "1.00", so a rate formatted as "1.0" does not show
                // this label.
                if (odd.rate == "1.00") {
                    viewHolder.binding.layoutOddRow.historyDetailScontoTextRow.visibility = View.VISIBLE
                } else {
                    viewHolder.binding.layoutOddRow.historyDetailScontoTextRow.visibility = View.GONE
                }
            }

            // Shows the PIN when the delegate has one, otherwise the booking code, both as text
            // and as a CODE_128 barcode of 1000 by 200 pixels.
            if (viewHolder is BarcodeViewHolder) {
                if (ticket != null) {
                    val pinOrBookingCode = if (delegate.pin != null) {
                        delegate.pin
                    } else {
                        ticket?.placeBetTicketCode
                    }

                    viewHolder.binding.ticketCodeTextView.text = pinOrBookingCode
                    // An encoding failure is only logged and leaves the image as it was.
                    try {
                        val bitmap = BarcodeUtils.encodeAsBitmap(pinOrBookingCode, BarcodeFormat.CODE_128, 1_000, 200)
                        viewHolder.binding.barcodeImageView.setImageBitmap(bitmap)
                    } catch (e: Throwable) {
                        Timber.e(e)
                    }

                    // The listeners read the adapter's ticket at tap time, not at bind time.
                    viewHolder.binding.sendEmailButton.setOnClickListener {
                        ticket!!.placeBetTicketCode?.let { bookingCode ->
                            delegate.sendBookingCodeByEmail(bookingCode)
                        }
                    }
                    viewHolder.binding.sendSmsButton.setOnClickListener {
                        // A missing booking code is sent as an empty string, while the email
                        // button sends nothing in that case.
                        val bookingCode: String = ticket!!.placeBetTicketCode ?: ""
                        val bet: String? = ticket?.bet
                        val rate: String? = ticket?.overallRate
                        val potWin: String? = ticket?.overallPotWin
                        delegate.sendBookingCodeBySMS(bookingCode, bet, rate, potWin)
                    }
                    viewHolder.binding.copyLinkButton.setOnClickListener {
                        val bookingCode: String = ticket?.placeBetTicketCode ?: ""
                        delegate.copyBookingCodeLink(bookingCode)
                    }

                    viewHolder.binding.copyButton.setOnClickListener {
                        delegate.copyStoredTicket()
                    }

                    viewHolder.binding.shortenButton.setOnClickListener {
                        delegate.requestPin()
                    }
                    // Once a PIN exists, the button for requesting one is no longer shown.
                    viewHolder.binding.shortenButton.visibility = if (delegate.pin != null) View.GONE else View.VISIBLE
                }
            }

            if (viewHolder is SummaryViewHolder) {
                // A summary is drawn only for tickets with a type; the else branch clears the
                // labels so a recycled view shows no old values.
                if (ticket?.type != null) {
                    viewHolder.binding.dateLabel.text = (ticket?.placeBetDate)

                    // JT shows the overall rate, while SRT hides the rate and shows the size of
                    // oddsCombi instead. Other types leave these labels as they were.
                    when (ticket?.type) {
                        "JT" -> {
                            viewHolder.binding.ticketTypeLabel.text = context.getString(R.string.ticket_simple)
                            viewHolder.binding.ticketCountContainer.visibility = View.GONE
                            viewHolder.binding.betTitleLabel.text = context.getString(R.string.app_bet)
                            viewHolder.binding.rateLabel.text = ticket?.overallRate
                            viewHolder.binding.rateContainer.visibility = View.VISIBLE
                        }
                        "SRT" -> {
                            viewHolder.binding.ticketTypeLabel.text = context.getString(R.string.ticket_combined)

                            viewHolder.binding.ticketsCountLabel.text = ticket?.oddsCombi?.size.toString()
                            viewHolder.binding.betTitleLabel.text = context.getString(R.string.ticket_deposit)
                            viewHolder.binding.ticketCountContainer.visibility = View.VISIBLE
                            viewHolder.binding.rateContainer.visibility = View.GONE
                        }
                        else -> {
                            // No data for other ticket types
                        }
                    }

                    // Bet and potential win are formatted as currency for every typed ticket;
                    // localeUtils must be non-null here.
                    viewHolder.binding.betLabel.text = localeUtils!!.formatCurrency(ticket?.overallBet)
                    viewHolder.binding.winLabel.text = localeUtils.formatCurrency(ticket?.overallPotWin)
                } else {
                    // Recycled view, clear data
                    viewHolder.binding.ticketTypeLabel.text = (null)
                    viewHolder.binding.ticketCountContainer.visibility = View.GONE
                    viewHolder.binding.betTitleLabel.text = (null)
                    viewHolder.binding.rateLabel.text = (null)
                    viewHolder.binding.rateContainer.visibility = View.GONE
                }
            }

            // The footer triggers the same action as the barcode row's copy button.
            if (viewHolder is FooterViewHolder) {
                viewHolder.binding.storeTicketLayout.setOnClickListener {
                    delegate.copyStoredTicket()
                }
            }
        }

        /**
         * Five fixed rows plus one per odd, so a ticket without odds still has five rows.
         */
        override fun getItemCount(): Int = odds.size + 5

        /**
         * With 2 odds, itemCount is 7: positions 3 and 4 are odds, 5 is the bottom border and 6 is
         * the footer. With no odds, itemCount - 2 is 3, so the bottom border never collides with
         * position 2.
         */
        override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> BARCODE_ROW_TYPE
                1 -> SUMMARY_ROW_TYPE
                2 -> ODDS_TOP_BORDER
                itemCount - 2 -> ODDS_BOTTOM_BORDER
                itemCount - 1 -> BOTTOM_BUTTON_TYPE
                else -> ODD_ROW_TYPE
            }
        }

        /**
         * Marks an odd as the last of its group: end shape, no circle and no group name.
         */
        private fun closeGroup(viewHolder: OddViewHolder) {
            viewHolder.binding.layoutOddRow.historyDetailGroupShape.setImageResource(R.drawable.ic_history_combined_end)
            viewHolder.binding.layoutOddRow.historyDetailGroupShape.visibility = View.VISIBLE
            viewHolder.binding.layoutOddRow.historyCircleGroupItem.visibility = View.GONE
            viewHolder.binding.layoutOddRow.historyDetailGroupNameRow.visibility = View.GONE
        }

        /**
         * Skips the three leading rows; the result is a valid index only for odd row positions.
         */
        private fun getOddPosition(itemPosition: Int): Int = itemPosition - 3
    }
}
