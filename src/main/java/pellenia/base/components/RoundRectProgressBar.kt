/*
 * A custom View that draws progress as a stroke running clockwise around the border of a rounded
 * rectangle. It first paints the full outline in a translucent background colour, then traces
 * progress over it as straight edges and quarter arcs. Setting radius or lineWidth converts dp to
 * pixels and calls recalculate, which onSizeChanged also calls. recalculate caches every length
 * and bounding rect, and onDraw uses them to walk the perimeter, starting at the left end of the
 * top edge.
 */
package pellenia.base.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import pellenia.base.R
import pellenia.base.utils.DisplayUtils
import kotlin.math.min

class RoundRectProgressBar @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : View(context, attrs, defStyleAttrs) {

    /**
     * The value that fills the whole outline, so each unit covers 1/200 of the perimeter.
     */
    val maxProgress = 200
    var progress = 0
        set(value) {
            // Only the upper bound is clamped. stepLength is 0 until the first layout, but
            // recalculate recomputes progressLen from progress, so a value set early still draws
            // correctly.
            field = value.coerceAtMost(maxProgress)
            progressLen = (stepLength * field).coerceAtMost(totalLenght)
            invalidate()
        }

    var lineWidth = 2
        set(value) {
            field = value
            lineWidthPx = DisplayUtils.dpToPx(value, context)
        }

    /**
     * Kotlin property initializers write the backing field without running the setter, so the
     * paints below read this value at construction and recalculate is not run from here.
     */
    private var lineWidthPx: Int = DisplayUtils.dpToPx(lineWidth, context)
        set(value) {
            field = value
            backGroundPaint.strokeWidth = value.toFloat()
            progressPaint.strokeWidth = value.toFloat()
            recalculate()
            invalidate()
        }

    var radius = 3
        set(value) {
            field = value
            radiusPx = DisplayUtils.dpToPx(value, context)
        }

    private var radiusPx = DisplayUtils.dpToPx(radius, context)
        set(value) {
            field = value
            recalculate()
        }

    private val progressPaint =
        Paint().apply {
            color = Color.RED
            alpha = 200
            style = Paint.Style.STROKE
            strokeWidth = lineWidthPx.toFloat()
        }

    private val backGroundPaint = Paint().apply {
        val color = ContextCompat.getColor(context, R.color.ticketHistoryDetailBackground)
        this.color = color
        alpha = 128
        style = Paint.Style.STROKE
        strokeWidth = lineWidthPx.toFloat()
    }

    /**
     * Pixel lengths along the centre of the stroke, filled in by recalculate and read by onDraw
     * and the progress setter.
     */
    private var arcLen = 0f
    private var horizLineLen = 0f
    private var horizHalfLineLen = 0f
    private var vertLineLen = 0f
    private var stepLength = 0f
    private var totalLenght = 0f
    private var progressLen = 0f
    private var halfLineWidth = 0f

    private var mainRect = RectF()
    private var topRightRect = RectF()
    private var bottomRightRect = RectF()
    private var bottomLeftRect = RectF()
    private var topLeftRect = RectF()

    private fun recalculate() {
        // The straight edges are shortened by one radius at each end, and each corner adds a
        // quarter circle. For example, a 100x40 px view with radius 10 px gives arcLen ≈ 15.71,
        // horizLineLen 80, vertLineLen 20, totalLenght ≈ 262.83 and stepLength ≈ 1.314.
        arcLen = (radiusPx * Math.PI / 2).toFloat()
        horizLineLen = width - 2.0f * radiusPx
        horizHalfLineLen = horizLineLen / 2.0f
        vertLineLen = height - 2.0f * radiusPx
        totalLenght = 2.0f * vertLineLen + 2.0f * horizLineLen + 4.0f * arcLen
        stepLength = totalLenght / maxProgress
        progressLen = (stepLength * progress).coerceAtMost(totalLenght)
        halfLineWidth = lineWidthPx / 2f
        // Every rect is inset by half the stroke width so the stroke stays inside the view bounds.
        // Each corner rect is a 2*radius square that bounds the oval of its quarter arc.
        mainRect = RectF(halfLineWidth, halfLineWidth, width - halfLineWidth, height - halfLineWidth)
        topRightRect = RectF(width - 2* radiusPx - halfLineWidth, halfLineWidth, width - halfLineWidth, 2.0f * radiusPx + halfLineWidth)
        bottomRightRect = RectF(width - 2* radiusPx - halfLineWidth, height - 2* radiusPx - halfLineWidth, width - halfLineWidth, height - halfLineWidth)
        bottomLeftRect = RectF(halfLineWidth, height - 2 * radiusPx - halfLineWidth, 2.0f * radiusPx + halfLineWidth, height - halfLineWidth)
        topLeftRect = RectF(halfLineWidth, halfLineWidth, 2.0f * radiusPx + halfLineWidth, 2.0f * radiusPx + halfLineWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This is the first point where width and height are known, so all geometry derived from
        // them is rebuilt here.
        recalculate()
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.apply {
            drawRoundRect(mainRect, radiusPx.toFloat(), radiusPx.toFloat(), backGroundPaint)
            if (progress == 0)
                return
            //top
            var currProgress = progressLen
            var currLength = min(currProgress, horizLineLen)
            drawLine(halfLineWidth + radiusPx, halfLineWidth, halfLineWidth + radiusPx + currLength, halfLineWidth, progressPaint)
            currProgress -= currLength
            //top right
            if (currProgress > 0) {
                currLength = min(currProgress, arcLen)
                // The sweep angle is proportional to the part of the arc that is covered. For
                // example, 7.85 px of a 15.71 px arc gives 45°. Starting at -90° and using a
                // positive sweep moves clockwise from the top.
                val angle = currLength / arcLen * 90.0f
                drawArc(topRightRect, -90.0f, angle, false, progressPaint)
                currProgress -= currLength
            }
            //right
            if (currProgress > 0) {
                currLength = min(currProgress, vertLineLen)
                drawLine(width.toFloat() - halfLineWidth, halfLineWidth + radiusPx, width.toFloat() - halfLineWidth, halfLineWidth + radiusPx + currLength, progressPaint)
                currProgress -= currLength
            }
            //bottom right
            if (currProgress > 0) {
                currLength = min(currProgress, arcLen)
                val angle = currLength / arcLen * 90.0f
                drawArc(bottomRightRect, 0.0f, angle, false, progressPaint)
                currProgress -= currLength
            }
            //bottom
            if (currProgress > 0) {
                currLength = min(currProgress, horizLineLen)
                // The bottom edge runs from right to left, so the drawn segment is anchored at its
                // right end and grows leftward.
                drawLine(width.toFloat() - radiusPx - halfLineWidth - currLength, height.toFloat() - halfLineWidth, width.toFloat() - radiusPx - halfLineWidth, height.toFloat() - halfLineWidth, progressPaint)
                currProgress -= currLength
            }
            //bottom left
            if (currProgress > 0) {
                currLength = min(currProgress, arcLen)
                val angle = currLength / arcLen * 90.0f
                drawArc(bottomLeftRect, 90.0f, angle, false, progressPaint)
                currProgress -= currLength
            }
            //left
            if (currProgress > 0) {
                currLength = min(currProgress, vertLineLen)
                // The left edge is anchored at its bottom end and grows upward.
                drawLine(halfLineWidth, height.toFloat() - radiusPx - halfLineWidth - currLength, halfLineWidth, height.toFloat() - radiusPx - halfLineWidth, progressPaint)
                currProgress -= currLength
            }
            //top left
            if (currProgress > 0) {
                // Because progressLen is capped at totalLenght, the remainder here is at most
                // about one arc, so no min is taken.
                val angle = currProgress / arcLen * 90.0f
                drawArc(topLeftRect, 180.0f, angle, false, progressPaint)
            }
        }
    }
}
