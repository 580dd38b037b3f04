/*
 * Shows a placeholder row for the top events list: while loading it shows the progress bar and
 * hides the empty message, and otherwise the reverse, so exactly one of the two is visible after
 * each bind.
 */
package pellenia.base.landing.items

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import pellenia.base.R
import pellenia.base.landing.enums.LandingItemType
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.ui.LandingItemViewHolder

class TopBettingEmptyItem(
        manager: LandingManager,
        private val loading: Boolean
) : BaseLandingItem(manager) {

    override fun getLandingItemType(): LandingItemType = LandingItemType.TopEventsEmpty

    override fun onBindView(holder: LandingItemViewHolder) {
        holder.containerView.findViewById<TextView>(R.id.emptyTextView).visibility = if (loading) View.GONE else View.VISIBLE
        holder.containerView.findViewById<ProgressBar>(R.id.progressBar).visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun getItemId(): String {
        return "TopEventsEmptyItem"
    }
}
