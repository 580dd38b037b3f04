/*
 * Shows a carousel of banner slides on the landing page and moves it on automatically. The first
 * render starts observing the banner LiveData and requests a load if it has no value. Each update
 * is filtered, sorted and stored, the cached item is dropped and the manager rebuilds its items. A
 * timer schedules one advance at a time using the current slide's delay. Page selection
 * reschedules it, onPause cancels it and onResume rebuilds from the stored slides.
 */
package pellenia.base.landing.modules

import android.os.Handler
import android.os.Looper
import pellenia.base.api.dto.config.CarouselSlideData
import pellenia.base.components.CarouselView
import pellenia.base.extension.orZ
import pellenia.base.helpers.ClientHelper
import pellenia.base.landing.enums.BannersCategoryType
import pellenia.base.landing.items.CarouselItem
import pellenia.base.landing.model.LandingItems
import pellenia.base.landing.model.LandingManager
import pellenia.base.service.DataResource
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber

open class CarouselModule(
    manager: LandingManager,
    order: Int
) : BaseLandingModule(manager, order), CarouselView.Listener {

    /**
     * Last page reported by the view; null is treated as index 0 for both timing and advancing.
     */
    private var selectedPosition: Int? = null
    private var dataObserving = false
    private var slides: ArrayList<CarouselSlideData>? = null
    private var carouselTimer: Timer? = null

    /**
     * Cached list item; set to null whenever the slides change, so the next render builds one with
     * the new list.
     */
    private var carouselItem: CarouselItem? = null

    companion object {
        private const val SLIDER_AUTO_SWIPE_DELAY = 10000L
    }

    override fun render(landingItems: LandingItems) {
        if (!dataObserving) {
            initBannerDataObserving()
        }

        // Before the observer has delivered anything, seeds the slides from any value the LiveData
        // already holds.
        if (slides == null) {
            (manager.landingModel.landingBannerData.value as DataResource<List<CarouselSlideData>>?)?.data?.let { setupCarousel(it) }
        }

        if (carouselItem == null) {
            carouselItem = CarouselItem(manager, this, slides)
        }
        carouselItem?.let {
            landingItems.add(it)
        }
    }

    private fun initBannerDataObserving() {

        dataObserving = true

        // startLoading
        val observed = manager.landingModel.landingBannerData
        if (observed.value == null) {
            manager.landingModel.loadLandingBannerData(BannersCategoryType.sportbook.name)
        }

        // Each emission replaces the slides and runs the full setup, including filtering, sorting
        // and timer rescheduling.
        observed.observe(manager.owner) { data ->
            slides = ArrayList(data.data.orEmpty())
            carouselItem = null

            setupCarousel(slides!!)
        }
    }

    private fun setupCarousel(slides: List<CarouselSlideData>) {
        // mutate slides
        this.slides = ArrayList(slides.filter { it.isInDateTimeLimits() })

        // highest record order first
        if (ClientHelper.isNotLoggedOrNewRegistered()) {
            // Sorts in descending order: record orders 1, 5, 3 become 5, 3, 1.
            this.slides?.sortWith { o1, o2 ->
                o2.recordOrder.orZ() - o1.recordOrder.orZ()
            }
        } else {
            this.slides?.sortWith { o1, o2 ->
                o2.loggedClientRecordOrder.orZ() - o1.loggedClientRecordOrder.orZ()
            }
        }

        carouselItem = null
        manager.updateItems()

        if (!this.slides.isNullOrEmpty()) {
            initSliderTimer()
            setupTimer()
        }
    }

    private fun initSliderTimer() {
        carouselTimer?.cancel()
        carouselTimer = null

        if (!slides.isNullOrEmpty()) {
            carouselTimer = Timer()
        }
    }

    private fun setupTimer() {
        // If onPause cleared the timer, nothing is scheduled until setupCarousel creates a new
        // one.
        carouselTimer?.apply {
            cancel()

            // This return leaves setupTimer, so with no item the timer stays cancelled and nothing
            // is scheduled.
            if (carouselItem == null) {
                return
            }

            // Uses the selected slide's timing, so timing 5000 at position 2 gives 5000 ms; a
            // missing slide or timing falls back to 10 s.
            val mils = slides?.getOrNull(selectedPosition ?: 0)?.timing?.toLong() ?: SLIDER_AUTO_SWIPE_DELAY
            // A cancelled Timer cannot accept new tasks, so a fresh one is created for each
            // schedule.
            carouselTimer = Timer()
            carouselTimer?.schedule(createSliderTimerTask(), mils)
        }
    }

    private fun createSliderTimerTask() : TimerTask {
        return object : TimerTask() {
            override fun run() {
                // The TimerTask runs on the timer's background thread, so the advance is posted to
                // the main looper.
                Handler(Looper.getMainLooper()).post {
                    showNextSlide()
                }
            }
        }
    }

    private fun showNextSlide() {
        if (!slides.isNullOrEmpty() && carouselItem != null) {
            var newIndex = (selectedPosition ?: 0) + 1
            // Wraps around: with 3 slides, position 2 gives 3, which resets to 0.
            if (newIndex >= (slides?.size ?: 0)) {
                newIndex = 0
            }
            Timber.d("set new page from %s to %s", selectedPosition, newIndex)
            carouselItem?.setNewPosition(newIndex)
        }
    }

    // events

    override fun onPageSelected(position: Int) {
        Timber.v("store position old: %s  new: %s", selectedPosition, position)
        selectedPosition = position
        setupTimer()
    }

    override fun onPipClick() {
        showNextSlide()
    }

    fun onPause() {
        carouselTimer?.cancel()
        carouselTimer = null
    }

    /**
     * Re-running setup on the stored slides recreates the timer after onPause, and it also drops
     * the item and refreshes the list.
     */
    fun onResume() {
        slides?.let { setupCarousel(it) }
    }

}
