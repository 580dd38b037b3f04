/*
 * Routes deep links for a single analysis to the analysis-detail activity. The route's link
 * template marks where the ID sits, the original link supplies the actual path segments, and a
 * list of parameter aliases can override both. Whichever source applies is wrapped in
 * ChangedParameter and handed to startActivity.
 */
package pellenia.base.app.linking.routers

import android.content.Context
import android.net.Uri
import pellenia.base.app.linking.AppScreens
import pellenia.base.app.linking.ChangedParameter
import pellenia.base.app.linking.DeepLinkRoutableScreen
import pellenia.base.landing.analysis.SingleAnalysisActivity
import pellenia.base.landing.dto.DeepScreen
import pellenia.base.landing.dto.ParamAlias
import java.util.ArrayList
import java.util.regex.Pattern

object AnalysisDetailRouter : DeepLinkRoutableScreen<SingleAnalysisActivity, ChangedParameter> {
    private const val ANALYSIS_ID = "analysisID"

    override val pattern: Pattern by lazy { Pattern.compile(AppScreens.AnalysisDetail.toString()) }
    override val destination = SingleAnalysisActivity::class.java
    override fun startDeepLinkScreen(context: Context?, deepScreen: DeepScreen?) {
        // Nothing starts when the DeepScreen or its link template is null.
        if (deepScreen?.link != null) {
            val paths = Uri.parse(deepScreen.originalLink).pathSegments
            // Position of the "{analysisID}" segment in the template, or -1 when the template has
            // no such segment.
            val index = Uri.parse(deepScreen.link).pathSegments.indexOf("{$ANALYSIS_ID}")
            // Any alias list, even an empty one, wins over the path; otherwise the alias branch is
            // taken only when the placeholder is missing or the original link has too few segments
            // to reach it.
            if (deepScreen.parametersAlias != null || index < 0 || paths.size <= index) {
                val alias = deepScreen.parametersAlias?.let { getParameterAlias(it) }
                startActivity(context, ChangedParameter(true, alias))
            } else {
                // Example: template /analysis/{analysisID} and original /analysis/42 give index 1,
                // so "42" is passed with the flag false.
                startActivity(context, ChangedParameter(false, paths[index]))
            }
        }
    }

    /**
     * Returns the value of the first alias named analysisID, or null when the list is empty or has
     * no such entry.
     */
    private fun getParameterAlias(parameters: ArrayList<ParamAlias>): String? {
        var alias: String? = null
        for (param in parameters) {
            if (param.paramName.equals(ANALYSIS_ID)) {
                alias = param.value
                break
            }
        }
        return alias
    }
}
