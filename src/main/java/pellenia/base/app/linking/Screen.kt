/*
 * Routes a DeepScreen to an in-app screen, a browser URL or the Landing screen. Composite
 * "screen/link" names are split, and open runs again on the first segment. Known screens must pass
 * checkConfigVerifyList, which applies the GlobalConfig verification flags. They are then
 * dispatched according to AppScreens.isScreenAllowed. Every in-app screen goes through openScreen
 * to DeepLinkRouterScreen on the UI thread, while URLs go to BrowserHelper.
 */
package pellenia.base.app.linking

import android.app.Activity
import android.content.Context
import android.os.Bundle
import pellenia.base.config.dto.GlobalConfig
import pellenia.base.helpers.ClientHelper
import pellenia.base.landing.dto.DeepScreen
import pellenia.base.utils.BrowserHelper
import timber.log.Timber

class Screen(val context: Context, val globalConfig: GlobalConfig) {

    /**
     * Building this class with a non-Activity context throws ClassCastException here.
     */
    var mainActivityContext: Activity = context as Activity

    /**
     * Screen names blocked as a group when verification.allowed is off.
     */
    enum class LinksConfigVerifyAllowed {
        VerificationsList,
        VerificationAccount,
        VerificationBankAccount,
        VerificationPhoneAccount,
        VerificationCreditCard,
    }

    enum class LinksConfigVerifyAccount {
        VerificationAccount,
    }

    enum class LinksConfigVerifyBankAccount {
        VerificationBankAccount,
    }

    enum class LinksConfigVerifyCreditCard {
        VerificationCreditCard,
    }

    /**
     * This and the next enum have no entries, so the rvo and twoId checks always return true.
     */
    enum class LinksConfigVerifyRvo {

    }

    enum class LinksConfigVerifyTwoId {

    }

    fun open(deepScreen: DeepScreen) {
        // Any exception, including the one from the !! casts when screen is null, is only logged,
        // so nothing opens.
        try {
            // if screen name contain "/" then at the begining of screen name is embed mobile app
            // router to redirect to screen
            if (deepScreen.screen != null) {
                // Example: "Profile/abc", with Profile a known screen, reruns open with screen
                // Profile and link and originalLink abc. The method returns after the loop even if
                // no segment matched, so an unknown prefix opens nothing.
                if (deepScreen.screen!!.contains("/") && !AppScreens.isURL(deepScreen.screen!!)) {
                    val list = deepScreen.screen!!.split("/")
                    deepScreen.link = deepScreen.screen
                    list.forEach { it ->
                        if (AppScreens.screenExist(it) && list[0] == it) {
                            deepScreen.originalLink = list[1]
                            deepScreen.screen = list[0]
                            deepScreen.link = list[1]
                            // Replaces any earlier RouteData extra on the activity intent with an
                            // empty Bundle before the nested call.
                            mainActivityContext.intent.putExtra("RouteData", Bundle())
                            open(deepScreen)
                        }
                    }
                    return
                }
            }
            // A screen that checkConfigVerifyList rejects skips this dispatch and falls through to
            // Landing, since it is not a URL.
            if (!AppScreens.isURL(deepScreen.screen!!) && AppScreens.screenExist(deepScreen.screen!!)) {
                if (checkConfigVerifyList(deepScreen.screen!!)) {
                    return when (AppScreens.isScreenAllowed(globalConfig, deepScreen.screen!!)) {
                        ScreenAllowed.allowed -> openScreen(deepScreen)
                        ScreenAllowed.disabled -> openScreen(
                            DeepScreen(
                                screen = AppScreens.Landing.name,
                            ),
                        )
                        ScreenAllowed.onlyForLogged -> {
                            if (!ClientHelper.isLogged()) {
                                openScreen(DeepScreen(screen = AppScreens.Login.name))
                            } else {
                                openScreen(deepScreen)
                            }
                        }
                        ScreenAllowed.onlyForUnlogged -> {
                            // A logged-in user asking for a logged-out-only screen gets nothing
                            // opened.
                            if (!ClientHelper.isLogged()) openScreen(deepScreen) else Unit
                        }
                        // A flag missing from the config: treated as disabled.
                        null -> openScreen(DeepScreen(screen = AppScreens.Landing.name))
                    }
                }
            }
            val screenName = deepScreen.screen
            if (AppScreens.isURL(screenName!!)) {
                openWebView(screenName)
            } else {
                openScreen(DeepScreen(screen = AppScreens.Landing.name))
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    // Screen handling has to run on the UI thread
    private fun openScreen(screenName: DeepScreen) {
        mainActivityContext.runOnUiThread {
            DeepLinkRouterScreen.handleScreen(context, screenName)
        }
    }

    private fun openWebView(screenName: String) {
        Timber.d("screenName %s", screenName)
        BrowserHelper.openLinkInBrowser(screenName, context as? Activity ?: return)
    }

    /**
     * Returns false to block the screen. Because the branches form an else-if chain, only the
     * first flag found off is tested. A null verification, or all flags on, gives true.
     */
    private fun checkConfigVerifyList(screenName: String): Boolean {
        // --- Verification
        if (globalConfig.verification != null &&
            !globalConfig.verification!!.allowed
        ) {
            return LinksConfigVerifyAllowed.values()
                .firstOrNull { it.name == screenName } == null
        } else

        // --- Verification Account
        if (globalConfig.verification != null &&
            !globalConfig.verification!!.account
        ) {
            // With one entry this is true unless screenName is VerificationAccount. For example,
            // with allowed on and account off, VerificationAccount is blocked and
            // VerificationBankAccount passes.
            return LinksConfigVerifyAccount.values()
                .firstOrNull { it.name != screenName } != null
        } else

        // --- Verification Bank Account
        if (globalConfig.verification != null &&
            !globalConfig.verification!!.bankAccount
        ) {
            return LinksConfigVerifyBankAccount.values()
                .firstOrNull { it.name != screenName } != null
        } else

        // --- Verification Credit Card
        if (globalConfig.verification != null &&
            !globalConfig.verification!!.creditCard
        ) {
            return LinksConfigVerifyCreditCard.values()
                .firstOrNull { it.name != screenName } != null
        } else

        // --- Verification Rvo
        if (globalConfig.verification != null &&
            !globalConfig.verification!!.rvo
        ) {
            return LinksConfigVerifyRvo.values().firstOrNull { it.name == screenName } == null
        } else

        // --- Verification Two Id
        if (globalConfig.verification != null &&
            !globalConfig.verification!!.twoId
        ) {
            return LinksConfigVerifyTwoId.values()
                .firstOrNull { it.name == screenName } == null
        } else
            return true
    }
}
