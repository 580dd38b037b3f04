/*
 * Turns a casino deep link into a MainActivity.openCasino call carrying a provider and an optional
 * category. The provider comes from the opened link's path, or from the screen name when that path
 * is empty. The category is read at the template's {categoryID} slot in the opened path. When
 * parameter aliases are present, a categoryID alias decides it instead.
 */
package pellenia.base.app.linking.routers

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import pellenia.base.BaseActivity
import pellenia.base.MainActivity
import pellenia.base.app.linking.AppScreens
import pellenia.base.app.linking.DeepLinkRoutableScreen
import pellenia.base.casino.enums.CasinoProvider
import pellenia.base.landing.dto.DeepScreen
import pellenia.base.landing.dto.ParamAlias
import java.util.regex.Pattern

object CasinoRouter : DeepLinkRoutableScreen<BaseActivity, Parcelable> {
    /**
     * A slug equal to any of these three names a casino home, not a category, and is turned into
     * null.
     */
    private val CASINO_ONLINE = "casino-online"
    private val RIO_ONLINE = "rio-online"
    private val KASINO_ONLINE = "kasino-online"
    private val CATEGORY_ID = "categoryID"

    override val pattern: Pattern by lazy {
        Pattern.compile("(CasinoHome|RioHome)")
    }

    override fun startDeepLinkScreen(context: Context?, deepScreen: DeepScreen?) {
        val originalLinkSegmentArray: List<String> =
            deepScreen?.originalLink?.let {
                Uri.parse(it)
            }?.pathSegments ?: emptyList()
        var categorySlug: String?

        val provider =
            if (originalLinkSegmentArray.isNotEmpty())
                getCasinoProvider(originalLinkSegmentArray)
            else when(deepScreen?.screen) {
                AppScreens.RioHome.name -> CasinoProvider.Rio
                else -> CasinoProvider.Playtech
            }

        if (deepScreen?.link != null) {
            val linkSegmentArray = Uri.parse(deepScreen.link).pathSegments
            val categoryIdIndex = linkSegmentArray.indexOf("{categoryID}")

            // Fallback: the template segment at the opened path's last index. An empty opened path
            // gives index -1 and so null.
            categorySlug = linkSegmentArray.getOrNull(originalLinkSegmentArray.lastIndex)

            // Prefer the segment at the {categoryID} position, otherwise the first segment of the opened link
            if (originalLinkSegmentArray.size > categoryIdIndex ||
                originalLinkSegmentArray.size >= linkSegmentArray.size) {

                // With no placeholder the index is -1 and the guard always holds. Example:
                // template casino/{categoryID} with opened casino/slots gives index 1 and size 2,
                // so the slug is slots; opened casino alone fails both tests and keeps the
                // fallback.
                categorySlug =
                    if (categoryIdIndex >= 0) originalLinkSegmentArray[categoryIdIndex]
                    else if (originalLinkSegmentArray.isNotEmpty()) originalLinkSegmentArray.first()
                    else categorySlug
            }

            if (categorySlug == RIO_ONLINE ||
                categorySlug == KASINO_ONLINE ||
                categorySlug == CASINO_ONLINE
            ) categorySlug = null

            // Each branch casts context, so it must be a MainActivity.
            if (deepScreen.parametersAlias == null)
                (context as MainActivity).openCasino(provider, categorySlug)
            else
                (context as MainActivity).openCasino(
                    provider,
                    getParameterAlias(deepScreen.parametersAlias)
                )
        } else (context as MainActivity).openCasino(
            provider,
            null
        )
    }

    private fun getCasinoProvider(originalLinkSegmentArray: List<String>): CasinoProvider {
        var provider = CasinoProvider.Playtech
        originalLinkSegmentArray.forEach {
            // Any rio-online segment selects Rio; kasino-online and casino-online leave Playtech.
            if (it == RIO_ONLINE) provider = CasinoProvider.Rio
        }
        return provider
    }

    private fun getParameterAlias(parameters: ArrayList<ParamAlias>): String? {
        parameters.forEach {
            if (it.paramName.equals(CATEGORY_ID)) return it.value
        }
        return null
    }

    override val destination: Class<BaseActivity> get() {
        return BaseActivity::class.java
    }
}
