/*
 * Binds a bottom row whose container and button both use this item as their click listener. A tap
 * on either one asks the landing manager to scroll back to the top.
 */
package pellenia.base.landing.items

import android.view.View
import android.widget.Button
import android.widget.RelativeLayout

import pellenia.base.R
import pellenia.base.landing.enums.LandingItemType
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.ui.LandingItemViewHolder

class BottomButtonItem(manager: LandingManager) : BaseLandingItem(manager), View.OnClickListener {

    override fun getLandingItemType(): LandingItemType {
        return LandingItemType.BottomItem
    }

    override fun onBindView(holder: LandingItemViewHolder) {
        holder.containerView.findViewById<RelativeLayout>(R.id.bottomButtonContainer).setOnClickListener(this)
        holder.containerView.findViewById<Button>(R.id.bottomButton).setOnClickListener(this)
    }

    override fun getItemId(): String {
        return "bottom_button_item"
    }

    /**
     * The clicked view is not checked, so both views do the same thing.
     */
    override fun onClick(v: View?) {
        manager.scrollOnTop()
    }
}
