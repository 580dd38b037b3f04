/*
 * Binds a slide carousel and remembers which slide is selected. The item keeps the selected
 * position and the last bound view, so a position set later through setNewPosition reaches the
 * view at once or at the next bind. Listener calls from the carousel go to the module through
 * Kotlin interface delegation.
 */
package pellenia.base.landing.items

import android.view.View

import pellenia.base.R
import pellenia.base.api.dto.config.CarouselSlideData
import pellenia.base.components.CarouselView
import pellenia.base.landing.enums.LandingItemType
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.modules.CarouselModule
import pellenia.base.landing.ui.LandingItemViewHolder

import timber.log.Timber

class CarouselItem(
    manager: LandingManager,
    module: CarouselModule,
    private val slides: ArrayList<CarouselSlideData>?
) : BaseLandingItem(manager), CarouselView.Listener by module {

    override fun getLandingItemType(): LandingItemType {
        return LandingItemType.CarouselItem
    }

    /**
     * Reference to the most recently bound view. It is null until the first bind.
     */
    private var carouselView: CarouselView? = null
    private var selectedPosition: Int? = null

    override fun onBindView(holder: LandingItemViewHolder) {
        val boundView = holder.containerView.findViewById<CarouselView>(R.id.carouselView)
        carouselView = boundView
        // The item's Listener methods forward to the module, so the view's events reach the
        // module.
        boundView.listener = this
        Timber.d("OnBind item has data: %s", if (slides == null) "NO" else "YES")
        // A null or empty slide list hides the carousel.
        if (slides == null || slides.isEmpty()) {
            boundView.visibility = View.GONE
        } else {
            boundView.visibility = View.VISIBLE
            val localPosition = selectedPosition
            boundView.setSlides(slides)
            if (localPosition != null && localPosition < slides.size) {
                selectedPosition = localPosition
            }
            // The position is applied after setSlides so it refers to the new slides. For example,
            // with three slides and a stored 2, the view selects index 2.
            boundView.selectedPosition = selectedPosition
            Timber.v("item to view position %s", selectedPosition)
        }
    }

    override fun getItemId(): String {
        return "carousel_item"
    }

    /**
     * Before any bind there is no view, so the value is only stored and gets applied by the next
     * onBindView.
     */
    fun setNewPosition(newPosition: Int?) {
        selectedPosition = newPosition
        carouselView?.selectedPosition = newPosition
    }
}
