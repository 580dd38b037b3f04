/*
 * A CardView tile for one casino game that does its own touch handling to tell taps, long presses
 * and jackpot-area taps apart. It coordinates selection with the other cards over the event bus,
 * and is registered only while attached to a window. On attach, a disabled card shows a white
 * overlay and ignores touches; an enabled card sets its elevation from its selection state. A
 * selected card sits at 0dp elevation and an unselected one at 4dp, while shrink and unshrink
 * animate the scale between 1 and 0.8. init must be called to supply the binding, otherwise the
 * overlay updates are skipped.
 */
package pellenia.base.components

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.cardview.widget.CardView

import com.squareup.otto.Subscribe

import pellenia.base.base.bus.BusProvider
import pellenia.base.casino.dto.ApiCasinoGame
import pellenia.base.casino.events.CardTouchEvent
import pellenia.base.casino.events.SelectGameEvent
import pellenia.base.casino.events.UnshrinkCardsEvent
import pellenia.base.databinding.CasinoGameCardBinding
import pellenia.base.utils.DisplayUtils

import timber.log.Timber

class CasinoGameCard : CardView, View.OnTouchListener {

    private val handler = Handler()
    /**
     * Posted on ACTION_DOWN after the system long-press timeout; clearing the flag stops the later
     * ACTION_UP from also counting as a tap.
     */
    private var mLongPressed = Runnable {
        touchStayedWithinViewBounds = false
        listener?.onCardLongClick(this)
    }

    private var touchStayedWithinViewBounds = false // user may lift finger outside. It should not trigger click
    var binding: CasinoGameCardBinding? = null
    @JvmField
    var cardSelected = false
    @JvmField
    var cardDisabled = false
    @JvmField
    var listener: CasinoCardListener? = null

    @JvmField
    var game: ApiCasinoGame? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    interface CasinoCardListener {
        fun onCardSelected(card: CasinoGameCard)
        fun onCardClick(card: CasinoGameCard)
        fun onCardLongClick(card: CasinoGameCard)
        fun onJackpotClick(card: CasinoGameCard)
        fun hasJackpot(card: CasinoGameCard): Boolean
        fun isJackpotExpanded(card: CasinoGameCard): Boolean
    }

    fun init(binding: CasinoGameCardBinding) {
        this.binding = binding
    }

    /**
     * Disabled and selected state are applied on every attach, and bus registration here is paired
     * with unregistering in onDetachedFromWindow.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (cardDisabled) {
            cardUp()
            binding?.whiteOverlay?.visibility = View.VISIBLE
            setOnTouchListener(null)
        } else {
            binding?.whiteOverlay?.visibility = View.GONE
            setOnTouchListener(this)
            if (cardSelected) cardDown() else cardUp()
        }

        BusProvider.getInstance().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        BusProvider.getInstance().unregister(this)
    }

    override fun onTouch(view: View, ev: MotionEvent): Boolean {
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning true from ACTION_DOWN keeps the rest of the gesture coming to this
                // listener.
                handler.postDelayed(mLongPressed, ViewConfiguration.getLongPressTimeout().toLong())
                touchStayedWithinViewBounds = true
                // Other cards receive this event and unselect themselves; this card receives it
                // too, but its own game matches, so it keeps its state.
                game?.let { BusProvider.getInstance().post(CardTouchEvent(it)) }
                true
            }
            MotionEvent.ACTION_MOVE -> {
                // Only the first exit matters: once the finger leaves the card, returning inside
                // does not restore the tap, and the long press is cancelled.
                if (touchStayedWithinViewBounds && !isMotionEventInsideView(view, ev)) {
                    touchStayedWithinViewBounds = false
                    handler.removeCallbacks(mLongPressed)
                }
                true
            }
            MotionEvent.ACTION_UP -> {
                handler.removeCallbacks(mLongPressed)

                if (touchStayedWithinViewBounds) {
                    // If the jackpot is expanded, any tap goes to it. If collapsed, only the
                    // bottom fifth does: with height 500, y from 400 upward opens it. Any other
                    // tap falls through to tapAction.
                    if (listener?.hasJackpot(this) == true) {
                        when (listener?.isJackpotExpanded(this) == true) {
                            true -> {
                                listener?.onJackpotClick(this)
                                return true
                            }
                            false -> {
                                // the bottom fifth of a collapsed card opens the jackpot
                                if (height - height / 5.0 <= ev.y && ev.y <= bottom) {
                                    listener?.onJackpotClick(this)
                                    return true
                                }
                            }
                        }
                    }
                    tapAction()
                }
                true
            }
            MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(mLongPressed)
                true
            }
            else -> false
        }

    }

    private fun isMotionEventInsideView(v: View, event: MotionEvent): Boolean {
        val rect = Rect(v.left, v.top, v.right, v.bottom)
        // Adds the view's left/top to the local touch point so it can be tested against the view's
        // rect in parent coordinates: with left 100 and x 30, the point checked is 130.
        return rect.contains(v.left + event.x.toInt(), v.top + event.y.toInt())
    }

    @Subscribe
    fun onCardSelection(event: SelectGameEvent) {
        // A SelectGameEvent with a null game clears every selected card; with a game, it clears
        // all selected cards except that one.
        if (cardSelected && (event.game == null || event.game != game)) {
            unselectCard()
        }
    }

    @Subscribe
    fun onCardTouch(event: CardTouchEvent) {
        if (cardSelected && event.game != game) {
            unselectCard()
        }
    }

    @Subscribe
    fun onUnshrinkCards(event: UnshrinkCardsEvent?) {
        // Restores every card that has a game, except the one named as ignoreGame.
        if (game != null && event != null && game != event.ignoreGame) {
            unshrink()
        }
    }

    private fun cardDown() {
        try {
            cardElevation = DisplayUtils.dpToPx(0, context).toFloat()
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }


    private fun cardUp() {
        try {
            cardElevation = DisplayUtils.dpToPx(4, context).toFloat()
        } catch (e: Throwable) {
        }
    }

    private fun selectCard() {
        cardDown()
        cardSelected = true
        listener?.onCardSelected(this)
    }

    private fun unselectCard() {
        cardUp()
        cardSelected = false
    }

    private fun tapAction() {
        if (!cardDisabled) {
            selectCard()
            listener?.onCardClick(this)
        }
    }

    /**
     * Makes the card square; reassigning layoutParams triggers a new layout pass.
     */
    fun setSize(size: Int) {
        layoutParams = layoutParams.apply {
            this.width = size
            this.height = size
        }
    }

    fun shrink() {
        // Runs only from near full size, so a card that is already shrunk or partway shrunk is not
        // animated again.
        if (scaleX > 0.99f) {
            val scaleDown = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.8f)
            val scaleYDown = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.8f)
            AnimatorSet().apply {
                playTogether(scaleDown, scaleYDown)
                duration = 250
                start()
            }
        }
    }

    fun unshrink() {
        // The animation always starts from 0.8, so a partly shrunk card jumps to 0.8 before
        // growing back to 1.
        if (scaleX < 1f) {
            val scaleDown = ObjectAnimator.ofFloat(this, "scaleX", 0.8f, 1f)
            val scaleYDown = ObjectAnimator.ofFloat(this, "scaleY", 0.8f, 1f)
            AnimatorSet().apply {
                playTogether(scaleDown, scaleYDown)
                duration = 250
                start()
            }
        }
    }

    /**
     * Also true while either scale animation is still running below 1.
     */
    fun isShrinked(): Boolean {
        return scaleX < 1f
    }
}
