/*
 * Declares a deep-link route whose pattern matches paths beginning with /activate.html or
 * /client/activate and whose destination is the registration activity; starting the screen from a
 * matched link does nothing here.
 */
package pellenia.base.app.linking.routers

import android.content.Context
import pellenia.base.app.linking.DeepLinkRoutableScreen
import pellenia.base.app.linking.SingleIDRouterData
import pellenia.base.landing.dto.DeepScreen
import pellenia.base.registration.RegistrationActivity
import java.util.regex.Pattern

object ActivateRegistrationRouter : DeepLinkRoutableScreen<RegistrationActivity, SingleIDRouterData> {
    /**
     * The caret anchors only the start of the path, so the pattern describes a path prefix.
     */
    override val pattern: Pattern by lazy { Pattern.compile("^/(activate.html|client/activate)") }
    override val destination = RegistrationActivity::class.java
    override fun startDeepLinkScreen(context: Context?, deepScreen: DeepScreen?) {}
}
