package pellenia.base.components

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that also reports taps on its empty area (between or below the items), e.g. to
 * clear a selection. Taps on items reach the items as usual.
 */
class TouchableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var onNoChildClickListener: (() -> Unit)? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (findChildViewUnder(e.x, e.y) == null) {
                onNoChildClickListener?.invoke()
                return true
            }
            return false
        }
    })

    fun setOnNoChildClickListener(listener: (() -> Unit)?) {
        onNoChildClickListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (onNoChildClickListener != null) {
            gestureDetector.onTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }
}
