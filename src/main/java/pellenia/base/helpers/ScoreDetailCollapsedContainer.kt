/*
 * Drives a compact score row of three text slots, a divider and two serving icons. The part
 * methods write a "home : away" string into one slot, make it visible and set bold or normal
 * style, and the hide methods collapse slots with GONE. Those calls leave the divider as it is, so
 * callers run updateDivider after changing slots. Serving icons switch between VISIBLE and
 * INVISIBLE, so they keep their layout space.
 */
package pellenia.base.helpers

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class ScoreDetailCollapsedContainer(private val scorePart1: TextView,
                                    private val scorePart2: TextView,
                                    private val scorePart3: TextView,
                                    private val divider: View,
                                    private val servingHome: ImageView,
                                    private val servingAway: ImageView)
{
    fun showServing(home: Boolean,
                    away: Boolean)
    {
        servingHome.visibility = if (home) View.VISIBLE else View.INVISIBLE
        servingAway.visibility = if (away) View.VISIBLE else View.INVISIBLE
    }

    fun hideServing()
    {
        servingHome.visibility = View.INVISIBLE
        servingAway.visibility = View.INVISIBLE
    }

    fun showPart1(home: String?,
                  away: String?,
                  bold: Boolean = false)
    {
        // The string template prints a null value literally as null.
        scorePart1.text = "$home : $away"
        scorePart1.visibility = View.VISIBLE
        // Passing a null typeface applies the style to the default font.
        scorePart1.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }

    fun showPart2(home: String?,
                  away: String?,
                  bold: Boolean = false)
    {
        scorePart2.text = "($home : $away)"
        scorePart2.visibility = View.VISIBLE
        scorePart2.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }

    fun showPart3(home: String?,
                  away: String?,
                  bold: Boolean = false)
    {
        scorePart3.text = "$home : $away"
        scorePart3.visibility = View.VISIBLE
        scorePart3.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }

    /**
     * Unlike showPart2, this writes slot 2 without parentheses; together with showServingPart3,
     * the parentheses move to slot 3.
     */
    fun showServingPart2(home: String?,
                  away: String?,
                  bold: Boolean = false)
    {
        scorePart2.text = "$home : $away"
        scorePart2.visibility = View.VISIBLE
        scorePart2.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }

    fun showServingPart3(home: String?,
                         away: String?,
                         bold: Boolean = false)
    {
        scorePart3.text = "($home : $away)"
        scorePart3.visibility = View.VISIBLE
        scorePart3.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }

    fun hidePart1()
    {
        scorePart1.visibility = View.GONE
    }

    fun hidePart2()
    {
        scorePart2.visibility = View.GONE
    }

    fun hidePart3()
    {
        scorePart3.visibility = View.GONE
    }

    fun updateDivider()
    {
        // The divider shows only when slot 3 is visible together with slot 2 or slot 1. For
        // example, slots 1 and 2 alone leave it GONE.
        divider.visibility = if (scorePart3.visibility == View.VISIBLE && scorePart2.visibility == View.VISIBLE
            || scorePart3.visibility == View.VISIBLE && scorePart1.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    /**
     * The serving icons are left as they are.
     */
    fun hideAll()
    {
        scorePart1.visibility = View.GONE
        scorePart2.visibility = View.GONE
        scorePart3.visibility = View.GONE
        divider.visibility = View.GONE
    }
}
