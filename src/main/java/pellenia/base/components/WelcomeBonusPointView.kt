/*
 * Shows one bonus step as a circle with two labels. The circle and labels are inflated from a
 * layout into this ConstraintLayout, and their look follows one of three states: inactive (gray
 * outline), active (green outline, white lower label) and done (filled circle with a check, labels
 * hidden). Label text sizes track the view's width on every layout pass.
 */
package pellenia.base.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import pellenia.base.R

class WelcomeBonusPointView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class State {
        inactive, active, done
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // setTextSize(float) takes sp, so the width in pixels divided by 9 becomes the size, e.g.
        // a 180px wide view gives 20sp labels.
        findViewById<TextView>(R.id.topTextView).setTextSize(width.toFloat() / 9f)

        findViewById<TextView>(R.id.bottomTextView).setTextSize(width.toFloat() / 9f)
    }

    init {
        // attachToRoot true adds the inflated children to this view, which the findViewById calls
        // in the setters rely on.
        LayoutInflater.from(context).inflate(R.layout.component_welcome_bonus_point, this, true)
    }

    /**
     * Property initializers assign the field without running the setter, so until a label or state
     * is set the view shows whatever the layout defines.
     */
    var topLabel: String = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.topTextView).text = value
        }

    var bottomLabel: String = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.bottomTextView).text = value
        }

    /**
     * The inactive and active branches set the visibility of all five children plus the outline
     * image and lower text color, so switching to either fully restores its look whatever the
     * previous state. done changes only visibility, leaving the hidden outline image and text
     * color as they were.
     */
    var state: State = State.inactive
        set(value) {
            field = value
            when(value) {
                State.inactive -> {
                    findViewById<ImageView>(R.id.greenBorderView).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.greenBorderView).setImageResource(R.drawable.gray_circle_outline)
                    findViewById<ImageView>(R.id.greenCircleView).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.topTextView).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.bottomTextView).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.bottomTextView).setTextColor(ContextCompat.getColor(context, R.color.colorBonusesDarkText))
                    findViewById<ImageView>(R.id.checkImageView).visibility = View.INVISIBLE
                }
                State.active -> {
                    findViewById<ImageView>(R.id.greenBorderView).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.greenBorderView).setImageResource(R.drawable.green_circle_outline)
                    findViewById<ImageView>(R.id.greenCircleView).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.topTextView).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.bottomTextView).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.bottomTextView).setTextColor(ContextCompat.getColor(context, R.color.md_white_1000))
                    findViewById<ImageView>(R.id.checkImageView).visibility = View.INVISIBLE
                }
                State.done -> {
                    findViewById<ImageView>(R.id.greenBorderView).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.greenCircleView).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.topTextView).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.bottomTextView).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.checkImageView).visibility = View.VISIBLE
                }
            }
        }
}
