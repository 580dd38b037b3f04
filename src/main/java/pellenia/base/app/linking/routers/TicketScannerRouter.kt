/*
 * Routes the BetslipScanner deep screen to BarcodeActivity; the pattern is that screen name
 * compiled as a regex.
 */
package pellenia.base.app.linking.routers

import android.content.Context
import android.os.Parcelable
import pellenia.base.BarcodeActivity
import pellenia.base.app.linking.AppScreens
import pellenia.base.app.linking.DeepLinkRoutableScreen
import pellenia.base.landing.dto.DeepScreen
import java.util.regex.Pattern

object TicketScannerRouter : DeepLinkRoutableScreen<BarcodeActivity, Parcelable> {
    override val pattern: Pattern by lazy {
        Pattern.compile(
            AppScreens.BetslipScanner.toString()
        )
    }

    override fun startDeepLinkScreen(
        context: Context?,
        deepScreen: DeepScreen?
    ) {
        // Ignores deepScreen, including null, and always starts with null router data, so no
        // parameters from the link reach the scanner.
        startActivity(context, null)
    }

    override val destination: Class<BarcodeActivity>
        get() = BarcodeActivity::class.java
}
