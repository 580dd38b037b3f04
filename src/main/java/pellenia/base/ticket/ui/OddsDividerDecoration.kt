/*
 * Draws a divider drawable beneath each attached RecyclerView child, over the item content,
 * spanning the list's width inside its horizontal padding. The drawable is loaded once at
 * construction and reused on every draw pass, and lastBottom decides whether the last attached
 * child also gets one.
 */
package pellenia.base.ticket.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import pellenia.base.R
import timber.log.Timber

class OddsDividerDecoration(context: Context, var lastBottom: Boolean = false) : RecyclerView.ItemDecoration() {
    private val mDivider: Drawable
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Counts attached children, not adapter items; with lastBottom false and no children this
        // is -1, so the loop simply does not run.
        val childCount = if (lastBottom) parent.childCount else parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            val bottom = top + mDivider.intrinsicHeight
            Timber.tag("MKDECO").d("top: %s, bottom %s", top, bottom)
            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(c)
        }
    }

    /**
     * Custom divider will be used
     */
    init {
        mDivider = ContextCompat.getDrawable(context, R.drawable.ticket_divider)!!
    }
}
