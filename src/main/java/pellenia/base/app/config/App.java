/*
 * Holds one process-wide set of backend endpoint URLs and URL templates, built once by init and
 * read through plain getters. getInstance creates the concrete subclass by reflection, stores it
 * as the singleton and calls init; after that, get returns the same object. init first resets the
 * statistics and static-file bases from constants. It then rewrites the host of selected fields
 * when a system property names another backend, and only after that concatenates every endpoint
 * from appUrl, nativePrefix, nativeBpPrefix and the other bases, so derived URLs inherit the
 * rewritten host. Most templates carry brace tokens such as {LANG} or {ODDID} that callers
 * replace, and the static constants name some of these tokens.
 */
package pellenia.base.app.config;

import pellenia.base.service.actual.enums.TimeZoneParam;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import timber.log.Timber;

/**
 * Concrete subclasses must be instantiable by Class.newInstance, which needs a non-abstract class
 * with a no-argument constructor, and must implement the six abstract methods. getInstance calls
 * init only after construction has finished, so a subclass's field initializers and constructor
 * run first. Hosts that init reads without assigning, such as appUrl, appUiUrl, gcmAppUrl and
 * betBuilderDomainUrl, can be given values there. Any field that init itself assigns, such as
 * statisticsUrl or countryId, is overwritten by init.
 */
public abstract class App {
	private static final String       CLASS_TAG                                = App.class.getSimpleName();
	/**
	 * Seeds both langId and defaultLanguageId. Because the constant is private, subclasses see its
	 * value only through those two fields.
	 */
	private static final String       DEFAULT_LANGUAGE_ID                      = "sk";
	/**
	 * Assigned to countryId near the end of init, replacing whatever countryId held before.
	 */
	public static final  String       DEFAULT_COUNTRY_ID                       = "SK";
	/**
	 * This exact text appears in templates built by init, such as bonuses, virtualGamesConfigUrl
	 * and appConfigUrl, and also inside the lang query parameter of documentsData; callers
	 * substitute a real country code for it.
	 */
	public static final  String       COUNTRY_ID_PARAM                         = "{COUNTRY_ID}";
	/**
	 * Matches the {LANG} token in registration, bpClientCancelResonsGet, the ticket and
	 * transaction history templates, the sportRadar templates and linkingUrl.
	 */
	public static final  String       LANG                                     = "{LANG}";
	/**
	 * Holds the bare name without braces, while paymentAccountRemove, paymentAccountDeactivate and
	 * paymentAccountActivate spell the token as {BANK_ACCOUNT_ID}. Replacing only this text in
	 * those templates would leave the braces in the URL.
	 */
	public static final  String       BANK_ACCOUNT_ID                          = "BANK_ACCOUNT_ID";
	/**
	 * Copied into statisticsUrl by init and then passed through rebase, so with the backend
	 * property set only its path survives. statisticsTable and statisticsCupTree are built on the
	 * result.
	 */
	private static final String       URL_STATISTICS                           = "https://m-api-android.bettingapp.example/statistics";
	/**
	 * Becomes staticUrl after rebasing, and colorsData extends that value with /colors.json.
	 */
	private static final String       URL_STATIC                               = "https://static.bettingapp.example/sports";
	/**
	 * Its {REGION_ICON_NAME} token sits inside the file name rather than in a directory, so
	 * substitution produces names of the form flag_X.png. It is rebased like the other static
	 * bases.
	 */
	private static final String       URL_REGIONS                              = "https://static.bettingapp.example/regions/2x/flag_{REGION_ICON_NAME}.png";
	/**
	 * Carries two tokens, {COLOR_TYPE} as a directory and {SPORT_ID} inside the file name; both
	 * stay in sportsUrl for callers to replace.
	 */
	private static final String       URL_SPORTS                               = "https://static.bettingapp.example/sports/{COLOR_TYPE}/sport_{SPORT_ID}.png";
	private static final String       URL_DETAILS                              = "https://static.bettingapp.example/sports/details/2x/sport_{SPORT_ID}.png";
	/**
	 * Unlike the static bases, this host is never passed through rebase. init appends {LANG} and
	 * further tokens to it to form the sportRadar templates.
	 */
	private static final String       URL_SPORTRADAR                           = "https://s5.sir.sportradar.com/exampleclient";
	/**
	 * Assigned to analysisUrl unchanged and not rebased; its only token is {EVENT_ID}.
	 */
	private static final String       URL_ANALYSIS                             = "https://www.bettingapp.example/sk/analyza/{EVENT_ID}";
	/**
	 * The only constant that is rebased directly where it is used, when init assigns casinoStatic.
	 */
	private static final String       URL_CASINO_STATIC                        = "https://static.bettingapp.example";
	/**
	 * The three social constants are copied unchanged into the social*Url fields near the end of
	 * init, with no rebasing.
	 */
	private static final String       URL_SOCIAL_INSTA                         = "https://www.instagram.com/example.account";
	private static final String       URL_SOCIAL_FB                            = "https://www.facebook.com/example-page/";
	private static final String       URL_SOCIAL_YOUTUBE                       = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID";
	/**
	 * Placeholder found in URL_REGIONS and therefore in regionsUrl.
	 */
	public static final  String       REGIONS_REGION_ICON_NAME                 = "{REGION_ICON_NAME}";
	/**
	 * Appears in both URL_SPORTS and URL_DETAILS, so it must be replaced in sportsUrl and in
	 * detailsUrl.
	 */
	public static final  String       SPORTS_SPORT_ID                          = "{SPORT_ID}";
	public static final  String       SPORTS_COLOR_TYPE                        = "{COLOR_TYPE}";
	/**
	 * BETRADAR_SPORT_ID and SEASON_ID both appear in sportRadarPrefix, so every template built on
	 * that prefix (league, team, player) needs both filled.
	 */
	public static final  String       BETRADAR_SPORT_ID                        = "{BETRADAR_SPORT_ID}";
	public static final  String       SEASON_ID                                = "{SEASON_ID}";
	/**
	 * TEAM_ID appears in the team and player templates, and PLAYER_ID appears only in the player
	 * template.
	 */
	public static final  String       TEAM_ID                                  = "{TEAM_ID}";
	public static final  String       PLAYER_ID                                = "{PLAYER_ID}";
	public static final  String       EVENT_ID                                 = "{EVENT_ID}";
	/**
	 * Fills sportRadarStatsUrl, the only sportRadar template without a season segment.
	 */
	public static final  String       STAT_POSTFIX                             = "{STAT_POSTFIX}";
	/**
	 * Placeholder for the link query parameter of linkingUrl, next to {LANG}.
	 */
	public static final  String       LINK                                     = "{LINK}";
	public static final  String       LANG_ID                                  = "{LANG_ID}";
	/**
	 * PAGE and SIZE, like TRANSACTION_ID and CARD_ID below, are bare names. The templates that use
	 * them (ticketHistoryTypePage, paymentDepositTransactionCheck,
	 * paymentDepositUnregisterComfortPayCard) wrap the names in braces.
	 */
	public static final  String       PAGE                                     = "PAGE";
	public static final  String       SIZE                                     = "SIZE";
	/**
	 * The value is camel-case uiState, while the ticket history templates contain upper-case
	 * {UI_STATE}. The two strings differ, so replacing one leaves the other in place.
	 */
	public static final  String       UI_STATE                                 = "uiState";
	public static final  String       TRANSACTION_ID                           = "TRANSACTION_ID";
	public static final  String       CARD_ID                                  = "CARD_ID";
	/**
	 * Null until getInstance has constructed a subclass. Once assigned it stays for the life of
	 * the class, even when that subclass's init threw.
	 */
	private static       App          INSTANCE;
	/**
	 * init touches neither link nor langId. langId starts as the private default language and is
	 * kept apart from defaultLanguageId, which init resets.
	 */
	public               String       link                                     = "";
	public               String       langId                                   = DEFAULT_LANGUAGE_ID;
	/**
	 * Null until init runs, which sets it to DEFAULT_COUNTRY_ID.
	 */
	public               String       countryId;
	public               String       siteId;
	public               String       virtualCountryId;
	/**
	 * Overwritten at the start of init with the private default, so a value set earlier by a
	 * subclass does not survive.
	 */
	public               String       defaultLanguageId;
	public               String       statisticsKeys;
	public               String       statisticsTable;
	public               String       statisticsCupTree;
	public               String       contactPhone;
	public               String       supportEmail;
	public               String       casinoRegulatorPhone;
	public               String       casinoRegulatorEmail;
	public               String       casinoRegulatorWeb;
	public               String       casinoRVOWeb;
	public               String       casinoGamglingHelpWeb;
	/**
	 * init never assigns these host fields. rebaseHosts rewrites mainWebUrl, appUrl and appUiUrl.
	 * init then derives most endpoints from appUrl and one web page from appUiUrl. domainUrl,
	 * gcmAppUrl and webUrl are left as set, so gcmInsertToken keeps the host of gcmAppUrl.
	 */
	public               String       mainWebUrl;
	public               String       appUrl;
	public               String       domainUrl;
	public               String       gcmAppUrl;
	public               String       appUiUrl;
	public               String       webUrl;
	/**
	 * Derived in init as nativePrefix plus /api/v1. The verification settings, upload and credit
	 * card list endpoints are built on it.
	 */
	public               String       apiVersionUrl;
	/**
	 * These five bases are reset from the URL_ constants at the start of init and then rebased, so
	 * values assigned to them before init do not survive.
	 */
	public               String       statisticsUrl;
	public               String       sportsUrl;
	public               String       resultsUrl;
	public               String       offerUrl;
	public               String       staticUrl;
	public               String       baseStaticUrl;
	public               String       regionsUrl;
	public               String       detailsUrl;
	// native
	public               String       nativePrefix;
	public               String       casinoVipBonus;
	public               String       login;
	public               String       logout;
	public               String       balance;
	public               String       clientInfo;
	public               String       registration;
	public               String       labels;
	public               String       init;
	public               String       initApp;
	public               String       reinit;
	public               String       blockingInformationsUrl;
	public               String       resetPassword;
	public               String       promocode;
	public               String       freeBetsList;
	public               String       bonuses;
	public               String       registrationRestriction;
	public               String       mobileVersionInformationsUrl;
	public               String       forgotRegistrationCodeWebPage;
	/**
	 * Built from appUrl independently of nativePrefix, repeating the /native/android path and
	 * adding /bp. The bp registration, password, client setting, credit and scout endpoints extend
	 * it.
	 */
	public               String       nativeBpPrefix;
	/**
	 * init neither assigns signalRUrl nor rebases it, while signalRCoreUrl and
	 * signalRNotificationsUrl are rewritten by rebaseHosts.
	 */
	public               String       signalRUrl;
	public               String       signalRCoreUrl;
	public               String       signalRNotificationsUrl;
	public               String       verificationSettings;
	public               String       verificationBankAccountList;
	public               String       verificationBankAccountUpload;
	public               String       verificationCreditCardList;
	public               String       verificationCreditCardUpload;
	public               String       verificationIdentificationNumber;
	public               String       verificationUpload;
	public               String       bpFirstRegistrationStepGet;
	public               String       bpFirstRegistrationStepPost;
	public               String       bpSecondSmsRegistrationStep;
	public               String       bpPersonalInfoGet;
	public               String       bpPersonalInfoPost;
	public               String       bpActivateByToken;
	public               String       bpSetPasswordPost;
	public               String       bpPasswordReset;
	public               String       bpPasswordChange;
	public               String       bpPasswordForgot;
	public               String       bpRegistrationCodeSend;
	public               String       bpClientSettingGet;
	public               String       bpClientSettingPost;
	public               String       bpClientInfoGet;
	public               String       bpClientInfoPost;
	public               String       bpClientLimitsGet;
	public               String       bpClientLimitsPost;
	public               String       bpClientCancelResonsGet;
	public               String       bpClientCancelPost;
	public               String       ticketHistoryCount;
	/**
	 * The prefix ends with a slash and the suffix starts with one, so a caller places the ticket
	 * id between them: prefix + id + suffix gives a path ending in
	 * /client/ticket/history/id/detail/oddscombi.
	 */
	public               String       ticketHistoryOdssCombiPrefix;
	public               String       ticketHistoryOddsCombiSufix;
	public               String       ticketHistoryType;
	public               String       ticketHistoryTypePage;
	public               String       ticketHistoryTypeIsFilter;
	public               String       ticketHistoryTypeIsFilterPage;
	public               String       transactionHistoryType;
	public               String       transactionHistoryTypeDate;
	public               String       paymentDepositMethodsList;
	public               String       paymentDepositRequest;
	public               String       paymentDepositTransactionCheck;
	public               String       paymentDepositUnregisterComfortPayCard;
	public               String       paymentWithdrawalMethodsList;
	public               String       paymentWithdrawalRequest;
	public               String       paymentWithdrawalTransactionCheck;
	public               String       paymentWithdrawalTransactionCancel;
	public               String       paymentWithdrawalAmountFeeFree;
	public               String       paymentAccountList;
	public               String       paymentAccountDomesticAdd;
	public               String       paymentAccountDomesticUpdate;
	public               String       paymentAccountForeignAdd;
	public               String       paymentAccountForeignUpdate;
	public               String       paymentAccountNigeriaAdd;
	public               String       paymentAccountNigeriaBvnUpdate;
	public               String       paymentAccountNigeriaBvnAdd;
	public               String       paymentAccountNigeriaUpdate;
	public               String       paymentAccountNigeriaBanksName;
	public               String       paymentAccountNigeriaGetName;
	public               String       paymentAccountNigeriaSearch;
	public               String       paymentAccountNigeriaStatus;
	public               String       paymentAccountNigeriaVerified;
	public               String       paymentAccountNigeriaBvnGet;
	public               String       paymentAccountNigeriaBvnPut;
	public               String       paymentAccountNigeriaBvnEditable;
	public               String       paymentAccountNigeriaBankAccountIdVerify;
	public               String       paymentAccountNigeriaListBankAccounts;
	public               String       paymentAccountRemove;
	public               String       paymentAccountDeactivate;
	public               String       paymentAccountActivate;
	public               String       casinoPrefix;
	public               String       casinoGames;
	public               String       casinoLogin;
	public               String       casinoLogout;
	public               String       casinoTransaction;
	public               String       casinoUrl;
	public               String       casinoStatic;
	public               String       casinoTokenGet;
	public               String       casinoClientLimitsGet;
	public               String       casinoClientLimitsChange;
	public               String       casinoWinsAndBets;
	public               String       casinoHistoryGet;
	public               String       casinoEndLoginSession;
	public               String       casinoApprovePolicy;
	public               String       casinoBonuses;
	public               String       casinoClientActiveFreespins;
	public               String       casinoClientFreespinsHistory;
	public               String       casinoRemoveBonus;
	public               String       casinoClientCodeBonusHistory;
	public               String       casinoActivateClientCodeBonus;
	public               String       casinoDeactivateClientCodeBonus;
	public               String       casinoGetLoyaltyPoints;
	public               String       casinoChangeLoyaltyPointsToMoney;
	public               String       casinoTournamentBonus;
	public               String       casinoDropOut;
	public               String       casinoJackpots;
	public               String       casinoBannerDataUrl;
	public               String       gcmInsertToken;
	// bp
	public               String       bpTicketCheckUrl;
	public               String       bpCreateCreditDepositUrl;
	public               String       bpListCreditDepositUrl;
	public               String       bpCreateCreditWithdrawalUrl;
	public               String       bpCancelCreditWithdrawalUrl;
	public               String       bpListCreditWithdrawalUrl;
	public               String       forgotPasswordGet;
	public               String       uploadProfileImage;
	public               String       getProfileImage;
	public               String       removeProfileImage;
	public               String       canWatchStream;
	public               String       ruleOfGame;
	public               String       responsibleGaming;
	/**
	 * centralTicketUrl uses a %s slot meant for String.format, not a brace token like the other
	 * templates.
	 */
	public               String       centralTicketUrl;
	public               String       nativeTicketUrl;
	public               String       nativeTicketUrlWithoutGUID;
	public               String       storedTicketLinkUrl;
	public               String       ticketCreate;
	public               String       ticketLang;
	public               String       ticketClear;
	public               String       ticketType;
	public               String       ticketOddAdd;
	public               String       ticketOddRemove;
	public               String       ticketUntag;
	public               String       ticketOddTag;
	public               String       ticketOddTop;
	public               String       ticketOddUntop;
	public               String       ticketActiveCombi;
	public               String       ticketDeactivateCombi;
	public               String       ticketRefresh;
	public               String       ticketDelta;
	public               String       ticketSetTotalBet;
	public               String       ticketSetGrossBet;
	public               String       ticketPlaceBet;
	public               String       ticketPlaceBetWithBalance;
	public               String       ticketReset;
	public               String       ticketRateChange;
	public               String       ticketStore;
	public               String       ticketRestore;
	public               String       ticketShare;
	public               String       ticketClone;
	public               String       ticketCancel;
	public               String       ticketSetFreebet;
	public               String       ticketRemoveFreebet;
	public               String       ticketRemoveFreebetMinBet;
	public               String       colorsData;
	/**
	 * Both document fields are protected, and init sets only documentsData.
	 */
	protected            String       documentsData;
	protected            String       documentData;
	public               String       termPage;
	// phone verification
	public               String       phoneVerificationRequestUrl;
	public               String       phoneVerificationConfirmUrl;
	// scout
	public               String       summaryScoutUrl;
	public               String       sendScautCodeUrl;
	public               String       createScautCodeUrl;
	public               String       scoutProfitUrl;
	public               String       subScoutProfitUrl;
	// wellcome bonus
	public               String       wellcomeBonusUrl;
	// casino
	public               String       casinoBonusLoyaltyUrl;
	public               String       casinoGameForFunUrl;
	public               String       casinoGameForMoneyUrl;
	// welcome bonus web view
	public               String       urlWelcomeBonusWebView;
	// sportRadar url
	public               String       sportRadarPrefix;
	public               String       sportRadarStatsUrl;
	public               String       sportRadarTeamStatsUrl;
	public               String       sportRadarPlayerStatsUrl;
	public               String       sportRadarLeagueUrl;
	public               String       sportRadarSeasonUrl;
	public               String       analysisUrl;
	// linking
	public               String       linkingUrl;
	// virtual games config
	public               String       virtualGamesConfigUrl;
	//App config
	public               String       appConfigUrl;
	//Wins and bets url
	public               String       winsAndBetsSummaryUrl;
	//BetBuilder
	public               String       betBuilderDomainUrl;
	public               String       betBuilderTokenUrl;
	public               String       betBuilderInfoUrl;
	public               String       betBuilderSite;
	// social networks
	public               String       socialInstagramUrl;
	public               String       socialFacebookUrl;
	public               String       socialYoutubeUrl;
	//Native actions
	public               String       downloadAppUrl;
	public               String       vlcAppLaunchAction;
	public               String       vlcAppLoginAction;
	public               String       vlcAppLoginToken;
	public               String       vlcAppMenuDestination;
	/**
	 * Returns the singleton without creating it, so the result is null until getInstance has
	 * assigned it. Code that runs before that must handle null.
	 */
	public static App get() {
		return INSTANCE;
	}
	
	/**
	 * With this system property set (e.g. "http://127.0.0.1:8080", a stand-in of the backend), init() puts its
	 * base in place of the scheme and host of every host field; unset, the hosts stay as given.
	 */
	public static final String BACKEND_PROPERTY = "pellenia.backend";

	private static String rebase(final String url) {
		final String base = System.getProperty(BACKEND_PROPERTY);
		return base == null || url == null ? url : url.replaceFirst("^https?://[^/]+", base);
	}

	private void rebaseHosts() {
		appUrl = rebase(appUrl);
		appUiUrl = rebase(appUiUrl);
		mainWebUrl = rebase(mainWebUrl);
		offerUrl = rebase(offerUrl);
		resultsUrl = rebase(resultsUrl);
		signalRCoreUrl = rebase(signalRCoreUrl);
		signalRNotificationsUrl = rebase(signalRNotificationsUrl);
		betBuilderDomainUrl = rebase(betBuilderDomainUrl);
		baseStaticUrl = rebase(baseStaticUrl);
		statisticsUrl = rebase(statisticsUrl);
		staticUrl = rebase(staticUrl);
		regionsUrl = rebase(regionsUrl);
		sportsUrl = rebase(sportsUrl);
		detailsUrl = rebase(detailsUrl);
	}

	/**
	 * Only the first call that finds INSTANCE null uses appClass; later calls return the stored
	 * instance whatever class they pass. INSTANCE is assigned before init runs, so if init throws,
	 * the Throwable is caught, logged through Timber with the class name, and the partly built
	 * instance is still kept and returned. If newInstance itself fails, INSTANCE stays null, null
	 * is returned, and the next call tries again.
	 */
	public static App getInstance(final Class<? extends App> appClass) {
		if (App.INSTANCE == null) {
			try {
				INSTANCE = appClass.newInstance();
				INSTANCE.init();
			} catch (final Throwable t) {
				Timber.e("Unable to createProgress configuration class: %s", appClass.getName());
			}
		}
		return INSTANCE;
	}
	
	/**
	 * Each concrete subclass must implement the six abstract methods starting here; getInstance
	 * cannot instantiate a class that leaves any of them abstract.
	 */
	public abstract String getPackageName();
	
	public abstract TimeZoneParam getTimeZone();
	
	public abstract boolean isClientIdentityVerificationEnabled();
	
	public abstract boolean isClientIdentityVerificationEnabledMandatoryInfo();
	
	public abstract int getGcmServicekey();
	
	public abstract boolean isManipulationFeeEnabled();
	/**
	 * This base version ignores all three arguments and returns null, so callers must treat null
	 * as the absence of a game URL, as the Nullable annotation signals.
	 */
	@Nullable
	public String getGameUrl(@Nullable final String gameCode, @Nullable final String gameType, @Nullable final String gameLanguage) {
		return null;
	}
	/**
	 * Like getGameUrl, the base version ignores the language and returns null.
	 */
	@Nullable
	public String getGameForFunUrl(@Nullable final String language) {
		return null;
	}
	/**
	 * The order of steps matters. The five static bases are reset from constants first,
	 * rebaseHosts then rewrites them together with the hosts set before init, and only then are
	 * nativePrefix, apiVersionUrl and nativeBpPrefix built and every endpoint concatenated from
	 * them. Moving rebaseHosts below those derivations would leave the derived endpoints on the
	 * old host. Each value is a snapshot, and nothing re-runs when a base field changes later.
	 * getInstance calls this once after construction.
	 */
	public void init() {
		// Resets defaultLanguageId and leaves langId untouched.
		defaultLanguageId = DEFAULT_LANGUAGE_ID;
		statisticsUrl = URL_STATISTICS;
		staticUrl = URL_STATIC;
		regionsUrl = URL_REGIONS;
		sportsUrl = URL_SPORTS;
		detailsUrl = URL_DETAILS;
		// Must come after the five assignments above and before the next line, which is the first
		// read of appUrl.
		rebaseHosts();
		this.nativePrefix = appUrl + "/native/android";
		this.apiVersionUrl = nativePrefix + "/api/v1";
		this.sendScautCodeUrl = nativeBpPrefix + "/scout/send/{type}";
		this.login = nativePrefix + "/bp/client/login";
		this.logout = nativePrefix + "/bp/client/logout";
		this.balance = nativePrefix + "/bp/client/balance";
		this.clientInfo = nativePrefix + "/bp/client/info";
		this.registration = nativePrefix + "/client/registration?lang={LANG}";
		// labels and resetPassword hang off appUrl directly, without the /native/android segment.
		this.labels = appUrl + "/labels_en";
		this.init = nativePrefix + "/init";
		this.initApp = nativePrefix + "/init/app";
		this.reinit = nativePrefix + "/reinit";
		this.resetPassword = appUrl + "/client/password/reset";
		this.promocode = nativePrefix + "/bp/client/bonus/freebets/apply/code/{PROMOCODE}";
		this.freeBetsList = nativePrefix + "/bp/client/bonus/freebets/list";
		this.bonuses = appUrl + "/static/html/bonuses/{COUNTRY_ID}";
		this.registrationRestriction = nativePrefix + "/client/registration/check";
		this.blockingInformationsUrl = nativePrefix + "/system/getBlockingInformations";
		this.mobileVersionInformationsUrl = nativePrefix + "/system/getMobileVersionInformations";
		this.casinoBannerDataUrl = nativePrefix + "/client/data/banners/category/{CATEGORY}";
		// The only endpoint built from appUiUrl, so appUiUrl must be set before init for this page
		// to have a host.
		this.forgotRegistrationCodeWebPage = appUiUrl + "/reset-code.html";
		this.verificationSettings = apiVersionUrl + "/client/verification/settings";
		this.verificationUpload = apiVersionUrl + "/client/verification/upload/{TYPE}";
		this.verificationBankAccountList = nativePrefix + "/payment/bankAccount";
		this.verificationBankAccountUpload = apiVersionUrl + "/client/verification/upload/bank_account?id={ID}";
		this.verificationCreditCardList = apiVersionUrl + "/client/creditCard/list";
		this.verificationCreditCardUpload = apiVersionUrl + "/client/verification/upload/credit_card?id={ID}";
		this.verificationIdentificationNumber = nativePrefix + "/bp/client/info/update";
		// Every later line that reads nativeBpPrefix uses this value. It repeats the path of
		// nativePrefix instead of reading nativePrefix.
		this.nativeBpPrefix = appUrl + "/native/android/bp";
		this.bpFirstRegistrationStepGet = nativeBpPrefix + "/client/registration/base";
		this.bpFirstRegistrationStepPost = nativeBpPrefix + "/client/registration/base";
		this.bpSecondSmsRegistrationStep = nativeBpPrefix + "/client/registration/sms";
		this.bpPersonalInfoGet = nativeBpPrefix + "/client/registration/personal";
		this.bpPersonalInfoPost = nativeBpPrefix + "/client/registration/personal";
		// Holds a path with no scheme or host, unlike the entries around it. rebase would leave
		// such a value unchanged, because its pattern needs an http or https prefix.
		this.bpActivateByToken = "/native/android/bp/client/active";
		this.bpSetPasswordPost = nativeBpPrefix + "/client/registration/activate";
		this.bpPasswordChange = nativeBpPrefix + "/client/password/change";
		this.bpPasswordForgot = nativeBpPrefix + "/client/password/forgot";
		this.bpRegistrationCodeSend = nativeBpPrefix + "/client/registration/code/send";
		this.bpClientSettingGet = nativeBpPrefix + "/client/info/setting";
		this.bpClientSettingPost = nativeBpPrefix + "/client/info/setting";
		this.bpClientInfoGet = nativeBpPrefix + "/client/info/personal";
		this.bpClientInfoPost = nativeBpPrefix + "/client/info/personal";
		this.bpClientLimitsGet = nativeBpPrefix + "/client/limits";
		this.bpClientLimitsPost = nativeBpPrefix + "/client/limits";
		this.bpClientCancelResonsGet = nativeBpPrefix + "/client/cancel/list?lang={LANG}";
		this.bpClientCancelPost = nativeBpPrefix + "/client/cancel/reason";
		this.ticketHistoryCount = nativePrefix + "/client/ticketsR/history/count";
		this.ticketHistoryOdssCombiPrefix = nativePrefix + "/client/ticket/history/";
		this.ticketHistoryOddsCombiSufix = "/detail/oddscombi";
		// The four ticket history templates differ only in the optional isFilter parameter and the
		// page and size parameters. All of them keep {UI_STATE}, {LANG}, {FROM} and {TO} for the
		// caller.
		this.ticketHistoryType = nativePrefix + "/client/tickets/history/{UI_STATE}?lang={LANG}&from={FROM}&to={TO}";
		this.ticketHistoryTypePage = nativePrefix + "/client/tickets/history/{UI_STATE}?lang={LANG}&page={PAGE}&size={SIZE}&from={FROM}&to={TO}";
		this.ticketHistoryTypeIsFilter = nativePrefix + "/client/tickets/history/{UI_STATE}?isFilter={IS_FILTER}&lang={LANG}&from={FROM}&to={TO}";
		this.ticketHistoryTypeIsFilterPage = nativePrefix + "/client/tickets/history/{UI_STATE}?isFilter={IS_FILTER}&lang={LANG}&page={PAGE}&size={SIZE}&from={FROM}&to={TO}";
		// transactionHistoryType uses lower-case {type}, {from} and {to}, unlike the upper-case
		// tokens in the ticket history templates, so substitutions must match the case of each
		// template.
		this.transactionHistoryType = nativePrefix + "/bp/money/history/{type}?lang={LANG}";
		this.transactionHistoryTypeDate = nativePrefix + "/bp/money/history/{type}?lang={LANG}&from={from}&to={to}";
		this.paymentDepositMethodsList = nativePrefix + "/payment/deposit/method";
		this.paymentDepositRequest = nativePrefix + "/payment/deposit/create";
		this.paymentDepositTransactionCheck = nativePrefix + "/payment/deposit/check/{TRANSACTION_ID}";
		this.paymentDepositUnregisterComfortPayCard = nativePrefix + "/payment/unregisterComfortpay/cardNumber/{CARD_ID}";
		this.paymentWithdrawalMethodsList = nativePrefix + "/payment/withdrawal/method";
		this.paymentWithdrawalRequest = nativePrefix + "/payment/withdrawal/create";
		this.paymentWithdrawalTransactionCheck = nativePrefix + "/payment/withdrawal/check/unprocessed/trans";
		this.paymentWithdrawalTransactionCancel = nativePrefix + "/payment/withdrawal/cancel/unprocessed/trans";
		this.paymentWithdrawalAmountFeeFree = nativePrefix + "/payment/withdrawal/amount/fee/free";
		this.paymentAccountList = nativePrefix + "/payment/bankAccount";
		this.paymentAccountDomesticAdd = nativePrefix + "/payment/bankAccount/domestic";
		this.paymentAccountDomesticUpdate = nativePrefix + "/payment/bankAccount/domestic/edit";
		this.paymentAccountForeignAdd = nativePrefix + "/payment/bankAccount/foreign";
		this.paymentAccountForeignUpdate = nativePrefix + "/payment/bankAccount/foreign/edit";
		//post account BVN reference
		this.paymentAccountNigeriaAdd = appUrl + "/central/payment/bank/accounts/bvn";
		//put account BVN reference
		this.paymentAccountNigeriaBvnUpdate = appUrl + "/central/payment/bank/accounts/bvn";
		//add new bank BVN reference
		this.paymentAccountNigeriaBvnAdd = appUrl + "/central/payment/bank/accounts/bvn";
		this.paymentAccountNigeriaUpdate = nativePrefix + "/payment/bankAccount/nigeria/edit";
		// {name} and {text} are path tokens under /central/payment, which hangs off appUrl
		// directly rather than nativePrefix.
		this.paymentAccountNigeriaGetName = appUrl + "/central/payment/client/bank/{name}";
		this.paymentAccountNigeriaSearch = appUrl + "/central/payment/client/bank/search/{text}";
		//status
		this.paymentAccountNigeriaStatus = appUrl + "/central/payment/bank/accounts/verification/pending/status";
		//verified
		this.paymentAccountNigeriaVerified = appUrl + "/central/payment/bank/accounts/verification/status";
		//bnv
		this.paymentAccountNigeriaBvnGet = appUrl + "/central/payment/client/bvn";
		//bvn verification
		this.paymentAccountNigeriaBvnPut = appUrl + "/central/payment/client/bvn";
		//bvnEditable
		this.paymentAccountNigeriaBvnEditable = appUrl + "/central/payment/client/bvn/status";
		//accound and bank id for bvn
		this.paymentAccountNigeriaBankAccountIdVerify = appUrl + "/central/payment/bank/accounts/verification";
		this.paymentAccountNigeriaListBankAccounts = appUrl + "/central/payment/bank/accounts";
		// These three templates share the {BANK_ACCOUNT_ID} token; the constant of that name holds
		// the bare word without braces.
		this.paymentAccountRemove = nativePrefix + "/payment/bankAccount/{BANK_ACCOUNT_ID}";
		this.paymentAccountDeactivate = nativePrefix + "/payment/bankAccount/deactivate/{BANK_ACCOUNT_ID}";
		this.paymentAccountActivate = nativePrefix + "/payment/bankAccount/activate/{BANK_ACCOUNT_ID}";
		// Rebased here because URL_CASINO_STATIC is not one of the fields rebaseHosts rewrites.
		this.casinoStatic = rebase(URL_CASINO_STATIC);
		this.casinoTokenGet = nativePrefix + "/casino/createToken/GameCode/{gameCode}";
		this.casinoClientLimitsGet = nativePrefix + "/casino/getClientLimits";
		this.casinoClientLimitsChange = nativePrefix + "/casino/setClientLimits/BetLimitRequest/{betLimit}/LossLimitRequest/{lossLimit}";
		// Five path tokens, each after a named segment: TransactionType, DateFrom, DateTo,
		// PageSize and PageNumber.
		this.casinoHistoryGet = nativePrefix + "/casino/transactions/TransactionType/{transactionType}/DateFrom/{dateFrom}/DateTo/{dateTo}/PageSize/{pageSize}/PageNumber/{pageNumber}";
		this.casinoWinsAndBets = nativePrefix + "/casino/clientWinsAndBets";
		this.casinoEndLoginSession = nativePrefix + "/casino/endLoginSession";
		this.casinoApprovePolicy = nativePrefix + "/casino/approvePolicy";
		// Uses {category} and {languageID}, which match none of the token constants at the top of
		// the class.
		this.casinoBonuses = nativePrefix + "/client/data/bonuses/category/{category}?lang={languageID}";
		this.casinoClientActiveFreespins = nativePrefix + "/casino/getClientActiveFreespins";
		this.casinoClientFreespinsHistory = nativePrefix + "/casino/getClientFreespinHistory";
		this.casinoRemoveBonus = nativePrefix + "/casino/removeBonus/BonusInstanceCode/{bonusInstanceCode}";
		this.casinoClientCodeBonusHistory = nativePrefix + "/casino/clientCodeBonusHistory";
		this.casinoActivateClientCodeBonus = nativePrefix + "/casino/activateClientCodeBonus/BonusCode/{bonusCode}";
		this.casinoDeactivateClientCodeBonus = nativePrefix + "/casino/deactivateClientCodeBonus";
		this.casinoGetLoyaltyPoints = nativePrefix + "/casino/getLoyaltyPoints";
		this.casinoChangeLoyaltyPointsToMoney = nativePrefix + "/casino/changeLoyaltyPointsToMoney";
		this.casinoTournamentBonus = nativePrefix + "/casino/loyalty/competitionId/{competitionId}/player/{playerId}";
		this.casinoVipBonus = nativePrefix + "/casino/vipBonus";
		this.casinoDropOut = nativePrefix + "/system/text/information";
		this.casinoJackpots = nativePrefix + "/central/casino/game/jackpot";
		this.wellcomeBonusUrl = nativePrefix + "/bp/client/bonus/welcome/partial/conditions";
		// Built from gcmAppUrl, which rebaseHosts does not rewrite, so it keeps its configured
		// host when the backend property is set. If gcmAppUrl is null, the result begins with the
		// text null.
		this.gcmInsertToken = gcmAppUrl + "/gcm/token/insert";
		// {SPORT_BOX_GUID} is shared with bpCreateCreditDepositUrl on the next line.
		this.bpTicketCheckUrl = nativeBpPrefix + "/credit/check/{SPORT_BOX_GUID}";
		this.bpCreateCreditDepositUrl = nativeBpPrefix + "/credit/deposit/create/{SPORT_BOX_GUID}"; //Deposit for new sportbox, GUID from Ticket #credit/check#
		this.bpListCreditDepositUrl = nativeBpPrefix + "/credit/deposit/history";
		this.bpCreateCreditWithdrawalUrl = nativeBpPrefix + "/credit/withdrawal/create/{AMOUNT}";
		this.bpCancelCreditWithdrawalUrl = nativeBpPrefix + "/credit/withdrawal/check/unprocessed/trans";
		this.bpListCreditWithdrawalUrl = nativeBpPrefix + "/credit/withdrawal/history";
		this.forgotPasswordGet = nativeBpPrefix + "/client/password/forgot";
		this.uploadProfileImage = nativePrefix + "/client/uploadProfileImage";
		this.getProfileImage = nativePrefix + "/client/getProfileImage";
		this.removeProfileImage = nativePrefix + "/client/removeProfileImage";
		this.canWatchStream = nativePrefix + "/client/canWatchStream";
		this.centralTicketUrl = appUrl + "/centralticket/%s";
		this.nativeTicketUrl = appUrl + "/native/android/centralticket";
		this.nativeTicketUrlWithoutGUID = appUrl + "/native/android/centralticket";
		// ticketCreate spells centralTicket with an upper-case T and is built from appUrl rather
		// than nativeTicketUrl; its token is {IMEI}.
		this.ticketCreate = appUrl + "/native/android/centralTicket/{IMEI}/create";
		// The ticket operations from here on append to nativeTicketUrl, so they all share its host
		// and /native/android/centralticket path.
		this.ticketLang = nativeTicketUrl + "/lang";
		this.ticketClear = nativeTicketUrl + "/clearticket";
		this.ticketType = nativeTicketUrl + "/type/{TYPE}";
		this.ticketOddAdd = nativeTicketUrl + "/oddadd/{ODDID}";
		this.ticketOddRemove = nativeTicketUrl + "/oddremove/{ODDID}";
		this.ticketUntag = nativeTicketUrl + "/odduntag/{ODDID}";
		this.ticketOddTag = nativeTicketUrl + "/oddtag/{ODDID}";
		this.ticketOddTop = nativeTicketUrl + "/oddtop/{ODDID}";
		this.ticketOddUntop = nativeTicketUrl + "/odduntop/{ODDID}";
		this.ticketActiveCombi = nativeTicketUrl + "/activatecombi/{COMBID}";
		this.ticketDeactivateCombi = nativeTicketUrl + "/deactivatecombi/{COMBID}";
		this.ticketRefresh = nativeTicketUrl + "/refresh";
		this.ticketDelta = nativeTicketUrl + "/delta";
		this.ticketSetTotalBet = nativeTicketUrl + "/settotalbet/{VALUE}";
		this.ticketSetGrossBet = nativeTicketUrl + "/setgrossbet/{VALUE}";
		// {IMEI} recurs in the placebet, store, restore and clone templates, so the same device
		// value is substituted into each.
		this.ticketPlaceBet = nativeTicketUrl + "/phone/{IMEI}/placebet";
		this.ticketPlaceBetWithBalance = nativeTicketUrl + "/phone/{IMEI}/placebet/balance";
		this.ticketReset = nativeTicketUrl + "/ticket/reset";
		this.ticketRateChange = nativeTicketUrl + "/setallowedratechange/{RATECHANGETYPE}";
		this.ticketSetFreebet = nativeTicketUrl + "/setfreebet/{FREEBETCLIENTID}";
		this.ticketRemoveFreebet = nativeTicketUrl + "/removefreebet";
		this.ticketRemoveFreebetMinBet = nativeTicketUrl + "/removefreebet/minBet";
		this.ticketStore = nativeTicketUrl + "/{IMEI}/store";
		// Two tokens: {IMEI} in the path and {TICKET_CODE_PIN} after /restore/code.
		this.ticketRestore = nativeTicketUrl + "/{IMEI}/restore/code/{TICKET_CODE_PIN}";
		this.ticketShare = appUrl + "/native/android/client/ticket/share/{TICKET_CODE}";
		this.ticketClone = nativeTicketUrl + "/clone/ticket/{TICKET_ID}/{IMEI}";
		this.ticketCancel = appUrl + "/native/android/client/ticket/history/storno/{TICKET_CODE}";
		// Both statistics templates are built from statisticsUrl after it has been reset and
		// rebased, and both carry {LEAGUE_CUP_ID} and {LANGUAGE_ID} query tokens.
		this.statisticsTable = statisticsUrl + "/league/table?leagueId={LEAGUE_CUP_ID}&lang={LANGUAGE_ID}";
		this.statisticsCupTree = statisticsUrl + "/league/cupTree?leagueId={LEAGUE_CUP_ID}&lang={LANGUAGE_ID}";
		// colorsData extends staticUrl, so it follows the backend property as well.
		this.colorsData = staticUrl + "/colors.json";
		// The lang query parameter here carries the {COUNTRY_ID} token, not {LANG}, so it is
		// filled by the country substitution.
		this.documentsData = appUrl + "/native/android/client/data/documents/category/all?lang={COUNTRY_ID}";
		// Assigned after the endpoints above, overwriting any country id set before init.
		this.countryId = DEFAULT_COUNTRY_ID;
		this.termPage = appUrl + "/web/gamePlan";
		this.responsibleGaming = appUrl + "/web/responsibleGamingforSB";
		this.ruleOfGame = appUrl + "/web/rulesOfGame";
		this.phoneVerificationConfirmUrl = nativeBpPrefix + "/client/phone/verify";
		this.phoneVerificationRequestUrl = nativeBpPrefix + "/client/phone/verify";
		this.sendScautCodeUrl = nativeBpPrefix + "/scout/send/{type}";
		this.summaryScoutUrl = nativeBpPrefix + "/scout/summary";
		this.createScautCodeUrl = nativeBpPrefix + "/scout/generate";
		this.scoutProfitUrl = nativeBpPrefix + "/scout/profit";
		this.subScoutProfitUrl = nativeBpPrefix + "/scout/profit/subscout/card/history/{subScoutId}";
		// A full URL written inline rather than taken from a constant, and not rebased. It ends
		// with an empty data= parameter that callers append to.
		this.urlWelcomeBonusWebView = "https://static.bettingapp.example/mobile/html/bonus/welcome/welcome-table.html?data=";
		// The chain is URL_SPORTRADAR + /{LANG}/{BETRADAR_SPORT_ID}/season/{SEASON_ID}. The team
		// template adds /team/{TEAM_ID}, the player template adds /player/{PLAYER_ID} after that,
		// and the league template is the prefix itself.
		this.sportRadarPrefix = URL_SPORTRADAR + "/{LANG}/{BETRADAR_SPORT_ID}/season/{SEASON_ID}";
		this.sportRadarStatsUrl = URL_SPORTRADAR + "/{LANG}/{STAT_POSTFIX}";
		this.sportRadarTeamStatsUrl = sportRadarPrefix + "/team/{TEAM_ID}";
		this.sportRadarPlayerStatsUrl = sportRadarPrefix + "/team/{TEAM_ID}/player/{PLAYER_ID}";
		this.sportRadarLeagueUrl = sportRadarPrefix;
		// The season template omits the {BETRADAR_SPORT_ID} segment that the prefix has.
		this.sportRadarSeasonUrl = URL_SPORTRADAR + "/{LANG}/season/{SEASON_ID}";
		this.analysisUrl = URL_ANALYSIS;
		this.virtualGamesConfigUrl = appUrl + "/static/virtualgames/config/country/{COUNTRY_ID}/platform/{PLATFORM}";
		this.appConfigUrl = appUrl + "/static/mobile/config/country/{COUNTRY_ID}/platform/{PLATFORM}";
		this.winsAndBetsSummaryUrl = appUrl + "/native/android/client/responsibleGaming/getWinsAndBetSummary";
		// Reads betBuilderDomainUrl after rebaseHosts, so the token endpoint follows the backend
		// property. If betBuilderDomainUrl is null, the text begins with null.
		this.betBuilderTokenUrl = betBuilderDomainUrl + "/token";
		// betBuilderInfoUrl, by contrast, comes from nativePrefix and therefore from the host of
		// appUrl.
		this.betBuilderInfoUrl = nativePrefix + "/system/getBetbuilderInformations";
		this.socialFacebookUrl = URL_SOCIAL_FB;
		this.socialInstagramUrl = URL_SOCIAL_INSTA;
		this.socialYoutubeUrl = URL_SOCIAL_YOUTUBE;
		// Last assignment. This and every other derived field are computed once here, so later
		// changes to appUrl or nativePrefix do not update them unless init runs again.
		this.linkingUrl = nativePrefix + "/app/portalclient/screen/member?link={LINK}&lang={LANG}";
	}
	
	public String getContactPhone() {
		return contactPhone;
	}
	
	public String getSupportEmail() {
		return supportEmail;
	}
	
	public String getCasinoRegulatorPhone() {
		return casinoRegulatorPhone;
	}
	
	public String getCasinoRegulatorEmail() {
		return casinoRegulatorEmail;
	}
	
	public String getCasinoRegulatorWeb() {
		return casinoRegulatorWeb;
	}
	
	public String getCasinoRVOWeb() {
		return casinoRVOWeb;
	}
	
	public String getCasinoGamglingHelpWeb() {
		return casinoGamglingHelpWeb;
	}
	
	public String getWebUrl() {
		return webUrl;
	}
	
	/**
	 * Returns appUrl, rebased if the property was set. Every endpoint derived from it was computed
	 * from this same value when init ran.
	 */
	public String getAppUrl() {
		return appUrl;
	}
	
	public String getAppUiUrl() {
		return appUiUrl;
	}
	
	public String getDomainUrl() {
		return domainUrl;
	}
	
	public String getApiVersionUrl() {
		return apiVersionUrl;
	}
	
	/**
	 * Returns gcmAppUrl as set outside this class; rebaseHosts does not rewrite it.
	 */
	public String getGcmAppUrl() {
		return gcmAppUrl;
	}
	
	/**
	 * Returns the public field as other code set it, because init leaves signalRUrl alone.
	 */
	public String getSignalRUrl() {
		return signalRUrl;
	}
	
	public String getDownloadAppUrl() {
		return downloadAppUrl;
	}
	
	public String getNativeTicketUrl() {
		return nativeTicketUrl;
	}
	
	public String getNativeTicketUrlWithoutGUID() {
		return nativeTicketUrlWithoutGUID;
	}
	
	public String getStoredTicketLinkUrl() {
		return storedTicketLinkUrl;
	}
	
	/**
	 * @return statistics service base URL
	 */
	public String getStatisticsUrl() {
		// Holds URL_STATISTICS after rebasing, unless the public field was reassigned after init.
		return statisticsUrl;
	}
	
	public String getSignalRCoreUrl() {
		return signalRCoreUrl;
	}
	
	public String getOfferUrl() {
		return offerUrl;
	}
	
	public String getResultsUrl() {
		return resultsUrl;
	}
	
	/**
	 * @return global static files base URL
	 */
	public String getStaticUrl() {
		// Holds URL_STATIC after rebasing; colorsData was built from this base.
		return staticUrl;
	}

	/**
	 * Returned with its {REGION_ICON_NAME} token still in place.
	 */
	public String getRegionsUrl() {
		return regionsUrl;
	}
	
	/**
	 * Still holds both {COLOR_TYPE} and {SPORT_ID}.
	 */
	public String getSportsUrl() {
		return sportsUrl;
	}
	
	public String getDetailsUrl() {
		return detailsUrl;
	}
	
	public String getNativePrefix() {
		return nativePrefix;
	}
	
	/**
	 * login is nativePrefix + /bp/client/login, so it follows any rebase of appUrl.
	 */
	public String getLogin() {
		return login;
	}
	
	public String getLogout() {
		return logout;
	}
	
	public String getBalance() {
		return balance;
	}
	
	public String getClientInfo() {
		return clientInfo;
	}
	
	public String getRegistration() {
		return registration;
	}
	
	public String getLabels() {
		return labels;
	}
	
	public String getInit() {
		return init;
	}
	
	public String getInitApp() {
		return initApp;
	}
	
	public String getReinit() {
		return reinit;
	}
	
	public String getBlockingInformationsUrl() {
		return blockingInformationsUrl;
	}
	
	public String getResetPassword() {
		return resetPassword;
	}
	
	public String getPromocode() {
		return promocode;
	}
	
	public String getFreeBetsList() {
		return freeBetsList;
	}
	
	public String getBonuses() {
		return bonuses;
	}
	
	public String getRegistrationRestriction() {
		return registrationRestriction;
	}
	
	public String getMobileVersionInformationsUrl() {
		return mobileVersionInformationsUrl;
	}
	
	public String getForgotRegistrationCodeWebPage() {
		return forgotRegistrationCodeWebPage;
	}
	
	public String getVerificationSettings() {
		return verificationSettings;
	}
	
	public String getVerificationBankAccountList() {
		return verificationBankAccountList;
	}
	
	public String getVerificationBankAccountUpload() {
		return verificationBankAccountUpload;
	}
	
	public String getVerificationIdentificationNumber() {
		return verificationIdentificationNumber;
	}
	
	public String getVerificationCreditCardList() {
		return verificationCreditCardList;
	}
	
	public String getVerificationCreditCardUpload() {
		return verificationCreditCardUpload;
	}
	
	public String getVerificationUpload() {
		return verificationUpload;
	}
	
	public String getNativeBpPrefix() {
		return nativeBpPrefix;
	}
	
	public String getBpFirstRegistrationStepGet() {
		return bpFirstRegistrationStepGet;
	}
	
	public String getBpFirstRegistrationStepPost() {
		return bpFirstRegistrationStepPost;
	}
	
	public String getBpSecondSmsRegistrationStep() {
		return bpSecondSmsRegistrationStep;
	}
	
	public String getBpPersonalInfoGet() {
		return bpPersonalInfoGet;
	}
	
	public String getBpPersonalInfoPost() {
		return bpPersonalInfoPost;
	}
	
	public String getBpActivateByToken() {
		return bpActivateByToken;
	}
	
	public String getBpSetPasswordPost() {
		return bpSetPasswordPost;
	}
	
	public String getBpPasswordReset() {
		return bpPasswordReset;
	}
	
	public String getBpPasswordChange() {
		return bpPasswordChange;
	}
	
	public String getBpPasswordForgot() {
		return bpPasswordForgot;
	}
	
	public String getBpRegistrationCodeSend() {
		return bpRegistrationCodeSend;
	}
	
	public String getBpClientSettingGet() {
		return bpClientSettingGet;
	}
	
	public String getBpClientSettingPost() {
		return bpClientSettingPost;
	}
	
	public String getBpClientInfoGet() {
		return bpClientInfoGet;
	}
	
	public String getBpClientInfoPost() {
		return bpClientInfoPost;
	}
	
	public String getBpClientLimitsGet() {
		return bpClientLimitsGet;
	}
	
	public String getBpClientCancelResonsGet() {
		return bpClientCancelResonsGet;
	}
	
	public String getBpClientCancelPost() {
		return bpClientCancelPost;
	}
	
	public String getBpClientLimitsPost() {
		return bpClientLimitsPost;
	}
	
	public String getForgotPasswordGet() {
		return forgotPasswordGet;
	}
	
	public String getCanWatchStream() {
		return canWatchStream;
	}
	
	public String getGetProfileImage() {
		return getProfileImage;
	}
	
	public String getRemoveProfileImage() {
		return removeProfileImage;
	}
	
	public String getUploadProfileImage() {
		return uploadProfileImage;
	}
	
	public String getTicketHistoryCount() {
		return ticketHistoryCount;
	}
	
	public String getTicketHistoryOdssCombiPrefix() {
		return ticketHistoryOdssCombiPrefix;
	}
	
	public String getTicketHistoryOddsCombiSufix() {
		return ticketHistoryOddsCombiSufix;
	}
	
	public String getTicketHistoryType() {
		return ticketHistoryType;
	}
	
	public String getTicketHistoryTypePage() {
		return ticketHistoryTypePage;
	}
	
	public String getTicketHistoryTypeIsFilter() {
		return ticketHistoryTypeIsFilter;
	}
	
	public String getTicketHistoryTypeIsFilterPage() {
		return ticketHistoryTypeIsFilterPage;
	}
	
	public String getTransactionHistoryType() {
		return transactionHistoryType;
	}
	
	public String getTransactionHistoryTypeDate() {
		return transactionHistoryTypeDate;
	}
	
	public String getPaymentDepositMethodsList() {
		return paymentDepositMethodsList;
	}
	
	public String getPaymentDepositRequest() {
		return paymentDepositRequest;
	}
	
	public String getPaymentDepositTransactionCheck() {
		return paymentDepositTransactionCheck;
	}
	
	public String getPaymentDepositUnregisterComfortPayCard() {
		return paymentDepositUnregisterComfortPayCard;
	}
	
	public String getPaymentWithdrawalMethodsList() {
		return paymentWithdrawalMethodsList;
	}
	
	public String getPaymentWithdrawalRequest() {
		return paymentWithdrawalRequest;
	}
	
	public String getPaymentWithdrawalTransactionCheck() {
		return paymentWithdrawalTransactionCheck;
	}
	
	public String getPaymentWithdrawalTransactionCancel() {
		return paymentWithdrawalTransactionCancel;
	}
	
	public String getPaymentWithdrawalAmountFeeFree() {
		return paymentWithdrawalAmountFeeFree;
	}
	
	public String getPaymentAccountList() {
		return paymentAccountList;
	}
	
	public String getPaymentAccountDomesticAdd() {
		return paymentAccountDomesticAdd;
	}
	
	public String getPaymentAccountDomesticUpdate() {
		return paymentAccountDomesticUpdate;
	}
	
	public String getPaymentAccountForeignAdd() {
		return paymentAccountForeignAdd;
	}
	
	public String getPaymentAccountForeignUpdate() {
		return paymentAccountForeignUpdate;
	}
	
	public String getPaymentAccountNigeriaAdd() {
		return paymentAccountNigeriaAdd;
	}
	
	public String getPaymentAccountNigeriaBvnAdd() {
		return paymentAccountNigeriaBvnAdd;
	}
	
	public String getPaymentAccountNigeriaBvnUpdate() {
		return paymentAccountNigeriaBvnUpdate;
	}
	
	public String getPaymentAccountNigeriaUpdate() {
		return paymentAccountNigeriaUpdate;
	}
	
	public String getPaymentAccountNigeriaBanksName() {
		return paymentAccountNigeriaBanksName;
	}
	
	public String getPaymentAccountNigeriaGetName() {
		return paymentAccountNigeriaGetName;
	}
	
	public String getPaymentAccountNigeriaSearch() {
		return paymentAccountNigeriaSearch;
	}
	
	public String getPaymentAccountNigeriaStatusCheck() {
		return paymentAccountNigeriaStatus;
	}
	
	public String getPaymentAccountNigeriaVerifiedCheck() {
		return paymentAccountNigeriaVerified;
	}
	
	public String getPaymentAccountNigeriaBvnGet() {
		return paymentAccountNigeriaBvnGet;
	}
	
	public String getPaymentAccountNigeriaBvnPut() {
		return paymentAccountNigeriaBvnPut;
	}
	
	public String getPaymentAccountNigeriaBvnEditable() {
		return paymentAccountNigeriaBvnEditable;
	}
	
	public String getPaymentAccountNigeriaBankAccountIdVerify() {
		return paymentAccountNigeriaBankAccountIdVerify;
	}
	
	public String getPaymentAccountNigeriaListBankAccounts() {
		return paymentAccountNigeriaListBankAccounts;
	}
	
	public String getPaymentAccountRemove() {
		return paymentAccountRemove;
	}
	
	public String getPaymentAccountDeactivate() {
		return paymentAccountDeactivate;
	}
	
	public String getPaymentAccountActivate() {
		return paymentAccountActivate;
	}
	
	public String getCasinoPrefix() {
		return casinoPrefix;
	}
	
	public String getCasinoGames() {
		return casinoGames;
	}
	
	public String getCasinoLogin() {
		return casinoLogin;
	}
	
	public String getCasinoLogout() {
		return casinoLogout;
	}
	
	public String getCasinoTransaction() {
		return casinoTransaction;
	}
	
	public String getCasinoUrl() {
		return casinoUrl;
	}
	
	/**
	 * Returns URL_CASINO_STATIC after rebase; unlike most URLs here, it has no path appended.
	 */
	public String getCasinoStatic() {
		return casinoStatic;
	}
	
	public String getCasinoTokenGet() {
		return casinoTokenGet;
	}
	
	public String getCasinoClientLimitsGet() {
		return casinoClientLimitsGet;
	}
	
	public String getCasinoClientLimitsChange() {
		return casinoClientLimitsChange;
	}
	
	public String getCasinoWinsAndBets() {
		return casinoWinsAndBets;
	}
	
	public String getCasinoHistoryGet() {
		return casinoHistoryGet;
	}
	
	public String getCasinoEndLoginSession() {
		return casinoEndLoginSession;
	}
	
	public String getCasinoApprovePolicy() {
		return casinoApprovePolicy;
	}
	
	public String getCasinoBonuses() {
		return casinoBonuses;
	}
	
	public String getCasinoClientActiveFreespins() {
		return casinoClientActiveFreespins;
	}
	
	public String getCasinoClientFreespinsHistory() {
		return casinoClientFreespinsHistory;
	}
	
	public String getCasinoRemoveBonus() {
		return casinoRemoveBonus;
	}
	
	public String getCasinoClientCodeBonusHistory() {
		return casinoClientCodeBonusHistory;
	}
	
	public String getCasinoActivateClientCodeBonus() {
		return casinoActivateClientCodeBonus;
	}
	
	public String getCasinoDeactivateClientCodeBonus() {
		return casinoDeactivateClientCodeBonus;
	}
	
	public String getCasinoGetLoyaltyPoints() {
		return casinoGetLoyaltyPoints;
	}
	
	public String getCasinoChangeLoyaltyPointsToMoney() {
		return casinoChangeLoyaltyPointsToMoney;
	}
	
	public String getCasinoTournamentBonus() {
		return casinoTournamentBonus;
	}
	
	public String getCasinoVipBonus() {
		return casinoVipBonus;
	}
	
	public String getCasinoGameForFunUrl() {
		return casinoGameForFunUrl;
	}
	
	public String getCasinoGameForMoneyUrl() {
		return casinoGameForMoneyUrl;
	}
	
	public String getCasinoBonusLoyaltyUrl() {
		return casinoBonusLoyaltyUrl;
	}
	
	public String getWellcomeBonusUrl() {
		return wellcomeBonusUrl;
	}
	
	public String getGcmInsertToken() {
		return gcmInsertToken;
	}
	
	public String getBpTicketCheckUrl() {
		return bpTicketCheckUrl;
	}
	
	public String getBpCreateCreditDepositUrl() {
		return bpCreateCreditDepositUrl;
	}
	
	public String getBpListCreditDepositUrl() {
		return bpListCreditDepositUrl;
	}
	
	public String getBpCreateCreditWithdrawalUrl() {
		return bpCreateCreditWithdrawalUrl;
	}
	
	public String getBpCancelCreditWithdrawalUrl() {
		return bpCancelCreditWithdrawalUrl;
	}
	
	public String getBpListCreditWithdrawalUrl() {
		return bpListCreditWithdrawalUrl;
	}
	
	public String getTicketCreate() {
		return ticketCreate;
	}
	
	public String getTicketLang() {
		return ticketLang;
	}
	
	public String getTicketClear() {
		return ticketClear;
	}
	
	public String getTicketType() {
		return ticketType;
	}
	
	public String getTicketOddAdd() {
		return ticketOddAdd;
	}
	
	public String getTicketOddRemove() {
		return ticketOddRemove;
	}
	
	public String getTicketUntag() {
		return ticketUntag;
	}
	
	public String getTicketOddTag() {
		return ticketOddTag;
	}
	
	public String getTicketOddTop() {
		return ticketOddTop;
	}
	
	public String getTicketOddUntop() {
		return ticketOddUntop;
	}
	
	public String getTicketActiveCombi() {
		return ticketActiveCombi;
	}
	
	public String getTicketDeactivateCombi() {
		return ticketDeactivateCombi;
	}
	
	public String getTicketRefresh() {
		return ticketRefresh;
	}
	
	public String getTicketDelta() {
		return ticketDelta;
	}
	
	public String getTicketSetTotalBet() {
		return ticketSetTotalBet;
	}
	
	public String getTicketSetGrossBet() {
		return ticketSetGrossBet;
	}
	
	public String getTicketPlaceBet() {
		return ticketPlaceBet;
	}
	
	public String getTicketPlaceBetWithBalance() {
		return ticketPlaceBetWithBalance;
	}
	
	public String getTicketReset() {
		return ticketReset;
	}
	
	public String getTicketRateChange() {
		return ticketRateChange;
	}
	
	public String getTicketStore() {
		return ticketStore;
	}
	
	public String getTicketRestore() {
		return ticketRestore;
	}
	
	public String getTicketShare() {
		return ticketShare;
	}
	
	public String getTicketClone() {
		return ticketClone;
	}
	
	public String getTicketCancel() {
		return ticketCancel;
	}
	
	public String getTicketSetFreebet() {
		return ticketSetFreebet;
	}
	
	public String getTicketRemoveFreebet() {
		return ticketRemoveFreebet;
	}
	
	public String getTicketRemoveFreebetMinBet() {
		return ticketRemoveFreebetMinBet;
	}
	
	public String getColorsData() {
		return colorsData;
	}
	
	/**
	 * The lang parameter of the returned string still holds the {COUNTRY_ID} token.
	 */
	public String getDocumentsData() {
		return documentsData;
	}
	
	/**
	 * documentData is protected and init leaves it unset, so its value is whatever a subclass or
	 * other code assigns, null otherwise.
	 */
	public String getDocumentData() {
		return documentData;
	}
	
	public String getVirtualCountryId() {
		return virtualCountryId;
	}
	
	/**
	 * SK after init, until other code reassigns the public field.
	 */
	public String getCountryId() {
		return countryId;
	}
	
	public String getSiteId() {
		return siteId;
	}
	
	/**
	 * Holds the private default language set by init unless reassigned, and is independent of
	 * langId.
	 */
	public String getDefaultLanguageId() {
		return defaultLanguageId;
	}
	
	public String getStatisticsKeys() {
		return statisticsKeys;
	}
	
	/**
	 * The {LEAGUE_CUP_ID} and {LANGUAGE_ID} tokens are still in the returned string.
	 */
	public String getStatisticsTable() {
		return statisticsTable;
	}
	
	public String getStatisticsCupTree() {
		return statisticsCupTree;
	}
	
	public String getTermPage() {
		return termPage;
	}
	
	public String getResponsibleGaming() {
		return responsibleGaming;
	}
	
	public String getRuleOfGame() {
		return ruleOfGame;
	}
	
	public String getPhoneVerificationRequestUrl() {
		return phoneVerificationRequestUrl;
	}
	
	public String getPhoneVerificationConfirmUrl() {
		return phoneVerificationConfirmUrl;
	}
	
	public String getSummaryScoutUrl() {
		return summaryScoutUrl;
	}
	
	public String getSendScautCodeUrl() {
		return sendScautCodeUrl;
	}
	
	public String getCreateScautCodeUrl() {
		return createScautCodeUrl;
	}
	
	public String getScoutProfitUrl() {
		return scoutProfitUrl;
	}
	
	public String getSubScoutProfitUrl() {
		return subScoutProfitUrl;
	}
	
	public String getSportRadarPrefix() {
		return sportRadarPrefix;
	}
	
	public String getSportRadarStatsUrl() {
		return sportRadarStatsUrl;
	}
	
	public String getSportRadarTeamStatsUrl() {
		return sportRadarTeamStatsUrl;
	}
	
	public String getSportRadarPlayerStatsUrl() {
		return sportRadarPlayerStatsUrl;
	}
	
	public String getSportRadarLeagueUrl() {
		return sportRadarLeagueUrl;
	}
	
	public String getSportRadarSeasonUrl() {
		return sportRadarSeasonUrl;
	}
	
	/**
	 * The {LINK} and {LANG} tokens remain to be filled in the returned template.
	 */
	public String getLinkingUrl() {
		return linkingUrl;
	}
	
	/**
	 * The empty string by default, and null only if other code assigns null to the public field.
	 */
	public String getLink() {
		return link;
	}
	
	public String getLangId() {
		return langId;
	}
	
	/**
	 * Not rebased: returns URL_ANALYSIS with {EVENT_ID} still in place.
	 */
	public String getAnalysisUrl() {
		return analysisUrl;
	}
	
	public String getVirtualGamesConfigUrl() {
		return virtualGamesConfigUrl;
	}
	
	public String getAppConfigUrl() {
		return appConfigUrl;
	}
	
	public String getWinsAndBetsSummaryUrl() {
		return winsAndBetsSummaryUrl;
	}
	
	public String getBetBuilderDomainUrl() {
		return betBuilderDomainUrl;
	}
	
	/**
	 * Returns betBuilderDomainUrl after rebase, plus /token.
	 */
	public String getBetBuilderTokenUrl() {
		return betBuilderTokenUrl;
	}
	
	public String getBetBuilderInfoUrl() {
		return betBuilderInfoUrl;
	}
	
	/**
	 * The three social getters return constants copied in init, never rebased.
	 */
	public String getSocialInstagramUrl() {
		return socialInstagramUrl;
	}
	
	public String getSocialFacebookUrl() {
		return socialFacebookUrl;
	}
	
	public String getSocialYoutubeUrl() {
		return socialYoutubeUrl;
	}
	
	/**
	 * This class never assigns the vlcApp fields, so these getters return null unless other code
	 * has set them.
	 */
	public String getVlcAppLaunchAction() {
		return vlcAppLaunchAction;
	}
	
	public String getVlcAppLoginAction() {
		return vlcAppLoginAction;
	}
	
	public String getVlcAppLoginToken() {
		return vlcAppLoginToken;
	}
	
	public String getVlcAppMenuDestination() {
		return vlcAppMenuDestination;
	}
	
	/**
	 * Pairs a count with a TimeUnit so callers can convert either limit, for example with
	 * unit.toMillis(duration).
	 */
	public enum Client {
		/**
		 * One hour: TimeUnit.HOURS.toMillis(1) is 3,600,000 ms.
		 */
		MAX_LOGIN_HOURS(1, TimeUnit.HOURS),
		/**
		 * Thirty minutes: TimeUnit.MINUTES.toMillis(30) is 1,800,000 ms, half of MAX_LOGIN_HOURS.
		 */
		MAX_LOGIN_MINUTES(30, TimeUnit.MINUTES);
		
		/**
		 * Both fields are public and final, so they can be read directly as well as through
		 * getDuration and getUnit.
		 */
		public final int      duration;
		public final TimeUnit unit;
		
		Client(final int duration, final TimeUnit unit) {
			this.duration = duration;
			this.unit = unit;
		}
		
		public int getDuration() {
			return duration;
		}
		
		public TimeUnit getUnit() {
			return unit;
		}
	}
}
