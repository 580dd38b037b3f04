/*
 * Declares a router whose destination is LoginActivity but which never starts from a deep screen:
 * matchesLinkScreen rejects every input and startDeepLinkScreen does nothing.
 */
package pellenia.base.app.linking.routers

import android.content.Context
import pellenia.base.app.linking.DeepLinkRoutableScreen
import pellenia.base.app.linking.SingleIDRouterData
import pellenia.base.landing.dto.DeepScreen
import pellenia.base.login.LoginActivity
import java.util.regex.Pattern

object RequestResetPwdRouter : DeepLinkRoutableScreen<LoginActivity, SingleIDRouterData> {
    override val pattern: Pattern by lazy {
        Pattern.compile("")
    }

    override val destination: Class<LoginActivity>
        get() = LoginActivity::class.java

    override fun startDeepLinkScreen(context: Context?, deepScreen: DeepScreen?) {
        // Deep screens do not open this router
    }

    /**
     * Returns false unconditionally, so no deep screen is ever routed here through this check.
     */
    override fun matchesLinkScreen(deepScreen: DeepScreen): Boolean {
        return false
    }
}
