/*
 * Routes the casino spin-history screen name to the casino history activity and opens it with no
 * route data. Whatever the link contains does not change the result.
 */
package pellenia.base.app.linking.routers

import android.content.Context
import pellenia.base.app.linking.AppScreens
import pellenia.base.app.linking.DeepLinkRoutableScreen
import pellenia.base.casino.CasinoHistoryActivity
import pellenia.base.landing.dto.DeepScreen
import android.os.Parcelable
import java.util.regex.Pattern

object CasinoHistoryRouter : DeepLinkRoutableScreen<CasinoHistoryActivity, Parcelable> {
    /**
     * Uses the constant's name, not its toString value, as the regex.
     */
    override val pattern: Pattern by lazy { Pattern.compile(AppScreens.CasinoSpinHistoryList.name) }
    override val destination: Class<CasinoHistoryActivity> = CasinoHistoryActivity::class.java
    override fun startDeepLinkScreen(context: Context?, deepScreen: DeepScreen?) {
        // Route data is always null, and the DeepScreen argument is not read, so even a null one
        // opens the screen.
        startActivity(context, null)
    }
}
