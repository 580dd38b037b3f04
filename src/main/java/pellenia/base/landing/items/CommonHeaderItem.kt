/*
 * Shows a landing-page section header with a title and an optional action button. Pressing the
 * button passes its action name to a listener, but only when both were supplied.
 */
package pellenia.base.landing.items

import android.view.View
import android.widget.Button
import android.widget.TextView

import pellenia.base.R
import pellenia.base.landing.enums.LandingItemType
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.ui.LandingItemViewHolder

import timber.log.Timber
import kotlinx.android.synthetic.main.landing_item_common_header.*

class CommonHeaderItem(landingManager: LandingManager,
                       private val title: String,
                       private val buttonText: String?,
                       private val actionName: String?,
                       private val listener: Listener?) : BaseLandingItem(landingManager), View.OnClickListener {

    interface Listener {
        fun headerActionButtonPressed(actionName: String)
    }

    override fun getLandingItemType(): LandingItemType
        = LandingItemType.CommonHeader

    // Built from the title, the button text and the action name, so headers that differ in any of
    // them get distinct ids; a null value appears as the text null.
    override fun getItemId(): String
        = "common_header/$title/$buttonText/$actionName"


    override fun onBindView(holder: LandingItemViewHolder) {
        holder.headerTitle.text = title

        if (buttonText != null) {
            holder.headerActionButton.text = buttonText
            holder.headerActionButton.setOnClickListener(this)
            holder.headerActionButton.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the header's layout stays
            // the same whether or not a button is shown.
            holder.headerActionButton.visibility = View.INVISIBLE
        }

    }

    override fun onClick(v: View?) {
        Timber.v("Header button pressed")
        // Clicks are ignored unless both an action name and a listener were given.
        if (null != actionName && null != listener) {
            listener.headerActionButtonPressed(actionName)
        }
    }
}
