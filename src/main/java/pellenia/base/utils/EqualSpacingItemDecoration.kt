package pellenia.base.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the same gap between list items and an edge gap before the first and after the last one.
 * displayMode is RecyclerView.HORIZONTAL (0) or RecyclerView.VERTICAL (1); spacings are pixels.
 * Across the list the items get half of spacing on each side of every gap.
 */
class EqualSpacingItemDecoration @JvmOverloads constructor(
    private val spacing: Int,
    private val displayMode: Int = RecyclerView.VERTICAL,
    private val edgeSpacing: Int = spacing
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = state.itemCount
        val first = position == 0
        val last = position == itemCount - 1
        if (displayMode == RecyclerView.HORIZONTAL) {
            outRect.left = if (first) edgeSpacing else spacing / 2
            outRect.right = if (last) edgeSpacing else spacing - spacing / 2
            outRect.top = 0
            outRect.bottom = 0
        } else {
            outRect.top = if (first) edgeSpacing else spacing / 2
            outRect.bottom = if (last) edgeSpacing else spacing - spacing / 2
            outRect.left = edgeSpacing
            outRect.right = edgeSpacing
        }
    }
}
