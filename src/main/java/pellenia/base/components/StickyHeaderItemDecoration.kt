package pellenia.base.components

import android.graphics.Canvas
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section at the top of a list pinned while the section scrolls under
 * it; the next header pushes it up. The header is a copy made by the list's own adapter (same
 * view type and binding as the item). A tap on the pinned header is passed to onHeaderClicked
 * with the header's adapter position.
 *
 * @param shouldFadeOutHeader fades the pinned header while the next one pushes it away
 * @param isHeader tells which adapter positions are section headers
 */
class StickyHeaderItemDecoration(
    private val recyclerView: RecyclerView,
    private val shouldFadeOutHeader: Boolean,
    private val isHeader: (itemPosition: Int) -> Boolean,
    private val onHeaderClicked: ((headerPosition: Int) -> Unit)? = null
) : RecyclerView.ItemDecoration() {

    private var adapter: RecyclerView.Adapter<*>? = null
    private var headerHolder: RecyclerView.ViewHolder? = null
    private var headerPosition = RecyclerView.NO_POSITION
    private var headerViewType = RecyclerView.INVALID_TYPE
    private var headerStale = true

    /** Where the pinned header was last drawn, in list coordinates; empty when none. */
    private var headerTop = 0
    private var headerBottom = 0

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            headerStale = true
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            headerStale = true
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            headerStale = true
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            headerStale = true
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            headerStale = true
        }
    }

    init {
        val gestureDetector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                val position = headerPosition
                if (headerHolder != null && position != RecyclerView.NO_POSITION &&
                    e.y >= headerTop && e.y <= headerBottom
                ) {
                    onHeaderClicked?.invoke(position)
                    return true
                }
                return false
            }
        })
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            // A tap on the pinned header is taken from the item drawn under it.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean =
                gestureDetector.onTouchEvent(e)
        })
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        headerTop = 0
        headerBottom = 0
        checkAdapter(parent)

        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) return

        val headerView = getHeaderView(parent, topChildPosition) ?: return
        val top = parent.paddingTop

        // The first header below the pinned one's bottom edge pushes it up.
        val contactPoint = top + headerView.height
        var offset = 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position == headerPosition) continue
            if (child.top > top && child.top <= contactPoint && isHeader(position)) {
                offset = child.top - contactPoint
                break
            }
        }

        c.save()
        c.translate(parent.paddingLeft.toFloat(), (top + offset).toFloat())
        if (shouldFadeOutHeader && offset < 0 && headerView.height > 0) {
            headerView.alpha = 1f + offset.toFloat() / headerView.height
        } else {
            headerView.alpha = 1f
        }
        headerView.draw(c)
        c.restore()

        headerTop = top + offset
        headerBottom = headerTop + headerView.height
    }

    /**
     * The bound header view of the section that position belongs to, or null when no header
     * comes at or before it.
     */
    private fun getHeaderView(parent: RecyclerView, position: Int): View? {
        val adapter = this.adapter ?: return null
        var headerPos = position
        while (headerPos >= 0 && !isHeader(headerPos)) headerPos--
        if (headerPos < 0 || headerPos >= adapter.itemCount) {
            headerPosition = RecyclerView.NO_POSITION
            return null
        }

        val viewType = adapter.getItemViewType(headerPos)
        var holder = headerHolder
        if (holder == null || viewType != headerViewType) {
            holder = adapter.createViewHolder(parent, viewType)
            headerHolder = holder
            headerViewType = viewType
            headerStale = true
        }
        if (headerStale || headerPos != headerPosition) {
            @Suppress("UNCHECKED_CAST")
            (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, headerPos)
            headerPosition = headerPos
            headerStale = false
            layoutHeader(parent, holder.itemView)
        }
        return holder.itemView
    }

    private fun layoutHeader(parent: RecyclerView, view: View) {
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightSpec = if (params.height > 0) {
            View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.AT_MOST)
        }
        view.measure(widthSpec, heightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun checkAdapter(parent: RecyclerView) {
        val current = parent.adapter
        if (current !== adapter) {
            adapter?.unregisterAdapterDataObserver(dataObserver)
            adapter = current
            current?.registerAdapterDataObserver(dataObserver)
            headerHolder = null
            headerPosition = RecyclerView.NO_POSITION
            headerViewType = RecyclerView.INVALID_TYPE
            headerStale = true
        }
    }
}
