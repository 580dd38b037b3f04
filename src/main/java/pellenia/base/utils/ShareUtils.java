/*
 * Keeps the app's persisted state in one private SharedPreferences file, plus a few values held
 * only in memory: the current client, blocking data, config part data, the casino LiveData and one
 * pending push notification. Objects are stored as JSON text, mostly through a shared Jackson
 * ObjectMapper and read back by deserializeApi, which yields null for missing or unparsable data;
 * a few lists and the casino favourites use Gson instead. Login-related strings pass through
 * cryptUtils whenever the stored encryption version is above NO_ENCRYPTION_LEVEL, and the
 * constructor migrates existing plain values to that state once, recording success or failure.
 * Cached datasets pair a JSON key with a "created" key holding epoch milliseconds as decimal text,
 * and ticket entries are kept per TicketFlag under "base/flagName" keys. Preference writes go
 * through one shared editor and are committed synchronously with commit().
 */
package pellenia.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dagger.hilt.android.EntryPointAccessors;

import pellenia.base.R;
import pellenia.base.api.dto.app.AppLabelsDto;
import pellenia.base.api.dto.app.AppSettings;
import pellenia.base.api.dto.client.ApiClientInfo;
import pellenia.base.api.dto.client.verification.ApiUploadFileInfo;
import pellenia.base.api.dto.colors.ColorsData;
import pellenia.base.api.dto.config.ConfigAppPartData;
import pellenia.base.api.dto.config.LandingConfigModules;
import pellenia.base.api.dto.device.DeviceInfo;
import pellenia.base.api.dto.gameparts.GamePartsData;
import pellenia.base.api.dto.gamepartsduration.GamePartDurationData;
import pellenia.base.api.dto.init.ApiBlacklistData;
import pellenia.base.api.dto.init.ApiVersionData;
import pellenia.base.api.dto.offer.TopOfferData;
import pellenia.base.api.dto.offer.tree.LeagueCup;
import pellenia.base.api.dto.settings.ApiSettings;
import pellenia.base.api.dto.settings.ModuleConfiguration;
import pellenia.base.api.dto.ticket.ct.CentralTicket;
import pellenia.base.api.serializers.DateFormatConstant;
import pellenia.base.app.PelleniaApplication;
import pellenia.base.app.blocking.BlockingData;
import pellenia.base.app.config.App;
import pellenia.base.app.config.AppUi;
import pellenia.base.app.dto.OfferTopping;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.casino.model.CasinoFavorites;
import pellenia.base.client.dto.LoginDto;
import pellenia.base.client.dto.OldLoginDto;
import pellenia.base.client.model.ClientStatus;
import pellenia.base.config.dto.GlobalConfig;
import pellenia.base.dagger.CommonEntryPoints;
import pellenia.base.documents.dto.DocumentsData;
import pellenia.base.fragments.adapters.helpers.OfferToppingItem;
import pellenia.base.fragments.blacklist.DisableInfo;
import pellenia.base.fragments.identity.dto.BankAccountUploadFileItem;
import pellenia.base.fragments.identity.dto.CreditCardUploadFileItem;
import pellenia.base.fragments.identity.dto.PlayerAccountUploadFileItem;
import pellenia.base.fragments.identity.dto.UploadFileItem;
import pellenia.base.fragments.identity.enums.IdentityDocuments;
import pellenia.base.fragments.identity.enums.IdentityDocuments.DocOrder;
import pellenia.base.helpers.DateTimeHelper;
import pellenia.base.ticket.enums.RateChangeType;
import pellenia.base.ticket.model.TicketFlag;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Hilt singleton over the preferences file and the in-memory session state. Code without injection
 * reaches the same instance through the static getInstance methods, which ask the application's
 * Hilt entry point for it rather than building a new object.
 */
@Singleton
public class ShareUtils {
    /**
     * Flag set by disableApplication and read by isDisableApplication; no method here resets it
     * other than clearPrefs.
     */
    private static final String COM_MARKET_END_DISABLE_APP = "disableMarketEndApp";
    private static final String DISABLED_DATA = "disabledInfo";
    private static final String DISABLED_DATA_CONFIRM = "disabledInfoConfirmByUser";
    private static final String DO_NOT_PROMPT_BIOMETRIC_LOGIN = "doNotPromptBiometricLogin";
    private static final String ENCRYPTION_KEY_ALIAS = "pellenia";
    private static final String FAVOURITE_LEAGUE = "favouriteLeague";
    /**
     * Serialized empty JSON object; existsColorsData and existsDocumentsData treat a stored "{}"
     * as no data, in the same way as an empty or missing value.
     */
    private static final String JSON_EMPTY_BODY = "{}";
    private static final String KEY_APP_LABELS = "app_labels";
    private static final String KEY_APP_LABELS_ETAG = "app_labels_etag";
    private static final String KEY_APP_SETTINGS = "appSettings";
    private static final String KEY_APP_START_DATE_TIME = "app_start_date_time";
    private static final String KEY_APP_STOP_DATE_TIME = "app_stop_date_time";
    private static final String KEY_BLACKLIST_DATA = "blacklistData";
    private static final String KEY_CASINO_FAVORITE_GAMES = "casinoFavoriteGames";
    private static final String KEY_CASINO_ON = "casinoOn";
    private static final String KEY_CLIENT = "client";
    private static final String KEY_CLIENT_BIOMETRIC_CREDENTIALS = "client_biometric_credential";
    private static final String KEY_CLIENT_CREDENTIALS = "client_credential";
    private static final String KEY_CLIENT_LOGIN_DATE_TIME = "client_login_date";
    private static final String KEY_CLIENT_LOGIN_NAME = "client_login_name";
    private static final String KEY_CLIENT_REGISTRATION_CREATED = "client_registration_created";
    private static final String KEY_CLIENT_REMEMBER_LOGIN_PSWD = "client_remember_login_pswd";
    private static final String KEY_COLORS_DATA = "colorsData";
    private static final String KEY_COLORS_DATA_CREATED = "colorsDataCreated";
    private static final String KEY_CURRENCY = "currency";
    private static final String KEY_CURRENCY_SYMBOL = "currency_symbol";
    private static final String KEY_DEVICE = "device";
    private static final String KEY_DOCUMENTS_DATA = "documentsData";
    private static final String KEY_DOCUMENTS_DATA_CREATED = "documentsDataCreated";
    /**
     * Holds the encryption version whose migration threw. The constructor reads it with a default
     * of -1, so a fresh install, or one where nothing has failed yet, still attempts the
     * migration.
     */
    private static final String KEY_ENCRYPTION_FAILED_VERSION = "encryption_failed_version";
    /**
     * Current encryption level of the login-related strings. Every reader and writer of those
     * strings compares it against NO_ENCRYPTION_LEVEL before deciding whether to call cryptUtils.
     */
    private static final String KEY_ENCRYPTION_VERSION = "encryption_version";
    private static final String KEY_FIREBASE_TOKEN = "keyFirebaseToken";
    private static final String KEY_FIREBASE_TOKEN_APP_VERSION = "keyFirebaseTokenAppVersion";
    private static final String KEY_GAME_PARTS = "gameParts";
    private static final String KEY_GAME_PARTS_CREATED = "gamePartsCreated";
    private static final String KEY_GAME_PARTS_DURATION = "gamePartsDuration";
    private static final String KEY_GAME_PARTS_DUR_CREATED = "gamePartsDurCreated";
    private static final String KEY_GAME_PARTS_LANG = "gamePartsLanguage";
    private static final String KEY_GOOGLE_REGISTRATION_TOKEN = "googleRegistrationToken";
    private static final String KEY_IDENTITY_VERIFICATION_BANK_ACCCOUNT_PROGRESS = "identityVerificationBankAccountProgress";
    private static final String KEY_IDENTITY_VERIFICATION_BANK_ACCCOUNT_UPLOAD_FILES = "identityVerificationBankAccountUploadFiles";
    private static final String KEY_IDENTITY_VERIFICATION_CREDIT_CARD_PROGRESS = "identityVerificationCreditCardProgress";
    private static final String KEY_IDENTITY_VERIFICATION_CREDIT_CARD_UPLOAD_FILES = "identityVerificationCreditCardUploadFiles";
    private static final String KEY_IDENTITY_VERIFICATION_PLAYER_ACCCOUNT_IDENTIFICATION_NUMBER_DIALOG_SHOWN = "identityVerificationPlayerAccountIdentificationNumberDialogShown";
    private static final String KEY_IDENTITY_VERIFICATION_PLAYER_ACCCOUNT_INFO_DIALOG_SHOWN = "identityVerificationPlayerAccountInfoDialogShown";
    private static final String KEY_IDENTITY_VERIFICATION_PLAYER_ACCCOUNT_PROGRESS = "identityVerificationPlayerAccountProgress";
    private static final String KEY_IDENTITY_VERIFICATION_PLAYER_ACCCOUNT_SETTINGS = "identityVerificationPlayerAccountSettings";
    private static final String KEY_IDENTITY_VERIFICATION_PLAYER_ACCCOUNT_UPLOAD_FILES = "identityVerificationPlayerAccountUploadFiles";
    private static final String KEY_IDENTITY_VERIFICATION_PLAYER_ACCOUNT_DOC_TYPE_1 = "doc1IdentityVerificationPlayerAccount";
    private static final String KEY_IDENTITY_VERIFICATION_PLAYER_ACCOUNT_DOC_TYPE_1_DIALOG_OPENED = "doc1IdentityVerificationPlayerAccountDialogOpenedSatus";
    private static final String KEY_IDENTITY_VERIFICATION_PLAYER_ACCOUNT_DOC_TYPE_2 = "doc2IdentityVerificationPlayerAccount";
    private static final String KEY_IDENTITY_VERIFICATION_PLAYER_ACCOUNT_DOC_TYPE_2_DIALOG_OPENED = "doc2IdentityVerificationPlayerAccountDialogOpenedSatus";
    private static final String KEY_IS_FIRST_TIME_LAUNCH = "isFirstTimeLaunch";
    private static final String KEY_KEEP_LOGGED_IN_CHECKED = "keepLoggedInChecked";
    private static final String KEY_KEEP_LOGGED_IN_PASSWORD = "keepLoggedInPassword";
    private static final String KEY_KEEP_LOGGED_IN_USERNAME = "keepLoggedInUsername";
    private static final String KEY_LANDING_MODULES = "landing_modules";
    private static final String KEY_NOTIFICATIONS = "notifications";
    private static final String KEY_NOT_MODAL_SHOWN_COUNT = "keyNotModalShownCount";
    private static final String KEY_NOT_MODAL_SHOWN_TIME = "keyNotModalShownTime";
    private static final String KEY_REGION_NAMES = "regionNames";
    private static final String KEY_REGION_NAMES_CREATED = "regionNamesCreated";
    private static final String KEY_SHOW_BETTING_HISTORY = "keyShowBettingHistory";
    private static final String KEY_SHOW_CASINO_HISTORY = "keyShowCasinoHistory";
    private static final String KEY_TICKET = "ticket";
    private static final String KEY_TICKET_BET_AMOUNT = "ticketBetAmount";
    private static final String KEY_TICKET_DETAIL_SORT_TYPE = "keyTicketDetailSortType";
    private static final String KEY_TICKET_FLAG = "ticketFlag";
    private static final String KEY_TICKET_GUID = "ticket_guid";
    private static final String KEY_TICKET_LAST_DATE_INTERACTION = "ticket_last_date_interaction";
    private static final String KEY_TICKET_RATE_CHANGE_TYPE = "ticketRateChangeType";
    private static final String KEY_TIMEZONE = "timezone";
    private static final String KEY_TOP_OFFER_LEAGUE_CUP = "topOfferLeagueCup";
    private static final String KEY_TOP_OFFER_LEAGUE_CUP_CREATED = "topOfferLeagueCupCreated";
    private static final String KEY_USER_LOGO_PATH = "userLogoPath";
    private static final String KEY_VERSION_DATA = "versionData";
    private static final String MODULE_SETTINGS = "moduleSettings";
    /**
     * Stored encryption level meaning plain text. It is also the default when
     * KEY_ENCRYPTION_VERSION is missing, for example after clearPrefs.
     */
    private static final int NO_ENCRYPTION_LEVEL = 0;
    private static final String OFFER_LIVE_TOPPING = "offerLiveTopping";
    private static final String OFFER_TOPPING = "offerTopping";
    /**
     * Name of the single preferences file behind pref and editor; every key in this class lives in
     * it.
     */
    private static final String PREF_NAME = "PelleniaSportbookSharedPref";
    private static final String PREF_UNIQUE_ID = "unique_id";
    /**
     * Target level for the migration. The constructor migrates when both the stored version and
     * the recorded failed version are below this value.
     */
    private static final int REQUIRED_ENCRYPTION_VERSION = 1;

    /**
     * Construction order matters: pref and editor are created first because the UUID and
     * bet-amount checks below read and write through them, and the encryption step runs last so
     * that a failure there cannot skip the two defaults.
     */
    @Inject
    public ShareUtils(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();

        // The device UUID is created once, on the first construction with an empty file; later
        // constructions find it and keep the same value until clearPrefs removes it.
        if (getDeviceUuid() == null) {
            setDeviceUuid();
        }

        // Seeds the bet amount from a string resource only when none is stored, so a value the
        // user chose earlier survives restarts.
        if (getTicketBetAmount() == null) {
            String ticketBetDefaultAmount = context.getString(R.string.default_ticket_bet_amoun_min);
            setTicketBetAmount(ticketBetDefaultAmount);
        }

        // Worked cases for the migration check: failed=-1, version=0 runs the migration; a
        // successful run sets version=1, so later starts only fetch cryptUtils; a thrown error
        // records failed=1, and because 1 > 1 is false the whole block is skipped on later starts
        // and cryptUtils stays unset while the version stays 0.
        int encryptionFailedVersion = pref.getInt(KEY_ENCRYPTION_FAILED_VERSION, -1);
        if (REQUIRED_ENCRYPTION_VERSION > encryptionFailedVersion) {
            try {
                // cryptUtils is only assigned here. The crypt calls elsewhere are gated on the
                // stored version being above zero, a state that is only reached through this
                // branch.
                cryptUtils = getEntryPoints().getCryptUtils();
                int encryptionVersion = pref.getInt(KEY_ENCRYPTION_VERSION, NO_ENCRYPTION_LEVEL);
                if (REQUIRED_ENCRYPTION_VERSION > encryptionVersion) {
                    convertToEncryptionVersion();
                }
            } catch (Throwable th) {
                Timber.e(th);
                FirebaseCrashlytics.getInstance().recordException(th);
                // Edits left pending by the migration are dropped with the old editor. Values that
                // are already stored encrypted cannot be read without cryptUtils, so they are
                // removed before the version is reset.
                editor = pref.edit();
                // Re-reads the committed version rather than trusting the migration's progress,
                // because the throw may happen after an earlier successful migration (version 1)
                // while fetching cryptUtils, when stored values are already encrypted.
                if (pref.getInt(KEY_ENCRYPTION_VERSION, NO_ENCRYPTION_LEVEL) > NO_ENCRYPTION_LEVEL) {
                    editor.remove(KEY_CLIENT_CREDENTIALS);
                    editor.remove(KEY_CLIENT_LOGIN_NAME);
                    editor.remove(KEY_CLIENT_BIOMETRIC_CREDENTIALS);
                    editor.remove(KEY_KEEP_LOGGED_IN_USERNAME);
                    editor.remove(KEY_KEEP_LOGGED_IN_PASSWORD);
                }
                // Marks this level as failed so the next start does not retry it, and forces plain
                // storage so the getters skip decryption from now on.
                editor.putInt(KEY_ENCRYPTION_FAILED_VERSION, REQUIRED_ENCRYPTION_VERSION);
                editor.putInt(KEY_ENCRYPTION_VERSION, NO_ENCRYPTION_LEVEL);
                editor.commit();
            }
        }
    }

    /**
     * Cached Hilt entry point shared by the static getInstance methods and the constructor's
     * cryptUtils lookup.
     */
    private static CommonEntryPoints entryPoints;

    /**
     * Resolves the entry point lazily from the application context on first use and reuses it
     * afterwards.
     */
    private static CommonEntryPoints getEntryPoints() {
        if (entryPoints == null) {
            entryPoints = EntryPointAccessors.fromApplication(PelleniaApplication.getInstance().context, CommonEntryPoints.class);
        }
        return entryPoints;
    }

    /**
     * Created on the first getCasinoOn call; until then isCasinoOn and setCasinoMode work from the
     * stored preference alone.
     */
    private MutableLiveData<Boolean> casinoOn;
    public LoginDto currentCredentials;
    /**
     * Jackson mapper used for every JSON read and write here except the Gson-based topping,
     * favourite league and casino favourites methods.
     */
    private ObjectMapper mapper = new ObjectMapper();
    private SharedPreferences pref;
    /**
     * The one editor every write goes through; the constructor swaps in a fresh one after a failed
     * migration so that edits queued by the failed run are not committed later.
     */
    private SharedPreferences.Editor editor;
    /**
     * Session client kept only in memory; setClient normalizes its balance text before storing it,
     * and deleteClient clears it.
     */
    private ApiClientInfo client;
    private Context context;

    /**
     * Pending push notification held in memory only, so it does not survive a process restart; the
     * id field defaults to 0 when nothing is pending.
     */
    public String getPendingPushNotificationKey = null;
    public String getPendingPushNotificationData = null;
    public int getPendingPushNotificationId = 0;

    /**
     * Pending means both key and data are set; an id on its own does not count.
     */
    public boolean hasPendingPushNotification(){
        return getPendingPushNotificationKey != null && getPendingPushNotificationData != null;
    }

    /**
     * Overwrites any earlier pending notification; only one can be held at a time.
     */
    public void setPendingPushNotification(String key, String data, int id) {
        this.getPendingPushNotificationKey = key;
        this.getPendingPushNotificationData = data;
        this.getPendingPushNotificationId = id;
    }

    /**
     * Resets all three fields to the same state as a fresh instance, so hasPendingPushNotification
     * returns false afterwards.
     */
    public void clearPendingPushNotification() {
        this.getPendingPushNotificationKey = null;
        this.getPendingPushNotificationData = null;
        this.getPendingPushNotificationId = 0;
    }

    @Deprecated
    public static ShareUtils getInstance(Context context) {
        // Returns the Hilt singleton; the context argument is not used.
        return getEntryPoints().getShareUtils();
    }

    public static ShareUtils getInstance() {
        return getEntryPoints().getShareUtils();
    }

    /**
     * Removes every key, including the device UUID, the encryption version and the failed-version
     * marker. In-memory fields stay as they are. With the version gone, values written afterwards
     * are stored as plain text until the next construction runs the migration again.
     */
    public void clearPrefs() {
        Timber.i("clearPrefs");
        editor.clear().commit();
    }

    public void setTicketDetailSortType(@Nullable String sortType) {
        editor.putString(KEY_TICKET_DETAIL_SORT_TYPE, sortType);
        editor.commit();
    }

    public String getTicketDetailSortType() {
        return pref.getString(KEY_TICKET_DETAIL_SORT_TYPE, null);
    }

    public String getBiometricDialogBlockedLogin() {
        return pref.getString(DO_NOT_PROMPT_BIOMETRIC_LOGIN, null);
    }

    /**
     * Passing null clears the entry, so getBiometricDialogBlockedLogin returns null afterwards.
     */
    public void setBiometricDialogBlockedLogin(@Nullable String lastLogonName) {
        if (lastLogonName == null) {
            editor.remove(DO_NOT_PROMPT_BIOMETRIC_LOGIN);
        } else {
            editor.putString(DO_NOT_PROMPT_BIOMETRIC_LOGIN, lastLogonName);
        }
        editor.commit();
    }

    /**
     * Serializes the credentials to JSON, encrypts the whole string when the encryption version is
     * above zero, and stores it; a serialization error is logged and nothing is written.
     */
    public void setBiometricCredentials(LoginDto clientCredential) {
        Timber.v("setBiometricCredentials %s", clientCredential);
        try {
            String data = mapper.writeValueAsString(clientCredential);
            if (pref.getInt(KEY_ENCRYPTION_VERSION, NO_ENCRYPTION_LEVEL) > NO_ENCRYPTION_LEVEL && data != null) {
                data = cryptUtils.encrypt(ENCRYPTION_KEY_ALIAS, data);
            }
            editor.putString(KEY_CLIENT_BIOMETRIC_CREDENTIALS, data);
            editor.commit();
        } catch (JsonProcessingException e) {
            Timber.e(e);
        }
    }

    public LoginDto getBiometricCredentials() {
        Timber.v("getBiometricCredentials");
        // Decrypts only when a value exists and the version says values are encrypted, then parses
        // it; the result is null when nothing is stored or the JSON does not match LoginDto.
        String storedData = pref.getString(KEY_CLIENT_BIOMETRIC_CREDENTIALS, null);
        if (storedData != null && pref.getInt(KEY_ENCRYPTION_VERSION, NO_ENCRYPTION_LEVEL) > NO_ENCRYPTION_LEVEL) {
            storedData = cryptUtils.decrypt(ENCRYPTION_KEY_ALIAS, storedData);
        }
        LoginDto loginDto = deserializeApi(storedData, LoginDto.class);
        Timber.v("getClientBiometricCredential, data: %s", loginDto);
        return loginDto;
    }

    public void deleteBiometricCredentials() {
        Timber.v("deleteBiometricCredentials");
        editor.remove(KEY_CLIENT_BIOMETRIC_CREDENTIALS);
        editor.commit();
    }

    /**
     * Generates a random UUID string and commits it immediately, so it is on disk before any other
     * setup step uses it.
     */
    private void setDeviceUuid() {
        String uniqueID = UUID.randomUUID().toString();
        editor.putString(PREF_UNIQUE_ID, uniqueID);
        editor.commit();
        Timber.d("setDeviceUuid: uniqueID: %s", uniqueID);
    }

    /**
     * Stores the device info as JSON under KEY_DEVICE, the key that existDeviceInfo checks.
     */
    private void setDeviceInfo(DeviceInfo deviceInfo) {
        try {
            String data = mapper.writeValueAsString(deviceInfo);
            editor.putString(KEY_DEVICE, data);
            editor.commit();
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the start time as epoch milliseconds in decimal text; the formatted date is only used
     * for the log line.
     */
    public void setAppStartDate() {
        Date appStartDate = new Date();
        Timber.i("setAppStartDate: %s", DateFormatConstant.DATE_TIME_DMYHHM.format(appStartDate));

        editor.putString(KEY_APP_START_DATE_TIME, String.valueOf(appStartDate.getTime()));
        editor.commit();
    }

    public void setAppStopDate() {
        Date appStopDate = new Date();
        Timber.i("setAppStopDate: %s", DateFormatConstant.DATE_TIME_DMYHHM.format(appStopDate));

        editor.putString(KEY_APP_STOP_DATE_TIME, String.valueOf(appStopDate.getTime()));
        editor.commit();
    }

    /**
     * clientCredential must be non-null because getLogin is called on it. The JSON and the login
     * name are encrypted separately, so getClientLoginName can be decrypted without parsing the
     * full credentials.
     */
    public void setClientCredentials(LoginDto clientCredential) {
        Timber.v("setClientCredential %s", clientCredential);
        try {
            String data = mapper.writeValueAsString(clientCredential);
            String loginName = clientCredential.getLogin();
            if (pref.getInt(KEY_ENCRYPTION_VERSION, NO_ENCRYPTION_LEVEL) > NO_ENCRYPTION_LEVEL) {
                if (data != null) {
                    data = cryptUtils.encrypt(ENCRYPTION_KEY_ALIAS, data);
                }
                if (loginName != null) {
                    loginName = cryptUtils.encrypt(ENCRYPTION_KEY_ALIAS, loginName);
                }
            }
            editor.putString(KEY_CLIENT_CREDENTIALS, data);
            editor.putString(KEY_CLIENT_LOGIN_NAME, loginName);
            editor.commit();
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the login time as epoch milliseconds in text; getClientLoginDate parses it back and
     * existClientLoginDate tests it for emptiness.
     */
    public void setClientLoginDate() {
        Date clientLoginDate = new Date();
        Timber.i("setClientLoginDate: %s", DateFormatConstant.DATE_TIME_DMYHHM.format(clientLoginDate));

        editor.putString(KEY_CLIENT_LOGIN_DATE_TIME, String.valueOf(clientLoginDate.getTime()));
        editor.commit();
    }

    /**
     * Stores the enum constant name; getDisabledInfo turns it back with valueOf.
     */
    public void setDisableInfo(DisableInfo disabledInfo) {
        Timber.d("disabledInfo: %s", disabledInfo);
        editor.putString(DISABLED_DATA, disabledInfo.name());
        editor.commit();
    }

    public void disableApplication() {
        editor.putBoolean(COM_MARKET_END_DISABLE_APP, true);
        editor.commit();
    }

    public boolean isDisableApplication() {
        return pref.getBoolean(COM_MARKET_END_DISABLE_APP, false);
    }

    /**
     * Once set, the confirmation together with stored disable info makes showDisabledInfoForUser
     * return false.
     */
    public void confirmDisableUser() {
        Timber.d("confirm disable user = true");
        editor.putBoolean(DISABLED_DATA_CONFIRM, true);
        editor.commit();
    }

    /**
     * Progress is kept per id by suffixing the key, for example id "42" gives
     * "identityVerificationBankAccountProgress_42". The Boolean is unboxed, so a null value
     * throws.
     */
    public void setClientIdentityVerificationBankAccountProgress(String id, Boolean value) {
        Timber.d("setClientIdentityVerificationBankAccountProgress, value: %s", value);
        editor.putBoolean(KEY_IDENTITY_VERIFICATION_BANK_ACCCOUNT_PROGRESS + "_" + id, value);
        editor.commit();
    }

    /**
     * Same per-id key scheme as the bank account progress, under the credit card prefix.
     */
    public void setClientIdentityVerificationCreditCardProgress(String id, Boolean value) {
        Timber.d("setClientIdentityVerificationCreditCardProgress, value: %s", value);
        editor.putBoolean(KEY_IDENTITY_VERIFICATION_CREDIT_CARD_PROGRESS + "_" + id, value);
        editor.commit();
    }

    /**
     * Only DocOrder.FIRST and DocOrder.SECOND have keys; any other docType writes nothing,
     * although commit still runs.
     */
    public void setIdentityVerificationPlayerAccountDocTypeOpenedDialog(int docType, boolean dialogOpened) {
        if (DocOrder.FIRST == docType) {
            editor.putBoolean(KEY_IDENTITY_VERIFICATION_PLAYER_ACCOUNT_DOC_TYPE_1_DIALOG_OPENED, dialogOpened);
        } else if (DocOrder.SECOND == docType) {
            editor.putBoolean(KEY_IDENTITY_VERIFICATION_PLAYER_ACCOUNT_DOC_TYPE_2_DIALOG_OPENED, dialogOpened);
        }
        editor.commit();
        Timber.d("setIdentityVerificationPlayerAccountDocTypeOpenedDialog, docOrder: " + docType + ", dialogOpened: " + dialogOpened);
    }

    /**
     * item must be non-null because its name() is stored; an unknown docType stores nothing.
     */
    public void setIdentityVerificationPlayerAccountDocType(IdentityDocuments.PlayerAccount item, int docType) {
        if (DocOrder.FIRST == docType) {
            editor.putString(KEY_IDENTITY_VERIFICATION_PLAYER_ACCOUNT_DOC_TYPE_1, item.name());
        } else if (DocOrder.SECOND == docType) {
            editor.putString(KEY_IDENTITY_VERIFICATION_PLAYER_ACCOUNT_DOC_TYPE_2, item.name());
        }
        editor.commit();
        Timber.d("setIdentityVerificationPlayerAccountDocType, item: " + item.name() + ", docType: " + docType);
    }

    /**
     * Removes the stored document type for the given slot; an unknown docType removes nothing.
     */
    public void removeIdentityVerificationPlayerAccountDocType(int docType) {
        if (DocOrder.FIRST == docType) {
            editor.remove(KEY_IDENTITY_VERIFICATION_PLAYER_ACCOUNT_DOC_TYPE_1);
        } else if (DocOrder.SECOND == docType) {
            editor.remove(KEY_IDENTITY_VERIFICATION_PLAYER_ACCOUNT_DOC_TYPE_2);
        }
        editor.commit();
        Timber.d("removeIdentityVerificationPlayerAccountDocType, docType: %s", docType);
    }

    /**
     * Appends to one '|'-separated string instead of storing a list; for example, stored "a" plus
     * "b" becomes "a|b", and the first call stores the data alone.
     */
    public void addNotification(String notificationData) {
        String existingData = getNotifications();
        String data = existingData != null ? existingData + "|" + notificationData : notificationData;
        editor.putString(KEY_NOTIFICATIONS, data);
        editor.commit();
    }

    /**
     * Prefers the LiveData value once it holds one, otherwise the stored flag. Both paths also
     * require casino to be enabled in AppUi, which the LiveData from getCasinoOn does not take
     * into account.
     */
    public boolean isCasinoOn() {
        if (casinoOn == null || casinoOn.getValue() == null)
            return pref.getBoolean(KEY_CASINO_ON, false) && AppUi.get().isCasinoEnabled();
        return casinoOn.getValue() && AppUi.get().isCasinoEnabled();
    }

    /**
     * Seeds the LiveData from the stored flag on first use. setValue runs here, so the first call
     * must be made on the main thread, as LiveData requires.
     */
    public LiveData<Boolean> getCasinoOn() {
        if (casinoOn == null) {
            casinoOn = new MutableLiveData<>();
            casinoOn.setValue(pref.getBoolean(KEY_CASINO_ON, false));
        }
        return casinoOn;
    }

    /**
     * Pushes the new value to observers only if the LiveData already exists, and always persists
     * it, so a LiveData created later starts from this value.
     */
    public void setCasinoMode(boolean isCasino) {
        Timber.d("Casino set mode, value: %s", isCasino);
        if (casinoOn != null) {
            casinoOn.setValue(isCasino);
        }
        editor.putBoolean(KEY_CASINO_ON, isCasino);
        editor.commit();
    }

    public String getKeyClientRegistrationCreated() {
        return pref.getString(KEY_CLIENT_REGISTRATION_CREATED, null);
    }

    public void setKeyClientRegistrationCreated(String registration_created) {
        editor.putString(KEY_CLIENT_REGISTRATION_CREATED, registration_created);
        editor.commit();
    }

    public String getKeyCurrencySymbol() {
        return pref.getString(KEY_CURRENCY_SYMBOL, null);
    }

    public void setKeyCurrencySymbol(String currencySymbol) {
        editor.putString(KEY_CURRENCY_SYMBOL, currencySymbol);
        editor.commit();
    }

    public String getDeviceUuid() {
        return pref.getString(PREF_UNIQUE_ID, null);
    }

    public String getGoogleRegistrationToken() {
        return pref.getString(KEY_GOOGLE_REGISTRATION_TOKEN, null);
    }

    public void setGoogleRegistrationToken(String googleRegistrationToken) {
        editor.putString(KEY_GOOGLE_REGISTRATION_TOKEN, googleRegistrationToken);
        editor.commit();
    }

    /**
     * Returns null when nothing is stored as well as when the stored JSON cannot be parsed.
     */
    @Nullable
    public AppSettings getAppSettings() {
        if (!existAppSettings()) {
            return null;
        }
        String appSettingsPref = pref.getString(KEY_APP_SETTINGS, null);
        return deserializeApi(appSettingsPref, AppSettings.class);
    }

    public void setAppSettings(AppSettings appSettings) {
        try {
            String data = mapper.writeValueAsString(appSettings);
            editor.putString(KEY_APP_SETTINGS, data);
            editor.commit();
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Valid means settings are present and language, layout, the layout's master offer type and
     * the results filter date are all non-null.
     */
    public boolean isAppSettingValid() {
        AppSettings appSettings = getAppSettings();
        return (appSettings != null
                && appSettings.getLang() != null
                && appSettings.getLayout() != null
                && appSettings.getLayout().getMasterOfferType() != null
                && appSettings.getResultsFilterDate() != null);
    }

    /**
     * The returned value is App.get().defaultLanguageId; the stored app settings do not change it.
     */
    public String getAppLanguage() {
        getAppSettings();
        return (App.get().defaultLanguageId);
    }

    /**
     * globalConfig is not read; the result matches getAppLanguage().
     */
    public String getAppLanguage(GlobalConfig globalConfig) {
        return (App.get().defaultLanguageId);
    }

    @Nullable
    public ApiClientInfo getClient() {
        Timber.v("getClient %s", client);
        return client;
    }

    /**
     * client must be non-null. The method stores the registration date, picks a currency symbol
     * (stored one first, locale sign otherwise), rewrites the balance text with two decimals and
     * the symbol, then keeps the client in memory only.
     */
    public void setClient(ApiClientInfo client) {
        Timber.v("setClient %s", client);
        setKeyClientRegistrationCreated(client.getRegistrationCreated());

        // The stored symbol wins over the locale's currency sign; the locale sign is only used
        // before any symbol has been saved.
        String currencySymbol = getKeyCurrencySymbol() != null ? getKeyCurrencySymbol() : PelleniaApplication.getInstance().getLocaleUtils().getCurrencySign();

        if (client.getBalance() != null) {
            if (client.getBalance().contains(" ")) {
                // Trims and splits on single spaces, for example "1234.5 EUR" gives ["1234.5",
                // "EUR"] and " 5" gives ["5"]; three or more parts leave currency null, so the
                // stored symbol is used.
                String[] balanceData = client.getBalance().trim().split(" ");
                // Formatting uses the default locale, so a decimal comma can appear; replacing it
                // turns "1234,50" into "1234.50". A non-numeric first part makes parseFloat throw
                // to the caller.
                String balance = String.format("%.2f", Float.parseFloat(balanceData[0])).replace(",", ".");
                String currency = null;
                if (balanceData.length == 2) {
                    currency = balanceData[1];
                }
                if (currency != null) {
                    // Currency from balance replaces currency sign from preferences.
                    setKeyCurrencySymbol(currency);
                    currencySymbol = currency;
                } else if (currencySymbol == null) {
                    currencySymbol = currency;
                }
                // Worked case: balance "1234.5 EUR" ends as "1234.50EUR" and "EUR" becomes the
                // stored symbol for later clients.
                client.setBalance(balance + (currencySymbol != null ? currencySymbol : ""));
            } else {
                // Balance does not have currency sign, add currency sign.
                if (currencySymbol != null && !client.getBalance().contains(currencySymbol)) {
                    client.setBalance(String.format("%.2f", Float.parseFloat(client.getBalance())).replace(",", ".") + currencySymbol);
                }
            }
        }

        Timber.i("setClient, client: %s", client);
        this.client = client;
    }

    @Nullable
    public LoginDto getClientCredential() {
        // Decrypts only when encryption is on, then parses; null when absent or unparsable.
        String storedData = pref.getString(KEY_CLIENT_CREDENTIALS, null);
        if (storedData != null && pref.getInt(KEY_ENCRYPTION_VERSION, NO_ENCRYPTION_LEVEL) > NO_ENCRYPTION_LEVEL) {
            storedData = cryptUtils.decrypt(ENCRYPTION_KEY_ALIAS, storedData);
        }
        LoginDto clientData = deserializeApi(storedData, LoginDto.class);
        Timber.v("getClientCredential, data: " + clientData);
        // The login date is fetched only for its log line; the credential result does not depend
        // on it.
        getClientLoginDate();
        return clientData;
    }

    /**
     * valueOf throws IllegalArgumentException if the stored name is not a DisableInfo constant.
     */
    public DisableInfo getDisabledInfo() {
        String selectedValueOpt = pref.getString(DISABLED_DATA, null);
        if (selectedValueOpt != null) {
            return DisableInfo.valueOf(selectedValueOpt);
        }
        return null;
    }

    /**
     * Returns the plain login name, decrypting it when the stored version says it is encrypted.
     */
    public String getClientLoginName() {
        String clientName = pref.getString(KEY_CLIENT_LOGIN_NAME, null);
        if (clientName != null && pref.getInt(KEY_ENCRYPTION_VERSION, NO_ENCRYPTION_LEVEL) > NO_ENCRYPTION_LEVEL) {
            clientName = cryptUtils.decrypt(ENCRYPTION_KEY_ALIAS, clientName);
        }
        return clientName;
    }

    /**
     * The existence check keeps missing and empty values away from Long.valueOf, which would throw
     * on them.
     */
    public Date getClientLoginDate() {
        if (!existClientLoginDate()) {
            return null;
        }
        long loginDateTimeMilis = Long.valueOf(pref.getString(KEY_CLIENT_LOGIN_DATE_TIME, null));
        Date loginDateTime = new Date(loginDateTimeMilis);
        Timber.v("getClientLoginDate: " + DateFormatConstant.DATE_TIME_DMYHHM.format(loginDateTime));

        return loginDateTime;
    }

    /**
     * Reads the ticket saved under the currently selected flag; null when no flag is selected or
     * nothing is saved under it.
     */
    public CentralTicket getCentralTicket() {
        TicketFlag ticketFlag = getTicketFlag();
        if (ticketFlag == null || !existCentralTicket()) {
            return null;
        }
        return deserializeApi(pref.getString(createTicketKey(KEY_TICKET, ticketFlag), null), CentralTicket.class);
    }

    /**
     * Saves under the ticket's own flag when its name is valid, otherwise under the selected flag,
     * and does not change the selected flag. A ticket saved under a different flag is therefore
     * not returned by getCentralTicket until setTicketFlag selects that flag. createTicketKey
     * needs a non-null flag, so one of the two sources must supply it.
     */
    public void setCentralTicket(CentralTicket ticket) {
        try {
            TicketFlag ticketFlagForTicket = getTicketFlag();
            try {
                // Catching Throwable covers both a null flag string (valueOf throws
                // NullPointerException) and a name with no matching constant
                // (IllegalArgumentException).
                ticketFlagForTicket = TicketFlag.valueOf(ticket.getTicketFlag());
            } catch (Throwable e) {
                Timber.e("CentralTicket: ticketFlag not found!");
            }

            String data = mapper.writeValueAsString(ticket);
            editor.putString(createTicketKey(KEY_TICKET, ticketFlagForTicket), data);
            editor.putString(createTicketKey(KEY_TICKET_GUID, ticketFlagForTicket), ticket.getId());
            // Records the save time in epoch milliseconds under the same flag, which
            // getTicketLastDateInteraction reads back.
            editor.putString(createTicketKey(KEY_TICKET_LAST_DATE_INTERACTION, ticketFlagForTicket), String.valueOf(new Date().getTime()));
            editor.commit();
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * The guid is read for the selected flag only; null when no flag is selected or none was
     * saved.
     */
    public String getTicketGuid() {
        TicketFlag ticketFlag = getTicketFlag();
        if (ticketFlag == null) {
            return null;
        }
        return pref.getString(createTicketKey(KEY_TICKET_GUID, ticketFlag), null);
    }

    /**
     * Both checks use the selected flag, so the parse below only runs on a value written by
     * setCentralTicket.
     */
    public Date getTicketLastDateInteraction() {
        TicketFlag ticketFlag = getTicketFlag();
        if (ticketFlag == null || !existTicketLastDateInteraction()) {
            return null;
        }
        long ticketLastDateMilis = Long.parseLong(pref.getString(createTicketKey(KEY_TICKET_LAST_DATE_INTERACTION, ticketFlag), null));
        Date ticketLastDate = new Date(ticketLastDateMilis);
        Timber.i("getTicketLastDateInteraction: %s", DateFormatConstant.DATE_TIME_DMYHHM.format(ticketLastDate));

        return ticketLastDate;
    }

    /**
     * valueOf throws if the stored name is not a RateChangeType constant; null when never set.
     */
    public RateChangeType getTicketRateChangeType() {
        String rateChangeType = pref.getString(KEY_TICKET_RATE_CHANGE_TYPE, null);
        if (rateChangeType != null) {
            return RateChangeType.valueOf(rateChangeType);
        }
        return null;
    }

    /**
     * accept must be non-null because its name() is stored.
     */
    public void setTicketRateChangeType(RateChangeType accept) {
        editor.putString(KEY_TICKET_RATE_CHANGE_TYPE, accept.name());
        editor.commit();
        Timber.d("setTicketRateChangeType, default: %s", accept.name());
    }

    public String getTicketBetAmount() {
        return pref.getString(KEY_TICKET_BET_AMOUNT, null);
    }

    public void setTicketBetAmount(String betAmount) {
        editor.putString(KEY_TICKET_BET_AMOUNT, betAmount);
        editor.commit();
        Timber.d("setTicketBetAmount, amount: %s", betAmount);
    }

    /**
     * Returns null both when no flag is stored (valueOf(null) throws and is swallowed) and when
     * the stored name no longer matches a constant.
     */
    public TicketFlag getTicketFlag() {
        TicketFlag ticketFlag = null;
        try {
            ticketFlag = TicketFlag.valueOf(pref.getString(KEY_TICKET_FLAG, null));
        } catch (Throwable e) {
        }
        return ticketFlag;
    }

    /**
     * Selects which flag's ticket, guid and last-interaction entries the ticket getters and
     * deleteTicket work on.
     */
    public void setTicketFlag(TicketFlag ticketFlag) {
        editor.putString(KEY_TICKET_FLAG, ticketFlag.name());
        editor.commit();
        Timber.d("setTicketFlag, current flag: %s", ticketFlag.name());
    }

    /**
     * Builds a per-flag key as base + "/" + flag name, for example base "ticket" and flag name N
     * give "ticket/N". ticketFlag must be non-null.
     */
    private String createTicketKey(String keyTicketLastDateInteraction, TicketFlag ticketFlag) {
        return keyTicketLastDateInteraction + "/" + ticketFlag.name();
    }

    /**
     * Returns null when nothing is stored and when the stored JSON does not parse.
     */
    public ApiBlacklistData getBlacklistData() {
        if (!existBlacklistData()) {
            return null;
        }
        String blacklistDataPref = pref.getString(KEY_BLACKLIST_DATA, null);
        return deserializeApi(blacklistDataPref, ApiBlacklistData.class);
    }

    public void setBlacklistData(ApiBlacklistData blacklistData) {
        Timber.d("setBlacklistData: %s", blacklistData);
        try {
            String data = mapper.writeValueAsString(blacklistData);
            editor.putString(KEY_BLACKLIST_DATA, data);
            editor.commit();
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same null rules as the other JSON getters: missing or unparsable data gives null.
     */
    public ApiVersionData getVersionData() {
        if (!existVersionData()) {
            return null;
        }
        String versionDataPref = pref.getString(KEY_VERSION_DATA, null);
        ApiVersionData versionData = deserializeApi(versionDataPref, ApiVersionData.class);
        Timber.d("versionData: %s", versionData);
        return versionData;
    }

    public void setVersionData(ApiVersionData versionData) {
        Timber.d("setVersionData: %s", versionData);
        try {
            String data = mapper.writeValueAsString(versionData);
            editor.putString(KEY_VERSION_DATA, data);
            editor.commit();
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    public GamePartsData getGameParts() {
        if (!existGameParts()) {
            return null;
        }
        String gamePartsData = pref.getString(KEY_GAME_PARTS, null);
        return deserializeApi(gamePartsData, GamePartsData.class);
    }

    /**
     * A null argument writes empty strings instead of removing the keys; the exist checks read
     * empty as absent, so the getters then return null.
     */
    public void setGameParts(GamePartsData clientData) {
        if (clientData == null) {
            editor.putString(KEY_GAME_PARTS, "");
            editor.putString(KEY_GAME_PARTS_CREATED, "");
            editor.commit();
        } else {
            Date gamePartsCreatedDate = new Date();
            try {
                String gamePartsData = mapper.writeValueAsString(clientData);
                editor.putString(KEY_GAME_PARTS, gamePartsData);
                editor.putString(KEY_GAME_PARTS_CREATED, String.valueOf(gamePartsCreatedDate.getTime()));
                // The formatted creation date and the JSON are only used for the log line.
                Timber.d("setGameParts[" + KEY_GAME_PARTS + "], created[" + DateFormatConstant.DATE_TIME_DMYHHM.format(gamePartsCreatedDate) + "], " + " json: " + gamePartsData);
                editor.commit();
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses the epoch milliseconds written by setGameParts; empty or missing values return null
     * before parsing.
     */
    public Date getGamePartsCreated() {
        if (!existGamePartsCreated()) {
            return null;
        }

        long gamePartsCreatedDateTimeMilis = Long.valueOf(pref.getString(KEY_GAME_PARTS_CREATED, null));
        Date gamePartsCreatedDateTime = new Date(gamePartsCreatedDateTimeMilis);
        Timber.i("getGamePartsCreated: %s", DateFormatConstant.DATE_TIME_DMYHHM.format(gamePartsCreatedDateTime));

        return gamePartsCreatedDateTime;
    }

    /**
     * Same scheme as setGameParts: null writes empty strings, otherwise JSON plus a creation
     * timestamp in milliseconds.
     */
    public void setGamePartsDuration(GamePartDurationData clientData) {
        if (clientData == null) {
            editor.putString(KEY_GAME_PARTS_DURATION, "");
            editor.putString(KEY_GAME_PARTS_DUR_CREATED, "");
            editor.commit();
        } else {
            Date gamePartsDurationCreatedDate = new Date();
            try {
                String gamePartsData = mapper.writeValueAsString(clientData);
                editor.putString(KEY_GAME_PARTS_DURATION, gamePartsData);
                editor.putString(KEY_GAME_PARTS_DUR_CREATED, String.valueOf(gamePartsDurationCreatedDate.getTime()));
                Timber.d("setGamePartsDuration[" + KEY_GAME_PARTS_DURATION + "], created[" + DateFormatConstant.DATE_TIME_DMYHHM.format(gamePartsDurationCreatedDate) + "], " + " json: " + gamePartsData);
                editor.commit();
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Empty or missing duration data returns null; unparsable JSON also returns null through
     * deserializeApi.
     */
    public GamePartDurationData getGamePartsDuration() {
        if (!existGamePartsDuration()) {
            return null;
        }
        String gamePartsData = pref.getString(KEY_GAME_PARTS_DURATION, null);
        return deserializeApi(gamePartsData, GamePartDurationData.class);
    }

    /**
     * Parses the creation time written by setGamePartsDuration; empty or missing values return
     * null.
     */
    public Date getGamePartsDurationCreated() {
        if (!existGamePartsDurCreated()) {
            return null;
        }
        long gamePartsDurationCreatedDateTimeMilis = Long.valueOf(pref.getString(KEY_GAME_PARTS_DUR_CREATED, null));
        Date getGamePartsDurationCreatedDateTime = new Date(gamePartsDurationCreatedDateTimeMilis);
        Timber.i("getGamePartsDurationCreated: %s", DateFormatConstant.DATE_TIME_DMYHHM.format(getGamePartsDurationCreatedDateTime));

        return getGamePartsDurationCreatedDateTime;
    }

    /**
     * Stored values are lowercase; when none is stored, App's language id is returned as App
     * provides it.
     */
    public String getGamePartsLang() {
        return pref.getString(KEY_GAME_PARTS_LANG, App.get().getLangId());
    }

    /**
     * A null language is ignored and the earlier value stays.
     */
    public void setGamePartsLang(String language) {
        if (language != null) {
            editor.putString(KEY_GAME_PARTS_LANG, language.toLowerCase());
            editor.commit();
        }
    }

    /**
     * Empty, missing and "{}" values all count as no colors data.
     */
    public ColorsData getColorsData() {
        if (!existsColorsData()) {
            return null;
        }
        String colorsData = pref.getString(KEY_COLORS_DATA, null);
        return deserializeApi(colorsData, ColorsData.class);
    }

    /**
     * Always stamps a new creation time along with the JSON, and both are committed together.
     */
    public void setColorsData(ColorsData clientData) {
        Date colorsDataCreatedDate = new Date();
        try {
            String colorsData = mapper.writeValueAsString(clientData);
            editor.putString(KEY_COLORS_DATA, colorsData);
            editor.putString(KEY_COLORS_DATA_CREATED, String.valueOf(colorsDataCreatedDate.getTime()));
            Timber.d("setColorsData[" + KEY_COLORS_DATA + "], created[" + DateFormatConstant.DATE_TIME_DMYHHM.format(colorsDataCreatedDate) + "], " + " json: " + colorsData);
            editor.commit();
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the stored epoch milliseconds; returns null when the timestamp is empty or missing.
     */
    public Date getColorsDataCreated() {
        if (!existsColorsDataCreated()) {
            return null;
        }
        long colorsDataCreatedtMilis = Long.valueOf(pref.getString(KEY_COLORS_DATA_CREATED, null));
        Date colorsDataCreated = new Date(colorsDataCreatedtMilis);
        Timber.i("getColorsDataCreated: %s", DateFormatConstant.DATE_TIME_DMYHHM.format(colorsDataCreated));

        return colorsDataCreated;
    }

    /**
     * Looks up the color text through AppUi and falls back to black when none is found. parseColor
     * runs before the view is touched, so an unparsable value is logged and the view keeps its
     * current background.
     */
    public void setRemoteBackgroundColor(Context context, View viewToSetColor, String colorNameKey) {
        String colorValue = AppUi.get().getColor(context, colorNameKey);

        if (colorValue != null) {
            try {
                int color = Color.parseColor(colorValue);
                // The drawable is cleared first so that the plain color set next is what the view
                // shows.
                viewToSetColor.setBackgroundDrawable(null);
                viewToSetColor.setBackgroundColor(color);
            } catch (Throwable th) {
                Timber.e(th);
            }
        } else {
            try {
                viewToSetColor.setBackgroundDrawable(null);
                viewToSetColor.setBackgroundColor(Color.BLACK);
            } catch (Throwable th) {
                Timber.e(th);
            }
        }
    }

    /**
     * Returns the parsed AppUi color, or a fixed fallback color when the value is missing or
     * unparsable.
     */
    public int getRemoteBackgroundColor(Context context, String colorNameKey) {
        String colorValue = AppUi.get().getColor(context, colorNameKey);
        if (colorValue != null) {
            try {
                int backgroundColor = Color.parseColor(colorValue);
                return backgroundColor;
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        return Color.parseColor("#0062c4");
    }

    /**
     * Empty, missing and "{}" values all count as no documents data.
     */
    public DocumentsData getDocumentsData() {
        if (!existsDocumentsData()) {
            return null;
        }
        String documentsData = pref.getString(KEY_DOCUMENTS_DATA, null);
        return deserializeApi(documentsData, DocumentsData.class);
    }

    /**
     * A null argument writes empty strings, which the exist checks then read as absent.
     */
    public void setDocumentsData(DocumentsData clientData) {
        if (clientData == null) {
            editor.putString(KEY_DOCUMENTS_DATA, "");
            editor.putString(KEY_DOCUMENTS_DATA_CREATED, "");
            editor.commit();
        } else {
            Date documentsDataCreatedDate = new Date();
            try {
                String documentsData = mapper.writeValueAsString(clientData);
                editor.putString(KEY_DOCUMENTS_DATA, documentsData);
                editor.putString(KEY_DOCUMENTS_DATA_CREATED, String.valueOf(documentsDataCreatedDate.getTime()));
                Timber.d("setDocumentsData[" + KEY_DOCUMENTS_DATA + "], created[" + DateFormatConstant.DATE_TIME_DMYHHM.format(documentsDataCreatedDate) + "], " + " json: " + documentsData);
                editor.commit();
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses the stored epoch milliseconds; returns null when the timestamp is empty or missing.
     */
    public Date getDocumentsDataCreated() {
        if (!existsDocumentsDataCreated()) {
            return null;
        }
        long documentsDataCreatedtMilis = Long.valueOf(pref.getString(KEY_DOCUMENTS_DATA_CREATED, null));
        Date documentsDataCreated = new Date(documentsDataCreatedtMilis);
        Timber.i("getDocumentsDataCreated: %s", DateFormatConstant.DATE_TIME_DMYHHM.format(documentsDataCreated));

        return documentsDataCreated;
    }

    /**
     * Parses the creation time written by setTopOfferLeagueCup; empty or missing values return
     * null.
     */
    public Date getTopOfferLeagueCupCreated() {
        if (!existTopOfferLeagueCupCreated()) {
            return null;
        }
        long topOfferLeagueCupCreateMilis = Long.valueOf(pref.getString(KEY_TOP_OFFER_LEAGUE_CUP_CREATED, null));
        Date topOfferLeagueCupCreateDateTime = new Date(topOfferLeagueCupCreateMilis);
        Timber.i("getTopOfferLeagueCupCreated: %s", DateFormatConstant.DATE_TIME_DMYHHM.format(topOfferLeagueCupCreateDateTime));

        return topOfferLeagueCupCreateDateTime;
    }

    public TopOfferData getTopOfferLeagueCup() {
        if (!existTopOfferLeagueCup()) {
            return null;
        }
        String topOfferLeagueCupPref = pref.getString(KEY_TOP_OFFER_LEAGUE_CUP, null);
        return deserializeApi(topOfferLeagueCupPref, TopOfferData.class);
    }

    /**
     * Writes the JSON and a fresh creation timestamp together in one commit.
     */
    public void setTopOfferLeagueCup(TopOfferData topOfferLeagueCupData) {
        try {
            String data = mapper.writeValueAsString(topOfferLeagueCupData);
            Timber.d("setTopOfferLeagueCup, json: %s", data);
            editor.putString(KEY_TOP_OFFER_LEAGUE_CUP, data);
            editor.putString(KEY_TOP_OFFER_LEAGUE_CUP_CREATED, String.valueOf(new Date().getTime()));
            editor.commit();
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a raw text resource and parses it as JSON of the given type; parse failures give null.
     */
    public <T> T getLabelForm(Class<T> valueType, Integer resourceId) {
        return deserializeApi(ResourceUtil.readTextFromResource(context, resourceId), valueType);
    }

    public String getNotifications() {
        return pref.getString(KEY_NOTIFICATIONS, null);
    }

    /**
     * Uses the same per-id key suffix as the setter; false when never set for that id.
     */
    public boolean getClientIdentityVerificationBankAccountProgress(String id) {
        return pref.getBoolean(KEY_IDENTITY_VERIFICATION_BANK_ACCCOUNT_PROGRESS + "_" + id, false);
    }

    public boolean getClientIdentityVerificationCreditCardProgress(String id) {
        return pref.getBoolean(KEY_IDENTITY_VERIFICATION_CREDIT_CARD_PROGRESS + "_" + id, false);
    }

    public boolean getClientIdentityVerificationPlayerAccountProgress() {
        return pref.getBoolean(KEY_IDENTITY_VERIFICATION_PLAYER_ACCCOUNT_PROGRESS, false);
    }

    public void setClientIdentityVerificationPlayerAccountProgress(Boolean value) {
        Timber.d("setClientIdentityVerificationPlayerAccountProgress, value: %s", value);
        editor.putBoolean(KEY_IDENTITY_VERIFICATION_PLAYER_ACCCOUNT_PROGRESS, value);
        editor.commit();
    }

    public boolean getClientIdentityVerificationInfoDialogShown() {
        return pref.getBoolean(KEY_IDENTITY_VERIFICATION_PLAYER_ACCCOUNT_INFO_DIALOG_SHOWN, false);
    }

    public void setClientIdentityVerificationInfoDialogShown(Boolean value) {
        Timber.d("setClientIdentityVerificationInfoDialogShown, value: %s", value);
        editor.putBoolean(KEY_IDENTITY_VERIFICATION_PLAYER_ACCCOUNT_INFO_DIALOG_SHOWN, value);
        editor.commit();
    }

    public boolean getClientIdentityVerificationIdentificationNumberDialogShown() {
        return pref.getBoolean(KEY_IDENTITY_VERIFICATION_PLAYER_ACCCOUNT_IDENTIFICATION_NUMBER_DIALOG_SHOWN, false);
    }

    public void setClientIdentityVerificationIdentificationNumberDialogShown(Boolean value) {
        Timber.d("setClientIdentityVerificationIdentificationNumberDialogShown, value: %s", value);
        editor.putBoolean(KEY_IDENTITY_VERIFICATION_PLAYER_ACCCOUNT_IDENTIFICATION_NUMBER_DIALOG_SHOWN, value);
        editor.commit();
    }

    /**
     * Returns null when the settings are empty or missing, or when the JSON does not parse.
     */
    public ApiUploadFileInfo getIdentityVerificationSettings() {
        if (!existIdentityVerificationSettings()) {
            return null;
        }
        String identityVerificationSettingsPref = pref.getString(KEY_IDENTITY_VERIFICATION_PLAYER_ACCCOUNT_SETTINGS, null);
        ApiUploadFileInfo identityVerificationData = deserializeApi(identityVerificationSettingsPref, ApiUploadFileInfo.class);
        Timber.d("getIdentityVerificationSettings, data: %s", identityVerificationData);

        return identityVerificationData;
    }

    public void setIdentityVerificationSettings(ApiUploadFileInfo fileUploadSettings) {
        try {
            String data = mapper.writeValueAsString(fileUploadSettings);
            Timber.d("setIdentityVerificationSettings, fileUploadSettings: %s", data);
            editor.putString(KEY_IDENTITY_VERIFICATION_PLAYER_ACCCOUNT_SETTINGS, data);
            editor.commit();
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * An unknown docType returns false without reading preferences.
     */
    public boolean getIdentityVerificationDocTypeOpenedDialog(int docType) {
        boolean dialogOpened = false;
        if (DocOrder.FIRST == docType) {
            dialogOpened = pref.getBoolean(KEY_IDENTITY_VERIFICATION_PLAYER_ACCOUNT_DOC_TYPE_1_DIALOG_OPENED, false);
        } else if (DocOrder.SECOND == docType) {
            dialogOpened = pref.getBoolean(KEY_IDENTITY_VERIFICATION_PLAYER_ACCOUNT_DOC_TYPE_2_DIALOG_OPENED, false);
        }
        Timber.d("getIdentityVerificationDocTypeOpenedDialog, docOrder: " + docType + ", dialogOpened: " + dialogOpened);
        return dialogOpened;
    }

    /**
     * Returns null for unset slots and unknown docType; valueOf throws if a stored name is not a
     * PlayerAccount constant.
     */
    public IdentityDocuments.PlayerAccount getIdentityVerificationPlayerAccountDocType(int docType) {
        String docTypeString = null;
        if (DocOrder.FIRST == docType) {
            docTypeString = pref.getString(KEY_IDENTITY_VERIFICATION_PLAYER_ACCOUNT_DOC_TYPE_1, null);
        } else if (DocOrder.SECOND == docType) {
            docTypeString = pref.getString(KEY_IDENTITY_VERIFICATION_PLAYER_ACCOUNT_DOC_TYPE_2, null);
        }
        Timber.d("getIdentityVerificationPlayerAccountDocType, docType: %s", docTypeString);
        return docTypeString != null ? IdentityDocuments.PlayerAccount.valueOf(docTypeString) : null;
    }

    /**
     * Only the first slot is consulted; any other docType returns null.
     */
    public IdentityDocuments.PlayerAccount getIdentityNigeriaVerificationPlayerAccountDocType(int docType) {
        String docTypeString = null;
        if (DocOrder.FIRST == docType) {
            docTypeString = pref.getString(KEY_IDENTITY_VERIFICATION_PLAYER_ACCOUNT_DOC_TYPE_1, null);
        }
        Timber.d("getIdentityNigeriaVerificationPlayerAccountDocType, docType: %s", docTypeString);
        return docTypeString != null ? IdentityDocuments.PlayerAccount.valueOf(docTypeString) : null;
    }

    /**
     * The map type keeps the order in which files were saved, which
     * getIdentityVerificationClientLoginName relies on to take the first entry. Parse or mapping
     * errors are printed and the result stays null.
     */
    public LinkedHashMap<String, PlayerAccountUploadFileItem> getIdentityVerificationPlayerAccountUploadFiles() {
        if (!existIdentityVerificationPlayerAccountUploadFiles()) {
            return null;
        }
        LinkedHashMap<String, PlayerAccountUploadFileItem> uploadedFileList = null;
        try {
            String identityVerificationUploadedFilesPref = pref.getString(KEY_IDENTITY_VERIFICATION_PLAYER_ACCCOUNT_UPLOAD_FILES, null);

            // Json to LinkedHashMap
            uploadedFileList = mapper.readValue(identityVerificationUploadedFilesPref, new TypeReference<LinkedHashMap<String, PlayerAccountUploadFileItem>>() {
            });
            LinkedHashMap<String, PlayerAccountUploadFileItem> uploadedFileList2 = mapper.readValue(
                    identityVerificationUploadedFilesPref,
                    TypeFactory.defaultInstance().constructMapLikeType(LinkedHashMap.class, String.class, PlayerAccountUploadFileItem.class)
            );
        } catch (JsonParseException e) {
            e.printStackTrace();
        } catch (JsonMappingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Timber.d("getIdentityVerificationPlayerAccountUploadFiles, data: %s", uploadedFileList);
        return uploadedFileList;
    }

    /**
     * Save uploaded file json string.
     */
    public void setIdentityVerificationPlayerAccountUploadFiles(LinkedHashMap<String, ? extends UploadFileItem> fileUploadListItemService) {
        // Any UploadFileItem subtype is accepted, but the data is read back as
        // PlayerAccountUploadFileItem by the matching getter.
        try {
            String json = mapper.writeValueAsString(fileUploadListItemService);
            Timber.d("setIdentityVerificationPlayerAccountUploadFiles, uploadFileList: %s", json);
            editor.putString(KEY_IDENTITY_VERIFICATION_PLAYER_ACCCOUNT_UPLOAD_FILES, json);
            editor.commit();
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same reading rules as the player account files: null when absent, when empty, or on a parse
     * error.
     */
    public LinkedHashMap<String, BankAccountUploadFileItem> getIdentityVerificationBankAccountUploadFiles() {
        if (!existIdentityVerificationBankAccountUploadFiles()) {
            return null;
        }
        LinkedHashMap<String, BankAccountUploadFileItem> uploadedFileList = null;
        try {
            String identityVerificationUploadedFilesPref = pref.getString(KEY_IDENTITY_VERIFICATION_BANK_ACCCOUNT_UPLOAD_FILES, null);

            // Json to LinkedHashMap
            uploadedFileList = mapper.readValue(identityVerificationUploadedFilesPref, new TypeReference<LinkedHashMap<String, BankAccountUploadFileItem>>() {
            });
            LinkedHashMap<String, BankAccountUploadFileItem> uploadedFileList2 = mapper.readValue(
                    identityVerificationUploadedFilesPref,
                    TypeFactory.defaultInstance().constructMapLikeType(LinkedHashMap.class, String.class, BankAccountUploadFileItem.class)
            );
        } catch (JsonParseException e) {
            e.printStackTrace();
        } catch (JsonMappingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Timber.d("getIdentityVerificationBankAccountUploadFiles, data: %s", uploadedFileList);
        return uploadedFileList;
    }

    /**
     * Save uploaded file json string.
     */
    public void setIdentityVerificationBankAccountUploadFiles(LinkedHashMap<String, ? extends UploadFileItem> fileUploadListItemService) {
        // Stored as JSON and read back as BankAccountUploadFileItem by the matching getter.
        try {
            String json = mapper.writeValueAsString(fileUploadListItemService);
            Timber.d("setIdentityVerificationBankAccountUploadFiles, uploadFileList: %s", json);
            editor.putString(KEY_IDENTITY_VERIFICATION_BANK_ACCCOUNT_UPLOAD_FILES, json);
            editor.commit();
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Get saved uploaded files.
     */
    public LinkedHashMap<String, CreditCardUploadFileItem> getIdentityVerificationCreditCardUploadFiles() {
        // Same reading rules as the other upload file lists: null when absent, when empty, or on a
        // parse error.
        if (!existIdentityVerificationCreditCardUploadFiles()) {
            return null;
        }
        LinkedHashMap<String, CreditCardUploadFileItem> uploadedFileList = null;
        try {
            String identityVerificationUploadedFilesPref = pref.getString(KEY_IDENTITY_VERIFICATION_CREDIT_CARD_UPLOAD_FILES, null);

            // Json to LinkedHashMap
            uploadedFileList = mapper.readValue(identityVerificationUploadedFilesPref, new TypeReference<LinkedHashMap<String, CreditCardUploadFileItem>>() {
            });
            LinkedHashMap<String, CreditCardUploadFileItem> uploadedFileList2 = mapper.readValue(identityVerificationUploadedFilesPref, TypeFactory.defaultInstance().constructMapLikeType(LinkedHashMap.class, String.class, CreditCardUploadFileItem.class));
        } catch (JsonParseException e) {
            e.printStackTrace();
        } catch (JsonMappingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Timber.d("getIdentityVerificationCreditCardUploadFiles, data: %s", uploadedFileList);
        return uploadedFileList;
    }

    /**
     * Save uploaded file json string.
     */
    public void setIdentityVerificationCreditCardUploadFiles(LinkedHashMap<String, ? extends UploadFileItem> fileUploadListItemService) {
        // Stored as JSON and read back as CreditCardUploadFileItem by the matching getter.
        try {
            String json = mapper.writeValueAsString(fileUploadListItemService);
            Timber.d("setIdentityVerificationCreditCardUploadFiles, uploadFileList: %s", json);
            editor.putString(KEY_IDENTITY_VERIFICATION_CREDIT_CARD_UPLOAD_FILES, json);
            editor.commit();
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks player account, then bank account, then credit card files, and only the first store
     * that exists is read. If the player account key holds an empty or unparsable map, the result
     * is null and the other stores are not consulted. The name comes from the first entry in saved
     * order.
     */
    public String getIdentityVerificationClientLoginName() {
        String verificationClientName = null;
        if (existIdentityVerificationPlayerAccountUploadFiles()) {
            LinkedHashMap<String, PlayerAccountUploadFileItem> uploadedFiles = getIdentityVerificationPlayerAccountUploadFiles();
            if (uploadedFiles != null) {
                Iterator<Map.Entry<String, PlayerAccountUploadFileItem>> it = uploadedFiles.entrySet().iterator();
                if (it.hasNext()) {
                    verificationClientName = it.next().getValue().getClientLoginName();
                }
            }
        } else if (existIdentityVerificationBankAccountUploadFiles()) {
            LinkedHashMap<String, BankAccountUploadFileItem> uploadedFiles = getIdentityVerificationBankAccountUploadFiles();
            if (uploadedFiles != null) {
                Iterator<Map.Entry<String, BankAccountUploadFileItem>> it = uploadedFiles.entrySet().iterator();
                if (it.hasNext()) {
                    verificationClientName = it.next().getValue().getClientLoginName();
                }
            }
        } else if (existIdentityVerificationCreditCardUploadFiles()) {
            LinkedHashMap<String, CreditCardUploadFileItem> uploadedFiles = getIdentityVerificationCreditCardUploadFiles();
            if (uploadedFiles != null) {
                Iterator<Map.Entry<String, CreditCardUploadFileItem>> it = uploadedFiles.entrySet().iterator();
                if (it.hasNext()) {
                    verificationClientName = it.next().getValue().getClientLoginName();
                }
            }
        }
        return verificationClientName;
    }

    /**
     * With nothing stored, a new ApiSettings is returned; stored JSON that fails to parse gives
     * null instead.
     */
    public ModuleConfiguration getModuleConfiguration() {
        if (!existModuleConfiguration()) {
            return new ApiSettings();
        }
        String moduleSettingPref = pref.getString(MODULE_SETTINGS, null);
        return (ModuleConfiguration) deserializeApi(moduleSettingPref, ApiSettings.class);
    }

    /**
     * Serialization errors are printed and the earlier settings stay in place.
     */
    public void setModuleConfiguration(ApiSettings moduleSetting) {
        try {
            String data = mapper.writeValueAsString(moduleSetting);
            editor.putString(MODULE_SETTINGS, data);
            editor.commit();
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the in-memory client, the login date and the two identity-verification dialog flags.
     * Stored credentials, login name and keep-logged-in values are left for their own delete
     * methods.
     */
    public void deleteClient() {
        Timber.v("deleteClient");
        client = null;
        if (existClientLoginDate()) {
            deleteClientLoginDate();
        }
        // The exist checks for the dialog flags return the flag value itself, so only flags that
        // are true are removed; a stored false reads the same as a missing one.
        if (existClientIdentityVerificationInfoDialogShown()) {
            deleteClientIdentityVerificationInfoDialogShown();
        }
        if (existClientIdentityVerificationIdentificationNumberDialogShown()) {
            deleteClientIdentityVerificationIdentificationNumberDialogShown();
        }
    }

    public void deleteClientCredential() {
        editor.remove(KEY_CLIENT_CREDENTIALS);
        editor.commit();
    }

    public void deleteClientLoginDate() {
        Timber.v("deleteClientLoginDate");
        editor.remove(KEY_CLIENT_LOGIN_DATE_TIME);
        editor.commit();
    }

    public void deleteClientIdentityVerificationInfoDialogShown() {
        editor.remove(KEY_IDENTITY_VERIFICATION_PLAYER_ACCCOUNT_INFO_DIALOG_SHOWN);
        editor.commit();
    }

    public void deleteClientIdentityVerificationIdentificationNumberDialogShown() {
        editor.remove(KEY_IDENTITY_VERIFICATION_PLAYER_ACCCOUNT_IDENTIFICATION_NUMBER_DIALOG_SHOWN);
        editor.commit();
    }

    /**
     * Queues each removal and commits once at the end, so the three stores are cleared together.
     */
    public void deleteIdentityVerificartionUploadFiles() {
        Timber.v("deleteIdentityVerificartionUploadFiles");
        if (existIdentityVerificationPlayerAccountUploadFiles()) {
            editor.remove(KEY_IDENTITY_VERIFICATION_PLAYER_ACCCOUNT_UPLOAD_FILES);
        }
        if (existIdentityVerificationBankAccountUploadFiles()) {
            editor.remove(KEY_IDENTITY_VERIFICATION_BANK_ACCCOUNT_UPLOAD_FILES);
        }
        if (existIdentityVerificationCreditCardUploadFiles()) {
            editor.remove(KEY_IDENTITY_VERIFICATION_CREDIT_CARD_UPLOAD_FILES);
        }
        editor.commit();
    }

    /**
     * Removes the unsuffixed ticket key and the ticket, guid and timestamp for the selected flag
     * only; entries stored under other flags remain.
     */
    public void deleteTicket() {
        editor.remove(KEY_TICKET);
        TicketFlag ticketFlag = getTicketFlag();
        if (ticketFlag != null) {
            editor.remove(createTicketKey(KEY_TICKET, ticketFlag));
            editor.remove(createTicketKey(KEY_TICKET_GUID, ticketFlag));
            editor.remove(createTicketKey(KEY_TICKET_LAST_DATE_INTERACTION, ticketFlag));
        }
        editor.commit();
    }

    public void deleteAppSettings() {
        editor.remove(KEY_APP_SETTINGS);
        editor.commit();
    }

    public void deleteBlacklistData() {
        editor.remove(KEY_BLACKLIST_DATA);
        editor.commit();
    }

    public void deleteVersionData() {
        Timber.i("deleteVersionData, KEY_VERSION_DATA");
        editor.remove(KEY_VERSION_DATA);
        editor.commit();
    }

    public void deleteClientLoginName() {
        editor.remove(KEY_CLIENT_LOGIN_NAME);
        editor.commit();
    }

    /**
     * Defaults to true until setFirstTimeLaunch stores a value.
     */
    public boolean isFirstTimeLaunch() {
        return pref.getBoolean(KEY_IS_FIRST_TIME_LAUNCH, true);
    }

    public void setFirstTimeLaunch(boolean isFirstTimeLaunch) {
        editor.putBoolean(KEY_IS_FIRST_TIME_LAUNCH, isFirstTimeLaunch);
        editor.commit();
    }

    /**
     * Parses the blacklist from and to dates with a fixed formatter and asks DateTimeHelper
     * whether now is between them. Missing data, a ParseException or an IllegalArgumentException
     * gives false.
     */
    public boolean isBlacklistDay() {
        try {
            ApiBlacklistData blacklistData = ShareUtils.getInstance(context).getBlacklistData();
            if (blacklistData == null) {
                return false;
            }
            Date dateForm = DateFormatConstant.DT_FORMATER_YMDHMS.parse(blacklistData.getFromDate());
            Date dateTo = DateFormatConstant.DT_FORMATER_YMDHMS.parse(blacklistData.getToDate());
            return DateTimeHelper.isBetween(dateForm, dateTo);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean existAppSettings() {
        String appSettingsPref = pref.getString(KEY_APP_SETTINGS, null);
        return appSettingsPref != null;
    }

    public boolean existDisableInfo() {
        String selectedValueOpt = pref.getString(DISABLED_DATA, null);
        return selectedValueOpt != null;
    }

    public boolean existDisableInfoConfirmByUser() {
        return pref.getBoolean(DISABLED_DATA_CONFIRM, false);
    }

    /**
     * Returns false only when disable info exists and the user confirmed it; for example, stored
     * info without confirmation returns true, and no stored info returns true.
     */
    public boolean showDisabledInfoForUser() {
        return !(existDisableInfo() && existDisableInfoConfirmByUser());
    }

    /**
     * The exist checks that default to "" treat an empty stored value the same as a missing key,
     * matching the setters that write empty strings to clear data.
     */
    public boolean existDeviceInfo() {
        String deviceInfoPref = pref.getString(KEY_DEVICE, "");
        return !"".equals(deviceInfoPref);
    }

    public boolean existAppStartDate() {
        String appStartDatePref = pref.getString(KEY_APP_START_DATE_TIME, "");
        return !"".equals(appStartDatePref);
    }

    public boolean existAppStopDate() {
        String appStopDatePref = pref.getString(KEY_APP_STOP_DATE_TIME, "");
        return !"".equals(appStopDatePref);
    }

    public boolean existClient() {
        return client != null;
    }

    /**
     * This check defaults to null, so an empty stored string counts as present here.
     */
    public boolean existClientCredential() {
        String clientPref = pref.getString(KEY_CLIENT_CREDENTIALS, null);
        return clientPref != null;
    }

    public boolean existClientLoginDate() {
        String clientLoginDatePref = pref.getString(KEY_CLIENT_LOGIN_DATE_TIME, "");
        boolean exist = !"".equals(clientLoginDatePref);

        Timber.v("existClientLoginDate, result: %s", exist);
        return exist;
    }

    /**
     * Checks the ticket for the selected flag only; false when no valid flag is stored.
     */
    public boolean existCentralTicket() {
        TicketFlag ticketFlag = getTicketFlag();
        if (ticketFlag == null)
            return false;
        String ticketData = pref.getString(createTicketKey(KEY_TICKET, ticketFlag), null);
        return ticketData != null;
    }

    public boolean existTicketRateChangeType() {
        String ticketRateChangeType = pref.getString(KEY_TICKET_RATE_CHANGE_TYPE, null);
        return ticketRateChangeType != null;
    }

    public boolean existTicketBetAmount() {
        String ticketBetAmount = pref.getString(KEY_TICKET_BET_AMOUNT, null);
        return ticketBetAmount != null;
    }

    /**
     * Same flag-scoped check as existCentralTicket, and a missing timestamp is also logged as a
     * warning.
     */
    public boolean existTicketLastDateInteraction() {
        TicketFlag ticketFlag = getTicketFlag();
        if (ticketFlag == null)
            return false;
        String lastDate = pref.getString(createTicketKey(KEY_TICKET_LAST_DATE_INTERACTION, ticketFlag), null);
        boolean exist = lastDate != null;
        if (!exist) {
            Timber.w("NOT exists ticket last date interaction");
        }
        return exist;
    }

    public boolean existBlacklistData() {
        String blacklistDataPref = pref.getString(KEY_BLACKLIST_DATA, null);
        return blacklistDataPref != null;
    }

    public boolean existVersionData() {
        String versionDataPref = pref.getString(KEY_VERSION_DATA, null);
        return versionDataPref != null;
    }

    public boolean existGamePartsCreated() {
        String gamePartsCreatedPref = pref.getString(KEY_GAME_PARTS_CREATED, "");
        return !"".equals(gamePartsCreatedPref);
    }

    public boolean existGamePartsDurCreated() {
        String gamePartsDurCreatedPref = pref.getString(KEY_GAME_PARTS_DUR_CREATED, "");
        return !"".equals(gamePartsDurCreatedPref);
    }

    public boolean existGameParts() {
        String clientDataPref = pref.getString(KEY_GAME_PARTS, "");
        return !"".equals(clientDataPref);
    }

    public boolean existGamePartsDuration() {
        String clientDataPref = pref.getString(KEY_GAME_PARTS_DURATION, "");
        return !"".equals(clientDataPref);
    }

    public boolean existRegionNamesCreated() {
        String regionNamesCreatedPref = pref.getString(KEY_REGION_NAMES_CREATED, "");
        return !"".equals(regionNamesCreatedPref);
    }

    public boolean existRegionNames() {
        String regionNamesPref = pref.getString(KEY_REGION_NAMES, "");
        return !"".equals(regionNamesPref);
    }

    /**
     * Returns the stored flag value, so false means either never set or set to false.
     */
    public boolean existClientIdentityVerificationInfoDialogShown() {
        return getClientIdentityVerificationInfoDialogShown();
    }

    public boolean existClientIdentityVerificationIdentificationNumberDialogShown() {
        return getClientIdentityVerificationIdentificationNumberDialogShown();
    }

    public boolean existIdentityVerificationSettings() {
        String identityVerificationSettingsPref = pref.getString(KEY_IDENTITY_VERIFICATION_PLAYER_ACCCOUNT_SETTINGS, "");
        return !"".equals(identityVerificationSettingsPref);
    }

    /**
     * True when at least one of the three upload file stores holds a non-empty value.
     */
    public boolean existIdentityVerificationUploadFiles() {
        return existIdentityVerificationPlayerAccountUploadFiles() || existIdentityVerificationBankAccountUploadFiles() || existIdentityVerificationCreditCardUploadFiles();
    }

    public boolean existIdentityVerificationPlayerAccountUploadFiles() {
        String identityVerificationPlayerAccountUploadFiles = pref.getString(KEY_IDENTITY_VERIFICATION_PLAYER_ACCCOUNT_UPLOAD_FILES, "");
        return !"".equals(identityVerificationPlayerAccountUploadFiles);
    }

    public boolean existIdentityVerificationBankAccountUploadFiles() {
        String identityVerificationPlayerAccountUploadFiles = pref.getString(KEY_IDENTITY_VERIFICATION_BANK_ACCCOUNT_UPLOAD_FILES, "");
        return !"".equals(identityVerificationPlayerAccountUploadFiles);
    }

    public boolean existIdentityVerificationCreditCardUploadFiles() {
        String identityVerificationPlayerAccountUploadFiles = pref.getString(KEY_IDENTITY_VERIFICATION_CREDIT_CARD_UPLOAD_FILES, "");
        return !"".equals(identityVerificationPlayerAccountUploadFiles);
    }

    public boolean existsColorsDataCreated() {
        String colorsDataCreatedPref = pref.getString(KEY_COLORS_DATA_CREATED, "");
        return !"".equals(colorsDataCreatedPref);
    }

    /**
     * A stored "{}" is treated as no data, in addition to empty or missing values.
     */
    public boolean existsColorsData() {
        String colorsDataPref = pref.getString(KEY_COLORS_DATA, "");
        return !"".equals(colorsDataPref) && !JSON_EMPTY_BODY.equals(pref.getString(KEY_COLORS_DATA, ""));
    }

    public boolean existsDocumentsDataCreated() {
        String documentsDataCreatedPref = pref.getString(KEY_DOCUMENTS_DATA_CREATED, "");
        return !"".equals(documentsDataCreatedPref);
    }

    public boolean existsDocumentsData() {
        String documentsDataPref = pref.getString(KEY_DOCUMENTS_DATA, "");
        return !"".equals(documentsDataPref) && !JSON_EMPTY_BODY.equals(pref.getString(KEY_DOCUMENTS_DATA, ""));
    }

    public boolean existTopOfferLeagueCupCreated() {
        String topOfferLeagueCupCreateDateTimeMilis = pref.getString(KEY_TOP_OFFER_LEAGUE_CUP_CREATED, "");
        return !"".equals(topOfferLeagueCupCreateDateTimeMilis);
    }

    public boolean existTopOfferLeagueCup() {
        String topOfferLeagueCupPref = pref.getString(KEY_TOP_OFFER_LEAGUE_CUP, "");
        return !"".equals(topOfferLeagueCupPref);
    }

    /**
     * Returns the stored opened flag for the slot, the same value as
     * getIdentityVerificationDocTypeOpenedDialog but without logging; unknown docType gives false.
     */
    public boolean existIdentityVerificationPlayerAccountDocTypeOpenedDialog(int docType) {
        boolean isMarket = false;
        if (DocOrder.FIRST == docType) {
            return pref.getBoolean(KEY_IDENTITY_VERIFICATION_PLAYER_ACCOUNT_DOC_TYPE_1_DIALOG_OPENED, isMarket);
        } else if (DocOrder.SECOND == docType) {
            return pref.getBoolean(KEY_IDENTITY_VERIFICATION_PLAYER_ACCOUNT_DOC_TYPE_2_DIALOG_OPENED, isMarket);
        }

        return isMarket;
    }

    /**
     * True when a document type is stored for the slot; unknown docType gives false.
     */
    public boolean existIdentityVerificationPlayerAccountDocType(int docType) {
        boolean isMarket = false;
        if (DocOrder.FIRST == docType) {
            String result = pref.getString(KEY_IDENTITY_VERIFICATION_PLAYER_ACCOUNT_DOC_TYPE_1, null);
            return result != null;
        } else if (DocOrder.SECOND == docType) {
            String result = pref.getString(KEY_IDENTITY_VERIFICATION_PLAYER_ACCOUNT_DOC_TYPE_2, null);
            return result != null;
        }

        return isMarket;
    }

    public boolean existModuleConfiguration() {
        String moduleSettingsPref = pref.getString(MODULE_SETTINGS, null);
        return moduleSettingsPref != null;
    }

    /**
     * The view id is appended to the prefix with no separator, so each image view has its own key.
     */
    public String getUserLogoPath(String imageViewId) {
        return pref.getString(KEY_USER_LOGO_PATH + imageViewId, null);
    }

    public void setUserLogoPath(String pathValue, String keyImageView) {
        editor.putString(KEY_USER_LOGO_PATH + keyImageView, pathValue);
        editor.commit();
    }

    public String getTimezone() {
        return pref.getString(KEY_TIMEZONE, null);
    }

    /**
     * Setting timezone.
     */
    public void setTimezone(String timezone) {
        editor.putString(KEY_TIMEZONE, timezone);
        editor.commit();
    }

    public String getCurrency() {
        return pref.getString(KEY_CURRENCY, null);
    }

    /**
     * Setting currency.
     */
    public void setCurrency(String currency) {
        editor.putString(KEY_CURRENCY, currency);
        editor.commit();
    }

    /**
     * Gson returns null for a missing value, and that case becomes an empty list, so callers get a
     * list whether or not anything was saved.
     */
    public List<OfferToppingItem> getOfferTopping() {
        Gson gson = new Gson();
        String json = pref.getString(OFFER_TOPPING, null);
        Type type = new TypeToken<ArrayList<OfferToppingItem>>() {
        }.getType();
        List<OfferToppingItem> list = gson.fromJson(json, type);
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Replaces the whole stored list with the JSON of the given one.
     */
    public void setOfferTopping(List<OfferToppingItem> topping) {
        String json = new Gson().toJson(topping);
        editor.putString(OFFER_TOPPING, json);
        editor.commit();
    }

    /**
     * Same empty-list fallback as getOfferTopping, under its own key.
     */
    @Deprecated
    public List<OfferTopping> getOfferLiveTopping() {
        Gson gson = new Gson();
        String json = pref.getString(OFFER_LIVE_TOPPING, null);
        Type type = new TypeToken<ArrayList<OfferTopping>>() {
        }.getType();
        List<OfferTopping> list = gson.fromJson(json, type);
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @Deprecated
    public void setOfferLiveTopping(List<OfferTopping> liveTopping) {
        String json = new Gson().toJson(liveTopping);
        editor.putString(OFFER_LIVE_TOPPING, json);
        editor.commit();
    }

    /**
     * Missing data gives an empty list rather than null.
     */
    public List<LeagueCup> getFavouriteLeague() {
        Gson gson = new Gson();
        String json = pref.getString(FAVOURITE_LEAGUE, null);
        Type type = new TypeToken<ArrayList<LeagueCup>>() { }.getType();
        List<LeagueCup> list = gson.fromJson(json, type);
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Replaces the whole stored favourites list.
     */
    public void setFavouriteLeague(List<LeagueCup> favouriteLeague) {
        String json = new Gson().toJson(favouriteLeague);
        editor.putString(FAVOURITE_LEAGUE, json);
        editor.commit();
    }

    /**
     * Name and password are encrypted separately when encryption is on; a null name or password is
     * written as null, so its key holds no value afterwards.
     */
    public void setKeepLoggedIn(boolean isKeepLoggedIn, String name, String password) {
        Timber.d("setKeepLoggedIn, keep logged: " + isKeepLoggedIn + ", username: " + name);
        if (pref.getInt(KEY_ENCRYPTION_VERSION, NO_ENCRYPTION_LEVEL) > NO_ENCRYPTION_LEVEL) {
            if (name != null) {
                name = cryptUtils.encrypt(ENCRYPTION_KEY_ALIAS, name);
            }
            if (password != null) {
                password = cryptUtils.encrypt(ENCRYPTION_KEY_ALIAS, password);
            }
        }

        editor.putBoolean(KEY_KEEP_LOGGED_IN_CHECKED, isKeepLoggedIn);
        editor.putString(KEY_KEEP_LOGGED_IN_USERNAME, name);
        editor.putString(KEY_KEEP_LOGGED_IN_PASSWORD, password);
        editor.commit();
    }

    /**
     * Removes the flag and both stored strings in one commit.
     */
    public void deleteKeepLoggedIn() {
        editor.remove(KEY_KEEP_LOGGED_IN_CHECKED);
        editor.remove(KEY_KEEP_LOGGED_IN_USERNAME);
        editor.remove(KEY_KEEP_LOGGED_IN_PASSWORD);
        editor.commit();
    }

    public boolean isKeepLoggedIn() {
        return pref.getBoolean(KEY_KEEP_LOGGED_IN_CHECKED, false);
    }

    /**
     * Returns the plain username, decrypting it when the stored version says it is encrypted.
     */
    public String getKeyKeepLoggedInUsername() {
        String value = pref.getString(KEY_KEEP_LOGGED_IN_USERNAME, null);
        if (value != null && pref.getInt(KEY_ENCRYPTION_VERSION, NO_ENCRYPTION_LEVEL) > NO_ENCRYPTION_LEVEL) {
            value = cryptUtils.decrypt(ENCRYPTION_KEY_ALIAS, value);
        }
        return value;
    }

    /**
     * Returns the plain password, decrypting it when the stored version says it is encrypted.
     */
    public String getKeyKeepLoggedInPassword() {
        String value = pref.getString(KEY_KEEP_LOGGED_IN_PASSWORD, null);
        if (value != null && pref.getInt(KEY_ENCRYPTION_VERSION, NO_ENCRYPTION_LEVEL) > NO_ENCRYPTION_LEVEL) {
            value = cryptUtils.decrypt(ENCRYPTION_KEY_ALIAS, value);
        }
        return value;
    }

    /**
     * Favourites are stored per user under "casinoFavoriteGames/" plus the decrypted login name,
     * so each login keeps its own list; with no login name stored, nothing is written.
     */
    public void setCasinoFavoriteGames(CasinoFavorites favoriteGamesList) {
        if (getClientLoginName() != null) {
            Gson gson = new Gson();
            String json = gson.toJson(favoriteGamesList);
            Timber.i(KEY_CASINO_FAVORITE_GAMES + "/" + getClientLoginName());
            editor.putString(KEY_CASINO_FAVORITE_GAMES + "/" + getClientLoginName(), json);
            editor.commit();
        }
    }

    /**
     * Reads the list for the current login name; returns null with no login name, no stored list,
     * or a Gson parse error.
     */
    public CasinoFavorites getCasinoFavoriteGames() {
        CasinoFavorites favorites = null;
        try {
            if (getClientLoginName() != null) {
                Gson gson = new Gson();
                String json = pref.getString(KEY_CASINO_FAVORITE_GAMES + "/" + getClientLoginName(), null);

                if (json != null) {
                    favorites = gson.fromJson(json, CasinoFavorites.class);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return favorites;
    }

    /**
     * Blocking data is held in memory only and is not restored after a restart.
     */
    private BlockingData blockingData;

    @Nullable
    public BlockingData getBlockingData() {
        return blockingData;
    }

    public void setBlockingData(BlockingData blockingData) {
        this.blockingData = blockingData;
    }

    /**
     * False while no blocking data has been set.
     */
    public boolean isSportBettingBlocked() {
        return blockingData != null && blockingData.isBettingBlocked();
    }

    public boolean isCasinoBlocked() {
        return getBlockingData() != null && getBlockingData().isCasinoBlocked();
    }

    public boolean isDepositBlocked() {
        return getBlockingData() != null && getBlockingData().isDepositBlocked();
    }

    public boolean isWithdrawalBlocked() {
        return getBlockingData() != null && getBlockingData().isWithdrawalBlocked();
    }

    /**
     * True only when both deposits and withdrawals are blocked.
     */
    public boolean isPaymentsBlocked() {
        return isDepositBlocked() && isWithdrawalBlocked();
    }

    /**
     * Checking if betting is blocked by the current blocking data.
     *
     * @return true if betting is blocked
     */
    public boolean isBlockedCurrentMode() {
        return isBlockedCurrentMode(getBlockingData());
    }

    /**
     * Checking if betting is blocked by the given blocking data.
     *
     * @return true if betting is blocked
     */
    public boolean isBlockedCurrentMode(BlockingData blockingData) {
        // Ignores the field and uses the given data; null data means not blocked.
        return blockingData != null && blockingData.isBettingBlocked();
    }

    /**
     * Config part data is held in memory only; getBetBuilderVersion reads it.
     */
    private ConfigAppPartData configAppPartData;

    public ConfigAppPartData getConfigAppPartData() {
        return configAppPartData;
    }

    public void setConfigAppPartData(ConfigAppPartData configAppPartData) {
        this.configAppPartData = configAppPartData;
    }

    public void setBetBuiderenabled(Boolean betBuiderenabled) {
        if (betBuiderenabled) {

        }
    }

    /**
     * Null when no config is set or it has no bet builder part.
     */
    public String getBetBuilderVersion() {
        if (configAppPartData != null && configAppPartData.getBetBuilder() != null) {
            return configAppPartData.getBetBuilder().getVersion();
        } else {
            return null;
        }
    }

    /**
     * Returns null when nothing is stored; parse errors are logged and also give null.
     */
    public @Nullable
    LandingConfigModules getLandingConfig() {
        try {
            String string = pref.getString(KEY_LANDING_MODULES, null);
            if (string != null) {
                LandingConfigModules config = mapper.readValue(string, LandingConfigModules.class);
                return config;
            }
        } catch (Throwable th) {
            Timber.e(th);
        }
        return null;
    }

    /**
     * The config is posted on the bus only after it has been committed, so subscribers that read
     * it back from preferences see the new value. A serialization failure is logged and nothing is
     * posted.
     */
    public void setLandingConfig(LandingConfigModules config) {
        try {
            String string = mapper.writeValueAsString(config);
            editor.putString(KEY_LANDING_MODULES, string);
            editor.commit();
            BusProvider.getInstance().post(config);
        } catch (Throwable th) {
            Timber.e(th);
        }
    }

    /**
     * Common JSON reader for the getters: null input, parse errors, mapping errors and IO errors
     * all give null, which the getters pass on as no data.
     */
    public <T> T deserializeApi(String jsonForm, Class<T> valueType) {
        if (jsonForm != null) {
            try {
                return mapper.readValue(jsonForm, valueType);
            } catch (JsonParseException e) {
                e.printStackTrace();
            } catch (JsonMappingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Assigned only by the constructor's encryption step; the crypt calls elsewhere are gated on
     * the encryption version being above zero.
     */
    private CryptUtils cryptUtils;

    /**
     * Runs an encrypt-decrypt round trip first and throws before any edit is queued, so a broken
     * cryptUtils leaves stored values untouched. All changes are then queued on the shared editor
     * and committed once with the new version, so the values and the version change together.
     */
    private void convertToEncryptionVersion() throws Exception {
        String test = cryptUtils.encrypt(ENCRYPTION_KEY_ALIAS, "A1S2D3F# jeo.");
        String decodedTest = cryptUtils.decrypt(ENCRYPTION_KEY_ALIAS, test);
        if (!"A1S2D3F# jeo.".equals(decodedTest)) {
            throw new Exception("Encryption test failed.");
        }

        String keepLoggedInUsername = pref.getString(KEY_KEEP_LOGGED_IN_USERNAME, null);
        String keepLoggedInPassword = pref.getString(KEY_KEEP_LOGGED_IN_PASSWORD, null);
        // When either keep-logged-in value exists, both go through encryptPrefsItem, which skips
        // the one that is null.
        if (keepLoggedInUsername != null || keepLoggedInPassword != null) {
            encryptPrefsItem(cryptUtils, KEY_KEEP_LOGGED_IN_USERNAME);
            encryptPrefsItem(cryptUtils, KEY_KEEP_LOGGED_IN_PASSWORD);
        } else {
            // Migrate old stored client credentials into the keep-logged-in values.
            String clientCredentialsJson = pref.getString(KEY_CLIENT_CREDENTIALS, null);
            if (clientCredentialsJson != null && !clientCredentialsJson.isEmpty()) {
                // Older credentials are read with OldLoginDto, and both login and password must be
                // present before they are copied.
                OldLoginDto clientCredential = deserializeApi(clientCredentialsJson, OldLoginDto.class);
                if (clientCredential != null && clientCredential.getLogin() != null && clientCredential.getPassword() != null) {
                    encryptPrefsItemWith(cryptUtils, KEY_KEEP_LOGGED_IN_USERNAME, clientCredential.getLogin());
                    encryptPrefsItemWith(cryptUtils, KEY_KEEP_LOGGED_IN_PASSWORD, clientCredential.getPassword());
                    // The old remember-login flag is carried over as the keep-logged-in flag,
                    // defaulting to false when it was never set.
                    editor.putBoolean(KEY_KEEP_LOGGED_IN_CHECKED, pref.getBoolean(KEY_CLIENT_REMEMBER_LOGIN_PSWD, false));
                }
            }
        }

        // These two keys are encrypted in both branches; the stored credentials JSON is encrypted
        // as it stands, without converting its format.
        encryptPrefsItem(cryptUtils, KEY_CLIENT_CREDENTIALS);
        encryptPrefsItem(cryptUtils, KEY_CLIENT_LOGIN_NAME);

        editor.putInt(KEY_ENCRYPTION_VERSION, REQUIRED_ENCRYPTION_VERSION);
        editor.commit();
    }

    /**
     * Only queues the encrypted value on the shared editor; the caller commits. Missing keys are
     * skipped.
     */
    private void encryptPrefsItem(CryptUtils cryptUtils, String prefKey) {
        String data = pref.getString(prefKey, null);
        if (data != null) {
            data = cryptUtils.encrypt(ENCRYPTION_KEY_ALIAS, data);
            editor.putString(prefKey, data);
        }
    }

    /**
     * Encrypts a given value, not a stored one, and queues it; a null value writes nothing.
     */
    private void encryptPrefsItemWith(CryptUtils cryptUtils, String prefKey, String data) {
        if (data != null) {
            data = cryptUtils.encrypt(ENCRYPTION_KEY_ALIAS, data);
            editor.putString(prefKey, data);
        }
    }

    /**
     * Returns the ETag saved with the app labels, or null when none has been saved.
     */
    public @Nullable String getAppLabelsETag() {
        return pref.getString(KEY_APP_LABELS_ETAG, null);
    }

    public void setAppLabelsETag(String eTag) {
        editor.putString(KEY_APP_LABELS_ETAG, eTag);
        editor.commit();
    }

    /**
     * Returns null when nothing is stored; parse errors are logged and also give null.
     */
    public @Nullable
    AppLabelsDto getAppLabels() {
        try {
            String string = pref.getString(KEY_APP_LABELS, null);
            if (string != null) {
                AppLabelsDto dto = mapper.readValue(string, AppLabelsDto.class);
                return dto;
            }
        } catch (Throwable th) {
            Timber.e(th);
        }
        return null;
    }

    /**
     * Serialization errors are logged and the earlier labels stay.
     */
    public void setAppLabels(AppLabelsDto appLabels) {
        try {
            String string = mapper.writeValueAsString(appLabels);
            editor.putString(KEY_APP_LABELS, string);
            editor.commit();
        } catch (Throwable th) {
            Timber.e(th);
        }
    }

    /**
     * Checking if client is in the waiting state.
     */
    public boolean getClientWaitingState() {
        // Compares the in-memory client's status with the constant name; false when no client is
        // set.
        return this.client != null && ClientStatus.waiting.name().equals(this.client.getStatus());
    }

    /**
     * Defaults to true until a visibility is stored.
     */
    public boolean getBettingHistoryVisibility() {
        return pref.getBoolean(KEY_SHOW_BETTING_HISTORY, true);
    }

    public void setBettingHistoryVisibility(boolean isVisible) {
        editor.putBoolean(KEY_SHOW_BETTING_HISTORY, isVisible);
        editor.commit();
    }

    /**
     * Defaults to true until a visibility is stored.
     */
    public boolean getCasinoHistoryVisibility() {
        return pref.getBoolean(KEY_SHOW_CASINO_HISTORY, true);
    }

    public void setCasinoHistoryVisibility(boolean isVisible) {
        editor.putBoolean(KEY_SHOW_CASINO_HISTORY, isVisible);
        editor.commit();
    }

    /**
     * The count is read from the last committed value and written back incremented, for example 2
     * becomes 3, together with the current time in milliseconds, in one commit.
     */
    public void updateNotificationModalState() {
        editor.putLong(KEY_NOT_MODAL_SHOWN_TIME, new Date().getTime());
        int count = getNotificationModalShownCount();
        editor.putInt(KEY_NOT_MODAL_SHOWN_COUNT, ++count);
        editor.commit();
    }

    public int getNotificationModalShownCount() {
        return pref.getInt(KEY_NOT_MODAL_SHOWN_COUNT, 0);
    }

    public long getNotificationModalShownTime() {
        return pref.getLong(KEY_NOT_MODAL_SHOWN_TIME, 0);
    }

    public @Nullable String getFirebaseToken() {
        return pref.getString(KEY_FIREBASE_TOKEN, null);
    }

    /**
     * Sent means a non-blank token is stored and the app version saved with it matches the current
     * one, or no version was saved; for example, stored "1.0" with current "1.1" returns false so
     * the token is sent again.
     */
    public boolean isFirebaseTokenSent(String currentVersionName) {
        String prevAppVersion = pref.getString(KEY_FIREBASE_TOKEN_APP_VERSION, null);
        return pref.contains(KEY_FIREBASE_TOKEN) && !pref.getString(KEY_FIREBASE_TOKEN, "").isBlank() &&
                (prevAppVersion == null || prevAppVersion.equals(currentVersionName));
    }

    /**
     * Saves the token together with the version it was sent for, which isFirebaseTokenSent
     * compares later.
     */
    public void setFirebaseToken(String token, String currentVersionName) {
        editor.putString(KEY_FIREBASE_TOKEN, token);
        editor.putString(KEY_FIREBASE_TOKEN_APP_VERSION, currentVersionName);
        editor.commit();
    }

    /**
     * Removing both keys makes isFirebaseTokenSent return false until a new token is saved.
     */
    public void clearFirebaseRelatedPrefs() {
        editor.remove(KEY_FIREBASE_TOKEN);
        editor.remove(KEY_FIREBASE_TOKEN_APP_VERSION);
        editor.commit();
    }
}
