/*
 * A landing list entry with a fixed item type and a constant id; binding writes nothing into the
 * view holder and a click does nothing.
 */
package pellenia.base.landing.items

import android.view.View
import pellenia.base.landing.enums.LandingItemType
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.ui.LandingItemViewHolder

/**
 * Item for bonus empty state
 *
 * @property manager Landing item manager
 */
class MyAccountBonusEmptyItem(
    manager: LandingManager
) : BaseLandingItem(manager), View.OnClickListener {

    override fun getLandingItemType() = LandingItemType.MyAccountBonusEmpty

    override fun getItemId() = "my_account_bonus_empty"

    override fun onBindView(holder: LandingItemViewHolder) {

    }

    override fun onClick(v: View?) {
    }
}
