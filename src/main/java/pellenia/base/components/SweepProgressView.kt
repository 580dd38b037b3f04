/*
 * Draws a circular progress ring: a thin full-circle track, a thicker arc whose sweep is progress
 * over maxValue, and optionally the numeric value centered inside. The progress setter turns the
 * value into a sweep angle and text color. setPaintResources rebuilds the paints, and recalculate
 * derives center, radius, arc bounds and gradient from the current size. onDraw only reads this
 * precomputed state, so each setter ends by invalidating.
 */
package pellenia.base.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import pellenia.base.R
import pellenia.base.utils.DisplayUtils

class SweepProgressView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Half the progress stroke width; insetting the arc bounds by it keeps the thick stroke, which
     * straddles its path, inside the view.
     */
    private var circlePadding = 0f
    private var rect = RectF()
    private var centerX: Float = 0f
    private var centerY: Float = 0f
    private var radius: Float = 0f
    private var valueStr: String = ""
    /**
     * Values at or above maxValue are stored unclamped, so 150 of 100 shows "150" with a full
     * ring. Negative values become 0. Otherwise the sweep is value / maxValue * 360, e.g. 25 of
     * 100 gives 90 degrees; that branch needs 0 <= value < maxValue, so it never divides by zero.
     */
    var progress: Int = 0
        set(value) {
            angle = when {
                value >= maxValue -> {
                    field = value
                    textPaint.color = maxProgressColor
                    360f
                }
                value < 0 -> {
                    field = 0
                    textPaint.color = textColor
                    0f
                }
                else -> {
                    field = value
                    textPaint.color = textColor
                    progress / maxValue.toFloat() * 360f
                }
            }
            valueStr = progress.toString()
            invalidate()
        }
    private var angle = 0f

    private val bottomCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val maxCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint()
    private val textRect = Rect()

    var maxValue: Int = 100
        set(value) {
            field = if (value < 0) 0
            else value
            // Re-running the progress setter recomputes angle and text color against the new
            // maximum, e.g. progress 50 turns from a full ring into a half ring when maxValue goes
            // from 50 to 100.
            progress = progress
            invalidate()
        }

    var bottomCircleColor: Int = Color.parseColor("#D2D4D5")
        set(value) {
            field = value
            setPaintResources()
            invalidate()
        }
    var startProgresColor: Int = Color.parseColor("#F40034")
        set(value) {
            field = value
            setPaintResources()
            invalidate()
        }
    var endProgressColor: Int = Color.parseColor("#880000")
        set(value) {
            field = value
            setPaintResources()
            invalidate()
        }

    var maxProgressColor: Int = Color.parseColor("#72CD21")
        set(value) {
            field = value
            setPaintResources()
            invalidate()
        }
    var textColor: Int = Color.argb(255, 0, 0, 0)
        set(value) {
            field = value
            setPaintResources()
            invalidate()
        }

    var bottomCircleWidth: Int = DisplayUtils.dpToPx(8, context)
        set(value) {
            field = value
            setPaintResources()
            recalculate()
            invalidate()
        }

    /**
     * This width sets the arc inset and radius, hence the recalculate call.
     */
    var progressCircleWidth: Int = DisplayUtils.dpToPx(18, context)
        set(value) {
            field = value
            setPaintResources()
            recalculate()
            invalidate()
        }

    var progressTextSize: Int = DisplayUtils.dpToPx(45, context)
        set(value) {
            field = value
            setPaintResources()
            recalculate()
            invalidate()
        }

    var showValue: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    init {
        // The TypedArray must be recycled, hence the finally. maxValue is read before progress so
        // the progress from XML is mapped against the XML maximum.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.SweepProgressView, 0, 0)

        try {
            maxValue = array.getInt(R.styleable.SweepProgressView_maxValue, maxValue)
            progress = array.getInt(R.styleable.SweepProgressView_progress, progress)
            bottomCircleColor = array.getColor(R.styleable.SweepProgressView_bottomCircleColor, bottomCircleColor)
            startProgresColor = array.getColor(R.styleable.SweepProgressView_startProgressColor, startProgresColor)
            endProgressColor = array.getColor(R.styleable.SweepProgressView_endProgressColor, endProgressColor)
            maxProgressColor = array.getColor(R.styleable.SweepProgressView_maxProgressColor, maxProgressColor)
            textColor = array.getColor(R.styleable.SweepProgressView_textColor, textColor)
            bottomCircleWidth = array.getDimensionPixelOffset(R.styleable.SweepProgressView_bottomCircleWidth, bottomCircleWidth)
            progressCircleWidth = array.getDimensionPixelOffset(R.styleable.SweepProgressView_progressCircleWidth, progressCircleWidth)
            progressTextSize = array.getDimensionPixelSize(R.styleable.SweepProgressView_progressTextSize, progressTextSize)
            showValue = array.getBoolean(R.styleable.SweepProgressView_showValue, showValue)
        } finally {
            array.recycle()
        }
        setPaintResources()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        recalculate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {

            // Android puts angle 0 at three o'clock; turning the canvas a quarter turn back makes
            // both the arc and the gradient start at twelve o'clock and run clockwise.
            canvas.rotate(-90f, centerX, centerY)
            canvas.drawCircle(centerX, centerY, radius, bottomCirclePaint)
            // Below the maximum the gradient paint is used; at or above it the arc is a solid
            // maxProgressColor.
            canvas.drawArc(rect, 0f, angle, false, (if (progress < maxValue) progressCirclePaint else maxCirclePaint))
            if (showValue) {
                canvas.rotate(90f, centerX, centerY)
                textPaint.getTextBounds(valueStr, 0, valueStr.length, textRect)
                // textRect.top is negative, so subtracting half of it lowers the baseline by half
                // the text height: for top = -40 the baseline sits at centerY + 20, centering the
                // digits vertically.
                canvas.drawText(valueStr, centerX - textRect.right / 2f, centerY - textRect.top / 2f, textPaint)
            }
        }
    }

    private fun recalculate() {
        centerX = width / 2f
        centerY = height / 2f
        circlePadding = progressCircleWidth / 2f
        // The radius comes from the width alone and sits 2px inside the arc's path.
        radius = (width / 2f) - circlePadding - 2f
        rect.set(circlePadding, circlePadding, width - circlePadding, height - circlePadding)
        // With null positions the two colors spread evenly over the whole circle, so a partial arc
        // shows only the part it covers, e.g. a quarter ring stays near the start color.
        val gradient = SweepGradient(centerX, centerY, intArrayOf(startProgresColor, endProgressColor), null)
        progressCirclePaint.shader = gradient
    }

    private fun setPaintResources() {
        bottomCirclePaint.style = Paint.Style.STROKE
        bottomCirclePaint.strokeWidth = bottomCircleWidth.toFloat()
        bottomCirclePaint.color = bottomCircleColor

        progressCirclePaint.style = Paint.Style.STROKE
        progressCirclePaint.strokeWidth = progressCircleWidth.toFloat()

        maxCirclePaint.style = Paint.Style.STROKE
        maxCirclePaint.strokeWidth = progressCircleWidth.toFloat()
        maxCirclePaint.color = maxProgressColor

        textPaint.isAntiAlias = true
        textPaint.textSize = progressTextSize.toFloat()
        // Repeats the progress setter's color rule so changing textColor does not override the
        // max-progress color.
        textPaint.color = if (progress >= maxValue) maxProgressColor else textColor
        textPaint.typeface = Typeface.DEFAULT_BOLD
        textPaint.textScaleX = 0.9f
    }

}
