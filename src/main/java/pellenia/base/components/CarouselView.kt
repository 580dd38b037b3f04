/*
 * Shows a list of slides in a ViewPager with a row of indicator dots beneath it. setSlides hands
 * the list to the inner adapter, which rebuilds every page, then recreates one dot per slide and
 * moves the pager back to the first page. The page-change listener resets all dots to inactive,
 * marks the current one active and forwards the position to the Listener. Each page shows a styled
 * title and either a looping video (for URLs ending in mp4) or an image loaded with Picasso.
 * Tapping a page either posts an in-app link on the bus or opens the browser.
 */
package pellenia.base.components

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.util.Patterns
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.squareup.picasso.Picasso

import pellenia.base.R
import pellenia.base.api.dto.config.CarouselSlideData
import pellenia.base.app.events.OpenScreenFromLinkEvent
import pellenia.base.base.bus.BusProvider

import java.util.ArrayList
import java.util.Timer

class CarouselView @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0): RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Built with labels on, so pages use the full layout and a tap follows the slide's link rather
     * than calling onPipClick.
     */
    private val carouselAdapter = CarouselAdapter(true)

    init {
        View.inflate(context, R.layout.component_carousel_view, this)

        findViewById<ViewPager>(R.id.carouselViewPager)?.adapter = carouselAdapter

        // Relies on dots and dotsCount being rebuilt by setupDots whenever the slides change, so
        // the loop and index match the adapter's current count.
        findViewById<ViewPager>(R.id.carouselViewPager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                for (i in 0 until dotsCount) {
                    dots[i]!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dot_non_active))
                }
                if (dots[position] != null) {
                    dots[position]!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dot_active))
                }
                listener?.onPageSelected(position)
            }

        })
    }

    interface Listener {
        fun onPipClick()
        fun onPageSelected(position: Int)
    }

    /**
     * Mirrors the adapter's count as of the last setupDots call; the page listener loops over
     * exactly this many dots.
     */
    private var dotsCount: Int = 0
    private var dots: ArrayList<AppCompatImageView?> = arrayListOf()

    private var carouselTimer: Timer? = null

    private var slides: ArrayList<CarouselSlideData>? = null

    var listener: Listener? = null

    /**
     * A non-null value also moves the pager to that page; null is only stored.
     */
    var selectedPosition: Int? = null
        set (value) {
            field = value
            value?.let {
                findViewById<ViewPager>(R.id.carouselViewPager).currentItem = it
            }
        }

    private fun setupDots() {
        dotsCount = carouselAdapter.count
        // With zero pages it returns before clearing the panel, so dotsCount is 0 and the page
        // listener's loop does nothing.
        if (dotsCount == 0) return
        // ArrayList(capacity) starts with size 0, so it is padded with nulls below to make the
        // indexed assignments dots[i] = ... valid.
        dots = ArrayList(dotsCount)

        for (i in 0 until dotsCount) {
            dots.add(null)
        }

        val context = context ?: return
        findViewById<LinearLayout>(R.id.carouselDotsPanel).removeAllViews()
        for (i in 0 until dotsCount) {
            dots[i] = AppCompatImageView(context)
            dots[i]?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dot_non_active))

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Margins are raw pixels (12 on each side), not dp.
            params.setMargins(12, 0, 12, 0)

            findViewById<LinearLayout>(R.id.carouselDotsPanel)?.addView(dots[i], params)
        }
        // Marks the first dot active to match the pager, which setSlides resets to item 0.
        dots[0]?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dot_active))
    }

    /**
     * The adapter must be updated before setupDots, because setupDots reads its count to size the
     * dots.
     */
    fun setSlides(slides: ArrayList<CarouselSlideData>?) {
        this.slides = slides
        carouselAdapter.slides = slides
        setupDots()
        if ((slides?.size ?: 0) > 0) {
            findViewById<ViewPager>(R.id.carouselViewPager).currentItem = 0
        }
        initSliderTimer()
    }

    /**
     * Cancels any previous timer; a new one is kept only when there are two or more slides,
     * otherwise the field becomes null.
     */
    private fun initSliderTimer() {
        carouselTimer?.cancel()
        carouselTimer = if((slides?.size ?: 0) > 1) {
            Timer()
        } else {
            null
        }
    }

    private fun openInternetBrowser(param: String?) {
        // A null param returns before any intent is built, so no browser is opened.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(param ?: return))
        ContextCompat.startActivity(context, browserIntent, null)
    }

    private inner class CarouselAdapter(private val showLabels: Boolean) : PagerAdapter() {

        var slides: ArrayList<CarouselSlideData>? = null
            set(value) {
                field = value
                // Combined with getItemPosition returning POSITION_NONE, this makes the pager drop
                // and re-create every page, not only the ones that changed.
                notifyDataSetChanged()
            }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(context)
            val layout = if(showLabels) {
                inflater.inflate(R.layout.casino_slider_item_middle, container, false) as ViewGroup
            } else {
                inflater.inflate(R.layout.casino_slider_item_middle_mini, container, false) as ViewGroup
            }

            val largeLabel: TextView = layout.findViewById(R.id.largeLabel)
            val imageView: AppCompatImageView = layout.findViewById(R.id.image_view)
            val videoView: VideoView = layout.findViewById(R.id.video_view)

            // Null when no slide list is set.
            val carouselSlideData = slides?.get(position)

            if (carouselSlideData != null) {
                val bannerTitle = carouselSlideData.bannerTitle
                bannerTitle?.let {
                    largeLabel.text = bannerTitle.uppercase()
                    // Length is measured on the original title before uppercasing: a 36-character
                    // title gets 26sp, a 37-character one 21sp.
                    val size = if (it.length <= 36) 26f else 21f
                    largeLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
                    // "betting" gives black text, "casino" red, and any other type (including
                    // null) white.
                    val color = when (carouselSlideData.bannerType) {
                        "betting" -> {
                            ContextCompat.getColor(context, R.color.md_black_1000)
                        }
                        "casino" -> {
                            ContextCompat.getColor(context, R.color.colorRed)
                        }
                        else -> {
                            ContextCompat.getColor(context, R.color.md_white_1000)
                        }
                    }
                    largeLabel.setTextColor(color)
                    largeLabel.visibility = if(showLabels) View.VISIBLE else View.GONE

                } ?: run {
                    largeLabel.text = null
                    largeLabel.visibility = View.GONE
                }

                val bannerMobileUrl = carouselSlideData.bannerMobileUrl
                bannerMobileUrl?.let {
                    // Stops any earlier playback on this view before deciding how to show the new
                    // URL.
                    videoView.stopPlayback()
                    // Chosen by the last three characters only: "clip.mp4" plays as video, while
                    // "clip.mp4?x=1" or "pic.png" go to Picasso as an image.
                    when (it.takeLast(3)) {
                        "mp4" -> {
                            videoView.setVideoPath(bannerMobileUrl)
                            // Looping is set, and playback started, only once the player has
                            // prepared.
                            videoView.setOnPreparedListener { mp ->
                                mp.isLooping = true
                                videoView.start()
                            }
                            videoView.visibility = View.VISIBLE
                            imageView.visibility = View.GONE
                        }
                        else -> {
                            Picasso.with(context).load(bannerMobileUrl).into(imageView)
                            imageView.visibility = View.VISIBLE
                            videoView.visibility = View.GONE
                        }
                    }
                } ?: run {
                    imageView.visibility = View.GONE
                }

                container.addView(layout)
            }

            // The slide is kept on the view so the click listener reads the data at click time,
            // not when the page was built.
            layout.tag = carouselSlideData
            layout.setOnClickListener { v ->
                if (showLabels) {
                    val data = v.tag as? CarouselSlideData
                    if (data != null) {
                        // Values that are not web links are posted on the bus as in-app screen
                        // links. Web links go to the browser; a null param is ignored.
                        if (data.param != null && isNotHttpLink(data.param!!)) {
                            BusProvider.getInstance().post(
                                OpenScreenFromLinkEvent(Uri.parse(data.param))
                            )
                        } else {
                            openInternetBrowser(data.param)
                        }
                    }
                } else {
                    listener?.onPipClick()
                }
            }

            return layout
        }

        /**
         * The page object returned by instantiateItem is the layout view itself, so it can be
         * removed directly; isViewFromObject relies on the same identity.
         */
        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            collection.removeView(view as View)
        }

        override fun getCount(): Int {
            return slides?.size ?: 0
        }

        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }
    }

    private fun isNotHttpLink(param: String): Boolean {
        return !Patterns.WEB_URL.matcher(param).matches() && !param.contains("https://")
    }
}
