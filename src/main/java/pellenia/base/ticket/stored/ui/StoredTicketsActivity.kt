/*
 * The activity shows the user's saved tickets from StoredTicketsViewModel. A tapped ticket opens
 * in StoredTicketDetailActivity, and so does a ticket found by a code the user types or by a code
 * passed in the launching intent. A long press deletes a ticket after the user confirms. Three
 * LiveData streams drive the screen: storedTickets fills the adapter, storedTicketDetail launches
 * the detail screen, and removeStoredTicketStatus removes a row. The list reloads in onResume, on
 * swipe-to-refresh and when the detail screen returns cancelled.
 */
package pellenia.base.ticket.stored.ui

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.api.enums.TicketType
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.app.linking.SingleIDRouterData
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.databinding.ActivityStoredTicketsBinding
import pellenia.base.databinding.ListItemStoredTicketBinding
import pellenia.base.fragments.adapters.decorator.DividerItemDecoration
import pellenia.base.service.DataResource
import pellenia.base.ticket.stored.viewmodels.StoredTicketsViewModel
import pellenia.base.utils.DisplayUtils
import pellenia.base.utils.LocaleUtils
import jp.wasabeef.blurry.Blurry
import timber.log.Timber
import java.text.ParseException
import java.util.Locale

/**
 * Hilt entry point. The ViewModel comes from viewModels(), so it outlives configuration changes
 * while the views here are rebuilt in each onCreate.
 */
@AndroidEntryPoint
class StoredTicketsActivity : Hilt_StoredTicketsActivity() {

    /**
     * Inflated at the start of onCreate, before any observer or listener can touch it.
     */
    private lateinit var binding: ActivityStoredTicketsBinding
    /**
     * Starts with a null list and gets the model's list on the first successful load.
     */
    private lateinit var adapter: StoredTicketsAdapter

    private val model: StoredTicketsViewModel by viewModels()

    /**
     * Non-null only while a deletion is in progress, so showProgressDialog can tell whether an
     * earlier dialog is still open.
     */
    private var progressDialog: ProgressDialog? = null

    companion object {
        /**
         * Both ways of opening the detail screen use this code, so onActivityResult handles a
         * tapped ticket and a code lookup the same way.
         */
        private const val REQUEST_DETAIL = 2000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStoredTicketsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(R.drawable.toolbar_back)
            setTitle(R.string.menu_saved_tickets)
        }
        // A route carrying an id is looked up as a ticket code. Removing the extra afterwards
        // keeps later reads of this intent from loading that detail again.
        val extras = intent.extras
        if (extras != null) {
            val data = extras.getParcelable<SingleIDRouterData>("RouteData")
            if (data?.id != null) {
                val storedTicketCode = data.id
                Timber.d("SAVE TICKET CODE: %s", data.id)
                storedTicketCode?.apply { model.loadStoredTicketDetail(this) }
                intent.removeExtra("RouteData")
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            model.loadStoredTickets()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(resources, DividerItemDecoration.ITEM_DIVIDER_GREY))

        // The adapter puts each row's CentralTicket in the container's tag. The tag is cast back
        // here and handed to the detail screen.
        val itemClickListener = View.OnClickListener { v ->
            val intent = Intent(this@StoredTicketsActivity, StoredTicketDetailActivity::class.java)
            intent.putExtra("stored_ticket", v.tag as CentralTicket)
            startActivityForResult(intent, REQUEST_DETAIL)
        }
        // Only tickets that have a placeBetTicketCode can be deleted. Returning true consumes the
        // long press, so no click fires after it.
        val userTicket = View.OnLongClickListener {
            (it.tag as? CentralTicket)?.takeIf { e -> e.placeBetTicketCode != null }?.apply { confirmRemoveStoredTicket(this)}
            true
        }
        adapter = StoredTicketsAdapter(null, itemClickListener, userTicket, localeUtils)

        binding.recyclerView.adapter = adapter

        // Drives the list. On LOADING the spinner appears only when the swipe layout is not on
        // screen; otherwise the swipe layout's own refresh indicator is used.
        model.storedTickets.observe(
            this,
            Observer { dataResource: DataResource<ArrayList<CentralTicket>> ->
                when (dataResource.status) {
                    DataResource.Status.LOADING -> {
                        binding.emptyListTextView.visibility = View.GONE
                        if (!binding.swipeRefreshLayout.isShown)
                            binding.progressBar.visibility = View.VISIBLE
                    }
                    DataResource.Status.SUCCESS -> {
                        hideProgress()
                        // A null or empty result only swaps in the empty text. The adapter keeps
                        // its previous tickets, but they are hidden.
                        if (dataResource.data?.isNotEmpty() == true) {
                            binding.emptyListTextView.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                            adapter.setTickets(dataResource.data)
                        } else {
                            binding.emptyListTextView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        }
                    }
                    DataResource.Status.ERROR -> {
                        hideProgress()
                        DialogComponentManager.getInstance().postDefaultDlgNow(R.string.error, dataResource.message, DialogComponent.DialogType.WARNING)
                        // Resetting keeps the same error from being posted again when LiveData
                        // redelivers its last value to a new observer.
                        model.resetStoredTicketsError()
                    }
                    else -> {}
                }
            })
        // A successful lookup opens the detail screen at once. The reset stops a redelivered
        // SUCCESS from launching it a second time when the activity observes again.
        model.storedTicketDetail.observe(this, Observer { dataResource: DataResource<CentralTicket> ->
                when (dataResource.status) {
                    DataResource.Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                    DataResource.Status.SUCCESS -> {
                        hideProgress()

                        val intent = Intent(this, StoredTicketDetailActivity::class.java)
                        intent.putExtra("stored_ticket", dataResource.data)
                        startActivityForResult(intent, REQUEST_DETAIL)
                        model.resetStoredTicketDetail()
                    }
                    DataResource.Status.ERROR -> {
                        hideProgress()
                        DialogComponentManager.getInstance().postDefaultDlgNow(R.string.error, dataResource.message, DialogComponent.DialogType.WARNING)
                        model.resetStoredTicketDetail()
                    }
                    else -> {}
                }
            })
        // data is the list index given to removeStoredTicket. This works because setTickets stores
        // the model's own list, so removing from the model's list also removes from the adapter's
        // list. For example, index 2 in a list of 5 leaves 4 items and animates out only row 2. A
        // null or negative index falls back to a full reload.
        model.removeStoredTicketStatus.observe(this, Observer { dataResource: DataResource<Int> ->
                when (dataResource.status) {
                    DataResource.Status.LOADING -> showProgressDialog(getString(R.string.st_deleting_ticket))
                    DataResource.Status.SUCCESS -> {
                        hideProgressDialog()
                        if (dataResource.data != null)
                            if (dataResource.data >= 0){
                                model.storedTickets.value?.data?.removeAt(dataResource.data)
                                adapter.notifyItemRemoved(dataResource.data)
                            } else
                                model.loadStoredTickets()
                        else
                            model.loadStoredTickets()
                        model.resetRemoveStoredTicketStatus()
                    }
                    DataResource.Status.ERROR -> {
                        hideProgressDialog()
                        DialogComponentManager.getInstance().postDefaultDlgNow(R.string.error, dataResource.message, DialogComponent.DialogType.WARNING)
                        model.resetStoredTicketDetail()
                        model.resetRemoveStoredTicketStatus()
                    }
                    else -> {}
                }
            })

        // Same lookup as for RouteData, but the code is read directly from the booking_code extra,
        // which is then removed.
        if (intent.hasExtra("booking_code")) {
            intent.getStringExtra("booking_code")?.apply { model.loadStoredTicketDetail(this) }
            intent.removeExtra("booking_code")
        }
        binding.showTicketButton.setOnClickListener { showStoredTicket() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * From the detail screen, RESULT_OK closes this screen as well and RESULT_CANCELED refreshes
     * the list. Other result codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode){
            REQUEST_DETAIL ->
                when (resultCode) {
                    RESULT_OK -> finish()
                    RESULT_CANCELED -> model.loadStoredTickets()
                }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Runs after onCreate too, so this is the first load as well as the refresh on each return to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        model.loadStoredTickets()
    }

    /**
     * Clears both loading indicators. The refreshing flag is touched only while the swipe layout
     * is shown.
     */
    private fun hideProgress() {
        binding.apply {
            progressBar.visibility = View.GONE
            if (swipeRefreshLayout.isShown)
                swipeRefreshLayout.isRefreshing = false
        }

    }

    /**
     * Builds the code input in code and shows it in a dialog. The first child of the content root
     * is blurred while the dialog is open and unblurred when it closes. If that child is not a
     * ViewGroup, no blur is applied.
     */
    private fun showStoredTicket() {
        val rootView = findViewById<View>(android.R.id.content)
        val viewGroup = rootView as? ViewGroup
        val content = viewGroup?.getChildAt(0) as? ViewGroup
        val editText = EditText(this)
        editText.background = ContextCompat.getDrawable(context, R.drawable.edit_text_border_gray)
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(
            DisplayUtils.dpToPx(32, this),
            DisplayUtils.dpToPx(16, this),
            DisplayUtils.dpToPx(32, this),
            DisplayUtils.dpToPx(16, this)
        )
        editText.layoutParams = lp
        editText.setPadding(
            DisplayUtils.dpToPx(8, this),
            DisplayUtils.dpToPx(12, this),
            DisplayUtils.dpToPx(8, this),
            DisplayUtils.dpToPx(12, this)
        )
        editText.setTextColor(resources.getColor(R.color.md_black_1000))
        editText.gravity = Gravity.CENTER
        editText.maxLines = 1
        // At most 10 characters, upper-cased as typed. The value is upper-cased again with
        // Locale.ROOT when read, so locale-specific case rules never change the letters.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10), InputFilter.AllCaps())
        editText.letterSpacing = 0.5f
        // The visible-password variation keeps text keyboards from offering suggestions or
        // autocorrecting the code.
        editText.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        val dialog = DialogComponent(this, DialogComponent.DialogType.INFORMATION).apply {
            setTitle(getString(R.string.ticket_booking_label))
            setView(editText)
            setPositiveButton(R.string.btn_show) {
                // Dismissing before loading lets the detail observer's LOADING state show the
                // progress bar over the list instead of the dialog.
                val code = editText.text.toString().uppercase(Locale.ROOT)
                Timber.i("open ticket with code: %s", code)
                dismiss()
                model.loadStoredTicketDetail(code)
            }
            setNegativeButton(R.string.modal_default_cancel) { dismiss() }
            build()
            setOnShowListener {
                editText.requestFocus()
                if (content != null) {
                    Blurry.with(this@StoredTicketsActivity).radius(15).sampling(2).onto(content)
                }
            }
            setOnDismissListener {
                if (content != null) {
                    Blurry.delete(content)
                }
            }
            show()
        }
    }

    /**
     * Dismisses any open dialog first, so at most one exists. It cannot be cancelled, so it stays
     * until the removal observer gets SUCCESS or ERROR.
     */
    private fun showProgressDialog(message: String) {
        Timber.d("showProgressDialog")
        if (progressDialog != null)
            hideProgressDialog()
        progressDialog = ProgressDialog(this)
        progressDialog?.apply {
            setMessage(message)
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            isIndeterminate = true
            setCancelable(false)
            show()
        }
    }

    /**
     * Does nothing when no dialog is shown. Clearing the field lets the next show start with a new
     * dialog.
     */
    private fun hideProgressDialog() {
        progressDialog?.apply {
            dismiss()
            progressDialog = null
        }
    }

    /**
     * Either button dismisses the dialog, and the dismiss listener removes the overlay in both
     * cases. Only the positive button goes on to delete.
     */
    private fun confirmRemoveStoredTicket(ticket: CentralTicket) {
        showBlurryOverlay()

        val confirmDialog = DialogComponent(this, DialogComponent.DialogType.WARNING).apply {
            setTitle(R.string.st_delete_stored_ticket)
            setMessage(R.string.st_delete_stored_ticket_msg)
            setPositiveButton(R.string.app_yes) {
                dismiss()
                removeStoredTicket(ticket)
            }
            setNegativeButton(R.string.app_no) {
                dismiss()
            }
            build()
            setOnDismissListener { hideBlurryOverlay() }
            show()
        }
    }

    /**
     * Does nothing when offline. indexOf compares tickets with equals and gives -1 when the ticket
     * is not in the current list; that value is passed to the model unchanged with the code.
     */
    private fun removeStoredTicket(ticket: CentralTicket) {
        if (NetworkUtil.isOnline(this)) {
            model.storedTickets.value?.data?.indexOf(ticket)?.let { index ->
                ticket.placeBetTicketCode?.let { code -> model.removeStoredTicket(code, index) }
            }
        }
    }

    /**
     * Holds whatever list setTickets was given. Every row gets the same click and long-click
     * listeners, and each finds its ticket through the container's tag.
     */
    class StoredTicketsAdapter(private var tickets: List<CentralTicket>?,
                               private val clickListener: View.OnClickListener,
                               private val longClickListener: View.OnLongClickListener,
                               private val localeUtils: LocaleUtils
    ) : RecyclerView.Adapter<StoredTicketViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoredTicketViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListItemStoredTicketBinding.inflate(inflater, parent, false)
            return StoredTicketViewHolder(binding)
        }

        override fun onBindViewHolder(holder: StoredTicketViewHolder, position: Int) {
            // Binding only happens for positions below getItemCount, which is 0 while tickets is
            // null.
            val storedTicket = tickets!![position]
            // The PIN code is shown when present; otherwise the plain ticket code is shown.
            val ticketCode = if (storedTicket.placeBetTicketCodePIN != null) storedTicket.placeBetTicketCodePIN else storedTicket.placeBetTicketCode

            holder.binding.ticketCodeLabel.text = ticketCode

            var ticketDateParsed: String?
            var ticketTimeParsed: String? = null
            // One parsed date gives two labels: a month-and-day text and a separate year-and-time
            // text. If parsing throws ParseException, the raw date string is shown and the time
            // label is left empty.
            try {
                val date = DateFormatConstant.DATE_TIME_DMYHHM.parse(storedTicket.placeBetDate!!)
                ticketDateParsed = DateFormatConstant.DT_FORMATER_LLLL_D.format(date!!)
                // Upper-cases only the first character of the formatted text, so it needs at least
                // one character.
                ticketDateParsed = ticketDateParsed.substring(0, 1).uppercase(Locale.ROOT) + ticketDateParsed.substring(1)
                ticketTimeParsed = DateFormatConstant.DT_FORMATER_COMMA_YYYY_COMMA_HH_MM.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                ticketDateParsed = storedTicket.placeBetDate
                ticketTimeParsed = null
            }
            holder.binding.dateLabel.text = ticketDateParsed
            holder.binding.yearTimeLabel.text = ticketTimeParsed
            // The type check ignores case. Only JT tickets show their overall rate; all other
            // types show a dash.
            if (TicketType.JT.name.equals(storedTicket.type, true))
                holder.binding.rateLabel.text = storedTicket.overallRate
            else
                holder.binding.rateLabel.text = " - "
            holder.binding.betLabel.text = localeUtils.formatCurrency(storedTicket.overallBet)
            holder.binding.winLabel.text = localeUtils.formatCurrency(storedTicket.overallPotWin)

            // The tag is what both activity listeners read to know which ticket a row stands for.
            holder.binding.container.tag = storedTicket
            holder.binding.container.setOnClickListener(clickListener)
            holder.binding.container.setOnLongClickListener(longClickListener)
        }

        override fun getItemCount(): Int {
            return tickets?.size?:0
        }

        /**
         * Keeps the given list by reference, which the removal observer relies on when it calls
         * removeAt. Every row is then redrawn.
         */
        fun setTickets(tickets: List<CentralTicket>?) {
            this.tickets = tickets
            notifyDataSetChanged()
        }
    }

    /**
     * Holds the row binding so onBindViewHolder can reach the labels without looking them up.
     */
    class StoredTicketViewHolder(var binding: ListItemStoredTicketBinding) : RecyclerView.ViewHolder(binding.root)
}
