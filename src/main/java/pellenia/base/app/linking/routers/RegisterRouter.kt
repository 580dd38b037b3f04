/*
 * Opens the registration activity for four registration deep-link screens. Three of them start it
 * with no data. Email activation first reads the d query parameter from originalLink and passes it
 * as SingleIDRouterData.
 */
package pellenia.base.app.linking.routers

import android.content.Context
import android.net.Uri
import pellenia.base.app.linking.AppScreens
import pellenia.base.app.linking.DeepLinkRoutableScreen
import pellenia.base.app.linking.SingleIDRouterData
import pellenia.base.landing.dto.DeepScreen
import pellenia.base.registration.RegistrationActivity
import java.util.regex.Pattern
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object RegisterRouter : DeepLinkRoutableScreen<RegistrationActivity, SingleIDRouterData> {
    override val pattern: Pattern by lazy {
        Pattern.compile(
            "Register|"
                    + "RegisterSMS|"
                    + "RegisterPersonalInfo|"
                    + "RegisterEmailActivation")
    }

    override val destination: Class<RegistrationActivity>
        get() = RegistrationActivity::class.java

    override fun startDeepLinkScreen(context: Context?, deepScreen: DeepScreen?) {
        // A null deepScreen or any unlisted screen falls through and starts nothing.
        when (deepScreen?.screen) {
            AppScreens.Register.toString() -> {
                startActivity(context, null)
            }
            AppScreens.RegisterSMS.toString() -> {
                startActivity(context, null)
            }
            AppScreens.RegisterPersonalInfo.toString() -> {
                startActivity(context, null)
            }
            AppScreens.RegisterEmailActivation.toString() -> {
                // GlobalScope.launch with no dispatcher runs on Dispatchers.Default, so
                // startActivity is called from a background thread in a coroutine tied to no
                // lifecycle. If the link has no d parameter, the coroutine returns and no screen
                // starts.
                GlobalScope.launch {
                    val data = Uri.parse(deepScreen?.originalLink).getQueryParameter("d") ?: return@launch
                    startActivity(context, SingleIDRouterData(data))
                }
            }
        }
    }
}
