/*
 * Draws a red pill-shaped "free" banner with a rotating arrows icon over the top-right corner of
 * each visible list item whose game in `category` has `hasClientFreespin`. It draws in
 * `onDrawOver`, so the badge sits above the item views. Each visible child is mapped to a game
 * through its adapter position. Callers must set `category` to match the adapter, and can animate
 * the icon by setting `angle` repeatedly.
 */
package pellenia.base.casino.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import pellenia.base.R
import pellenia.base.casino.dto.ApiCasinoCategory
import pellenia.base.utils.DisplayUtils

import timber.log.Timber

class FreespinDecorator(
    private val context: Context,
    private val recyclerView: RecyclerView
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()
    private val textPaint = Paint()

    private val radiusPx = DisplayUtils.dpToPx(radius, context)
    private val horzOffsetPx = DisplayUtils.dpToPx(horizonalOffset, context)
    private val vertOffsetPx = DisplayUtils.dpToPx(verticalOffset, context)
    private val arrowsMarginPx = DisplayUtils.dpToPx(arrowsMargin, context)
    private val bannerWidthPx = DisplayUtils.dpToPx(bannerWidth, context)

    private val textHorizOffsetPx = DisplayUtils.dpToPx(textHorizOffset, context)
    private val textVertOffsetPx = DisplayUtils.dpToPx(textVertOffset, context)

    private val drawable = ContextCompat.getDrawable(context, R.drawable.ic_freespin_arrows)

    private val labelText = context.getString(R.string.casino_transaction_bet_casino_free)

    /**
     * Rotation in degrees passed to `Canvas.rotate`. Each assignment invalidates the list, so
     * `onDrawOver` runs again with the new angle.
     */
    var angle = 0f
        set(value) {
            field = value
            recyclerView.invalidate()
            recyclerView.requestLayout()
        }

    /**
     * Games are looked up by adapter position, so their order must match the adapter. While this
     * is null, nothing is drawn.
     */
    var category: ApiCasinoCategory? = null

    init {
        paint.color = ContextCompat.getColor(context, R.color.casino_game_red)
        paint.strokeWidth = 5f

        textPaint.color = ContextCompat.getColor(context, R.color.md_white_1000)
        textPaint.textSize = DisplayUtils.dpToPx(textSize, context).toFloat()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            try {
                val view = parent.getChildAt(i)
                val index = parent.getChildAdapterPosition(view)
                // If the child's position falls outside the games list, `get` throws. The catch
                // below logs it and skips only that child.
                val game = category?.games?.get(index)
                if (game?.hasClientFreespin == true) {
                    // The icon centre sits 6dp in from the item's right edge and 6dp below its
                    // top. For example, an item at x=0 with a width of 100px at density 1 gives
                    // cx=94.
                    val cx = view.x + view.width + horzOffsetPx
                    val cy = view.y + vertOffsetPx
                    // Two circles of radius 12dp (10 + 2), with centres 74dp apart, are joined by
                    // the rectangle below to form the pill. The icon is drawn over the right
                    // circle.
                    c.drawCircle(cx, cy, radiusPx.toFloat() + arrowsMarginPx, paint)
                    c.drawCircle(cx - bannerWidthPx, cy, radiusPx.toFloat() + arrowsMarginPx, paint)

                    // The rectangle spans between the two circle centres and has the same top and
                    // bottom as the circles, so its ends merge into them.
                    val rect = Rect(
                        cx.toInt() - bannerWidthPx,
                        cy.toInt() - radiusPx - arrowsMarginPx,
                        cx.toInt(), cy.toInt() + radiusPx + arrowsMarginPx
                    )

                    c.drawRect(rect, paint)
                    // The baseline sits 8dp above the rectangle's bottom and starts 4dp left of
                    // its left edge, inside the left circle.
                    c.drawText(
                        labelText,
                        rect.left + textHorizOffsetPx.toFloat(),
                        rect.bottom + textVertOffsetPx.toFloat(),
                        textPaint
                    )

                    // Saving and restoring around the translate and rotate keeps the rotation on
                    // the icon alone, so later children are drawn unrotated.
                    c.save()
                    c.translate(cx, cy)
                    c.rotate(angle)
                    // The bounds are centred on the origin, so the 20dp icon spins about its own
                    // centre at (cx, cy).
                    drawable?.bounds = Rect(-radiusPx, -radiusPx, radiusPx, radiusPx)
                    drawable?.draw(c)
                    c.restore()
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    companion object {
        /**
         * These values are in dp and are converted to pixels once, in the fields above.
         */
        private const val radius = 10
        private const val horizonalOffset = -6
        private const val verticalOffset = 6
        private const val arrowsMargin = 2

        private const val textSize = 9

        private const val textHorizOffset = -4
        private const val textVertOffset = -8

        private const val bannerWidth = 74
    }
}
