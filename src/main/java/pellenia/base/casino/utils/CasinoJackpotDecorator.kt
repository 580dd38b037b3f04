/*
 * Draws jackpot badges over the casino game tiles of a RecyclerView, as an item decoration painted
 * after the children. For each visible child it maps the adapter position to a game in the current
 * category. It then asks the Listener for that game's jackpots and whether the game is expanded.
 * It paints either a one-row collapsed card or a taller card with one row per jackpot. Layout
 * sizes are dp constants converted to pixels once at construction, while the two shared text
 * paints have their size reset for each child. Each amount is split into whole and fractional text
 * by divideValue and laid out right to left by drawJackpotValue.
 */
package pellenia.base.casino.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import pellenia.base.R
import pellenia.base.casino.dto.ApiCasinoCategory
import pellenia.base.casino.dto.ApiCasinoJackpot
import pellenia.base.utils.DisplayUtils
import pellenia.base.utils.LocaleUtils

import java.text.DecimalFormatSymbols

import timber.log.Timber

/**
 * Holds no per-item state besides the category, and reads jackpot and expansion data from the
 * listener on every draw.
 */
class CasinoJackpotDecorator(
    private val context: Context,
    private val localeUtils: LocaleUtils,
    private val listener: Listener
) : RecyclerView.ItemDecoration() {

    /**
     * Game list indexed by adapter position. While it is null, or when a position's game has no
     * id, nothing is drawn for that child.
     */
    var category: ApiCasinoCategory? = null

    /**
     * Fill colour shared by the collapsed and expanded cards.
     */
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.casino_game_red)
        strokeWidth = 5f
    }
    /**
     * Starts with the collapsed sizes, but onDrawOver sets textSize before every use, so these
     * first values are always overwritten.
     */
    private val mainTextPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.md_white_1000)
        textSize = DisplayUtils.dpToPx(colMainTextSize, context).toFloat()
        typeface = Typeface.create("sans-serif-condensed", Typeface.BOLD)
    }
    private val smallTextPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.md_white_1000)
        textSize = DisplayUtils.dpToPx(colSmallTextSize, context).toFloat()
        typeface = Typeface.create("sans-serif-condensed", Typeface.BOLD)
    }

    private val radiusPx: Int = DisplayUtils.dpToPx(radius, context)
    /**
     * One third of the screen width minus 30dp, independent of the child's own width. For example,
     * 1080px at density 3 gives 360 - 90 = 270px.
     */
    private val cardWidthPx: Int = DisplayUtils.getDisplayPixelWidth(context) / 3 - DisplayUtils.dpToPx(30, context)
    private val collapsedHeightPx: Int = DisplayUtils.dpToPx(collapsedHeight, context)
    private val expandedHeightPx: Int = DisplayUtils.dpToPx(expandedHeight, context)
    private val vertOffsetPx: Int = DisplayUtils.dpToPx(verticalOffset, context)
    private val jLogoSizePx: Int = DisplayUtils.dpToPx(jLogoSize, context)
    private val jLogoStartOffsetPx: Int = DisplayUtils.dpToPx(jLogoStartOffset, context)
    private val jLogoTopOffsetPx: Int = DisplayUtils.dpToPx(jLogoTopOffset, context)
    private val shineCoinWidthPx: Int = DisplayUtils.dpToPx(shineCoinWidth, context)
    private val shineCoinHeightPx: Int = DisplayUtils.dpToPx(shineCoinHeight, context)
    private val shineCoinStartOffsetPx: Int = DisplayUtils.dpToPx(shineCoinStartOffset, context)
    private val shineCoinTopOffsetPx: Int = DisplayUtils.dpToPx(shineCoinTopOffset, context)
    private val coinWidthPx: Int = DisplayUtils.dpToPx(coinWidth, context)
    private val coinHeightPx: Int = DisplayUtils.dpToPx(coinHeight, context)
    private val coinStartOffsetPx: Int = DisplayUtils.dpToPx(coinStartOffset, context)
    private val coinTopOffsetPx: Int = DisplayUtils.dpToPx(coinTopOffset, context)
    private val mainTextTopMarginPx: Int = DisplayUtils.dpToPx(mainTextTopMargin, context)
    private val expTextTopMarginPx: Int = DisplayUtils.dpToPx(expTextTopMargin, context)
    private val currencyEndMarginPx: Int = DisplayUtils.dpToPx(currencyEndMargin, context)
    private val verticalMarginPx: Int = DisplayUtils.dpToPx(verticalMargin, context)
    private val currencySpacingPx: Int = DisplayUtils.dpToPx(currencySpacing, context)

    /**
     * Looked up once. If a resource yields null, the safe calls below simply skip drawing that
     * element.
     */
    private val jDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_jackpot_j_fill)
    private val coinShineDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.jackpot_coin_shine)
    private val coinDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.casino_jackpot_coin)

    /**
     * Runs after the children are drawn, so the cards overlay the game tiles. Only the children
     * currently attached to the RecyclerView are visited.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (child in 0 until parent.childCount) {
            // Any failure for one child is logged, and the loop moves on to the next child.
            // Examples are a missing game at that position or a failed amount split.
            try {
                val childView = parent.getChildAt(child)
                val childViewAdapterPosition = parent.getChildAdapterPosition(childView)
                val game = category?.games?.get(childViewAdapterPosition)
                if (game?.id == null) {
                    continue
                }

                // A null or empty list means this game gets no card at all.
                val jackpots = listener.getGameJackpots(game.id)
                if (jackpots.isNullOrEmpty()) {
                    continue
                }
                // Top of the expanded card, which extends upward from the child's bottom by one
                // row height per jackpot. For example, a bottom at 400px with 2 jackpots and 44px
                // rows gives 312px. Only the expanded branch uses this value.
                val topBound: Float = childView.y + childView.height - (jackpots.size * expandedHeightPx)
                if (listener.isExpanded(game.id)) {
                    // The paints are shared between children, so the size must be set here for
                    // each child. Otherwise a collapsed child drawn earlier would leave its
                    // smaller size in place.
                    mainTextPaint.textSize = DisplayUtils.dpToPx(expMainTextSize, context).toFloat()
                    smallTextPaint.textSize = DisplayUtils.dpToPx(expSmallTextSize, context).toFloat()
                    // Centres the fixed-width card horizontally over the child.
                    val cardLeft = childView.x + (childView.width - cardWidthPx) / 2f
                    val cardRight = cardLeft + cardWidthPx
                    // The expanded card ends 4dp (verticalMargin) below the child's bottom.
                    val cardBottom = childView.y + childView.height + verticalMarginPx

                    canvas.drawRoundRect(
                        RectF(
                            cardLeft,
                            topBound,
                            cardRight,
                            cardBottom
                        ),
                        radiusPx.toFloat(),
                        radiusPx.toFloat(),
                        paint
                    )
                    // The first row's text baseline is 18dp below the card top, and each later row
                    // moves down by one row height of 22dp.
                    var currentTop = topBound + expTextTopMarginPx
                    for (jackpot in jackpots) {
                        // The coin sits 8dp from the card's left edge. It starts 9dp above the
                        // row's baseline and is 8dp tall, so it ends 1dp above the baseline.
                        val coinLeft = cardLeft.toInt() + coinStartOffsetPx
                        val coinTop = currentTop.toInt() + coinTopOffsetPx

                        val coinRight = coinLeft + coinWidthPx
                        val coinBottom = coinTop + coinHeightPx
                        coinDrawable?.bounds = Rect(

                            cardLeft.toInt() + coinStartOffsetPx,
                            currentTop.toInt() + coinTopOffsetPx,
                            coinRight,
                            coinBottom,
                        )
                        coinDrawable?.draw(canvas)

                        // The amount's right edge is 8dp inside the card, and currentTop serves as
                        // the text baseline.
                        drawJackpotValue(
                            cardRight - currencyEndMarginPx,
                            currentTop,
                            jackpot,
                            canvas
                        )

                        currentTop += expandedHeightPx
                    }
                } else {
                    // Sets the collapsed text sizes, reset here for the same shared-paint reason
                    // as in the expanded branch.
                    mainTextPaint.textSize = DisplayUtils.dpToPx(colMainTextSize, context).toFloat()
                    smallTextPaint.textSize = DisplayUtils.dpToPx(colSmallTextSize, context).toFloat()
                    val cardLeft = childView.x + (childView.width - cardWidthPx) / 2f
                    // The negative offset pulls the card up so its top is 16dp above the child's
                    // bottom. At 20dp tall, the card then reaches 4dp below the child.
                    val cardTop = childView.y + childView.height + vertOffsetPx
                    val cardRight = cardLeft + cardWidthPx
                    val cardBottom = cardTop + collapsedHeightPx

                    canvas.drawRoundRect(
                        RectF(
                            cardLeft,
                            cardTop,
                            cardRight,
                            cardBottom
                        ),
                        radiusPx.toFloat(),
                        radiusPx.toFloat(),
                        paint
                    )

                    // Places the 7dp J logo 7dp in from the card's left edge and 5dp down from its
                    // top.
                    jDrawable?.bounds = Rect(
                        cardLeft.toInt() + jLogoStartOffsetPx,
                        cardTop.toInt() + jLogoTopOffsetPx,
                        cardLeft.toInt() + jLogoStartOffsetPx + jLogoSizePx,
                        cardTop.toInt() + jLogoTopOffsetPx + jLogoSizePx
                    )
                    jDrawable?.draw(canvas)

                    // The 34 by 32dp shine image starts 15dp above the card top, so it sticks out
                    // over the tile.
                    coinShineDrawable?.bounds = Rect(
                        cardLeft.toInt() + shineCoinStartOffsetPx,
                        cardTop.toInt() + shineCoinTopOffsetPx,
                        cardLeft.toInt() + shineCoinStartOffsetPx + shineCoinWidthPx,
                        cardTop.toInt() + shineCoinTopOffsetPx + shineCoinHeightPx
                    )
                    coinShineDrawable?.draw(canvas)

                    // Collapsed mode shows only the first jackpot, with its baseline 14dp below
                    // the card top.
                    drawJackpotValue(
                        cardRight - currencyEndMarginPx,
                        cardTop + mainTextTopMarginPx,
                        jackpots.first(),
                        canvas
                    )
                }
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
    }

    // Draws the amount right-aligned to [end], with the decimal part in the smaller paint.
    private fun drawJackpotValue(end: Float, top: Float, jackpot: ApiCasinoJackpot, c: Canvas) {
        // The sign is always drawn with the main paint, so it is measured with that paint in both
        // positions.
        val symbolWidth: Float = mainTextPaint.measureText(jackpot.currencySign)

        // Drawing runs right to left. Each piece's x is the running end minus its measured width,
        // because the paints keep the default left alignment and y is the text baseline.
        var mutableEnd = end
        // A trailing sign takes the rightmost slot, while a leading sign is drawn last, to the
        // left of the whole part.
        if (!jackpot.frontCurrencySign) {
            mutableEnd -= symbolWidth
            c.drawText(jackpot.currencySign, mutableEnd, top, mainTextPaint)
        }

        val (whole, hundreds) = divideValue(jackpot.amount)
        // The fraction is always drawn after a literal comma, whatever separator the formatter
        // used. currencySpacing leaves a 4dp gap to its right.
        val hundredsWithComaWidth = smallTextPaint.measureText(",$hundreds") + currencySpacingPx

        val mainEnd = mutableEnd - hundredsWithComaWidth
        c.drawText(",$hundreds", mainEnd, top, smallTextPaint)

        // The whole part ends exactly where the comma begins and uses the larger paint. For
        // example, "1234" is drawn directly before ",50".
        mutableEnd = mainEnd - mainTextPaint.measureText(whole)
        c.drawText(whole, mutableEnd, top, mainTextPaint)

        if (jackpot.frontCurrencySign) {
            c.drawText(jackpot.currencySign, mutableEnd - symbolWidth, top, mainTextPaint)
        }
    }

    /**
     * Splits the formatted amount at the default locale's decimal separator. For example,
     * "1234.50" with '.' gives ("1234", "50").
     */
    private fun divideValue(value: Double): Pair<String, String> {
        // A null from the formatter throws here. The exception reaches the catch in onDrawOver,
        // and the rest of that child's drawing is skipped.
        val valueInFormat = localeUtils.formatNumber(value)!!
        val splitValue = valueInFormat.split(DecimalFormatSymbols.getInstance().decimalSeparator)
        // Text without the separator has no second piece and throws. Any pieces after the second
        // are dropped.
        return Pair(splitValue[0], splitValue[1])
    }

    /**
     * Supplies per-game data at draw time. Both methods are called for each visible child with a
     * game id on every draw pass.
     */
    interface Listener {
        fun getGameJackpots(gameID: Int): List<ApiCasinoJackpot>?
        fun isExpanded(gameID: Int): Boolean
    }

    /**
     * All values are in dp, and negative offsets move an element up past its anchor.
     */
    companion object {

        private const val colMainTextSize = 12
        private const val colSmallTextSize = 8
        private const val expMainTextSize = 14
        private const val expSmallTextSize = 9
        private const val collapsedHeight = 20
        private const val expandedHeight = 22
        private const val verticalOffset = -16
        private const val radius = 10
        private const val jLogoSize = 7
        private const val jLogoStartOffset = 7
        private const val jLogoTopOffset = 5
        private const val shineCoinWidth = 34
        private const val shineCoinHeight = 32
        private const val shineCoinStartOffset = 4
        private const val shineCoinTopOffset = -15
        private const val mainTextTopMargin = 14
        private const val expTextTopMargin = 18
        private const val currencyEndMargin = 8
        private const val verticalMargin = 4
        private const val currencySpacing = 4
        private const val coinWidth = 8
        private const val coinHeight = 8
        private const val coinStartOffset = 8
        private const val coinTopOffset = -9
    }

}
