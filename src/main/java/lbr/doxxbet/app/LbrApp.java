/*
 * Holds the Liberia site's settings for the shared App base. The constructor copies fixed endpoint
 * URLs, contact details, casino links, launcher intent actions and bet-builder settings into
 * inherited fields. init then sets the language, country and site ids after the base init has run.
 * The overridden getters return fixed feature flags, the Liberia time zone, a string resource id
 * and the package name. The two game-URL methods fill the casino launcher templates with
 * String.format and return null if formatting fails.
 */
package lbr.doxxbet.app;

import pellenia.base.app.config.App;
import pellenia.base.service.actual.enums.TimeZoneParam;

import java.net.URLEncoder;

import javax.annotation.Nullable;

import lbr.doxxbet.R;

import timber.log.Timber;

public class LbrApp extends App {


    /**
     * Root of the mobile API; the offer and results service URLs are built by appending service
     * paths to it.
     */
    private static final String APP = "https://m-api-android.sportsbet-lr.example";
    private static final String APP_UI = "https://m.sportsbet-hq.example";
    private static final String APP_GCM = "https://m-gcm-lbr.sportsbet-hq.example";

    private static final String PACKAGE_NAME = "lbr.doxxbet";
    /**
     * A host name without a scheme, unlike the other URL constants.
     */
    private static final String DOMAIN = "m-api-android.sportsbet-lr.example";

    private static final String URL_BASE_STATIC = "https://static.sportsbet-lr.example";

    private static final String URL_OFFER = APP + "/ActualOfferService.svc";
    private static final String URL_RESULTS = APP + "/ResultsService.svc";


    private static final String MAIN_WEB = "https://www.sportsbet-lr.example";
    private static final String URL_SIGNALR_CORE = "https://offer-signalr-mobile-lbr.sportsbet-lr.example/signalr";

    private static final String APP_STORED_TICKET_LINK = "https://sportsbet-lr.example";
    private static final String WEB_URL = "https://mobile.sportsbet-lr.example";
    private static final String APP_DOWNLOAD_URL = "http://mobile.sportsbet-lr.example/apk/";

    private static final String SITE_ID = "LBR";
    private static final String COUNTRY_ID = "LBR";
    private static final String VIRTUAL_COUNTRY_ID = "LBR";
    private static final String DEFAULT_LANGUAGE_ID = "en";

    private static final String PHONE = "+421 900 000 000";
    private static final String EMAIL = "info@sportsbet-lr.example";

    private static final String CASINO_GAMBLING_HELP_WEB = "http://cpldz.sk/poradna/linka-pomoci-pre-problemy-s-hranim/";
    private static final String CASINO_REGULATOR_PHONE = "+421910707071";
    private static final String CASINO_REGULATOR_EMAIL = "podatelna@urhh.sk";
    private static final String CASINO_REGULATOR_WEB = "https://www.urhh.sk";
    private static final String CASINO_RVO_WEB = "https://www.urhh.sk/sk/web/guest/reg_vylucenych_osob";

    /**
     * Format template with a single %s slot, which getGameForFunUrl fills with the game name.
     */
    private static final String GAME_FOR_FUN_URL = "https://games-w-lr.casino-provider.example/casino-games/apollo/launcher/?gameName=%s&currency=USD&gameMode=Demo&language=en";
    /**
     * Template with three %s slots in this order: auth token, game name, player id. getGameUrl
     * passes its arguments in that same order.
     */
    private static final String GAME_FOR_MONEY_URL = "https://games-w-lr.casino-provider.example/casino-games/apollo/launcher/?authToken=%s&gameName=%s&playerId=%s&currency=USD&gameMode=Real&language=en&backUrl=https://m.sportsbet-lr.example/en/casino/casino-online";
    private static final String CASINO_BONUS_LOYALTY_URL = "https://m.sportsbet-lr.example/en/casino/casino-online/special-offers/loyalty-bonus-for-everyone";

    private static final String BET_BUILDER_DOMAIN = "https://m-betbuilder-android.sportsbet-lr.example";
    private static final String BET_BUILDER_SITE = "LBR";


    /**
     * Public, so other code can read it without an App instance; getTimeZone returns this same
     * value.
     */
    public static final TimeZoneParam TIMEZONE = TimeZoneParam.LIBERIA;
    private static final boolean IS_MANIPULATION_FEE = true;
    /**
     * Blank finals that the static block below assigns exactly once.
     */
    private static final boolean CLIENT_IDENTITY_VERIFICATION;
    private static final boolean CLIENT_IDENTITY_VERIFICATION_MANDATORY_INFO;

    static {
        // Boolean.FALSE is unboxed to the primitive false when it is assigned to these boolean
        // fields.
        CLIENT_IDENTITY_VERIFICATION = Boolean.FALSE;
        CLIENT_IDENTITY_VERIFICATION_MANDATORY_INFO = Boolean.FALSE;

    }

    private static final String VLC_APP_LAUNCH_ACTION = "sk.pellenia.vlc.LAUNCH";
    private static final String VLC_APP_LOGIN_ACTION = "sk.pellenia.vlc.LOGIN";
    private static final String VLC_APP_LOGIN_TOKEN = "sk.pellenia.vlc.TOKEN";


    /**
     * Copies the constants into fields inherited from App; the notifications hub URL is the only
     * value written inline rather than taken from a constant.
     */
    public LbrApp() {
        this.appUiUrl = APP_UI;
        this.appUrl = APP;
        this.domainUrl = DOMAIN;
        this.gcmAppUrl = APP_GCM;
        this.signalRCoreUrl = URL_SIGNALR_CORE;
        this.mainWebUrl = MAIN_WEB;
        this.signalRNotificationsUrl = "https://notifications-hub-lbr.sportsbet-hq.example/NotificationsHub";
        this.offerUrl = URL_OFFER;
        this.resultsUrl = URL_RESULTS;
        this.downloadAppUrl = APP_DOWNLOAD_URL;
        this.supportEmail = EMAIL;
        this.contactPhone = PHONE;
        this.storedTicketLinkUrl = APP_STORED_TICKET_LINK;

        this.casinoRegulatorPhone = CASINO_REGULATOR_PHONE;
        this.casinoRegulatorEmail = CASINO_REGULATOR_EMAIL;
        this.casinoRegulatorWeb = CASINO_REGULATOR_WEB;
        this.casinoRVOWeb = CASINO_RVO_WEB;
        this.casinoGamglingHelpWeb = CASINO_GAMBLING_HELP_WEB;
        this.casinoGameForFunUrl = GAME_FOR_FUN_URL;
        this.casinoGameForMoneyUrl = GAME_FOR_MONEY_URL;
        this.casinoBonusLoyaltyUrl = CASINO_BONUS_LOYALTY_URL;

        this.vlcAppLaunchAction = VLC_APP_LAUNCH_ACTION;
        this.vlcAppLoginAction = VLC_APP_LOGIN_ACTION;
        this.vlcAppLoginToken = VLC_APP_LOGIN_TOKEN;

        this.betBuilderDomainUrl = BET_BUILDER_DOMAIN;
        this.betBuilderSite = BET_BUILDER_SITE;

        this.baseStaticUrl = URL_BASE_STATIC;
    }

    @Override
    public void init() {
        // The base init runs first, so the four ids set after it override anything it assigns to
        // the same fields.
        super.init();

        defaultLanguageId = DEFAULT_LANGUAGE_ID;
        countryId = COUNTRY_ID;
        virtualCountryId = VIRTUAL_COUNTRY_ID;
        siteId = SITE_ID;
    }

    @Override
    public TimeZoneParam getTimeZone() {
        return TIMEZONE;
    }

    @Override
    public boolean isManipulationFeeEnabled() {
        return IS_MANIPULATION_FEE;
    }


    @Override
    public boolean isClientIdentityVerificationEnabled() {
        return CLIENT_IDENTITY_VERIFICATION;
    }

    @Override
    public boolean isClientIdentityVerificationEnabledMandatoryInfo() {
        return CLIENT_IDENTITY_VERIFICATION_MANDATORY_INFO;
    }


    @Override
    public @Nullable
    String getGameForFunUrl(@Nullable String gameName) {
        // Starts as null so that a failed format leaves null as the result.
        String url = null;

        try {
            // With gameName "roulette" the slot becomes gameName=roulette; a null gameName is
            // written as the text null rather than causing a failure.
            url = String.format(GAME_FOR_FUN_URL, gameName);
        } catch (Throwable e) {
            // Any throwable is logged and swallowed, so callers get null instead of an exception.
            Timber.e(e);
        }

        // Logs at verbose level even when url is null.
        Timber.v("Game url: %s", url);
        return url;
    }

    @Override
    public @Nullable
    String getGameUrl(@Nullable String gameName, @Nullable String token, @Nullable String playerId) {
        String url = null;

        try {
            // The token and player id are URL-encoded as UTF-8 before they are inserted; for
            // example, a token a+b/c becomes a%2Bb%2Fc. Any exception from encoding or formatting
            // leaves url null.
            url = String.format(GAME_FOR_MONEY_URL, URLEncoder.encode(token, "utf-8"), gameName, URLEncoder.encode(playerId, "utf-8"));
        } catch (Throwable e) {
            Timber.e(e);
        }

        Timber.v("Game url: %s", url);
        return url;
    }

    @Override
    public int getGcmServicekey() {
        // Returns the resource id of the sender string, not the string itself; callers must
        // resolve it through the app resources.
        return R.string.gcm_defaultSenderId;
    }

    @Override
    public String getPackageName() {
        return PACKAGE_NAME;
    }

}
