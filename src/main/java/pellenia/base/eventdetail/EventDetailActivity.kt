/*
 * Hosts the detail screen of one sporting event. It adds an EventDetailFragment for the "eventID"
 * extra, sets the title and sport background from EventDetailViewModel.offerDetailData, and keeps
 * the fragment's bottom padding matched to the floating ticket's height. A search overlay in the
 * toolbar sends typed text to the view model and shows four result cards (offer, casino, rio,
 * content), and searchExpandButtonListener lets one card at a time be expanded. A bet builder page
 * runs in a WebView, and its "addToBetslip" messages reach addOdd through a JavaScript bridge; the
 * builder then closes. While the activity is resumed, a Timer posts balance events on the Otto
 * bus, and stream items get a chrome client that shows video in a full-screen view over the
 * window.
 */
package pellenia.base.eventdetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.databind.ObjectMapper
import com.squareup.otto.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.ResultsEventDetailActivity
import pellenia.base.StatisticsActivity
import pellenia.base.api.dto.offer.event.Event
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.labels.Label
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.api.dto.offer.search.ItemSearch
import pellenia.base.api.dto.offer.tree.LeagueCup
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.app.PelleniaApplication
import pellenia.base.app.action.UiRefreshContentEvent
import pellenia.base.app.blocking.BlockingData
import pellenia.base.app.blocking.BlockingSensitive
import pellenia.base.app.config.App
import pellenia.base.app.events.OpenDepositsEvent
import pellenia.base.base.bus.BusProvider
import pellenia.base.bonuses.UnitedBonusActivity
import pellenia.base.casino.dto.ApiCasinoGame
import pellenia.base.casino.fragments.CasinoFragmentViewModel
import pellenia.base.client.event.LoginBalanceEvent
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.constants.SportIcon
import pellenia.base.databinding.ActivityEventDetailBinding
import pellenia.base.eventdetail.items.StreamWebItem
import pellenia.base.eventdetail.model.BetBuilderMessageData
import pellenia.base.eventdetail.model.EventDetailOptions
import pellenia.base.ext.loadImage
import pellenia.base.fragments.base.BaseDetailFragment
import pellenia.base.fragments.list.EventsListListener
import pellenia.base.fragments.listeners.ChancesListListener
import pellenia.base.helpers.ClientHelper
import pellenia.base.helpers.LabelHelper
import pellenia.base.history.TicketHistoryActivity
import pellenia.base.login.LoginActivity
import pellenia.base.model.postoffice.PostOffice
import pellenia.base.oldticket.service.action.AddOddEvent
import pellenia.base.oldticket.service.action.RemoveOddEvent
import pellenia.base.payment.DepositWithdrawalActivity
import pellenia.base.search.adapters.CasinoSearchAdapter
import pellenia.base.search.adapters.ContentSearchAdapter
import pellenia.base.search.adapters.SearchOfferAdapter
import pellenia.base.search.model.CasinoSearchListItem
import pellenia.base.search.dto.SearchContentDto
import pellenia.base.service.DataResource
import pellenia.base.service.ServiceHandler
import pellenia.base.service.actual.enums.SportParam
import pellenia.base.service.actual.offer.search.OfferSearchService
import pellenia.base.service.actual.offer.search.OfferSearchServiceImpl
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.BufferedInputStream
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Hilt injects postOffice during super.onCreate, so it can only be read after that call. The class
 * is open and fragment is protected, so subclasses share this lifecycle and the hosted fragment.
 */
@AndroidEntryPoint
open class EventDetailActivity : Hilt_EventDetailActivity(), View.OnClickListener, ChancesListListener, BlockingSensitive, BetBuilderDelegate,
    SearchOfferAdapter.OnSearchOfferListener, CasinoSearchAdapter.OnCasinoSearchListener,
    EventsListListener, StreamWebItem.FullScreenChromeClientProvider {
    /**
     * Clicks routed through View.OnClickListener are ignored. Every control here gets its own
     * lambda or searchExpandButtonListener instead.
     */
    override fun onClick(v: View) {}

    private lateinit var binding: ActivityEventDetailBinding

    /**
     * Read in onResume, through isNotEmpty and unload, for the "animationFlag" and
     * "open_ticket_code" entries.
     */
    @Inject
    lateinit var postOffice: PostOffice

    /**
     * The hosted detail fragment. It is either found in the container after recreation or created
     * in checkSavedInstance. It stays null when creation throws, and setPaddingBottom then does
     * nothing.
     */
    protected var fragment: BaseDetailFragment? = null
    /**
     * Looked up in onCreateOptionsMenu and toggled by showSearchHeader. It is null until the menu
     * is first built, so every use checks it first.
     */
    private var menuItemOfferSearch: MenuItem? = null

    /**
     * Parses the JSON strings that the bet builder page passes to
     * JavaScriptInterface.processMessage.
     */
    private val objectMapper = ObjectMapper()
    private val model: EventDetailViewModel by viewModels()
    private val casinoModel: CasinoFragmentViewModel by viewModels()

    private lateinit var searchOfferAdapter: SearchOfferAdapter
    private lateinit var casinoSearchAdapter: CasinoSearchAdapter
    private lateinit var rioSearchAdapter: CasinoSearchAdapter
    private lateinit var contentSearchAdapter: ContentSearchAdapter

    /**
     * searchExpandButtonListener compares these values with the tag of the tapped expand button.
     * Each section's button must carry the matching string, or a tap does nothing.
     */
    private val SEARCH_SECTION_OFFER = "offer"
    private val SEARCH_SECTION_CASINO = "casino"
    private val SEARCH_SECTION_RIO = "rio"
    private val SEARCH_SECTION_CONTENT = "content"

    private val offerSearchService: OfferSearchService = OfferSearchServiceImpl()
    /**
     * Labels from the latest non-empty offer search, keeping only entries whose key and value are
     * both non-null.
     */
    private var searchLabelsOffer: Map<String, Label> = HashMap()
    /**
     * This list instance is handed to SearchOfferAdapter and refilled in place (clear, addAll,
     * notifyDataSetChanged) rather than replaced. onSearchOfferClick indexes into it by adapter
     * position.
     */
    private val searchItemsOffer: MutableList<ItemSearch> = ArrayList()

    /**
     * A new Timer is created in each onResume and cancelled in onPause, so balance polling runs
     * only while the screen is in front.
     */
    private var balanceTimer: Timer? = null

    /**
     * Null when no result card is expanded; otherwise one of the SEARCH_SECTION_* values.
     */
    private var expandedSearchSection: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        context = applicationContext
        super.onCreate(savedInstanceState)
        binding = ActivityEventDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Tapping the balance text opens the deposit screen through the same showDeposits method
        // that the bus calls.
        clientBalanceTextView = binding.textClientBalance
        clientBalanceTextView?.setOnClickListener { showDeposits(OpenDepositsEvent()) }
        mFloatingTicketComponent = binding.floatingTicketComponent
        toolbar = binding.toolbar

        // The fragment is set up before the floating ticket is updated below, so setPaddingBottom,
        // reached from updateTicketFloatingInfo, already finds it.
        checkSavedInstance(savedInstanceState)

        setSupportActionBar(toolbar)
        restoreToolbar()
        prepareTicketFloatingInfoClickListener()
        updateTicketFloatingInfo()

        // Only SUCCESS and ERROR are handled; other statuses leave the screen unchanged. A success
        // whose event has no sportID changes nothing, and the container is not made visible here.
        model.offerDetailData.observe(this) { resource ->
            when (resource?.status) {
                DataResource.Status.SUCCESS -> {
                    val detailData = resource?.data
                    val sportId = detailData?.event?.sportID
                    if (sportId != null) {
                        try {
                            setActivityTitle(detailData?.event)

                            binding.eventDetailContainer.visibility = View.VISIBLE
                            val iconId = SportIcon.getRemoteDetailBackgroundIdentifier(sportId)
                            // The background image is resolved from the sport id, and
                            // detail_sport_default is passed as the fallback drawable.
                            binding.sportBackground.loadImage(iconId, R.drawable.detail_sport_default)
                        } catch (throwable: Throwable) {
                            Timber.e(throwable)
                        }
                    }
                }
                // The dialog's close button also finishes the activity, so a failed load leaves
                // the screen. When resource.message is null, the event-not-found text is shown
                // instead.
                DataResource.Status.ERROR -> try {
                    val dlg = DialogComponent(this@EventDetailActivity, DialogComponent.DialogType.WARNING)
                        .setTitle(R.string.error)
                        .setMessage(
                            (resource?.message ?: getString(R.string.errors_detail_eventNotFound_message))
                        )
                    dlg.setPositiveButton(R.string.btn_close) {
                        dlg.dismiss()
                        finish()
                    }
                    dlg.show()
                } catch (throwable: Throwable) {
                    Timber.e(throwable)
                }
                else -> {}
            }
        }

        // Non-empty items replace searchItemsOffer and the labels. An empty or null result only
        // hides the card and leaves the old items in the list, though the text watcher clears them
        // before each new search.
        model.offerSearchResults.observe(
            this
        ) { searchDto ->
            if (searchDto?.items != null && !searchDto.items.isEmpty()) {
                searchItemsOffer.clear()
                searchItemsOffer.addAll(searchDto.items.filterNotNull())
                searchLabelsOffer = searchDto.labels!!.filter { it.key != null && it.value != null }.map { it.key!! to it.value!! }.toMap()
                searchOfferAdapter.setLabels(searchLabelsOffer)
                searchOfferAdapter.notifyDataSetChanged()
                binding.contentSearchOffer.searchOfferCard.visibility = View.VISIBLE
            } else {
                binding.contentSearchOffer.searchOfferCard.visibility = View.GONE
            }
        }

        // Casino, rio and content results follow one rule. A non-empty list shows its card and
        // fills its adapter; anything else hides the card and passes null to setData.
        model.casinoSearchResults.observe(this) { games: List<CasinoSearchListItem>? ->
            if (games != null && !games.isEmpty()) {
                binding.contentSearchOffer.searchCasinoCard.visibility = View.VISIBLE
                casinoSearchAdapter.setData(games)
            } else {
                binding.contentSearchOffer.searchCasinoCard.visibility = View.GONE
                casinoSearchAdapter.setData(null)
            }
        }

        model.rioSearchResults.observe(this) { games: List<CasinoSearchListItem>? ->
            if (games != null && !games.isEmpty()) {
                binding.contentSearchOffer.searchRioCard.visibility = View.VISIBLE
                rioSearchAdapter.setData(games)
            } else {
                binding.contentSearchOffer.searchRioCard.visibility = View.GONE
                rioSearchAdapter.setData(null)
            }
        }

        model.contentSearchResults.observe(this
        ) { dtos: List<SearchContentDto>? ->
            if (dtos != null && !dtos.isEmpty()) {
                binding.contentSearchOffer.searchContentCard.visibility = View.VISIBLE
                contentSearchAdapter.setData(dtos)
            } else {
                binding.contentSearchOffer.searchContentCard.visibility = View.GONE
                contentSearchAdapter.setData(null)
            }
        }

        // This local shadows the context property assigned at the top of onCreate, so the adapters
        // below get this activity rather than the application context.
        val context = this@EventDetailActivity
        searchOfferAdapter = SearchOfferAdapter(context, searchItemsOffer, localeUtils, this)
        binding.contentSearchOffer.searchOfferRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.contentSearchOffer.searchOfferRecyclerView.setHasFixedSize(true)
        binding.contentSearchOffer.searchOfferRecyclerView.adapter = searchOfferAdapter

        // All four section buttons share one listener, which tells the sections apart by the
        // button's tag.
        binding.contentSearchOffer.searchOfferButton.setOnClickListener(searchExpandButtonListener)

        // Casino and rio results use two separate CasinoSearchAdapter instances over the same
        // casinoModel, each bound to its own card and list.
        casinoSearchAdapter = CasinoSearchAdapter(context, casinoModel, this)
        binding.contentSearchOffer.searchCasinoRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.contentSearchOffer.searchCasinoRecyclerView.setHasFixedSize(true)
        binding.contentSearchOffer.searchCasinoRecyclerView.adapter = casinoSearchAdapter

        binding.contentSearchOffer.searchCasinoButton.setOnClickListener(searchExpandButtonListener)

        rioSearchAdapter = CasinoSearchAdapter(context, casinoModel, this)
        binding.contentSearchOffer.searchRioRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.contentSearchOffer.searchRioRecyclerView.setHasFixedSize(true)
        binding.contentSearchOffer.searchRioRecyclerView.adapter = rioSearchAdapter

        binding.contentSearchOffer.searchRioButton.setOnClickListener(searchExpandButtonListener)

        // A content result opens UnitedBonusActivity. It passes "bonus_param" and "bonus_type"
        // only when the item has them.
        contentSearchAdapter = ContentSearchAdapter(object : ContentSearchAdapter.ContentSearchAdapterDelegate {
            override fun onItemClick(item: SearchContentDto) {
                val intent = Intent(this@EventDetailActivity, UnitedBonusActivity::class.java)
                if(item.resultName != null)
                    intent.putExtra("bonus_param", item.resultName)
                if(item.resultType != null)
                    intent.putExtra("bonus_type", item.resultType)
                startActivity(intent)
            }
        })
        binding.contentSearchOffer.searchContentRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.contentSearchOffer.searchContentRecyclerView.setHasFixedSize(true)
        binding.contentSearchOffer.searchContentRecyclerView.adapter = contentSearchAdapter

        binding.contentSearchOffer.searchContentButton.setOnClickListener(searchExpandButtonListener)

        // Clearing the text here also runs the text watcher with an empty string, which hides the
        // results and the cancel button again.
        binding.contentSearchHeader.searchHeaderCancel.setOnClickListener { v: View? ->
            binding.contentSearchHeader.etSearchOffer.setText("")
            binding.contentSearchOffer.searchResultsLayout.visibility = View.GONE
            binding.contentSearchHeader.searchHeaderCancel.visibility =
                View.GONE
        }

        // Closes the whole search overlay, not just the typed text.
        binding.contentSearchOffer.
        searchOfferCancel.setOnClickListener { v: View? -> showSearchHeader(false) }

        // Listener for text change in search
        binding.contentSearchHeader.etSearchOffer.clearFocus()
        // Example in the first branch: typing "ab" hides the results. The third letter, "abc",
        // shows them, empties the offer list and asks the model to search with 3 as the second
        // argument. From then on, every keystroke starts a new search.
        binding.contentSearchHeader.etSearchOffer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // When shareUtils.isCasinoOn() returns true, only the casino adapter gets the
                // text. Results then show for any non-empty input, and model.searchText is not
                // called.
                val isCasinoBlocked = shareUtils.isCasinoOn()
                if (!isCasinoBlocked) {
                    searchOfferAdapter.setSearchText(s.toString())
                    casinoSearchAdapter.setSearchText(s.toString())
                    rioSearchAdapter.setSearchText(s.toString())
                    contentSearchAdapter.setSearchText(s.toString())
                    if (s.length >= 3)  {
                        binding.contentSearchOffer.searchResultsLayout.visibility = View.VISIBLE
                        searchItemsOffer.clear()
                        searchOfferAdapter.notifyDataSetChanged()
                        model.searchText(s.toString(), 3)
                    } else {
                        binding.contentSearchOffer.searchResultsLayout.visibility = View.GONE
                    }
                } else {
                    casinoSearchAdapter.setSearchText(s.toString())
                    if (s.isNotEmpty()) {
                        binding.contentSearchOffer.searchResultsLayout.visibility = View.VISIBLE
                    } else {
                        binding.contentSearchOffer.searchResultsLayout.visibility = View.GONE
                    }
                }
                // The cancel button follows the text in both branches: visible for any character,
                // hidden when empty.
                if (s.isNotEmpty()) {
                    binding.contentSearchHeader.searchHeaderCancel.visibility =
                        View.VISIBLE
                } else {
                    binding.contentSearchHeader.searchHeaderCancel.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The bundle written by super is emptied. On recreation onCreate still receives a
        // non-null, empty bundle, and checkSavedInstance adds the fragment again.
        outState.clear()
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        // The screen view is tracked on every resume, not just the first.
        PelleniaApplication.getInstance().trackScreenView("EventDetailActivity Manual")
        restoreToolbar()
        updateTicketFloatingInfo()
        setPaddingBottom()
        // The first run comes BALANCE_CHECK_INTERVAL (30000 ms, so 30 s) after resume, then every
        // 30 s. The task runs on the Timer's own thread, so it only posts a LoginBalanceEvent and
        // touches no views; exceptions are logged so the timer keeps running.
        balanceTimer = Timer()
        balanceTimer!!.schedule(object : TimerTask() {
            override fun run() {
                try {
                    if (NetworkUtil.isOnline(context)) {
                        if (ClientHelper.isLogged()) {
                             BusProvider.getInstance().post(LoginBalanceEvent())
                        }
                    }
                } catch (throwable: Throwable) {
                    Timber.e(throwable)
                }
            }
        }, BALANCE_CHECK_INTERVAL.toLong(), BALANCE_CHECK_INTERVAL.toLong())

        // Both postOffice entries must be present, and the casts throw if they hold other types.
        // When animationFlag is true, the base updateTicketFloatingInfo is called directly, which
        // skips this class's padding update. onPause resets animationFlag to false.
        if (postOffice.isNotEmpty("animationFlag") && postOffice.isNotEmpty("open_ticket_code")) {
            Timber.d("????????")
            animationFlag = postOffice.unload("animationFlag") as Boolean
            ticketCode = postOffice.unload("open_ticket_code") as String
            if (animationFlag) {
                super.updateTicketFloatingInfo()
            }
        }
    }
    
    /**
     * Sets an empty title with a back arrow; setActivityTitle supplies the real title later. It
     * runs in both onCreate and onResume, so the resumed screen starts from an empty title again.
     */
    override fun restoreToolbar() {
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.toolbar_back)
    }

    /**
     * A cancelled java.util.Timer cannot be scheduled again, which is why onResume always creates
     * a new one.
     */
    override fun onPause() {
        Timber.d("onPause")
        super.onPause()
        if (balanceTimer != null) {
            balanceTimer!!.cancel()
        }
        mFloatingTicketComponent.clearAnimation()
        animationFlag = false
    }

    override fun onStart() {
        Timber.d("onStart")
        super.onStart()
    }

    override fun onStop() {
        Timber.d("onStop")
        super.onStop()
    }

    /**
     * With the bet builder open, back only closes it and calls model.restoreGroup. Otherwise the
     * activity finishes without calling super.
     */
    override fun onBackPressed() {
        Timber.d("onBackPressed")
        if (betBuilderVisible) {
            hideBetBuilder()
            model.restoreGroup()
        } else {
            finish()
        }
    }

    /**
     * The search action stays visible only when globalConfig.search.allowed is exactly true. A
     * missing config or search block throws at a !!, and the catch hides the item.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        Timber.d("onCreateOptionsMenu")
        menuInflater.inflate(R.menu.menu_event_detail, menu)
        menuItemOfferSearch = menu.findItem(R.id.action_offer_search)
        if (menuItemOfferSearch != null) {
            try {
                val globalConfig = model.configRepo?.globalConfig

                val search = globalConfig!!.search
                menuItemOfferSearch!!.isVisible = search!!.allowed == true
            } catch (e: Throwable) {
                menuItemOfferSearch?.isVisible = false
            }
        }


        showClientBalance()
        return true
    }

    /**
     * Any item other than ticket history and search, including the home arrow, goes through
     * onBackPressed. So the arrow closes the bet builder first when it is open. super is still
     * called afterwards and its result returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Timber.d("onOptionsItemSelected")
        val id = item.itemId
        if (id == R.id.action_history_ticket) {
            startActivity(Intent(this, TicketHistoryActivity::class.java))
            return true
        } else if (id == R.id.action_offer_search) {
            showSearchHeader(true)
            return true
        }
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * menuItemUser and menuItemRegister are shown only when search is closed and no client is
     * logged in. Closing search clears the text, and the text watcher then hides the results list
     * as well.
     */
    fun showSearchHeader(show: Boolean) {
        if (menuItemUser != null) {
            menuItemUser!!.isVisible = !show && !ClientHelper.isLogged()
        }
        if (menuItemRegister != null) {
            menuItemRegister!!.isVisible = !show && !ClientHelper.isLogged()
        }
        if (show) {
            if (menuItemOfferSearch != null) menuItemOfferSearch!!.isVisible = false
            binding.contentSearchHeader.etSearchOffer.requestFocus()
            // show the soft keyboard after a short delay
            binding.contentSearchHeader.etSearchOffer.postDelayed({
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.contentSearchHeader.etSearchOffer, 0)
            }, 200)
            binding.contentSearchHeader.searchHeader.visibility = View.VISIBLE
            binding.contentSearchOffer.container.visibility = View.VISIBLE
        } else {
            if (menuItemOfferSearch != null) menuItemOfferSearch!!.isVisible = true
            binding.contentSearchHeader.etSearchOffer.setText("")
            binding.contentSearchHeader.searchHeader.visibility = View.GONE
            binding.contentSearchOffer.container.visibility = View.GONE
            hideSoftKeyboard()
        }
    }

    /**
     * The fragment is added unless a restored one is already in the container. A missing
     * "eventID" extra throws at the !! and is only logged, so no fragment is added.
     */
    private fun checkSavedInstance(savedInstanceState: Bundle?) {
        val restored = supportFragmentManager.findFragmentById(R.id.event_detail_container)
        if (savedInstanceState != null && restored != null) {
            this.fragment = restored as? BaseDetailFragment
            return
        }
        val arg_offer_item_id = intent.getStringExtra("eventID")
        val arg_event_detail_options =
            intent.getParcelableExtra<EventDetailOptions?>("arg_event_detail_options")
                ?: EventDetailOptions()

        try {
            this.fragment =
                EventDetailFragment.newInstance(
                    arg_offer_item_id!!,
                    arg_event_detail_options
                )
            supportFragmentManager.beginTransaction()
                .add(R.id.event_detail_container, this.fragment!!)
                .commit()
        } catch (throwable: Throwable) {
            Timber.e(throwable)
        }
    }

    /**
     * Both onEventClick overloads reopen this same activity class for the chosen event, stacking a
     * new detail screen on top of this one.
     */
    override fun onEventClick(eventID: String, options: EventDetailOptions) {
        eventClick(eventID, options, EventDetailActivity::class.java)
    }

    override fun onEventClick(evcht: EventChanceType, labels: Map<String, Label?>,
                              aHasOdds: Boolean, options: EventDetailOptions) {
        eventClick(evcht, labels, aHasOdds, options, EventDetailActivity::class.java)
    }

    /**
     * Does nothing when offline and shows no message. "Live" is true only when liveBetting equals
     * "Y"; null gives false. The options travel under the "arg_event_detail_options" key that
     * checkSavedInstance reads.
     */
    private fun eventClick(evcht: EventChanceType, labels: Map<String, Label?>,
                           aHasOdds: Boolean, options: EventDetailOptions, aClass: Class<*>) {
        if (NetworkUtil.isOnline(context)) {
            val intent =
                Intent(this, aClass)
            intent.putExtra("EventChanceType", evcht as Parcelable?)
            intent.putExtra("SportName", LabelHelper.evalSportName(evcht, labels))
            intent.putExtra("RegionName", LabelHelper.evalRegionName(evcht, labels))
            intent.putExtra("LeagueCupName", LabelHelper.evalLeagueCupName(evcht, labels))
            intent.putExtra(
                "Live",
                evcht.liveBetting != null && "Y" == evcht.liveBetting
            )
            intent.putExtra("HasOdds", aHasOdds)
            intent.putExtra("arg_event_detail_options", options as Parcelable?)
            startActivity(intent)
        }
    }

    /**
     * Passes the id under "eventID", the extra that checkSavedInstance needs to build the
     * fragment. Offline, nothing happens.
     */
    private fun eventClick(eventId: String, options: EventDetailOptions, aClass: Class<*>) {
        if (NetworkUtil.isOnline(context)) {
            val intent =
                Intent(this, aClass)
            intent.putExtra("eventID", eventId)
            intent.putExtra("arg_event_detail_options", options as Parcelable?)
            startActivity(intent)
        }
    }

    /**
     * Puts the same extras as an event click, but the target is ResultsEventDetailActivity.
     */
    override fun onResultsEventClick(evcht: EventChanceType, labels: Map<String, Label?>,
                                     aHasOdds: Boolean, options: EventDetailOptions) {
        eventClick(evcht, labels, aHasOdds, options,
            ResultsEventDetailActivity::class.java)
    }

    override fun onResultsOddClick(odd: Odd?, view: View?) {}
    /**
     * The view's R.id.detailOddOnTicket tag picks the bus event: true posts AddOddEvent, false
     * posts RemoveOddEvent, both with the odd's oddsID. A view without that tag makes the Boolean
     * cast throw.
     */
    override fun onOddClick(odd: Odd, v: View) {
        val isSelected = v.getTag(R.id.detailOddOnTicket) as Boolean
        Timber.d("onOddClick, odd: %s, selected: %s", odd, isSelected)
        if (isSelected) {
            BusProvider.getInstance().post(AddOddEvent(odd.oddsID))
        } else {
            BusProvider.getInstance().post(RemoveOddEvent(odd.oddsID))
        }
    }

    /**
     * Only this LeagueCup overload opens statistics; the season-id and results variants below do
     * nothing.
     */
    override fun onStatsTableShow(leagueCup: LeagueCup?) {
        statsTableShow(leagueCup)
    }

    override fun onStatsTableShow(seasonId: String?) {
    }

    override fun onResultsStatsTableShow(leagueCup: LeagueCup?) {}

    /**
     * A null league cup is logged and ignored. Otherwise it goes to StatisticsActivity as a
     * Serializable under "league_cup".
     */
    private fun statsTableShow(leagueCup: LeagueCup?) {
        Timber.i("statsTableShow LeagueCup %s", leagueCup)
        if (leagueCup != null) {
            val intent = Intent(this, StatisticsActivity::class.java)
            intent.putExtra("league_cup", leagueCup as Serializable?)
            startActivity(intent)
        }
    }

    override fun onRegionLabelClick(position: Int?) {
    }

    override fun onSportLabelClick(position: Int?) {
    }

    override fun onLeagueLabelClick(position: Int?) {
    }
    override fun onOfferPrematchButtonClick() {
    }

    override fun updateTicketFloatingInfo() {
        super.updateTicketFloatingInfo()
        setPaddingBottom()
        // Shown just now, the floating ticket is not measured yet and counts as its default height
        // (taller than the markets list of a small screen): once laid out, its own height is given.
        binding.floatingTicketComponent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // The listener removes itself on its first layout pass, so each
                // updateTicketFloatingInfo call adds one listener that runs once.
                v.removeOnLayoutChangeListener(this)
                setPaddingBottom()
            }
        })
    }

    /**
     * Passes the floating ticket's componentHeight to the fragment as bottom padding; does nothing
     * while fragment is null.
     */
    fun setPaddingBottom() {
        if (fragment != null) {
            fragment!!.setPaddingBottom(binding.floatingTicketComponent.componentHeight)
        }
    }

    /**
     * Otto calls this when a CentralTicket is posted while the activity is registered. It replies
     * by posting UiRefreshContentEvent, which refreshContent below also receives.
     */
    @Subscribe
    fun receiveCentralTicket(ticket: CentralTicket) {
        Timber.v("Ticket from EventDetail: %s", ticket)
        BusProvider.getInstance().post(UiRefreshContentEvent())
    }

    /**
     * Refreshes the floating ticket and, through the override above, the fragment's bottom
     * padding.
     */
    @Subscribe
    fun refreshContent(refreshContentEvent: UiRefreshContentEvent?) {
        Timber.d("refreshContent, notifyDataSet")
        updateTicketFloatingInfo()
    }

    @JvmOverloads
    fun isLive(event: Event? = null): Boolean {
        return event?.isLive ?: false
    }

    /**
     * True only for a non-null event whose sportID equals SportParam.VIRTUAL_GAMES.`val`; the
     * no-argument Java form is always false.
     */
    @JvmOverloads
    fun isVirtualGame(event: Event? = null): Boolean {
        return event != null && SportParam.VIRTUAL_GAMES.`val` == event.sportID
    }

    /**
     * Runs for OpenDepositsEvent from the bus and when the balance text is tapped. It starts
     * DepositWithdrawalActivity from context.
     */
    @Subscribe
    open fun showDeposits(event: OpenDepositsEvent?) {
        startActivity(Intent(context, DepositWithdrawalActivity::class.java))
    }

    /**
     * The bet builder title takes priority over event state, and for a non-null event the
     * virtual-game check comes before live. Passing null outside the bet builder empties the
     * title, which is what hideBetBuilder leaves until the next detail success.
     */
    private fun setActivityTitle(detailEvent: Event?) {
        if (betBuilderVisible) {
            supportActionBar?.setTitle(R.string.app_betbuilder)
        } else if (detailEvent != null) {
            if (detailEvent.isVirtualGame) {
                supportActionBar?.setTitle(R.string.offer_type_vg_title)
            } else if (detailEvent.isLive) {
                supportActionBar?.setTitle(R.string.detail_title_live)
            } else {
                supportActionBar?.setTitle(R.string.detail_title_prematch)
            }
        } else {
            supportActionBar?.title = ""
        }
    }

    /**
     * Any blocking data opens the blocking screen; blockCheck ignores its data.
     */
    override fun blockAll(blockingData: BlockingData) {
        showBlockingActivity()
    }

    override fun blockCheck(blockingData: BlockingData) {}

    /**
     * Set to true only after the bet builder URL is loaded, and back to false in hideBetBuilder.
     * onBackPressed and setActivityTitle read it.
     */
    private var betBuilderVisible = false

    /**
     * The overlay and WebView are shown at once, before the token arrives. Removing "DXBListener"
     * before adding it keeps a single bridge object when the builder is opened again. With a
     * non-empty token, the optional session cookie is set on the bet builder domain before the
     * page loads; otherwise a server error dialog is posted.
     */
    override fun showBetBuilder(id: String) {
        binding.loadingOverlay.visibility = View.VISIBLE
        binding.betBuilderWebView.visibility = View.VISIBLE
        val settings =
            binding.betBuilderWebView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        binding.betBuilderWebView.removeJavascriptInterface("DXBListener")
        binding.betBuilderWebView.addJavascriptInterface(
            JavaScriptInterface(),
            "DXBListener"
        )
        model.getBetBuilderToken { token, session ->
            if (token != null && !token.isEmpty()) {
                val cookieManager = CookieManager.getInstance()
                if (session != null) {
                    val sessionCookie =
                        "SESSION=" + session + "; path=/"
                    cookieManager.setCookie(App.get().betBuilderDomainUrl, sessionCookie)
                }
                val customWebViewClient =
                    CustomWebViewClient(binding.betBuilderWebView, binding.loadingOverlay)
                binding.betBuilderWebView.webViewClient = customWebViewClient
                val env = App.get().betBuilderSite
                val baseStaticUrl = App.get().baseStaticUrl
                val eol = localeUtils.locale.language
                // Only the "sk" locale language maps to "sk-SK"; every other language, for example
                // "de", gets "en-GB".
                val culture: String = if ("sk" == eol) {
                    "sk-SK"
                } else {
                    "en-GB"
                }
                // With BET_BUILDER_VERSION "1.9", the page path ends in bb.v1.9.html. The query
                // carries env, BetBuilderID, platform, tkn and culture.
                val betBuilderUrlTemplate =
                    "$baseStaticUrl/mobile/betbuilder/bb.v$BET_BUILDER_VERSION.html?env=$env&BetBuilderID=$id&platform=4&tkn=$token&culture=$culture"
                // The token is masked before logging, so the logged URL shows *** in its place.
                Timber.d("bet builder url: %s", betBuilderUrlTemplate.replace(token, "***"))
                binding.betBuilderWebView.loadUrl(betBuilderUrlTemplate)
                betBuilderVisible = true
                setActivityTitle(null)
            } else {
                val dialogComponentManager =
                    DialogComponentManager.getInstance()
                dialogComponentManager.postDefaultDlgNow(
                    R.string.error,
                    getString(R.string.error_server),
                    DialogComponent.DialogType.WARNING
                )
            }
        }
    }

    /**
     * Undoes showBetBuilder's visibility and flag and resets the title. It is called on back and
     * after an odd is added from the page.
     */
    private fun hideBetBuilder() {
        binding.betBuilderWebView.loadUrl("")
        binding.betBuilderWebView.visibility = View.GONE
        binding.loadingOverlay.visibility = View.GONE
        betBuilderVisible = false
        setActivityTitle(null)
    }

    /**
     * Offline calls are dropped. The coroutine runs in lifecycleScope on the main thread, so the
     * bridge's background call can safely lead to view changes here. The builder closes and the
     * group is restored only after ticketManager.addOdd returns without throwing. A failed add is
     * logged and leaves the builder open.
     */
    private fun addOdd(oddId: String) {
        if (NetworkUtil.isOnline(context)) {
            lifecycleScope.launch {
                try {
                    ticketManager.addOdd(oddId)
                    try {
                        hideBetBuilder()
                        model.restoreGroup()
                    } catch (throwable: Throwable) {
                        Timber.e(throwable)
                    }
                } catch (throwable: Throwable) {
                    Timber.e(throwable)
                }
            }
        }
    }

    /**
     * The page calls processMessage under the name "DXBListener". WebView invokes it on its own
     * background thread, so the view work is passed on to addOdd. Only the "addToBetslip" command
     * is acted on, with its sportsbookMarketContext used as the odd id. Other commands are
     * ignored, and parse errors are logged.
     */
    private inner class JavaScriptInterface {
        @JavascriptInterface
        fun processMessage(content: String) {
            Timber.tag("BetBuilder").v(content)
            try {
                val data =
                    objectMapper.readValue(content, BetBuilderMessageData::class.java)
                if ("addToBetslip" == data.command) {
                    val marketContext = data.sportsbookMarketContext
                    if (marketContext != null) addOdd(marketContext)
                }
            } catch (t: Throwable) {
                Timber.e(t, "Bet builder data parsing error")
            }
        }
    }

    /**
     * Only logs the change; everything else is left to super.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        Timber.v("Config changed")
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Uses the search field's window token to close the keyboard wherever focus is in that window.
     */
    private fun hideSoftKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.contentSearchHeader.etSearchOffer.windowToken, 0)
    }

/**
 * Tapping a section's button toggles it. Expanding hides the other three cards and sets that
 * button to show less. Collapsing brings back each other card whose adapter is not empty. Either
 * way, the other three buttons read show more. Example: with offer expanded, tapping casino sets
 * expandedSearchSection to casino, hides the offer, rio and content cards, and resets the offer
 * button.
 */
val searchExpandButtonListener =
    View.OnClickListener { v ->
        val section = v.tag as String
        if (SEARCH_SECTION_OFFER == section) {
            if (section == expandedSearchSection) {
                expandedSearchSection = null
                binding.contentSearchOffer.searchOfferButton.setText(R.string.search_show_more)
                binding.contentSearchOffer.searchCasinoCard.visibility =
                    if (casinoSearchAdapter!!.isEmpty()) View.GONE else View.VISIBLE
                binding.contentSearchOffer.searchRioCard.visibility =
                    if (rioSearchAdapter!!.isEmpty()) View.GONE else View.VISIBLE
                binding.contentSearchOffer.searchContentCard.visibility =
                    if (contentSearchAdapter!!.isEmpty()) View.GONE else View.VISIBLE
            } else {
                expandedSearchSection = SEARCH_SECTION_OFFER
                binding.contentSearchOffer.searchOfferButton.setText(R.string.search_show_less)
                binding.contentSearchOffer.searchCasinoCard.visibility = View.GONE
                binding.contentSearchOffer.searchRioCard.visibility = View.GONE
                binding.contentSearchOffer.searchContentCard.visibility = View.GONE
            }
            binding.contentSearchOffer.searchCasinoButton.setText(R.string.search_show_more)
            binding.contentSearchOffer.searchRioButton.setText(R.string.search_show_more)
            binding.contentSearchOffer.searchContentButton.setText(R.string.search_show_more)
        } else if (SEARCH_SECTION_CASINO == section) {
            if (section == expandedSearchSection) {
                expandedSearchSection = null
                binding.contentSearchOffer.searchCasinoButton.setText(R.string.search_show_more)
                binding.contentSearchOffer.searchOfferCard.visibility =
                    if (searchOfferAdapter!!.isEmpty) View.GONE else View.VISIBLE
                binding.contentSearchOffer.searchRioCard.visibility =
                    if (rioSearchAdapter!!.isEmpty()) View.GONE else View.VISIBLE
                binding.contentSearchOffer.searchContentCard.visibility =
                    if (contentSearchAdapter!!.isEmpty()) View.GONE else View.VISIBLE
            } else {
                expandedSearchSection = SEARCH_SECTION_CASINO
                binding.contentSearchOffer.searchCasinoButton.setText(R.string.search_show_less)
                binding.contentSearchOffer.searchOfferCard.visibility = View.GONE
                binding.contentSearchOffer.searchRioCard.visibility = View.GONE
                binding.contentSearchOffer.searchContentCard.visibility = View.GONE
            }
            binding.contentSearchOffer.searchOfferButton.setText(R.string.search_show_more)
            binding.contentSearchOffer.searchRioButton.setText(R.string.search_show_more)
            binding.contentSearchOffer.searchContentButton.setText(R.string.search_show_more)
        } else if (SEARCH_SECTION_RIO == section) {
            if (section == expandedSearchSection) {
                expandedSearchSection = null
                binding.contentSearchOffer.searchRioButton.setText(R.string.search_show_more)
                binding.contentSearchOffer.searchOfferCard.visibility =
                    if (searchOfferAdapter!!.isEmpty) View.GONE else View.VISIBLE
                binding.contentSearchOffer.searchCasinoCard.visibility =
                    if (casinoSearchAdapter!!.isEmpty()) View.GONE else View.VISIBLE
                binding.contentSearchOffer.searchContentCard.visibility =
                    if (contentSearchAdapter!!.isEmpty()) View.GONE else View.VISIBLE
            } else {
                expandedSearchSection = SEARCH_SECTION_RIO
                binding.contentSearchOffer.searchRioButton.setText(R.string.search_show_less)
                binding.contentSearchOffer.searchOfferCard.visibility = View.GONE
                binding.contentSearchOffer.searchCasinoCard.visibility = View.GONE
                binding.contentSearchOffer.searchContentCard.visibility = View.GONE
            }
            binding.contentSearchOffer.searchOfferButton.setText(R.string.search_show_more)
            binding.contentSearchOffer.searchCasinoButton.setText(R.string.search_show_more)
            binding.contentSearchOffer.searchContentButton.setText(R.string.search_show_more)
        } else if (SEARCH_SECTION_CONTENT == section) {
            if (section == expandedSearchSection) {
                expandedSearchSection = null
                binding.contentSearchOffer.searchContentButton.setText(R.string.search_show_more)
                binding.contentSearchOffer.searchOfferCard.visibility =
                    if (searchOfferAdapter!!.isEmpty) View.GONE else View.VISIBLE
                binding.contentSearchOffer.searchCasinoCard.visibility =
                    if (casinoSearchAdapter!!.isEmpty()) View.GONE else View.VISIBLE
                binding.contentSearchOffer.searchRioCard.visibility =
                    if (rioSearchAdapter!!.isEmpty()) View.GONE else View.VISIBLE
            } else {
                expandedSearchSection = SEARCH_SECTION_CONTENT
                binding.contentSearchOffer.searchContentButton.setText(R.string.search_show_less)
                binding.contentSearchOffer.searchOfferCard.visibility = View.GONE
                binding.contentSearchOffer.searchCasinoCard.visibility = View.GONE
                binding.contentSearchOffer.searchRioCard.visibility = View.GONE
            }
            binding.contentSearchOffer.searchOfferButton.setText(R.string.search_show_more)
            binding.contentSearchOffer.searchCasinoButton.setText(R.string.search_show_more)
            binding.contentSearchOffer.searchRioButton.setText(R.string.search_show_more)
        }
        // The keyboard is hidden only when a section has just been expanded, leaving more room for
        // its list.
        if (expandedSearchSection != null) hideSoftKeyboard()
    }

    /**
     * showSearchHeader(false) empties the field, but empty text does not clear searchItemsOffer,
     * so the item at position is still there. Results without an eventID are ignored; others open
     * a new detail screen with default options.
     */
    override fun onSearchOfferClick(position: Int?) {
        showSearchHeader(false)
        val eventId = searchItemsOffer[position!!]
            .eventID ?: return
        onEventClick(eventId, EventDetailOptions())
    }

    /**
     * Nothing happens when shareUtils.isCasinoBlocked() returns true. A client who is not logged
     * in goes to LoginActivity. Otherwise search closes and casinoModel starts the game by its
     * systemName.
     */
    override fun onPlayClick(game: ApiCasinoGame?) {
        val isCasinoBlocked = shareUtils.isCasinoBlocked()
        if (!isCasinoBlocked) {
            try {
                Timber.d("onPlayClick() called with: game = [$game]")
                if (!ClientHelper.isLogged()) {
                    startActivity(Intent(this, LoginActivity::class.java))
                } else {
                    showSearchHeader(false)
                    if (game != null && game.systemName != null) {
                        casinoModel.startGame(
                            this,
                            this.supportFragmentManager,
                            game.systemName!!
                        )
                    }
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable)
            }
        }
    }

    /**
     * Unlike onPlayClick, this checks neither login nor the casino flag before starting the game.
     */
    override fun onPlayForFunClick(game: ApiCasinoGame?) {
        try {
            Timber.d("onPlayForFunClick() called with: game = [$game]")
            showSearchHeader(false)
            if (game != null && game.systemName != null) {
                casinoModel.startGame(this, this.supportFragmentManager, game.systemName!!)
            }
        } catch (throwable: Throwable) {
            Timber.e(throwable)
        }
    }

    /**
     * The zero animations remove the exit transition for every finish, including back and the
     * error dialog's close button.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Hides the loading overlay when the page finishes or any HTTP error arrives, and answers
     * favicon requests from the bundled dummy_favicon.ico asset.
     */
    inner class CustomWebViewClient(private val webView: WebView, private val loadingOverlay: View?) : WebViewClient() {
        /**
         * onReceivedHttpError also fires for subresources, so one failing resource is enough to
         * hide the overlay.
         */
        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(webView, request, errorResponse)
            loadingOverlay?.visibility = View.GONE
            Timber.i(errorResponse?.reasonPhrase)
        }

        /**
         * This URL overload matches "/favicon.ico" anywhere in the lowercased URL. The request
         * overload below matches only non-main-frame requests whose path ends with it. If the
         * asset cannot be opened, returning null lets WebView load the request itself.
         */
        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            if (url != null) {
                val urlLC = url.lowercase(Locale.getDefault())
                if (urlLC.contains(FAVICON_ICO)) {
                    return try {
                        val faviconStream = BufferedInputStream(view?.context?.resources?.assets?.open("dummy_favicon.ico"))
                        WebResourceResponse(IMAGE_PNG, null, faviconStream)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }
            return null
        }

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            if (request != null && !request.isForMainFrame) {
                val path = request.url.path
                if (path != null && path.endsWith(FAVICON_ICO)) {
                    return try {
                        val faviconStream = BufferedInputStream(view?.context?.resources?.assets?.open("dummy_favicon.ico"))
                        WebResourceResponse(IMAGE_PNG, null, faviconStream)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }
            return null
        }

        /**
         * The overlay shown by showBetBuilder is hidden once any page load finishes.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            loadingOverlay?.visibility = View.GONE
        }
    }

    /**
     * Each call returns a new client, but all of them share the activity's
     * fullScreenClientCustomView and originalSystemUiVisibility. So only one custom view is
     * attached at a time across all streams.
     */
    override fun createWebChromeClient(): WebChromeClient {
        return FullScreenWebChromeClient(this);
    }

    /**
     * Non-null while a full-screen video view is attached to the decor view.
     */
    private var fullScreenClientCustomView: View? = null
    /**
     * The decor view's flags from before going full screen, restored by onHideCustomView.
     */
    private var originalSystemUiVisibility = 0

    inner class FullScreenWebChromeClient(private val activity: Activity) : WebChromeClient() {
        /**
         * A show request while a view is already attached hides that view and drops the new one.
         * Unlike the two-argument overload, this one keeps the current orientation.
         */
        override fun onShowCustomView(view: View, requestedOrientation: Int, callback: CustomViewCallback) {
            if (fullScreenClientCustomView != null) {
                // a custom view is already shown; hide it
                onHideCustomView()
                return
            }

            fullScreenClientCustomView = view
            originalSystemUiVisibility = activity.window?.decorView?.systemUiVisibility ?: return

            // add the custom view over the decor view
            (activity.window?.decorView as FrameLayout).addView(
                fullScreenClientCustomView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            // hide the system bars
            activity.window?.decorView?.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }

        /**
         * Here the flags are read before the view is stored, and landscape is forced once the bars
         * are hidden.
         */
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            if (fullScreenClientCustomView != null) {
                // a custom view is already shown; hide it
                onHideCustomView()
                return
            }

            originalSystemUiVisibility = activity.window?.decorView?.systemUiVisibility ?: return
            fullScreenClientCustomView = view

            // add the custom view over the decor view
            (activity.window?.decorView as FrameLayout).addView(
                fullScreenClientCustomView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            // hide the system bars
            activity.window?.decorView?.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        /**
         * Restores the saved flags and always sets portrait, whatever orientation the activity had
         * before.
         */
        override fun onHideCustomView() {
            // Remove the custom view and clear resources
            (activity.window?.decorView as FrameLayout).removeView(fullScreenClientCustomView)
            fullScreenClientCustomView = null
            activity.window?.decorView?.systemUiVisibility = originalSystemUiVisibility
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * BALANCE_CHECK_INTERVAL is in milliseconds, as Timer.schedule expects. BET_BUILDER_VERSION is
     * built into the page name. FAVICON_ICO and IMAGE_PNG serve the favicon interception.
     */
    companion object {
        private const val BET_BUILDER_VERSION = "1.9"
        private const val PO_APP_LINK = "app_link"
        private const val BALANCE_CHECK_INTERVAL = 30000
        private const val FAVICON_ICO = "/favicon.ico"
        private const val DUMMY_FAVICON_ICO = "dummy_favicon.ico"
        private const val IMAGE_PNG = "image/png"
    }

    protected var serviceHandler: ServiceHandler = ServiceHandler()
}
