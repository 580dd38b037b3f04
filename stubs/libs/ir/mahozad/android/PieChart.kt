/*
 * Stand-in for PieChart of the pie-chart library (ir.mahozad.android:pie-chart), which Maven
 * Central does not serve. Written from the app's calls (ViewExtensions.setupForTicket and the
 * ticket graph binding): a view that draws its slices as a pie, each slice's share of the total
 * of slice values, filled with a gradient from its colour to its end colour, with an optional
 * label (text and icon) per slice, a gap between slices, an optional legend and centre label.
 */
package ir.mahozad.android

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import ir.mahozad.android.unit.Dimension
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class PieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class GradientType { RADIAL, SWEEP }

    /** INSIDE: label on the slice; OUTSIDE_CIRCULAR_INWARD: label along the rim, tops inward. */
    enum class LabelType { INSIDE, OUTSIDE_CIRCULAR_INWARD }

    /** Where a label's icon goes relative to its text. */
    enum class IconPlacement { START, END }

    data class Slice(
        val value: Float,
        @param:ColorInt val color: Int,
        @param:ColorInt val gradientEndColor: Int = color,
        val labelTextString: String? = null,
        @param:ColorInt val labelTextColor: Int = Color.BLACK,
        /** In pixels; 0 means 14sp. */
        val labelTextSize: Float = 0f,
        @param:DrawableRes val labelIcon: Int? = null,
        @param:ColorInt val labelIconTint: Int? = null,
        /** In pixels; 0 means the text size. */
        val labelIconSize: Float = 0f
    )

    var slices: List<Slice> = emptyList()
        set(value) { field = value.toList(); invalidate() }
    /** Degrees, clockwise from three o'clock, where the first slice starts. */
    var startAngle: Int = -90
        set(value) { field = value; invalidate() }
    var gradientType: GradientType = GradientType.RADIAL
        set(value) { field = value; invalidate() }
    var legendEnabled: Boolean = true
        set(value) { field = value; invalidate() }
    var centerLabelEnabled: Boolean = true
        set(value) { field = value; invalidate() }
    var gap: Dimension = Dimension.DP(4f)
        set(value) { field = value; invalidate() }
    /**
     * This stub has only two label types. The library's other types, such as OUTSIDE and
     * INVISIBLE, do not exist here.
     */
    var labelType: LabelType = LabelType.INSIDE
        set(value) { field = value; invalidate() }
    var labelIconsPlacement: IconPlacement = IconPlacement.START
        set(value) { field = value; invalidate() }

    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()
    private val path = Path()
    private val matrix = Matrix()

    private fun px(unit: Int, value: Float) =
        TypedValue.applyDimension(unit, value, resources.displayMetrics)

    private fun textSizeOf(slice: Slice) =
        if (slice.labelTextSize > 0f) slice.labelTextSize else px(TypedValue.COMPLEX_UNIT_SP, 14f)

    private fun iconSizeOf(slice: Slice) =
        if (slice.labelIconSize > 0f) slice.labelIconSize else textSizeOf(slice)

    private fun hasLabel(slice: Slice) = !slice.labelTextString.isNullOrEmpty() || slice.labelIcon != null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = slices.sumOf { it.value.toDouble() }.toFloat()
        if (total <= 0f) return
        val labelMargin = px(TypedValue.COMPLEX_UNIT_DIP, 4f)
        val legendHeight = if (legendEnabled) slices.maxOf { textSizeOf(it) } * 1.8f else 0f
        val outside = if (labelType == LabelType.OUTSIDE_CIRCULAR_INWARD) {
            slices.filter { hasLabel(it) }
                .maxOfOrNull { labelMargin + maxOf(textSizeOf(it), iconSizeOf(it)) * 1.2f } ?: 0f
        } else 0f
        val availableWidth = (width - paddingLeft - paddingRight).toFloat()
        val availableHeight = height - paddingTop - paddingBottom - legendHeight
        val radius = min(availableWidth, availableHeight) / 2f - outside
        if (radius <= 0f) return
        val cx = paddingLeft + availableWidth / 2f
        val cy = paddingTop + availableHeight / 2f
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        val gapDegrees = if (slices.size > 1) {
            Math.toDegrees((gap.toPx(resources.displayMetrics) / radius).toDouble()).toFloat()
        } else 0f

        var angle = startAngle.toFloat()
        for (slice in slices) {
            val sweep = 360f * slice.value / total
            val drawStart = angle + gapDegrees / 2f
            val drawSweep = (sweep - gapDegrees).coerceAtLeast(0f)
            slicePaint.shader = shaderFor(slice, cx, cy, radius, drawStart, drawSweep)
            canvas.drawArc(oval, drawStart, drawSweep, true, slicePaint)
            if (hasLabel(slice)) {
                when (labelType) {
                    LabelType.INSIDE -> drawInsideLabel(canvas, slice, cx, cy, radius, angle + sweep / 2f)
                    LabelType.OUTSIDE_CIRCULAR_INWARD ->
                        drawRimLabel(canvas, slice, cx, cy, radius + labelMargin, angle + sweep / 2f)
                }
            }
            angle += sweep
        }
        // Unlike the library, whose centre label shows a text the caller sets, this stub always
        // draws the largest slice's share, rounded to a whole percent. For example, slice values 3
        // and 1 give "75%".
        if (centerLabelEnabled) {
            val largest = slices.maxByOrNull { it.value }!!
            textPaint.reset()
            textPaint.isAntiAlias = true
            textPaint.color = Color.WHITE
            textPaint.typeface = Typeface.DEFAULT_BOLD
            textPaint.textSize = textSizeOf(largest)
            textPaint.textAlign = Paint.Align.CENTER
            val percent = Math.round(100f * largest.value / total)
            canvas.drawText("$percent%", cx, cy - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint)
        }
        if (legendEnabled) drawLegend(canvas, total, cy + radius + outside, legendHeight)
    }

    private fun shaderFor(slice: Slice, cx: Float, cy: Float, radius: Float, start: Float, sweep: Float): Shader =
        when (gradientType) {
            GradientType.RADIAL ->
                RadialGradient(cx, cy, radius, slice.color, slice.gradientEndColor, Shader.TileMode.CLAMP)
            GradientType.SWEEP -> SweepGradient(
                cx, cy,
                intArrayOf(slice.color, slice.gradientEndColor),
                floatArrayOf(0f, (sweep / 360f).coerceIn(0.0001f, 1f))
            ).also {
                matrix.reset()
                matrix.setRotate(start, cx, cy)
                it.setLocalMatrix(matrix)
            }
        }

    private fun setUpText(slice: Slice) {
        textPaint.reset()
        textPaint.isAntiAlias = true
        textPaint.color = slice.labelTextColor
        textPaint.textSize = textSizeOf(slice)
        textPaint.textAlign = Paint.Align.LEFT
    }

    private fun drawIcon(canvas: Canvas, slice: Slice, x: Float, y: Float) {
        val id = slice.labelIcon ?: return
        val icon = ContextCompat.getDrawable(context, id)?.mutate() ?: return
        slice.labelIconTint?.let { icon.setTint(it) }
        val half = iconSizeOf(slice) / 2f
        icon.setBounds((x - half).toInt(), (y - half).toInt(), (x + half).toInt(), (y + half).toInt())
        icon.draw(canvas)
    }

    /** Text centred on the slice at 60% of the radius, the icon before or after it. */
    private fun drawInsideLabel(canvas: Canvas, slice: Slice, cx: Float, cy: Float, radius: Float, mid: Float) {
        setUpText(slice)
        val text = slice.labelTextString.orEmpty()
        val rad = Math.toRadians(mid.toDouble())
        val x = cx + (radius * 0.6f * cos(rad)).toFloat()
        val y = cy + (radius * 0.6f * sin(rad)).toFloat()
        val textWidth = textPaint.measureText(text)
        val iconSize = if (slice.labelIcon != null) iconSizeOf(slice) else 0f
        val spacing = if (iconSize > 0f && text.isNotEmpty()) iconSize / 2f else 0f
        val left = x - (textWidth + spacing + iconSize) / 2f
        val textLeft = if (labelIconsPlacement == IconPlacement.START) left + iconSize + spacing else left
        val iconCenter = if (labelIconsPlacement == IconPlacement.START) left + iconSize / 2f
        else left + textWidth + spacing + iconSize / 2f
        canvas.drawText(text, textLeft, y - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint)
        drawIcon(canvas, slice, iconCenter, y)
    }

    /** Text along the rim outside the pie, glyph tops towards the centre, the icon beside it. */
    private fun drawRimLabel(canvas: Canvas, slice: Slice, cx: Float, cy: Float, inner: Float, mid: Float) {
        setUpText(slice)
        val text = slice.labelTextString.orEmpty()
        val textSize = textSizeOf(slice)
        val baseline = inner + textSize
        val textDegrees = Math.toDegrees((textPaint.measureText(text) / baseline).toDouble()).toFloat()
        val iconDegrees = if (slice.labelIcon != null) {
            Math.toDegrees((iconSizeOf(slice) * 1.5f / (inner + textSize / 2f)).toDouble()).toFloat()
        } else 0f
        // Read counter-clockwise, so the text's start is at the larger angle.
        val textStart = if (labelIconsPlacement == IconPlacement.START) {
            mid + (textDegrees + iconDegrees) / 2f - iconDegrees
        } else {
            mid + (textDegrees + iconDegrees) / 2f
        }
        if (text.isNotEmpty()) {
            path.reset()
            path.addArc(RectF(cx - baseline, cy - baseline, cx + baseline, cy + baseline), textStart, -textDegrees)
            canvas.drawTextOnPath(text, path, 0f, 0f, textPaint)
        }
        val iconAngle = if (labelIconsPlacement == IconPlacement.START) textStart + iconDegrees / 2f
        else textStart - textDegrees - iconDegrees / 2f
        val iconRadius = inner + textSize / 2f
        val rad = Math.toRadians(iconAngle.toDouble())
        drawIcon(canvas, slice, cx + (iconRadius * cos(rad)).toFloat(), cy + (iconRadius * sin(rad)).toFloat())
    }

    /** One row under the pie: a colour box and the label (or share) of each slice. */
    private fun drawLegend(canvas: Canvas, total: Float, top: Float, height: Float) {
        var x = paddingLeft.toFloat()
        for (slice in slices) {
            setUpText(slice)
            val box = textSizeOf(slice)
            val y = top + (height - box) / 2f
            slicePaint.shader = null
            slicePaint.color = slice.color
            canvas.drawRect(x, y, x + box, y + box, slicePaint)
            x += box * 1.4f
            val text = slice.labelTextString.takeUnless { it.isNullOrEmpty() }
                ?: "${Math.round(100f * slice.value / total)}%"
            canvas.drawText(text, x, y + box - textPaint.descent(), textPaint)
            x += textPaint.measureText(text) + box
        }
    }
}
