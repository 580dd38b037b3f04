/*
 * Adds a ticket verification row on every render and, as its delegate, opens BarcodeActivity,
 * either plain for scanning or with the typed code in the "barcode" extra.
 */
package pellenia.base.landing.modules

import android.content.Intent
import pellenia.base.BarcodeActivity
import pellenia.base.landing.items.TicketVerificationItem
import pellenia.base.landing.model.LandingItems
import pellenia.base.landing.model.LandingManager

class TicketVerificationModule(manager: LandingManager, order: Int) : BaseLandingModule(manager, order), TicketVerificationItem.Delegate {

    override fun render(landingItems: LandingItems) {
        landingItems.add(TicketVerificationItem(manager, this))
    }

    override fun openTicketScanner() {
        manager.activity.startActivity(Intent(context, BarcodeActivity::class.java))
    }

    override fun verifyTicket(code: String) {
        manager.activity.startActivity(Intent(context, BarcodeActivity::class.java).putExtra("barcode", code))
    }
}
