/*
 * Routes the WinnersOfDayHistoryList deep screen to WinnersHistoryActivity, matching on that
 * screen name compiled as a regex.
 */
package pellenia.base.app.linking.routers

import android.content.Context
import android.os.Parcelable
import pellenia.base.app.linking.AppScreens
import pellenia.base.app.linking.DeepLinkRoutableScreen
import pellenia.base.landing.dto.DeepScreen
import pellenia.base.landing.winnerotd.WinnersHistoryActivity
import java.util.regex.Pattern

object WinnersListRouter : DeepLinkRoutableScreen<WinnersHistoryActivity, Parcelable> {
    override val pattern: Pattern by lazy {
        Pattern.compile(
            AppScreens.WinnersOfDayHistoryList.toString()
        )
    }

    override fun startDeepLinkScreen(
        context: Context?,
        deepScreen: DeepScreen?
    ) {
        // No data from deepScreen is used; even a null deepScreen launches the history list with
        // null router data.
        startActivity(context, null)
    }

    override val destination: Class<WinnersHistoryActivity>
        get() = WinnersHistoryActivity::class.java
}
