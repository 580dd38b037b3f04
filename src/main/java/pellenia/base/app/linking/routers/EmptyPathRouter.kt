/*
 * Routes the Landing screen name to AppCompatActivity. It overrides only the pattern and
 * destination, so opening the screen uses the startDeepLinkScreen inherited from
 * DeepLinkRoutableScreen.
 */
package pellenia.base.app.linking.routers

import androidx.appcompat.app.AppCompatActivity
import pellenia.base.app.linking.AppScreens
import pellenia.base.app.linking.DeepLinkRoutableScreen
import android.os.Parcelable
import java.util.regex.Pattern

object EmptyPathRouter : DeepLinkRoutableScreen<AppCompatActivity, Parcelable> {
    override val pattern: Pattern by lazy {
        Pattern.compile(AppScreens.Landing.toString())
    }

    override val destination: Class<AppCompatActivity> get() {
        return AppCompatActivity::class.java
    }
}
