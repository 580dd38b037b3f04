/*
 * Routes login-related deep links to LoginActivity. A plain Login screen opens it with no extra
 * data. ResetPassword and Settings_ChangePassword both open it with the same "reset_password"
 * identifier, and any other screen name starts nothing.
 */
package pellenia.base.app.linking.routers

import android.content.Context
import android.os.Parcelable
import pellenia.base.app.linking.AppScreens
import pellenia.base.app.linking.DeepLinkRoutableScreen
import pellenia.base.app.linking.SingleIDRouterData
import pellenia.base.landing.dto.DeepScreen
import pellenia.base.login.LoginActivity
import java.util.regex.Pattern

object LoginRouter : DeepLinkRoutableScreen<LoginActivity, Parcelable> {
    override val pattern: Pattern by lazy {
        Pattern.compile("Login|ResetPassword|Settings_ChangePassword")
    }
    override val destination: Class<LoginActivity>
    get() = LoginActivity::class.java

    override fun startDeepLinkScreen(context: Context?, deepScreen: DeepScreen?) {
        if (deepScreen?.screen == AppScreens.Login.toString())
            startActivity(context, null)
        else if (deepScreen?.screen == AppScreens.ResetPassword.toString() ||
            deepScreen?.screen == AppScreens.Settings_ChangePassword.toString()
        ) {
            // Both password screens share this one identifier, so LoginActivity cannot tell them
            // apart.
            startActivity(context, SingleIDRouterData("reset_password"))
        }
    }
}
