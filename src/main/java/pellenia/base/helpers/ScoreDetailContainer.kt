/*
 * Maps each score period to a header view and to home and away labels, then shows, hides and
 * colors those columns by period. The init block fills three EnumMaps once per instance by looking
 * up each period's view id in the given layouts, so later calls touch only views that were found.
 * Any period missing from a layout is skipped by every method. Serving icons are optional and
 * follow the same null-skip rule.
 */
package pellenia.base.helpers

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import pellenia.base.R
import java.util.EnumMap

/***
 * Score container for multiple score parts, current & result
 */

class ScoreDetailContainer(headersLayout: View,
                           homeLayout: View,
                           awayLayout: View,
                           homeResultLabel: TextView,
                           awayResultLabel: TextView,
                           private val servingHome: ImageView?,
                           private val servingAway: ImageView?)
{
    /**
     * Keyed by period, and EnumMap keeps entries in enum declaration order; RESULT never gets a
     * header entry.
     */
    private val headerLabels: MutableMap<ScorePart, View> = EnumMap(ScorePart::class.java)
    private val homeLabels: MutableMap<ScorePart, TextView> = EnumMap(ScorePart::class.java)
    private val awayLabels: MutableMap<ScorePart, TextView> = EnumMap(ScorePart::class.java)

    /**
     * Each constant carries the view id searched for in the header, home and away layouts.
     * RESULT's id is never looked up, because its labels are passed to the constructor.
     */
    enum class ScorePart(val resurceId: Int)
    {
        GP_1(R.id.score_gp_1),
        GP_2(R.id.score_gp_2),
        HALFTIME(R.id.score_gp_halftime),
        GP_3(R.id.score_gp_3),
        GP_4(R.id.score_gp_4),
        GP_5(R.id.score_gp_5),
        GP_6(R.id.score_gp_6),
        GP_7(R.id.score_gp_7),
        CURRENT(R.id.score_gp_current),
        GAMES(R.id.score_gp_games),
        OVERTIME(R.id.score_gp_overtime),
        OVERTIME_1(R.id.score_gp_overtime_1),
        OVERTIME_2(R.id.score_gp_overtime_2),
        PENALTY(R.id.score_gp_penalty),
        RESULT(R.id.score_gp_result),
        YELLOW_CARD(R.id.score_gp_yellow_card),
        RED_CARD(R.id.score_gp_red_card),
        CORNERS(R.id.score_gp_corners)
    }

    init
    {
        val parts = ScorePart.values()
        parts.forEach { part ->
            if (part == ScorePart.RESULT)
            {
                homeLabels[part] = homeResultLabel
                awayLabels[part] = awayResultLabel
            }
            else
            {
                // findViewById returns null when a layout lacks the id, so that period gets no
                // entry in the map.
                headersLayout.findViewById<View>(part.resurceId)?.let { headerLabels[part] = it }
                homeLayout.findViewById<TextView>(part.resurceId)?.let { homeLabels[part] = it }
                awayLayout.findViewById<TextView>(part.resurceId)?.let { awayLabels[part] = it }
            }
        }
    }

    fun showServing(home: Boolean,
                    away: Boolean)
    {
        servingHome?.visibility = if (home) View.VISIBLE else View.INVISIBLE
        servingAway?.visibility = if (away) View.VISIBLE else View.INVISIBLE
    }

    fun hideServing()
    {
        servingHome?.visibility = View.INVISIBLE
        servingAway?.visibility = View.INVISIBLE
    }

    fun showPart(scorePart: ScorePart,
                 homeValue: String? = null,
                 awayValue: String? = null)
    {
        // A null value shows a dash, so a period with no score still renders a placeholder.
        headerLabels[scorePart]?.visibility = View.VISIBLE
        homeLabels[scorePart]?.let { label ->
            label.visibility = View.VISIBLE
            label.text = homeValue ?: "-"
        }
        awayLabels[scorePart]?.let { label ->
            label.visibility = View.VISIBLE
            label.text = awayValue ?: "-"
        }
    }

    /**
     * GONE removes the column from the layout, unlike the INVISIBLE used for the serving icons.
     */
    fun hidePart(scorePart: ScorePart)
    {
        headerLabels[scorePart]?.visibility = View.GONE
        homeLabels[scorePart]?.visibility = View.GONE
        awayLabels[scorePart]?.visibility = View.GONE
    }

    /**
     * Resets the period to a transparent background and colorWhiteTransparent text. The header
     * gets the text color only when it is a TextView.
     */
    fun setToDefault(context: Context, scorePart: ScorePart)
    {
        headerLabels[scorePart]?.let {
            it.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            (it as? TextView)?.setTextColor(ContextCompat.getColor(context, R.color.colorWhiteTransparent))
        }

        homeLabels[scorePart]?.let {
            it.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            it.setTextColor(ContextCompat.getColor(context, R.color.colorWhiteTransparent))
        }

        awayLabels[scorePart]?.let {
            it.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            it.setTextColor(ContextCompat.getColor(context, R.color.colorWhiteTransparent))
        }
    }

    /**
     * textColor and backgroundColor are color resource ids such as R.color entries, resolved
     * through ContextCompat.getColor, not packed color values.
     */
    fun setCurrentPart(context: Context, scorePart: ScorePart, textColor: Int, backgroundColor: Int)
    {
        headerLabels[scorePart]?.let {
            it.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
            (it as? TextView)?.setTextColor(ContextCompat.getColor(context, textColor))
        }

        homeLabels[scorePart]?.let {
            it.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
            it.setTextColor(ContextCompat.getColor(context, textColor))
        }

        awayLabels[scorePart]?.let {
            it.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
            it.setTextColor(ContextCompat.getColor(context, textColor))
        }
    }

    /**
     * Applies the same drawable to both serving icons and records the resource id in each view's
     * tag.
     */
    fun setServingDrawable(servingResource: Int)
    {
        servingHome?.setImageResource(servingResource)
        servingHome?.tag = servingResource

        servingAway?.setImageResource(servingResource)
        servingAway?.tag = servingResource
    }
}
