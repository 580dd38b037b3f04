/*
 * Routes news deep links to ActualityActivity, opening either the news list or one article. For a
 * detail link, the article ID comes from the original link's path at the position of the
 * "{newsID}" placeholder in the template, with the first segment used as a fallback. When an alias
 * list is present, the ID comes from that list through getParameterAlias instead.
 */
package pellenia.base.app.linking.routers

import android.content.Context
import android.net.Uri
import pellenia.base.app.linking.AppScreens
import pellenia.base.app.linking.ChangedParameter
import pellenia.base.app.linking.DeepLinkRoutableScreen
import pellenia.base.landing.actuality.ActualityActivity
import pellenia.base.landing.dto.DeepScreen
import pellenia.base.landing.dto.ParamAlias
import java.util.regex.Pattern

object NewsRouter : DeepLinkRoutableScreen<ActualityActivity, ChangedParameter> {
    override val pattern: Pattern by lazy {
        Pattern.compile("(NewsList|NewsDetail)")
    }
    private const val NEWS_ID = "newsID"
    override val destination: Class<ActualityActivity>
        get() = ActualityActivity::class.java

    override fun startDeepLinkScreen(context: Context?, deepScreen: DeepScreen?) {
        if (deepScreen?.screen == AppScreens.NewsList.toString())
            startActivity(context, null)
        else if (deepScreen?.link != null && deepScreen.screen == AppScreens.NewsDetail.toString()) {
            // A missing original link gives an empty segment list, so no ID can be taken from the
            // path.
            val path = deepScreen.originalLink?.let { Uri.parse(it).pathSegments } ?: listOf()
            // This is -1 when the template has no "{newsID}" segment.
            val param1Path = Uri.parse(deepScreen.link).pathSegments.indexOf("{${NEWS_ID}}")
            // Example: template "news/{newsID}" and original "news/42" give index 1 and size 2,
            // which starts the activity with "42". With index -1 the size check always passes, so
            // an empty path starts nothing.
            if (deepScreen.parametersAlias == null && path.size > param1Path) {
                if (param1Path >= 0) {
                    startActivity(
                        context, ChangedParameter(
                            false,
                            path[param1Path]
                        )
                    )
                } else if (path.isNotEmpty()) {
                    // No placeholder in the link: fall back to the first path segment
                    startActivity(context, ChangedParameter(false, path.first()))
                }
            }
            else {
                // Null is passed as the ID when no alias is named "newsID".
                val aliasGiven = deepScreen.parametersAlias?.let { getParameterAlias(it) }
                startActivity(context, ChangedParameter(true, aliasGiven))
            }
        }
    }

    /**
     * Returns the value of the first entry named "newsID", or null if there is no such entry.
     */
    private fun getParameterAlias(parameters: ArrayList<ParamAlias>): String? {
        for (param in parameters) {
            if (param.paramName.equals(NEWS_ID)) {
                return param.value
            }
        }
        return null
    }
}
