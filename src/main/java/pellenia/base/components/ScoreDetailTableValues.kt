/*
 * A row of score values inflated from a layout resource, with one property that recolours all of
 * its value TextViews. init inflates the layout and then assigns a default colour from resources
 * through the same setter. The order in init matters, because the setter looks up views that exist
 * only after inflation.
 */
package pellenia.base.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import pellenia.base.R

class ScoreDetailTableValues @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var valuesColor: Int? = null
        set(value) {
            field = value
            value?.let {res ->
                findViewById<TextView>(R.id.gamePart_1).setTextColor(res)
                findViewById<TextView>(R.id.gamePart_2).setTextColor(res)
                findViewById<TextView>(R.id.gamePartHalftime).setTextColor(res)
                findViewById<TextView>(R.id.gamePart_3).setTextColor(res)
                findViewById<TextView>(R.id.gamePart_4).setTextColor(res)
                findViewById<TextView>(R.id.gamePart_5).setTextColor(res)
                findViewById<TextView>(R.id.gamePart_6).setTextColor(res)
                findViewById<TextView>(R.id.gamePart_7).setTextColor(res)
                findViewById<TextView>(R.id.gamePartCurrent).setTextColor(res)
                findViewById<TextView>(R.id.gamePartGames).setTextColor(res)
                findViewById<TextView>(R.id.gamePartOvertime).setTextColor(res)
                findViewById<TextView>(R.id.gamePartOvertime_1).setTextColor(res)
                findViewById<TextView>(R.id.gamePartOvertime_2).setTextColor(res)
                findViewById<TextView>(R.id.gamePartPenalty).setTextColor(res)
                findViewById<TextView>(R.id.gamePartYellowCard).setTextColor(res)
                findViewById<TextView>(R.id.gamePartRedCard).setTextColor(res)
                findViewById<TextView>(R.id.gamePartCurrent).setTextColor(res)
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.component_score_detail_table_values, this, true)

        // This runs after inflation, so the setter finds the views. Because it goes through the
        // setter, it applies the default text colour to every listed value at construction.
        valuesColor = ContextCompat.getColor(context, R.color.ticketHistoryDetailText)
    }


}
