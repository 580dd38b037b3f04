package pellenia.base.components

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that fills its whole area like centerCrop, but keeps the image's top start
 * corner in place and crops the overflow from the end and bottom.
 */
class StartCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        updateMatrix(r - l, b - t)
        return changed
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // images loaded after layout (e.g. by Picasso) need the matrix too
        updateMatrix(width, height)
    }

    private fun updateMatrix(viewWidth: Int, viewHeight: Int) {
        val drawable = drawable ?: return
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight
        if (viewWidth <= 0 || viewHeight <= 0 || drawableWidth <= 0 || drawableHeight <= 0) return

        val availableWidth = viewWidth - paddingLeft - paddingRight
        val availableHeight = viewHeight - paddingTop - paddingBottom
        val scale = maxOf(
            availableWidth.toFloat() / drawableWidth,
            availableHeight.toFloat() / drawableHeight
        )
        val matrix = Matrix()
        matrix.setScale(scale, scale)
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            // keep the top right corner for right-to-left layouts
            matrix.postTranslate(availableWidth - drawableWidth * scale, 0f)
        }
        imageMatrix = matrix
    }
}
