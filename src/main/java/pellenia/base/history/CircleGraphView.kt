package pellenia.base.history

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Ring graph of a placed ticket's selections: one arc per state (first count red, second green,
 * pending blue), each as long as its share of all selections. type is the angle, in degrees, the
 * ring is turned by from 12 o'clock; 360 draws the legend form, a full dot in the colour of the
 * state whose count is set. The tooltip variant draws a thinner ring.
 */
class CircleGraphView(
    context: Context,
    private val isTooltip: Boolean,
    private val type: Int,
    private val statusesWon: Int,
    private val statusesLost: Int,
    private val statusesPending: Int
) : Drawable() {

    private val density = context.resources.displayMetrics.density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
        val b = bounds
        val size = minOf(b.width(), b.height()).toFloat()
        if (size <= 0f) {
            return
        }
        val cx = b.exactCenterX()
        val cy = b.exactCenterY()
        val counts = listOf(statusesWon to COLOR_RED, statusesLost to COLOR_GREEN, statusesPending to COLOR_BLUE)
        val total = counts.sumOf { maxOf(it.first, 0) }

        if (type >= FULL_CIRCLE) {
            paint.style = Paint.Style.FILL
            paint.color = counts.firstOrNull { it.first > 0 }?.second ?: COLOR_EMPTY
            canvas.drawCircle(cx, cy, size / 2f, paint)
            return
        }

        val stroke = if (isTooltip) size * 0.12f else size * 0.2f
        val r = size / 2f - stroke / 2f
        val oval = RectF(cx - r, cy - r, cx + r, cy + r)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        if (total == 0) {
            paint.color = COLOR_EMPTY
            canvas.drawOval(oval, paint)
            return
        }
        var start = -90f + type
        for ((count, color) in counts) {
            if (count <= 0) continue
            val sweep = 360f * count / total
            paint.color = color
            canvas.drawArc(oval, start, sweep, false, paint)
            start += sweep
        }
    }

    override fun getIntrinsicWidth(): Int = ((if (type >= FULL_CIRCLE) 12 else 48) * density).toInt()

    override fun getIntrinsicHeight(): Int = intrinsicWidth

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val FULL_CIRCLE = 360
        val COLOR_RED = Color.rgb(0xE5, 0x39, 0x35)
        val COLOR_GREEN = Color.rgb(0x43, 0xA0, 0x47)
        val COLOR_BLUE = Color.rgb(0x1E, 0x88, 0xE5)
        val COLOR_EMPTY = Color.rgb(0xBD, 0xBD, 0xBD)
    }
}
