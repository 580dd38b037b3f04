/*
 * A header row inflated from a layout resource, whose text colour can be changed for all its
 * header TextViews at once. Assigning headersColor looks up each header view by id and recolours
 * it. Inflation happens in init, so the views exist before any assignment from outside.
 */
package pellenia.base.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import pellenia.base.R

class ScoreDetailTableHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var headersColor: Int? = null
        set(value) {
            field = value
            value?.let { res ->
                findViewById<TextView>(R.id.headerGp_1).setTextColor(res)
                findViewById<TextView>(R.id.headerGp_2).setTextColor(res)
                findViewById<TextView>(R.id.headerGpHalftime).setTextColor(res)
                findViewById<TextView>(R.id.headerGp_3).setTextColor(res)
                findViewById<TextView>(R.id.headerGp_4).setTextColor(res)
                findViewById<TextView>(R.id.headerGp_5).setTextColor(res)
                findViewById<TextView>(R.id.headerGp_6).setTextColor(res)
                findViewById<TextView>(R.id.headerGp_7).setTextColor(res)
                findViewById<TextView>(R.id.headerGpCurrent).setTextColor(res)
                findViewById<TextView>(R.id.headerGpGames).setTextColor(res)
                findViewById<TextView>(R.id.headerGpOvertime).setTextColor(res)
                findViewById<TextView>(R.id.headerGpOvertime_1).setTextColor(res)
                findViewById<TextView>(R.id.headerGpOvertime_2).setTextColor(res)
                findViewById<TextView>(R.id.headerGpPenalty).setTextColor(res)
            }
        }

    init {
        // The layout is attached directly to this LinearLayout, so the ids used by headersColor
        // are found among this view's own children.
        LayoutInflater.from(context).inflate(R.layout.component_score_detail_table_header, this, true)
    }
}
