/*
 * Draws card-style backgrounds behind runs of consecutive RecyclerView items. A delegate tags each
 * adapter position as outside a card, the top, middle or bottom of one, or a one-item card.
 * getItemOffsets adds dp-based spacing above Top and Single items and below Bottom and Single
 * items. On every onDraw the visible children are scanned into group descriptors. Each group then
 * gets an offset blurred shadow, a white fill and a thin black outline, with corners rounded only
 * at a real card edge, and onDrawOver draws a gray line under every visible child, over the item
 * views.
 */
package pellenia.base.fragments.ui

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * The margin and radius properties are set in dp and cached in pixels by their setters, so the
 * draw and offset methods read only the pixel fields.
 */
class CardGroupDecorator (private val context: Context, private val delegate: CardGroupDecoratorDelegate) : RecyclerView.ItemDecoration() {

    /**
     * Receives a child's adapter position, which can be RecyclerView.NO_POSITION for a child being
     * removed; createGroups also asks about the position just before a child.
     */
    interface CardGroupDecoratorDelegate {
        fun inGroup(position: Int) : GroupItemFlag
    }

    /**
     * startFlag Top or Single rounds the card's top and adds the top margin; endFlag Bottom or
     * Single rounds its bottom and subtracts the bottom margin; any other flag leaves that end
     * square.
     */
    data class GroupDescriptor(val startPosition : Int,
                                val startFlag : GroupItemFlag,
                                val endPosition : Int,
                                val endFlag : GroupItemFlag)

    /**
     * None means no card, Top opens a card, Inner continues it, Bottom closes it and Single is a
     * card of one item.
     */
    enum class GroupItemFlag { None, Top, Inner, Bottom, Single }

    /**
     * Converts at once; for example 8 dp at density 2.0 stores 16 px, which insets the card and
     * the Top and Inner dividers.
     */
    var leftMargin : Int = 0
    set (value) {
        field = value
        leftMarginInPx = dpToPx(value.toFloat())
    }

    var rightMargin : Int = 0
        set (value) {
            field = value
            rightMarginInPx = dpToPx(value.toFloat())
        }

    /**
     * These stay 0 until a setter runs, which is why init assigns every margin again.
     */
    private var leftMarginInPx : Float = 0.0f
    private var rightMarginInPx : Float = 0.0f
    private var topMarginInPx : Float = 0.0f
    private var bottomMarginInPx : Float = 0.0f

    /**
     * Shadow shift in raw pixels, not dp.
     */
    private val offsetX = 6f
    private val offsetY = 6f
    private val blurRadius = 5f

    /**
     * Only assigning radius converts from dp; for example radius = 16 at density 3 gives 48 px,
     * used by roundedRect and the shadow.
     */
    var radius : Int = 16
            set (value) {
                field = value
                radiusInPx = dpToPx(value.toFloat())
            }
    /**
     * Starts as 16 px with no dp conversion, because init never assigns radius.
     */
    private var radiusInPx = 16.0f

    private var groups = arrayListOf<GroupDescriptor>()

    private val boarderPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Raw pixels, passed straight to the border paint with no dp conversion.
     */
    var borderWidth = 0.2f
    set (value) {
        field = value
        boarderPaint.strokeWidth = value
    }

    var topMargin = 8
        set (value) {
            field = value
            topMarginInPx = dpToPx(value.toFloat())
        }

    var bottomMargin = 8
        set (value) {
            field = value
            bottomMarginInPx = dpToPx(value.toFloat())
        }

    init {
        boarderPaint.color = Color.BLACK
        boarderPaint.strokeWidth = borderWidth
        boarderPaint.style = Paint.Style.STROKE

        fillPaint.color = Color.WHITE
        fillPaint.style = Paint.Style.FILL

        shadowPaint.color = Color.rgb(230,230,230)
        shadowPaint.style = Paint.Style.FILL
        shadowPaint.maskFilter = BlurMaskFilter(5f, BlurMaskFilter.Blur.NORMAL)

        dividerPaint.color = Color.LTGRAY
        dividerPaint.strokeWidth = 1f
        dividerPaint.style = Paint.Style.STROKE

        // Property initializers skip custom setters, so these assignments are what fill the pixel
        // caches.
        leftMargin = 8
        rightMargin = 8

        topMargin = 8
        bottomMargin = 8
    }

    // Collects runs of visible children that belong to one card, as child indices
    private fun createGroups(parent: RecyclerView) {
        // Built in a local list and swapped in at the end, so the previous frame's groups are
        // fully replaced.
        val groups = arrayListOf<GroupDescriptor>()

        var groupStart : Int? = null
        var groupStartFlag: GroupItemFlag? = null
        parent.adapter?.let {
            // Only attached children are scanned, so a card cut off by scrolling is drawn from its
            // first visible child or to its last one.
            for (i in 0.until(parent.childCount)) {
                val position = parent.getChildAdapterPosition(parent.getChildAt(i))
                val flag = delegate.inGroup(position)
                when (flag) {
                    GroupItemFlag.Single -> {
                        // An open run ends at the previous child, whose flag can only be Top or
                        // Inner because Bottom closes runs, so that end of the card stays square.
                        groupStart?.let { g ->
                            groupStartFlag?.let { s ->
                                groups.add(GroupDescriptor(g, s, i - 1,
                                        delegate.inGroup(position - 1)))
                            }
                        }
                        groupStart = null
                        groupStartFlag = null
                        groups.add(
                            GroupDescriptor(i, GroupItemFlag.Single, i, GroupItemFlag.Single))
                    }
                    GroupItemFlag.None -> {
                        groupStart?.let { g ->
                            groupStartFlag?.let { s ->
                                groups.add(GroupDescriptor(g, s, i - 1,
                                    delegate.inGroup(position - 1)))
                            }
                        }
                        groupStart = null
                        groupStartFlag = null
                    }
                    GroupItemFlag.Top, GroupItemFlag.Inner, GroupItemFlag.Bottom -> {
                        // A Top item closes any open run at the previous child.
                        if (flag == GroupItemFlag.Top) {
                            groupStart?.let { g ->
                                groupStartFlag?.let { s ->
                                    groups.add(GroupDescriptor(g, s, i - 1,
                                        delegate.inGroup(position - 1)))
                                }
                            }
                            groupStart = null
                            groupStartFlag = null
                        }
                        // Top always starts a new run here; an Inner or Bottom seen with no open
                        // run, such as the first visible child after scrolling, starts a run with
                        // a square, unmargined top.
                        if (groupStart == null) {
                            groupStart = i
                            groupStartFlag = flag
                        }
                        // A Bottom item ends the run at this child.
                        if (flag == GroupItemFlag.Bottom) {
                            groupStart?.let { g ->
                                groupStartFlag?.let { s ->
                                    groups.add(GroupDescriptor(g, s, i, flag))
                                }
                            }
                            groupStart = null
                            groupStartFlag = null
                        }
                    }
                    else -> { }
                }
            }
        }

        // A run still open after the last child, such as a card continuing below the screen,
        // closes at that child using its own flag.
        groupStart?.let {
                g -> groupStartFlag?.let { s ->
                    groups.add(GroupDescriptor(g, s, parent.childCount - 1,
                        delegate.inGroup(parent.getChildAdapterPosition(parent.getChildAt(parent.childCount - 1)))))
            }
        }

        this.groups = groups
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Rebuilt every frame because child indices shift as the list scrolls.
        createGroups(parent)

        val rect = RectF()
        val layoutManager = parent.layoutManager ?: return
        groups.forEach{g ->
            val topView = parent.getChildAt(g.startPosition)
            val bottomView = parent.getChildAt(g.endPosition)

            if (topView == null || bottomView == null) {
                return@forEach
            }

            // Decorated edges include the offsets from getItemOffsets.
            var top = layoutManager.getDecoratedTop(topView).toFloat()
            val topRounded = g.startFlag == GroupItemFlag.Top || g.startFlag == GroupItemFlag.Single

            var bottom = layoutManager.getDecoratedBottom(bottomView).toFloat()
            val bottomRounded = g.endFlag == GroupItemFlag.Bottom || g.endFlag == GroupItemFlag.Single

            // At density 2, a Top child with decorated top 100 gets top 116, so the card starts at
            // the view itself, below the added spacing.
            if (g.startFlag == GroupItemFlag.Top) {
                top += topMarginInPx
            }

            if (g.endFlag == GroupItemFlag.Bottom) {
                bottom -= bottomMarginInPx
            }

            if (g.startFlag == GroupItemFlag.Single) {
                top += topMarginInPx
                bottom -= bottomMarginInPx
            }

            // The width is taken from the top child only.
            rect.set(
                    layoutManager.getDecoratedLeft(topView) + leftMarginInPx,
                    top,
                    layoutManager.getDecoratedRight(topView) - rightMarginInPx,
                    bottom)

            // The shadow is a fully rounded rect, whatever the flags, shifted 6 px right and down
            // and drawn first. The fill then covers all of it except strips on the right and
            // bottom.
            val shadowPath = RectF(rect.left + offsetX, rect.top + offsetY, rect.right + offsetX, rect.bottom + offsetY)
            c.drawRoundRect(shadowPath, radiusInPx, radiusInPx, shadowPaint)

            // The fill and the outline share one path, so the border traces the filled shape
            // exactly.
            val path = roundedRect(rect.left, rect.top, rect.right, rect.bottom, topRounded, bottomRounded)
            c.drawPath(path, fillPaint)
            c.drawPath(path, boarderPaint)
        }
    }

    /**
     * Runs after the children are drawn, so the lines sit over item content.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager ?: return
        for (i in 0.until(parent.childCount)) {
            val v = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(v)
            val flag = delegate.inGroup(position)
            var left = layoutManager.getDecoratedLeft(v).toFloat()
            var right = layoutManager.getDecoratedRight(v).toFloat()

            // Top and Inner lines are inset to the card's width; other flags get a line across the
            // full decorated width.
            if (flag == GroupItemFlag.Inner || flag == GroupItemFlag.Top) {
                left += leftMarginInPx
                right -= rightMarginInPx
            }

            // A zero-height rect with a stroke style draws a 1 px horizontal line at the decorated
            // bottom.
            c.drawRect(left, layoutManager.getDecoratedBottom(v).toFloat(), right,
                layoutManager.getDecoratedBottom(v).toFloat(), dividerPaint)
        }
    }

    /**
     * Spacing here must match the margins onDraw adds and subtracts, or cards would overlap
     * neighbours or leave gaps.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val flag = delegate.inGroup(position)
        when (flag) {
            GroupItemFlag.Top -> {
                outRect.top = topMarginInPx.toInt()
            }
            GroupItemFlag.Bottom -> {
                outRect.bottom = bottomMarginInPx.toInt()
            }
            GroupItemFlag.Single -> {
                outRect.top = topMarginInPx.toInt()
                outRect.bottom = bottomMarginInPx.toInt()
            }
            else -> {
            }
        }
    }

    /**
     * Uses the display density; 8 dp at density 2.0 gives 16 px.
     */
    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        );
    }
    /**
     * Traces the outline counter-clockwise with relative moves, ending where it began.
     */
    private fun roundedRect(left: Float, top: Float, right: Float, bottom: Float, roundedTop: Boolean, roundedBottom: Boolean): Path {
        val width = right - left
        val height = bottom - top

        // Clamps the radius so opposite corners never overlap; width 20 with radius 16 gives rX 10
        // and a straight top of 0.
        val rX = if (radiusInPx > width / 2) (width / 2) else radiusInPx
        val rY = if (radiusInPx > height / 2) (height / 2) else radiusInPx

        // straight edge lengths between the corners
        val innerWidth = width - 2 * rX
        val innerHeight = height - 2 * rY

        val p = Path()

        // start at the right edge, go counter-clockwise
        p.moveTo(right, top + rY)
        // A rounded corner is a quadratic curve whose control point is the true corner; a square
        // corner runs to the corner and turns, covering the same distance.
        if (roundedTop) {
            p.rQuadTo(0F, -rY, -rX, -rY)
        } else {
            p.rLineTo(0f, -rY)
            p.rLineTo(-rX, 0f)
        }
        p.rLineTo(-innerWidth, 0f)
        if (roundedTop) {
            p.rQuadTo(-rX, 0f, -rX, rY)
        } else {
            p.rLineTo(-rX, 0f)
            p.rLineTo(0f, rY)
        }
        p.rLineTo(0f, innerHeight)

        // The bottom corners mirror the top ones, so each edge still totals its full width or
        // height.
        if (roundedBottom) {
            p.rQuadTo(0F, rY, rX, rY)
        } else {
            p.rLineTo(0f, rY)
            p.rLineTo(rX, 0f)
        }
        p.rLineTo(innerWidth, 0F)
        if (roundedBottom) {
            p.rQuadTo(rX, 0f, rX, -rY)
        } else {
            p.rLineTo(rX, 0f)
            p.rLineTo(0f, -rY)
        }
        p.rLineTo(0f, -innerHeight)
        // Closing joins the last segment back to the start at the right edge.
        p.close()

        return p
    }
}
