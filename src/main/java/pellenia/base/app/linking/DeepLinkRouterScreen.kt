/*
 * Keeps the app's deep-link routing state in one singleton object: a single pending Uri slot, an
 * ordered table of screen routers, and helpers for affiliate query parameters and account links.
 * Code such as DeepLinkWebViewClient stores a link with setPendingLink, and a later getPendingLink
 * hands it out once and clears it. A DeepScreen is sent to the first router in routesScreen whose
 * matchesLinkScreen accepts it. handleScreen logs any failure from that router instead of throwing
 * it. checkSpecificScreen builds an Intent for activation or password-reset links, or returns
 * null.
 */
package pellenia.base.app.linking

import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.EntryPointAccessors
import pellenia.base.app.PelleniaApplication
import pellenia.base.app.linking.routers.AnalysisDetailRouter
import pellenia.base.app.linking.routers.AnalysisListRouter
import pellenia.base.app.linking.routers.BonusesRouter
import pellenia.base.app.linking.routers.CasinoHistoryRouter
import pellenia.base.app.linking.routers.CasinoRouter
import pellenia.base.app.linking.routers.DepositRouter
import pellenia.base.app.linking.routers.DocumentsRouter
import pellenia.base.app.linking.routers.EmptyPathRouter
import pellenia.base.app.linking.routers.FavoritesList
import pellenia.base.app.linking.routers.HistoryRouter
import pellenia.base.app.linking.routers.LoginRouter
import pellenia.base.app.linking.routers.NewsRouter
import pellenia.base.app.linking.routers.OfferRouter
import pellenia.base.app.linking.routers.ProfileRouter
import pellenia.base.app.linking.routers.RegisterRouter
import pellenia.base.app.linking.routers.StoredTicketsRouter
import pellenia.base.app.linking.routers.TicketScannerRouter
import pellenia.base.app.linking.routers.VerificationRouter
import pellenia.base.app.linking.routers.WinnerOfDayRouter
import pellenia.base.app.linking.routers.WinnersListRouter
import pellenia.base.dagger.CommonEntryPoints
import pellenia.base.landing.dto.DeepScreen
import pellenia.base.login.LoginActivity
import pellenia.base.model.postoffice.PostOffice
import pellenia.base.registration.RegistrationActivity
import timber.log.Timber

object DeepLinkRouterScreen {
    const val AffiliateAAID = "affiliate_a_aid"
    const val AffiliateABID = "affiliate_a_bid"
    const val AffiliateChan = "affiliate_chan"
    /**
     * Resolved through the Hilt entry point on first use only, so PelleniaApplication.instance
     * must already be set when checkAffiliatedQueryParams first runs.
     */
    private val postOffice: PostOffice by lazy {
        EntryPointAccessors.fromApplication(
            PelleniaApplication.instance.context,
            CommonEntryPoints::class.java
        ).postOffice
    }
    /**
     * These path constants are matched against the encoded path, while resetPassword is a query
     * parameter name whose value must be "1".
     */
    private const val clientActivate = "/client/activate"
    private const val forgottenPassword = "/client/forgotten-password"
    private const val activate = "/activate.html"
    private const val resetPassword = "resetpass"
    /**
     * Holds one link only, so a second setPendingLink before a read replaces the first.
     */
    private var pendingLink: Uri? = null
    /**
     * Order matters because the first matching router wins; a router placed earlier that accepts
     * broader screens would hide the ones after it, and EmptyPathRouter is checked last.
     */
    private val routesScreen: Array<DeepLinkRoutableScreen<*, *>> = arrayOf(
        BonusesRouter,
        NewsRouter,
        StoredTicketsRouter,
        TicketScannerRouter,
        WinnerOfDayRouter,
        WinnersListRouter,
        AnalysisListRouter,
        AnalysisDetailRouter,
        CasinoRouter,
        CasinoHistoryRouter,
        DocumentsRouter,
        LoginRouter,
        ProfileRouter,
        FavoritesList,
        HistoryRouter,
        DepositRouter,
        VerificationRouter,
        OfferRouter,
        RegisterRouter,
        EmptyPathRouter
    )

    @JvmStatic
    fun setPendingLink(param: Uri?) {
        pendingLink = param
    }

    // Reading the pending link consumes it
    @JvmStatic
    fun getPendingLink(): Uri? {
        val link = pendingLink
        pendingLink = null
        return link
    }

    @JvmStatic
    fun matchingRouterDeepScreen(deepScreen: DeepScreen?): DeepLinkRoutableScreen<*, *>? {
        // With a null deepScreen the run block is skipped for every route, so the loop ends and
        // null is returned.
        for (route in routesScreen) {
            deepScreen?.run {
                if (route.matchesLinkScreen(this)) {
                    return route
                }
            }
        }
        return null
    }

    @JvmStatic
    fun existsMatchingRouter(dp: DeepScreen?): Boolean {
        return dp != null && matchingRouterDeepScreen(dp) != null
    }

    @JvmStatic
    fun handleScreen(context: Context?, dp: DeepScreen) {
        try {
            // When no router matches, route is null and nothing starts; the nullable context is
            // passed to the router unchanged.
            val route = matchingRouterDeepScreen(dp)
            route?.startDeepLinkScreen(context, dp)
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    @JvmStatic
    fun checkAffiliatedQueryParams(link: Uri) {
        // Each of the three parameters is stored on its own; a parameter that is absent leaves the
        // value already saved under its key untouched.
        link.getQueryParameter("a_aid")?.run {
            postOffice.load(AffiliateAAID, this)
        }
        link.getQueryParameter("a_bid")?.run {
            postOffice.load(AffiliateABID, this)
        }
        link.getQueryParameter("chan")?.run {
            postOffice.load(AffiliateChan, this)
        }
    }

    @JvmStatic
    fun checkSpecificScreen(context: Context, appLink: Uri): Intent? {
        var intent: Intent?
        appLink.encodedPath.run {
            when {
                // The infix or evaluates both startsWith calls; for example, a path
                // "/activate.html" with d=abc opens RegistrationActivity with
                // SingleIDRouterData("abc"), and d may be null.
                startsWith(clientActivate) or startsWith(activate) -> {
                    val d = appLink.getQueryParameter("d")
                    intent = Intent(context, RegistrationActivity::class.java)
                    intent?.putExtra("RouteData", SingleIDRouterData(d))
                }
                "1" == appLink.getQueryParameter(resetPassword) ||
                        endsWith(forgottenPassword) -> {
                    // Checked only after the activation branch, so an activation path that also
                    // carries resetpass=1 still goes to registration.
                    intent = Intent(context, LoginActivity::class.java)
                    intent?.putExtra("RouteData", SingleIDRouterData("reset_password"))
                }
                else -> intent = null
            }
        }
        return intent
    }
}
