/*
 * Drives a casino lobby screen: a three-page top pager with dots, a banner carousel, a drop-out
 * info row, jackpot groups, a category tab bar, and either home rows per category or a
 * three-column grid for one category. Observers set up in onViewCreated feed setupCarousel, the
 * drop-out row and JackpotManager from the shared model's LiveData. Subclasses supply categories
 * and call onCategoriesUpdate, which builds tabs and then lets showSelectedCategory choose
 * renderHome or renderCategory. Timers and a main-thread Handler advance the pager and carousel,
 * and a repeating ValueAnimator rotates free-spin marks; onResume starts these and registers the
 * bus subscriber, and onPause stops them and unregisters it. binding is only usable after
 * onCreateView has inflated it.
 */
package pellenia.base.casino.fragments

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.squareup.otto.Subscribe
import com.squareup.picasso.Picasso

import pellenia.base.R
import pellenia.base.api.dto.config.CarouselSlideData
import pellenia.base.app.PelleniaApplication
import pellenia.base.app.config.App
import pellenia.base.app.config.AppUi
import pellenia.base.app.events.OpenScreenFromInternalLinkEvent
import pellenia.base.base.bus.BusProvider
import pellenia.base.bonuses.dto.DropOutInfoDto
import pellenia.base.casino.dto.ApiCasinoCategory
import pellenia.base.casino.dto.ApiCasinoGame
import pellenia.base.casino.dto.ApiCasinoJackpot
import pellenia.base.casino.events.CasinoJackpotsUpdatedEvent
import pellenia.base.casino.utils.CasinoJackpotDecorator
import pellenia.base.casino.utils.FreespinDecorator
import pellenia.base.components.CarouselView
import pellenia.base.components.CasinoGameCard
import pellenia.base.components.CasinoJackpotView
import pellenia.base.components.EnhScrollView
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.CasinoDropOutRowBinding
import pellenia.base.databinding.FragmentCasinoBinding
import pellenia.base.fragments.ui.enums.OfferTabIndex
import pellenia.base.fragments.ui.enums.PreviewType
import pellenia.base.helpers.ClientHelper
import pellenia.base.service.DataResource
import pellenia.base.service.KotlinDataResource
import pellenia.base.utils.BrowserHelper
import pellenia.base.utils.DisplayUtils
import pellenia.base.utils.EqualSpacingItemDecoration

import java.util.Timer
import java.util.TimerTask

import timber.log.Timber

/**
 * Subclasses provide the categories LiveData and checkCategoryToOpen; this class implements
 * CasinoJackpotView.Listener so each jackpot view built by JackpotManager can take the fragment as
 * its gameListener.
 */
abstract class CasinoFragment : CasinoBaseFragment(), CasinoJackpotView.Listener {

    companion object {
        const val ALIAS = "alias"
        const val OPEN_CATEGORY = "open_category"
        /**
         * Ten seconds: the pager step interval, the banner rearm period, and the banner delay used
         * when a slide has no timing.
         */
        private const val SLIDER_AUTO_SWIPE_DELAY = 10 * 1000L
    }

    /**
     * Backing field for the view binding; the binding getter throws while this is null, so views
     * are reachable only after onCreateView.
     */
    private var _binding: FragmentCasinoBinding? = null
    private val binding get() = _binding!!
    /**
     * The top pager's dots and timer run if either flag is true; homeSliderEnabled shows the pager
     * on the home tab and the no-games spacer, categorySliderEnabled shows it on single-category
     * tabs.
     */
    protected var homeSliderEnabled = true
    protected var categorySliderEnabled = true
    protected abstract val categories: LiveData<KotlinDataResource<List<ApiCasinoCategory>>>
    /**
     * Timer of the top pager; onPause sets it to null so the self-rescheduling task from
     * createSliderTimerTask stops.
     */
    private var sliderTimer: Timer? = null
    /**
     * One dot image per pager page, filled by setupDots; the dot index matches the page position.
     */
    private var dots: Array<AppCompatImageView?> = arrayOfNulls(0)
    private var dotscount = 0
    private var sliderAdapter: SliderAdapter? = null

    private var dropOutData: DataResource<DropOutInfoDto>? = null

    /**
     * Timer for banner carousel steps; a cancelled java.util.Timer rejects new tasks, so it is
     * nulled after cancel and setupBannerTimer makes a new one when it is null.
     */
    private var carouselTimer: Timer? = null
    /**
     * Kept in fields so onResume and onPause can remove and re-post the periodic banner rearm
     * runnable.
     */
    private var bannerRearmHandler: Handler? = null
    private var bannerRearmRunnable: Runnable? = null
    private var carouselView: CarouselView? = null
    private var slides: ArrayList<CarouselSlideData>? = null
    /**
     * Index of the shown banner slide; it starts at 1, so setupCarousel keeps slide 1 when there
     * are at least two slides and falls back to 0 otherwise.
     */
    private var selectedPosition: Int? = 1

    /**
     * Otto subscriber; it is registered in onResume and unregistered in onPause, so jackpot update
     * events refresh the views only while the fragment is resumed.
     */
    private val busEventNotificationListener = object : Any() {
        @Suppress("unused")
        @Subscribe
        fun onUpdateJackpotsEvent(event: CasinoJackpotsUpdatedEvent) {
            Timber.w("Jackpots update request")
            jackpotManager.updateViews()
        }
    }

    interface Listener {
        fun onPageSelected(position: Int)
    }

    /**
     * Binds the drop-out row from the LiveData's current value; a null value leaves the row
     * untouched, and anything other than SUCCESS with dropOutIsCasino true hides it.
     */
    class CasinoDropOutItem(private val dropOutData: LiveData<DataResource<DropOutInfoDto>>) {

        fun updateViews(casinoDropOutRow: LinearLayout) {
            val dto = dropOutData.value ?: return
            val data: DropOutInfoDto? = dto.data
            val result = data?.result

            when (dto.status) {
                DataResource.Status.SUCCESS -> {
                    if (result != null && result.dropOutIsCasino == true) {
                        casinoDropOutRow.visibility = View.VISIBLE
                        // The binding is made on the passed row on each call; a missing header or
                        // text is shown as an empty string.
                        val casinoDropOutBinding = CasinoDropOutRowBinding.bind(casinoDropOutRow)
                        casinoDropOutBinding.dropOutHeaderCasino.text = result.dropOutHeader.orEmpty()
                        casinoDropOutBinding.dropOutWholeTextCasino.text = result.dropOutText.orEmpty()
                    } else {
                        casinoDropOutRow.visibility = View.GONE
                    }
                }
                else -> {
                    casinoDropOutRow.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Free-spin decorators of the home rows; renderHome refills this list and the animator sets
     * their angle together with freespinDecorator.
     */
    private val homeFreespinDecorators: MutableList<FreespinDecorator> = ArrayList()
    /**
     * Decorator of the single-category grid, created once in onViewCreated; renderCategory points
     * it at the shown category.
     */
    private lateinit var freespinDecorator: FreespinDecorator
    protected lateinit var freespinAnimator: ValueAnimator
    private lateinit var jackpotDecorator: CasinoJackpotDecorator

    private val jackpotManager = JackpotManager()

    /**
     * Keeps one CasinoJackpotView per jackpot group in jackpotsContainer, ordered by top jackpot
     * amount; actualOrder records the order of the shown views so an unchanged order is refreshed
     * in place instead of rebuilt.
     */
    inner class JackpotManager {
        private var actualOrder = ArrayList<String>()
        private val groupViews = ArrayList<CasinoJackpotView>()

        fun updateViews() {
            // When jackpots are not allowed, the else branch hides the section and drops every
            // view.
            if (model.isJackpotAllowed()) {
                val jackpotsUrl = model.jackpotsInfoUrl
                // INVISIBLE rather than GONE keeps the button's space when there is no info URL.
                binding.jackpotsMoreInfoBtn.visibility = if (jackpotsUrl.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

                val groups: Map<String, List<ApiCasinoJackpot>>? = model.jackpotGroups.value
                // With no groups, views are cleared and the section hidden only if some existed;
                // actualOrder is reset either way, so the next non-empty update rebuilds.
                if (groups.isNullOrEmpty()) {
                    if (groupViews.isNotEmpty()) {
                        binding.jackpotsContainer.removeAllViews()
                        groupViews.clear()
                        binding.jackpotLayout.visibility = View.GONE
                    }
                    actualOrder = ArrayList()
                    return
                }

                val order: ArrayList<String> = ArrayList(groups.keys)
                // Sorts keys by the amount of each group's first jackpot, largest first; a group
                // with no jackpots counts as 0.0. Example: A=100.0, B=500.0, C empty gives B, A,
                // C. List.sort is stable, so equal amounts keep their key-set order.
                order.sortWith { key1, key2 ->
                    val amount1 = model.jackpotGroups.value?.get(key1)?.firstOrNull()?.amount ?: 0.0
                    val amount2 = model.jackpotGroups.value?.get(key2)?.firstOrNull()?.amount ?: 0.0
                    when {
                        amount1 < amount2 -> 1
                        amount1 > amount2 -> -1
                        else -> 0
                    }
                }

                // A changed order forces a full rebuild, because updateJackpotViews only
                // refreshes, removes and appends and cannot move existing views.
                if (groupViews.isEmpty() || actualOrder != order) {
                    actualOrder = order
                    createJackpotViews()
                } else {
                    updateJackpotViews()
                }

                binding.jackpotLayout.visibility = View.VISIBLE
            } else {
                binding.jackpotLayout.visibility = View.GONE
                binding.jackpotsContainer.removeAllViews()
                groupViews.clear()
            }
        }

        // Adds one view per key in actualOrder, skipping keys whose group is no longer in the map.
        private fun createJackpotViews() {
            binding.jackpotsContainer.removeAllViews()
            for (key in actualOrder) {
                model.jackpotGroups.value?.get(key)?.let { jackpots ->
                    createJackpotView(key, jackpots)
                }
            }
        }

        // The title comes from the first jackpot's groupName and is empty for an empty list; the
        // view reports game clicks to this fragment.
        private fun createJackpotView(key: String, jackpots: List<ApiCasinoJackpot>) {
            val view = CasinoJackpotView(requireContext())
            view.groupID = key
            view.title = jackpots.firstOrNull()?.groupName.orEmpty()
            view.jackpots = jackpots
            view.games = model.getGamesFroJackpotGroup(jackpots)
            view.gameListener = this@CasinoFragment
            binding.jackpotsContainer.addView(view)
            groupViews.add(view)
        }

        // Refreshes jackpots of views whose group still exists, removes views of vanished groups
        // through the iterator so the list is not changed mid-loop, then appends views for groups
        // not yet shown.
        private fun updateJackpotViews() {
            model.jackpotGroups.value?.let { groups ->
                val remainingKeys = HashSet(groups.keys)
                val iterator = groupViews.iterator()
                while (iterator.hasNext()) {
                    val view = iterator.next()
                    if (remainingKeys.contains(view.groupID)) {
                        val jackpotsForGroup = model.jackpotGroups.value?.get(view.groupID).orEmpty()
                        view.jackpots = jackpotsForGroup ?: emptyList()
                        remainingKeys.remove(view.groupID)
                    } else {
                        binding.jackpotsContainer.removeView(view)
                        iterator.remove()
                    }
                }

                remainingKeys.forEach { key ->
                    model.jackpotGroups.value?.get(key)?.let { jackpots ->
                        createJackpotView(key, jackpots)
                    }
                }
            }
        }
    }

    /**
     * Called just before tabs render on a successful non-empty load; subclasses choose here which
     * category to open.
     */
    abstract fun checkCategoryToOpen()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.i("onCreateView")
        // Stores the activity's inflater; renderCategories inflates tab items with it.
        layoutInflater = requireActivity().layoutInflater
        _binding = FragmentCasinoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each banner update rebuilds the slide list and, when slides remain after filtering,
        // replaces the carousel timer and queues the next step.
        model.casinoBannerData.observe(viewLifecycleOwner, {
                val to = model.casinoBannerData.value?.data as List<CarouselSlideData>?
                to?.let {
                    setupCarousel(it)
                    if (!slides.isNullOrEmpty()) {
                        initBannerSliderTimer()
                        setupBannerTimer()
                    }
                }
        })

        // Loading is requested before observing; the observer acts only on SUCCESS with data,
        // leaving the row as it is for loading or error states.
        model.loadDropOutInfo()
        model.dropOutInfo.observe(viewLifecycleOwner, { data ->
            if (data == null) return@observe
            dropOutData = data
            when (data.status) {
                DataResource.Status.SUCCESS -> {
                    val  to = data.data
                    if (to != null) {
                        Timber.v("set casinoDropData  %s", to)
                        dropOutData = data

                        // setUpDropOutRow sets visibility from the DTO, then CasinoDropOutItem
                        // reads the LiveData value to set visibility again and fill the texts.
                        setUpDropOutRow(to)
                        updateCasinoDropOutRow(model.dropOutInfo)
                    }
                }
                else -> { /*no-op*/ }
            }
        })

        // Every change of jackpot groups goes through JackpotManager.updateViews.
        model.jackpotGroups
            .observe(viewLifecycleOwner, { jackpotManager.updateViews() })

        // The adapter must exist before setupDots, which reads its page count.
        sliderAdapter = SliderAdapter(context)
        binding.slider.adapter = sliderAdapter

        val spacing = DisplayUtils.dpToPx(12, appContext)
        // Three columns, matching the span count of the grid layout set in renderCategory.
        categoryRecyclerView.addItemDecoration(GridSpacingItemDecoration(3, spacing, true))
        categoryRecyclerView.addOnScrollListener(scrollListener)

        // These decorators draw free-spin and jackpot marks over the grid; renderCategory later
        // sets their category.
        freespinDecorator = FreespinDecorator(requireActivity(), categoryRecyclerView)
        categoryRecyclerView.addItemDecoration(freespinDecorator)

        jackpotDecorator = CasinoJackpotDecorator(
            requireActivity(),
            localeUtils,
            model.jackpotDecoListener
        )
        categoryRecyclerView.addItemDecoration(jackpotDecorator)

        // Starting a scroll hides the favourite FAB so it does not stay over a card that has
        // moved.
        binding.homeScrollView.scrollViewListener = object: EnhScrollView.ScrollViewListener {
            override fun onStartScroll() {
                hideGameFab()
            }

            override fun onEndScroll() {
            }
        }

        // Dots and the first pager step are set up only when some slider is enabled.
        if (homeSliderEnabled || categorySliderEnabled) {
            setupDots()
            initSliderTimerTask()
        }

        // A tap on empty grid space clears the selected game.
        categoryRecyclerView.setOnNoChildClickListener { selectedGame = null }

        // One full turn in 1 s; the end listener waits 3 s and restarts it, so free-spin marks
        // turn about once every 4 s.
        freespinAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1000L
            interpolator = AccelerateDecelerateInterpolator()
        }
        freespinAnimator.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            // ValueAnimator.cancel in onPause also ends the animation, so the delayed restart
            // checks isResumed to stay stopped while paused; requireView throws once the view is
            // gone, which the try blocks catch and log.
            override fun onAnimationEnd(animation: Animator) {
                try {
                    requireView().postDelayed({
                        try {
                            if (isResumed) freespinAnimator.start()
                        } catch (e: Throwable) {
                            Timber.e(e)
                        }
                    }, 3000)
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // Each frame writes the angle to the grid decorator and to every home-row decorator.
        freespinAnimator.addUpdateListener {
            val i = freespinAnimator.animatedValue as Float
            freespinDecorator.angle = i
            homeFreespinDecorators.forEach {
                it.angle = i
            }
        }

        // The virtual games shortcut shows only when the UI config enables virtual games; its
        // click only records the tab to open at start.
        binding.layoutCasinoNoGames.noGamesVirtualGamesButton.visibility = if (AppUi.get().isVirtualGamesEnabled()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.layoutCasinoNoGames.noGamesVirtualGamesButton.setOnClickListener {
            PelleniaApplication.getInstance().onStartOpenTab = OfferTabIndex.VIRTUAL_GAMES.name
        }

        binding.jackpotsMoreInfoBtn.setOnClickListener {
            model.jackpotsInfoUrl?.let { url ->
                if (url.startsWith("https://")) {
                    BrowserHelper.openLinkInBrowser(url, requireActivity())
                } else {
                    BusProvider.getInstance().post(OpenScreenFromInternalLinkEvent(url))
                }
            }
        }

        // Re-arms the banner timer periodically on the main thread
        val mainLooper: Looper = Looper.getMainLooper()
        // Runs at once, then every 10 s calls setupBannerTimer, queuing one more one-shot carousel
        // step each time; onPause removes it and onResume re-posts it.
        val handler = Handler(mainLooper)
        val rearmRunnable = object: Runnable {
            override fun run() {
                setupBannerTimer()
                handler.postDelayed(this, SLIDER_AUTO_SWIPE_DELAY)
            }
        }
        bannerRearmHandler = handler
        bannerRearmRunnable = rearmRunnable
        handler.post(rearmRunnable)
    }

    /**
     * Shows the drop-out row only when the result is flagged as casino; a null result hides it.
     */
    private fun setUpDropOutRow(dropOutInfoDto: DropOutInfoDto) {
        val dropOutResult = dropOutInfoDto.result

        if (dropOutResult?.dropOutIsCasino == true) {
            casinoDropOutRow?.visibility = View.VISIBLE
        } else {
            casinoDropOutRow?.visibility = View.GONE
        }
    }
    /**
     * A new CasinoDropOutItem is built for each update; when the row is null, nothing is bound.
     */
    private fun updateCasinoDropOutRow(dropOutLiveData: LiveData<DataResource<DropOutInfoDto>>) {
        val casinoDropOutItem = CasinoDropOutItem(dropOutLiveData)
        casinoDropOutRow?.let { casinoDropOutItem.updateViews(it) }
    }

    /**
     * Keeps only slides within their date-time limits, then sorts them descending by recordOrder
     * for visitors and new registrations, or by loggedClientRecordOrder for other logged clients;
     * a null order counts as 0. Example: orders 5, 2, 9 become 9, 5, 2.
     */
    private fun setupCarousel(items: List<CarouselSlideData>) {
        slides = ArrayList(items.filter { it.isInDateTimeLimits() } )

        if(ClientHelper.isNotLoggedOrNewRegistered()) {
            slides?.sortWith(Comparator { o1, o2 ->
                (o2?.recordOrder ?: 0) - (o1?.recordOrder ?: 0)
            })
        } else {
            slides?.sortWith(Comparator { o1, o2 ->
                (o2?.loggedClientRecordOrder ?: 0) - (o1?.loggedClientRecordOrder ?: 0)
            })
        }

        // The previous position is kept only if it still indexes the new list: with 2 slides and
        // position 1 it stays 1, while with 1 slide it resets to 0.
        if (!slides.isNullOrEmpty()) {
            carouselView?.visibility = View.VISIBLE
            val oldSlides = this.slides
            val oldPos = selectedPosition

            carouselView?.setSlides(oldSlides)
            if (oldPos != null && oldPos < slides!!.size) {
                selectedPosition = oldPos
            } else {
                selectedPosition = 0
            }
            carouselView?.selectedPosition = selectedPosition

            Timber.v("item to view position %s", selectedPosition)
        } else {
            carouselView?.visibility = View.GONE
        }
    }

    /**
     * Cancels any running carousel timer, dropping its queued steps, and creates a fresh one only
     * when slides exist.
     */
    private fun initBannerSliderTimer() {
        carouselTimer?.cancel()
        carouselTimer = if (slides != null && slides!!.isNotEmpty()) {
            Timer()
        } else {
            null
        }
    }

    private fun setupBannerTimer() {
        // The delay is the current slide's timing when present, else 10 s; a position outside the
        // list also falls back to 10 s.
        val delay = slides?.getOrNull(selectedPosition ?: 0)?.timing?.toLong() ?: SLIDER_AUTO_SWIPE_DELAY
        // Reuses the live timer or creates one if it was nulled; each call queues one more
        // one-shot task.
        carouselTimer = (carouselTimer ?: Timer()).also {
            it.schedule(createBannerSliderTimerTask(), delay)
        }
    }

    /**
     * A TimerTask runs on the timer's own thread, so the slide change is posted to the main
     * looper, where views may be touched.
     */
    private fun createBannerSliderTimerTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    showNextSlide()
                }
            }
        }
    }
    /**
     * Advances one slide and wraps: with 3 slides, position 2 becomes 0; an empty list changes
     * nothing.
     */
    private fun showNextSlide() {
        if (!slides.isNullOrEmpty()) {
            var nextSlideNumber = (selectedPosition ?: 0) + 1

            if (nextSlideNumber >= (slides?.size ?: 0)) {
                nextSlideNumber = 0
            }
            Timber.d(
                "set new page from %s to %s",
                selectedPosition,
                nextSlideNumber
            )
            selectedPosition = nextSlideNumber
            carouselView?.selectedPosition = nextSlideNumber
        }
    }

    /**
     * Points the base-class view fields at the views of this binding; the carousel is looked up by
     * id inside the scroll view.
     */
    override fun initBaseViews() {
        categoryRecyclerView = binding.categoryRecyclerView
        mainLayout = binding.mainLayout
        gameFab = binding.gameFab
        simpleWarningContainer = binding.simpleWarningContainer
        simpleWarningLabel = binding.simpleWarningLabel
        topGapView = binding.topGapView
        verificationWarningInfo = binding.drawerVerification.root
        verificationMessageTextview = binding.drawerVerification.drawerVerificationMessage
        policyWarningContainer = binding.layoutPolicyWarningContainer.root
        policyCheckboxLabel = binding.layoutPolicyWarningContainer.policyCheckboxLabel
        policyCheckBox = binding.layoutPolicyWarningContainer.policyCheckbox
        policyConfirmButton = binding.layoutPolicyWarningContainer.policyConfirmButton
        drawerVerificationBtn = binding.drawerVerification.drawerVerificationBtn
        carouselView = binding.homeScrollView.findViewById(R.id.casinoCarouselView)
        casinoDropOutRow = binding.casinoDropOutRow.casinoDropOutRow
    }

    /**
     * Registers the bus, reloads banner data, restarts the animator and the pager chain, and
     * re-posts the rearm runnable after removing it so only one copy is queued.
     */
    override fun onResume() {
        Timber.v("onResume")
        super.onResume()
        BusProvider.getInstance().register(busEventNotificationListener)
        model.loadCasinoBannerData()
        freespinAnimator.start()
        bannerRearmRunnable?.let { runnable ->
            bannerRearmHandler?.removeCallbacks(runnable)
            bannerRearmHandler?.post(runnable)
        }
        if (homeSliderEnabled || categorySliderEnabled) {
            initSliderTimerTask()
        }
        // Re-applies the current slides, which runs the date-time filter again against the current
        // time.
        slides?.let { setupCarousel(it) }
    }

    /**
     * Stops every timer, animator and handler callback that onResume starts; the timers are nulled
     * because a cancelled Timer cannot be reused.
     */
    override fun onPause() {
        Timber.v("onPause")
        super.onPause()
        freespinAnimator.cancel()
        carouselTimer?.cancel()
        carouselTimer = null
        bannerRearmRunnable?.let { bannerRearmHandler?.removeCallbacks(it) }
        sliderTimer?.cancel()
        sliderTimer = null
        BusProvider.getInstance().unregister(busEventNotificationListener)
    }

    /**
     * Reads the enum ordinal stored under PreviewType; with arguments but no such key, getInt
     * returns 0, the first enum value, and without arguments the type is CASINO.
     */
    override fun getPreviewTypeFragment(): PreviewType {
        return if(arguments != null) {
            PreviewType.values()[requireArguments().getInt("PreviewType")]
        } else {
            PreviewType.CASINO
        }
    }

    /**
     * Pager adapter with a fixed count of three; a single page would use the both layout,
     * otherwise the first page uses left, the last right and the rest middle, so three pages give
     * left, middle, right.
     */
    private inner class SliderAdapter(private val context: Context?) : PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val layoutId: Int = if(count == 1) {
                R.layout.casino_slider_item_both
            } else if (position == 0) {
                R.layout.casino_slider_item_left
            } else if (position + 1 ==
                count) {
                R.layout.casino_slider_item_right
            } else {
                R.layout.casino_slider_item_middle
            }

            val layout: ViewGroup = LayoutInflater.from(context).inflate(layoutId, container, false) as ViewGroup
            val sliderImage: AppCompatImageView = layout.findViewById(R.id.image_view)
            // Page 0 shows box_live, page 1 box_last_minute, and any later page box_today.
            when (position) {
                0 -> sliderImage.setImageResource(R.drawable.box_live)
                1 -> sliderImage.setImageResource(R.drawable.box_last_minute)
                else -> sliderImage.setImageResource(R.drawable.box_today)
            }
            container.addView(layout)
            return layout
        }

        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            collection.removeView(view as View)
        }

        override fun getCount(): Int {
            return 3
        }

        /**
         * instantiateItem returns the page layout itself, so identity links a view to its item.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

    }

    /**
     * Builds one dot per pager page, marks dot 0 active and updates the dots on page change; it
     * needs sliderAdapter set and at least one page, and returns before adding dots when the
     * context is null.
     */
    private fun setupDots() {
        dotscount = sliderAdapter!!.count
        dots = arrayOfNulls(dotscount)
        val xmlContext: Context = context ?: return
        for (i in 0 until dotscount) {
            dots[i] = AppCompatImageView(xmlContext)
            dots[i]!!.setImageDrawable(
                ContextCompat.getDrawable(
                    xmlContext,
                    R.drawable.dot_non_active
                )
            )
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // These margins are raw pixels, not dp.
            params.setMargins(8, 0, 8, 0)
            binding.sliderDotsPanel.addView(dots[i], params)
        }
        dots[0]!!.setImageDrawable(
            ContextCompat.getDrawable(
                xmlContext,
                R.drawable.dot_active
            )
        )
        binding.slider.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Resets every dot to inactive, then activates the dot of the selected page.
            override fun onPageSelected(position: Int) {
                for (i in 0 until dotscount) {
                    dots[i]!!.setImageDrawable(
                        ContextCompat.getDrawable(
                            xmlContext,
                            R.drawable.dot_non_active
                        )
                    )
                }
                dots[position]!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        xmlContext,
                        R.drawable.dot_active
                    )
                )
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Replaces the pager timer and queues the first step after 10 s.
     */
    private fun initSliderTimerTask() {
        sliderTimer?.cancel()
        sliderTimer = Timer()
        sliderTimer!!.schedule(createSliderTimerTask(), SLIDER_AUTO_SWIPE_DELAY)
    }

    /**
     * Each run moves the pager forward on the UI thread, wrapping from the last page to 0, then
     * queues the next run on sliderTimer; once onPause nulls the timer the ?. call skips that,
     * ending the chain, and a null activity also ends it.
     */
    private fun createSliderTimerTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                val activity = activity
                if (activity != null) {
                    activity.runOnUiThread {
                        if (sliderAdapter!!.count > 0) {
                            var nextSlide: Int = binding.slider.currentItem + 1
                            if (nextSlide >= sliderAdapter!!.count) {
                                nextSlide = 0
                            }
                            binding.slider.setCurrentItem(nextSlide, true)
                            sliderTimer?.schedule(createSliderTimerTask(), SLIDER_AUTO_SWIPE_DELAY)
                        }
                    }
                }
            }
        }
    }

    /**
     * While true, tab 0 is home and tab i shows category i-1; when false, showSelectedCategory
     * always renders category 0 and renderCategories adds no tabs.
     */
    private var categoriesEnabled = true

    /**
     * Non-empty successful data renders the tabs; empty data or an error shows the no-games block,
     * with its top spacer only when the home slider is enabled, and an error also posts a warning
     * dialog with the message; loading only logs.
     */
    open fun onCategoriesUpdate(
        resource: KotlinDataResource<List<ApiCasinoCategory>>,
        selectedCategoryIndex: MutableLiveData<Int>
    ) {
        when (resource.status) {
            KotlinDataResource.Status.SUCCESS -> {
                if (!resource.data.isNullOrEmpty()) {
                    checkCategoryToOpen()
                    binding.layoutCasinoNoGames.casinoNoGamesContainer.visibility = View.GONE
                    renderCategories(resource.data!!, selectedCategoryIndex)
                } else {
                    binding.layoutCasinoNoGames.casinoNoGamesContainer.visibility = View.VISIBLE
                    binding.noGamesTopSpace.visibility = if (homeSliderEnabled) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
            KotlinDataResource.Status.ERROR -> {
                binding.layoutCasinoNoGames.casinoNoGamesContainer.visibility = View.VISIBLE
                binding.noGamesTopSpace.visibility = if (homeSliderEnabled) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                DialogComponentManager.getInstance().postDefaultDlgNow(R.string.error, resource.message, DialogComponent.DialogType.WARNING)
            }
            KotlinDataResource.Status.LOADING -> {
                Timber.d("loading...")
            }
        }
    }

    /**
     * Rebuilds the tab bar with a home tab tagged 0, then one tab per category tagged 1..n, so a
     * tag minus one indexes data; a click only sets the selected index LiveData for the caller to
     * react to.
     */
    private fun renderCategories(data: List<ApiCasinoCategory>, selectedCategoryIndex: MutableLiveData<Int>) {
        Timber.d("render categories")
        if (categoriesEnabled) {
            var index = 0

            binding.categoriesLayout.removeAllViews()

            var view = layoutInflater.inflate(R.layout.casino_category_item, binding.categoriesLayout, false)
            view.findViewById<TextView>(R.id.sport_name).setText(R.string.navigation_home)
            view.findViewById<ImageView>(R.id.sport_icon).setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_casino_home_white
                )
            )
            view.tag = 0
            view.setOnClickListener { selectedCategoryIndex.value = it.tag as Int }

            binding.categoriesLayout.addView(view)

            index++
            for (category in data) {
                view =
                    layoutInflater.inflate(R.layout.casino_category_item, binding.categoriesLayout, false)
                (view.findViewById<View>(R.id.sport_name) as TextView).text = category.name
                // The icon URL is the casino static base, then /casino/category/, then the
                // category's iconClass and .png.
                Picasso.with(context)
                    .load(App.get().casinoStatic + "/casino/category/" + category.iconClass + ".png")
                    .into((view.findViewById<View>(R.id.sport_icon) as ImageView))
                view.tag = index++
                view.setOnClickListener { selectedCategoryIndex.value = it.tag as Int }

                binding.categoriesLayout.addView(view)
            }

            // After the rebuild the selected tab is applied again, or home when no index is set.
            showSelectedCategory(selectedCategoryIndex.value ?: 0)
        }
    }

    /**
     * Tab index of the last selection, home being 0; blockAllGames and unblockAllGames re-render
     * from it.
     */
    private var lastSelectedCategory = 0

    /**
     * The chosen tab gets active text, full icon alpha and a background animated from the base
     * colour to the category's colour in casinoCategoryColors, or to the default active colour for
     * home or unmapped categories; other tabs get inactive text, alpha 100 and the base colour.
     */
    protected fun showSelectedCategory(selectedIndex: Int) {
        var view: View
        var image: ImageView
        var text: TextView
        val categoryColors = PelleniaApplication.getInstance().casinoCategoryColors
        for (i in 0 until binding.categoriesLayout.childCount) {
            view = binding.categoriesLayout.getChildAt(i)
            image = view.findViewById(R.id.sport_icon)
            text = view.findViewById(R.id.sport_name)
            if (i == selectedIndex) {
                text.setTextColor(ContextCompat.getColor(requireContext(), R.color.casino_category_active))
                image.imageAlpha = 255
                val categories = categories.value
                if (categories?.data != null && i > 0) {
                    // Tab i maps to category i-1 because tab 0 is home.
                    val category: ApiCasinoCategory? = categories.data?.getOrNull(i - 1)
                    val color = categoryColors[category?.id]
                    if (color != null) {
                        animateColorChange(
                            view, ContextCompat.getColor(
                                requireContext(),
                                R.color.casino_category_background
                            ), color
                        )
                    } else {
                        animateColorChange(
                            view, ContextCompat.getColor(
                                requireContext(),
                                R.color.casino_category_background
                            ), ContextCompat.getColor(requireContext(), R.color.casino_default_category_act_bg)
                        )
                    }
                } else {
                    animateColorChange(
                        view, ContextCompat.getColor(
                            requireContext(),
                            R.color.casino_category_background
                        ), ContextCompat.getColor(
                            requireContext(),
                            R.color.casino_default_category_act_bg
                        )
                    )
                }
            } else {
                text.setTextColor(ContextCompat.getColor(requireContext(), R.color.casino_category_inactive))
                image.imageAlpha = 100
                view.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.casino_category_background
                    )
                )
            }
        }
        // The selected game is cleared and the tab recorded before content renders.
        selectedGame = null
        lastSelectedCategory = selectedIndex
        if (categoriesEnabled) {
            if (selectedIndex == 0) {
                renderHome()
            } else {
                renderCategory(selectedIndex - 1)
            }
        } else {
            renderCategory(0)
        }
    }

    /**
     * Shows the home layout: one horizontal row per category, each with its own free-spin
     * decorator, jackpot decorator and adapter.
     */
    protected open fun renderHome() {
        val xmlContext = context ?: return
        binding.sliderLayout.visibility = if (homeSliderEnabled) View.VISIBLE else View.GONE
        binding.homeContainer.visibility = View.VISIBLE
        categoryRecyclerView.visibility = View.GONE
        binding.homeContainer.removeAllViews()
        val categories = categories.value
        if (categories?.data != null) {
            // Cleared so the animator only turns decorators of the rows built now.
            homeFreespinDecorators.clear()
            for (category in categories.data!!) {
                val view = LayoutInflater.from(xmlContext)
                    .inflate(R.layout.casino_horizontal_category, binding.homeContainer, false) as RelativeLayout
                (view.findViewById<View>(R.id.category_title) as TextView).text = category.name
                val displayWidth = DisplayUtils.getDisplayPixelWidth(xmlContext)
                // Card height is display width / 2.7, so a 1080 px display gives 400 px, and each
                // row list is 20 dp taller than that.
                val h = displayWidth / 2.7
                val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                val recycleViewHeight = (h + DisplayUtils.dpToPx(20, xmlContext)).toInt()
                recyclerView.layoutParams =
                    recyclerView.layoutParams.also { it.height = recycleViewHeight }
                recyclerView.layoutManager =
                    LinearLayoutManager(xmlContext, LinearLayoutManager.HORIZONTAL, false)
                recyclerView.addItemDecoration(
                    EqualSpacingItemDecoration(
                        DisplayUtils.dpToPx(8, xmlContext),
                        0
                    )
                )

                FreespinDecorator(xmlContext, recyclerView).also {
                    it.category = category
                    recyclerView.addItemDecoration(it)
                    homeFreespinDecorators.add(it)
                }

                val jackpotDecorator = CasinoJackpotDecorator(
                    requireActivity(),
                    localeUtils,
                    model.jackpotDecoListener
                )
                jackpotDecorator.category = category
                recyclerView.addItemDecoration(jackpotDecorator)

                recyclerView.adapter = CategoryAdapter(xmlContext, category, model, this, h.toInt())
                recyclerView.addOnScrollListener(scrollListener)
                binding.homeContainer.addView(view)
            }
        }
    }

    /**
     * Switches to the three-column grid for data[index]; an index past the end of the list leaves
     * the current content and changes only slider visibility.
     */
    private fun renderCategory(index: Int) {
        binding.sliderLayout.visibility = if (categorySliderEnabled) View.VISIBLE else View.GONE
        val categories = categories.value
        if (categories?.data != null && index < categories.data!!.size) {
            val category = categories.data!![index]
            binding.homeContainer.visibility = View.GONE
            categoryRecyclerView.visibility = View.VISIBLE
            val gridLayoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            categoryRecyclerView.setLayoutManager(gridLayoutManager)
            // The shared grid decorators are pointed at the new category before the adapter is
            // set.
            freespinDecorator.category = category
            jackpotDecorator.category = category
            val adapter = CategoryAdapter(requireContext(), category, model, this, null)
            categoryRecyclerView.setAdapter(adapter)
        }
    }

    /**
     * Places the FAB centred over the card and 25 dp above it, in mainLayout coordinates. Example:
     * a card at window x 300 with width 200, a FAB 100 wide and the parent at x 0 give fabX 350.
     */
    override fun showGameFab(card: CasinoGameCard) {
        val cardLocation = IntArray(2)
        card.getLocationInWindow(cardLocation)
        val cardX = cardLocation[0]
        val cardY = cardLocation[1]
        Timber.i("card: $cardX , $cardY")
        val parentLocation = IntArray(2)
        mainLayout.getLocationInWindow(parentLocation)
        Timber.i("parent: %s , %s", parentLocation[0], parentLocation[1])
        val params = gameFab.layoutParams as RelativeLayout.LayoutParams
        val fabX = cardX - parentLocation[0] + (card.width - gameFab.width) / 2
        val fabY = cardY - parentLocation[1] - DisplayUtils.dpToPx(25, appContext)
        Timber.i("fab pos: %s , %s", fabX, fabY)
        Timber.i("card width: %s", gameFab.width)
        Timber.i("disp width: %s", DisplayUtils.getDisplayPixelWidth(appContext))
        Timber.i("disp height: %s", DisplayUtils.getDisplayPixelHeight(appContext))
        Timber.i("main layout height: %s", mainLayout.height)
        // The FAB shows only if it lies within the display width, its bottom is inside mainLayout,
        // and its top is no more than 60 dp above mainLayout.
        val fullyLoaded = fabX >= 0 && gameFab.width + fabX < DisplayUtils.getDisplayPixelWidth(appContext)
        val isBottom = gameFab.height + fabY < mainLayout.height
        val hideHeight = DisplayUtils.dpToPx(-60, appContext)
        if(fullyLoaded && isBottom && fabY >= hideHeight) {
            params.leftMargin = fabX
            params.topMargin = fabY
            gameFab.layoutParams = params

            // After a 30 ms vibration the FAB carries the game in its tag and fades in; when the
            // fade-in ends, the game is added to favourites and the FAB fades out.
            val v = appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            v.vibrate(30)
            gameFab.tag = card.game
            gameFab.show()
            fadeInFavoritButton(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    card.game?.let { model.addGameToFavorites(it) }
                    fadeOutFavoritButton()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }


    /**
     * Sets the model flag, then re-renders the last tab so its adapters are rebuilt; render errors
     * are printed, not thrown.
     */
    override fun blockAllGames() {
        model.blockAllGames = true
        try {
            if (lastSelectedCategory == 0) {
                renderHome()
            } else {
                renderCategory(lastSelectedCategory - 1)
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    /**
     * Clears the flag, hides both warning containers and re-renders the last tab with the same tab
     * mapping as showSelectedCategory.
     */
    override fun unblockAllGames() {
        model.blockAllGames = false
        simpleWarningContainer.visibility = View.GONE
        policyWarningContainer.visibility = View.GONE

        try {
            if (categoriesEnabled) {
                if (lastSelectedCategory == 0) {
                    renderHome()
                } else {
                    renderCategory(lastSelectedCategory - 1)
                }
            } else {
                renderCategory(0)
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    /**
     * Starts the game by its system name; a game without one is ignored.
     */
    override fun onGameClick(game: ApiCasinoGame) {
        game.systemName?.let { playGame(it) }
    }
}
