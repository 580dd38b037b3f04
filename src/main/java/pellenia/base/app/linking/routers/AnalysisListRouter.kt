/*
 * Routes deep links for the analysis history screen to the history activity, always asking for
 * every analysis. The route pattern and the screen check both use the string form of
 * AppScreens.AnalysisList.
 */
package pellenia.base.app.linking.routers

import android.content.Context
import pellenia.base.app.linking.AppScreens
import pellenia.base.app.linking.DeepLinkRoutableScreen
import pellenia.base.app.linking.SingleIDRouterData
import pellenia.base.landing.analysis.HistoryAnalysisActivity
import pellenia.base.landing.dto.DeepScreen
import java.util.regex.Pattern

object AnalysisListRouter : DeepLinkRoutableScreen<HistoryAnalysisActivity, SingleIDRouterData> {
    private const val ANALYSIS_ALL = "all"

    override val pattern: Pattern by lazy { Pattern.compile(AppScreens.AnalysisList.toString()) }
    override val destination = HistoryAnalysisActivity::class.java
    override fun startDeepLinkScreen(context: Context?, deepScreen: DeepScreen?) {
        deepScreen?.let {
            // Starts only when the screen field equals the AnalysisList string, and then passes
            // "all" as the ID; any other screen value, or a null DeepScreen, starts nothing.
            if (it.screen == AppScreens.AnalysisList.toString()) startActivity(
                context,
                SingleIDRouterData(ANALYSIS_ALL)
            )
        }
    }
}
