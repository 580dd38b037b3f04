/*
 * Lists the app's navigable screens and decides whether a screen or menu destination may be shown
 * under a given GlobalConfig. Incoming strings are matched against the enum constant names.
 * isScreenAllowed maps each known name to one config flag and turns it into a ScreenAllowed value
 * through the three small mapping helpers. It returns null when the needed config section or flag
 * is absent, while isItemAllowed does a similar lookup for menu items but returns the raw Boolean.
 * Names outside the enum are recognised only when they equal App.get().vlcAppMenuDestination or
 * are the empty string.
 */
package pellenia.base.app.linking

import android.util.Patterns

import pellenia.base.app.config.App
import pellenia.base.config.dto.GlobalConfig

import timber.log.Timber

/**
 * Constant names are the matching keys: screenExist and isScreenAllowed compare against name, and
 * isItemAllowed compares against toString(), which is the same text because toString is not
 * overridden here. Renaming a constant therefore changes which incoming strings are recognised.
 */
enum class AppScreens {

    //mark: home
    Landing,

    //mark: search
    Search,

    //mark: news
    NewsList,
    NewsDetail,

    //mark: bonuses
    BonusesList,
    BonusesListCasino,
    BonusDetail,
    BonusDetailCasino,

    //mark: contact
    ContactUs,

    //mark: analysis
    AnalysisList,
    AnalysisDetail,

    //mark: documents
    DocumentsList,
    DocumentDetail,

    //mark: offer
    LiveList,
    PrematchList,
    ResultsList,
    VirtualGames,

    //mark: favorites
    FavoritesList,

    //mark: event
    EventDetail,
    /**
     * isScreenAllowed has no branch for this constant, so it reaches the default and is reported
     * as disabled.
     */
    EventDetail_Live,
    EventDetail_Results,
    EventDetail_VirtualGames,

    //mark: betslip
    Betslip,
    BetslipScanner,
    BetslipHistoryList,
    BetslipHistoryDetail,
    SavedBetslipsList,
    SavedBetslipDetail,
    SharedBetslipDetail,

    //mark: profile
    Login,
    ResetPassword,
    Register,
    RegisterSMS,
    RegisterPersonalInfo,
    RegisterEmailActivation,
    Profile,
    PersonalInformation,

    //mark: settings
    Settings,

    //mark: verification
    VerificationsList,
    VerificationAccount,
    VerificationBankAccount,
    VerificationPhoneAccount,
    VerificationCreditCard,

    //mark: responsible gaming
    ResponsibleGamingBetting,
    ResponsibleGamingCasino,

    //mark: deposit withdrawal
    DepositWithdrawal_Deposit,
    DepositWithdrawal_Withdrawal,
    DepositWithdrawal_BankAccount,
    DepositWithdrawal_Card,

    //mark: transaction history
    TransactionHistory,

    //mark: casino
    CasinoHome,

    //mark: casino rio
    RioHome,

    // mark: casino game
    CasinoGame,
    CasinoSpinHistoryList,

    //mark: winners of day
    WinnerOfDayDetail,
    WinnersOfDayHistoryList,

    //mark: change settings
    Settings_Language,
    /**
     * The Settings_ constants have no branch in isScreenAllowed and fall through to disabled; only
     * the plain Settings screen is always allowed.
     */
    Settings_Currency,
    Settings_Timezone,
    Settings_Offer,
    Settings_ChangePassword,
    Settings_Notifications,

    //mark: maintenance
    Maintenance,

    //mark: web view
    WebViewScreen,

    //mark: FaceID
    FaceIDSettings,

    //mark: TouchID
    TouchIDSettings;

    companion object {

        /**
         * Does an exact, case-sensitive comparison of screenName against every constant name. An
         * empty string never matches, because no constant has an empty name.
         */
        fun screenExist(screenName: String): Boolean {
            val exists = AppScreens.values().any {
                it.name == screenName
            }
            // Logs the outcome at info level; the value returned below comes from the same
            // comparison, so it always equals what was logged.
            Timber.i("screen exists %s", exists)

            return AppScreens.values().any {
                it.name == screenName
            }
        }

        /**
         * Uses the android.util Patterns.WEB_URL regex with matches(), which must consume the
         * whole string. Text that only contains a URL inside other characters therefore returns
         * false.
         */
        fun isURL(screenName: String): Boolean {
            val pattern = Patterns.WEB_URL
            return pattern.matcher(screenName).matches()
        }

        /**
         * Takes a non-null flag, so callers must resolve missing config first, as isScreenAllowed
         * does with its elvis returns. A true flag gives allowed and a false flag gives disabled.
         */
        fun allowedDisable(configResult: Boolean): ScreenAllowed {
            return when (configResult) {
                true -> ScreenAllowed.allowed
                else -> ScreenAllowed.disabled
            }
        }

        /**
         * Turns an enabled flag into a login-only permission; a false flag gives disabled.
         */
        fun onlyForLoggedOrDisable(configResult: Boolean): ScreenAllowed {
            return when (configResult) {
                true -> ScreenAllowed.onlyForLogged
                else -> ScreenAllowed.disabled
            }
        }

        /**
         * Turns an enabled flag into a permission only for users who are not logged in; a false
         * flag gives disabled.
         */
        fun onlyForUnLoggedOrDisable(configResult: Boolean): ScreenAllowed {
            return when (configResult) {
                true -> ScreenAllowed.onlyForUnlogged
                else -> ScreenAllowed.disabled
            }
        }

        /**
         * Tells whether the menu item for the given destination is enabled in the config.
         *
         * @param globalConfig GlobalConfig
         * @param destination String
         */
        fun isItemAllowed(globalConfig: GlobalConfig, destination: String): Boolean? {
            // The when branches are tried top to bottom, and the first equal string wins. The
            // vlcAppMenuDestination branch is read at run time, so if it ever equals a constant
            // name listed below it, the vlc flag decides instead. Single-flag branches return null
            // when the section is missing, whereas the combined casino branches use == true and
            // never yield null.
            val result: Boolean? = when (destination) {

                // mark: deposit withdrawal
                DepositWithdrawal_Deposit.toString() -> {
                    globalConfig.depositWithdrawal?.depositAllowed
                }
                // mark: news
                NewsList.toString() -> {
                    globalConfig.news?.allowed
                }
                // mark: connections
                App.get().vlcAppMenuDestination -> {
                    globalConfig.connections?.vlc?.allowed
                }
                // mark: offer
                PrematchList.toString() -> {
                    globalConfig.offer?.allowed
                }
                // mark: betslip
                BetslipHistoryList.toString() -> {
                    globalConfig.betslip?.allowed
                }
                SavedBetslipsList.toString() -> {
                    globalConfig.betslip?.saveBetslip
                }
                SharedBetslipDetail.toString() -> {
                    globalConfig.betslip?.allowed
                }
                // mark: bonuses
                BonusesList.toString() -> {
                    globalConfig.bonuses?.allowedBetting
                }
                // mark: offer
                ResultsList.toString() -> {
                    globalConfig.results?.allowed
                }
                // mark: favorites
                FavoritesList.toString() -> {
                    globalConfig.favorites?.allowed
                }
                // mark: Casino
                CasinoHome.toString() -> {
                    // Both operands test the same flag, so this is true only when casino.allowed
                    // is true; a missing casino section gives false rather than null.
                    globalConfig.let { it.casino?.allowed == true && it.casino?.allowed == true }
                }
                // mark: Bonuses - casino
                BonusesListCasino.toString() -> {
                    // Needs both flags: with bonuses.allowedCasino true but casino null, the
                    // result is false.
                    globalConfig.let { it.bonuses?.allowedCasino == true && it.casino?.allowed == true }
                }
                // mark: casino spins
                CasinoSpinHistoryList.toString() -> {
                    // Spin history shows as a menu item only when both casinoSpinsHistory.allowed
                    // and casino.allowed are true.
                    globalConfig.let { it.casinoSpinsHistory?.allowed == true && it.casino?.allowed == true }
                }
                // mark: documents
                DocumentsList.toString() -> {
                    globalConfig.documents?.allowed
                }
                // mark: Contact
                ContactUs.toString() -> {
                    globalConfig.contact?.allowed
                }
                // mark: empty string
                "" -> {
                    // An empty destination takes the contact flag, the same rule isScreenAllowed
                    // applies to "" in its non-enum path.
                    globalConfig.contact?.allowed
                }
                else -> {
                    // Unrecognised destinations give false, so a null result can only come from a
                    // missing config section or flag.
                    false
                }
            }

            return result
        }

        /**
         * Has two paths: names that exist in the enum are checked one by one below, and other
         * strings go to the else branch. Each `?: return null` exits the whole function with null
         * when the section or flag is absent. For example, a null search section gives null, and
         * search.allowed = false gives disabled.
         */
        fun isScreenAllowed(globalConfig: GlobalConfig,
                            appScreenName: String): ScreenAllowed? {

            // Runs the enum membership test once, and it picks which of the two paths handles the
            // name.
            val screenExist = screenExist(appScreenName)

            if (screenExist) {

                // mark: home

                if (appScreenName == Landing.name) {
                    // Landing does not depend on any config flag.
                    return ScreenAllowed.allowed
                }

                // mark: search

                if (appScreenName == Search.name) {
                    // The elvis return sits inside the argument, so allowedDisable is never called
                    // with a missing value.
                    return allowedDisable(globalConfig.search?.allowed ?: return null)
                }

                // mark: news

                if (appScreenName == NewsList.name) {
                    return allowedDisable(globalConfig.news?.allowed ?: return null)
                }
                if (appScreenName == NewsDetail.name) {
                    return allowedDisable(globalConfig.news?.allowed ?: return null)
                }

                // mark: bonuses

                if (appScreenName == BonusesList.name) {
                    // Betting bonus screens use allowedBetting and casino bonus screens use
                    // allowedCasino. Unlike isItemAllowed, BonusesListCasino here does not also
                    // require casino.allowed.
                    return allowedDisable(globalConfig.bonuses?.allowedBetting ?: return null)
                }
                if (appScreenName == BonusesListCasino.name) {
                    return allowedDisable(globalConfig.bonuses?.allowedCasino ?: return null)
                }
                if (appScreenName == BonusDetail.name) {
                    return allowedDisable(globalConfig.bonuses?.allowedBetting ?: return null)
                }
                if (appScreenName == BonusDetailCasino.name) {
                    return allowedDisable(globalConfig.bonuses?.allowedCasino ?: return null)
                }

                // mark: analysis

                if (appScreenName == AnalysisList.name) {
                    return allowedDisable(globalConfig.analysis?.allowed ?: return null)
                }
                if (appScreenName == AnalysisDetail.name) {
                    return allowedDisable(globalConfig.analysis?.allowed ?: return null)
                }

                // mark: documents

                if (appScreenName == DocumentsList.name) {
                    return allowedDisable(globalConfig.documents?.allowed ?: return null)
                }
                if (appScreenName == DocumentDetail.name) {
                    return allowedDisable(globalConfig.documents?.allowed ?: return null)
                }

                // mark: offer

                if (appScreenName == LiveList.name) {
                    // The live list uses the separate offerLive section, not offer, so the two can
                    // be switched independently.
                    return allowedDisable(globalConfig.offerLive?.allowed ?: return null)
                }
                if (appScreenName == PrematchList.name) {
                    return allowedDisable(globalConfig.offer?.allowed ?: return null)
                }
                if (appScreenName == ResultsList.name) {
                    return allowedDisable(globalConfig.results?.allowed ?: return null)
                }
                if (appScreenName == VirtualGames.name) {
                    return allowedDisable(globalConfig.virtualGames?.allowed ?: return null)
                }

                // mark: favorites
                if (appScreenName == FavoritesList.name) {
                    return allowedDisable(globalConfig.favorites?.allowed ?: return null)
                }

                // mark: event

                if (appScreenName == EventDetail.name) {
                    // Event detail shares the prematch offer flag, while its results and
                    // virtual-games variants use their own sections.
                    return allowedDisable(globalConfig.offer?.allowed ?: return null)
                }
                if (appScreenName == EventDetail_Results.name) {
                    return allowedDisable(globalConfig.results?.allowed ?: return null)
                }
                if (appScreenName == EventDetail_VirtualGames.name) {
                    return allowedDisable(globalConfig.virtualGames?.allowed ?: return null)
                }

                // mark: betslip

                if (appScreenName == Betslip.name) {
                    return allowedDisable(globalConfig.betslip?.allowed ?: return null)
                }
                if (appScreenName == BetslipScanner.name) {
                    // The scanner is gated by the sportbox section rather than by betslip.
                    return allowedDisable(globalConfig.sportbox?.allowed ?: return null)
                }
                if (appScreenName == BetslipHistoryList.name) {
                    // Betslip history needs login, so the same betslip.allowed = true gives
                    // onlyForLogged here but allowed for Betslip.
                    return onlyForLoggedOrDisable(globalConfig.betslip?.allowed ?: return null)
                }
                if (appScreenName == BetslipHistoryDetail.name) {
                    return onlyForLoggedOrDisable(globalConfig.betslip?.allowed ?: return null)
                }
                if (appScreenName == SavedBetslipsList.name) {
                    // Saved betslips use the saveBetslip flag, so they can be off while the
                    // betslip itself is on.
                    return allowedDisable(globalConfig.betslip?.saveBetslip ?: return null)
                }
                if (appScreenName == SavedBetslipDetail.name) {
                    return allowedDisable(globalConfig.betslip?.saveBetslip ?: return null)
                }
                if (appScreenName == SharedBetslipDetail.name) {
                    return allowedDisable(globalConfig.betslip?.allowed ?: return null)
                }

                // mark: profile

                if (appScreenName == Login.name) {
                    // Login and password reset are offered only to users who are not logged in,
                    // and both use login.allowed.
                    return onlyForUnLoggedOrDisable(globalConfig.login?.allowed ?: return null)
                }
                if (appScreenName == ResetPassword.name) {
                    return onlyForUnLoggedOrDisable(globalConfig.login?.allowed ?: return null)
                }
                if (appScreenName == Register.name) {
                    // All four registration steps share profile.registrationAllowed, so one flag
                    // turns the whole flow on or off.
                    return onlyForUnLoggedOrDisable(globalConfig.profile?.registrationAllowed ?: return null)
                }
                if (appScreenName == RegisterSMS.name) {
                    return onlyForUnLoggedOrDisable(globalConfig.profile?.registrationAllowed ?: return null)
                }
                if (appScreenName == RegisterPersonalInfo.name) {
                    return onlyForUnLoggedOrDisable(globalConfig.profile?.registrationAllowed ?: return null)
                }
                if (appScreenName == RegisterEmailActivation.name) {
                    return onlyForUnLoggedOrDisable(globalConfig.profile?.registrationAllowed ?: return null)
                }
                if (appScreenName == Profile.name) {
                    // Profile screens need login but have no config flag, so they can never be
                    // disabled from config.
                    return ScreenAllowed.onlyForLogged
                }
                if (appScreenName == PersonalInformation.name) {
                    return ScreenAllowed.onlyForLogged
                }

                // mark: settings

                if (appScreenName == Settings.name) {
                    // Always allowed, whatever the config holds.
                    return ScreenAllowed.allowed
                }

                // mark: verification

                if (appScreenName == VerificationsList.name) {
                    // Every verification screen uses the single verification.allowed flag and
                    // requires login.
                    return onlyForLoggedOrDisable(globalConfig.verification?.allowed ?: return null)
                }
                if (appScreenName == VerificationAccount.name) {
                    return onlyForLoggedOrDisable(globalConfig.verification?.allowed ?: return null)
                }
                if (appScreenName == VerificationBankAccount.name) {
                    return onlyForLoggedOrDisable(globalConfig.verification?.allowed ?: return null)
                }
                if (appScreenName == VerificationPhoneAccount.name) {
                    return onlyForLoggedOrDisable(globalConfig.verification?.allowed ?: return null)
                }
                if (appScreenName == VerificationCreditCard.name) {
                    return onlyForLoggedOrDisable(globalConfig.verification?.allowed ?: return null)
                }

                // mark: responsible gaming

                if (appScreenName == ResponsibleGamingBetting.name) {
                    // Betting and casino responsible-gaming screens have separate flags and both
                    // require login.
                    return onlyForLoggedOrDisable(globalConfig.responsibleGaming?.bettingAllowed ?: return null)
                }
                if (appScreenName == ResponsibleGamingCasino.name) {
                    return onlyForLoggedOrDisable(globalConfig.responsibleGaming?.casinoAllowed ?: return null)
                }

                // mark: deposit withdrawal

                if (appScreenName == DepositWithdrawal_Deposit.name) {
                    // Each deposit and withdrawal screen has its own flag in depositWithdrawal,
                    // and all of them require login.
                    return onlyForLoggedOrDisable(globalConfig.depositWithdrawal?.depositAllowed ?: return null)
                }
                if (appScreenName == DepositWithdrawal_Withdrawal.name) {
                    return onlyForLoggedOrDisable(globalConfig.depositWithdrawal?.withdrawalAllowed ?: return null)
                }
                if (appScreenName == DepositWithdrawal_BankAccount.name) {
                    return onlyForLoggedOrDisable(globalConfig.depositWithdrawal?.bankAccountAllowed ?: return null)
                }
                if (appScreenName == DepositWithdrawal_Card.name) {
                    return onlyForLoggedOrDisable(globalConfig.depositWithdrawal?.creditCardAllowed ?: return null)
                }

                // mark: transaction history

                if (appScreenName == TransactionHistory.name) {
                    // Always login-only, with no config flag to check.
                    return ScreenAllowed.onlyForLogged
                }

                // mark: casino

                if (appScreenName == CasinoHome.name) {
                    // The casino home, RioHome and CasinoGame all use casino.allowed.
                    return allowedDisable(globalConfig.casino?.allowed ?: return null)
                }

                // mark: casino rio

                if (appScreenName == RioHome.name) {
                    return allowedDisable(globalConfig.casino?.allowed ?: return null)
                }

                // mark: casino game

                if (appScreenName == CasinoGame.name) {
                    return allowedDisable(globalConfig.casino?.allowed ?: return null)
                }

                if (appScreenName == CasinoSpinHistoryList.name) {
                    // Requires login and checks only casinoSpinsHistory.allowed, not
                    // casino.allowed, unlike the menu check in isItemAllowed.
                    return onlyForLoggedOrDisable(globalConfig.casinoSpinsHistory?.allowed ?: return null)
                }

                // mark: winners of day

                if (appScreenName == WinnerOfDayDetail.name) {
                    // Gives null if either landing or winnersOfDay is missing; both winners-of-day
                    // screens use this one nested flag.
                    return allowedDisable(globalConfig.landing?.winnersOfDay?.allowed ?: return null)
                }

                if (appScreenName == WinnersOfDayHistoryList.name) {
                    return allowedDisable(globalConfig.landing?.winnersOfDay?.allowed ?: return null)
                }

                // mark: maintenance

                if (appScreenName == Maintenance.name) {
                    // Maintenance is always reachable. Any enum name not matched above, such as
                    // ContactUs or WebViewScreen, reaches the default just below and is disabled.
                    return ScreenAllowed.allowed
                }

                // mark: default

                return ScreenAllowed.disabled

            } else {

                // The vlc destination is honoured only when it is not an enum name, because enum
                // names never reach this branch.
                if (App.get().vlcAppMenuDestination == appScreenName) {
                    return allowedDisable(globalConfig.connections?.vlc?.allowed ?: return null)
                }

                // An empty name is governed by the contact flag, as in isItemAllowed.
                if (appScreenName == "") {
                    return allowedDisable(globalConfig.contact?.allowed ?: return null)
                }

                // Any other unknown string, including a URL, is disabled rather than null.
                return ScreenAllowed.disabled
            }
        }

        /**
         * A generic form of screenExist for any enum type, without logging. It must be inline with
         * a reified T so that enumValues<T>() can be resolved at each call site.
         */
        inline fun <reified T : Enum<T>> enumContains(screenName: String): Boolean {
            return enumValues<T>().any { it.name == screenName }
        }
    }
}
