/*
 * Handles FavoritesList deep links by asking MainActivity to open the favorites list. The deep
 * screen's contents are ignored, and context must be a MainActivity, since the cast throws for any
 * other value, null included.
 */
package pellenia.base.app.linking.routers

import android.content.Context
import android.os.Parcelable
import pellenia.base.MainActivity
import pellenia.base.app.linking.AppScreens
import pellenia.base.app.linking.DeepLinkRoutableScreen
import pellenia.base.landing.dto.DeepScreen
import java.util.regex.Pattern

object FavoritesList : DeepLinkRoutableScreen<MainActivity, Parcelable> {
    override val pattern: Pattern by lazy {
        Pattern.compile(AppScreens.FavoritesList.toString())
    }

    override fun startDeepLinkScreen(
        context: Context?,
        deepScreen: DeepScreen?
    ) {
        (context as MainActivity).openFavoritesList()
    }

    override val destination: Class<MainActivity> get() {
        return MainActivity::class.java
    }
}
