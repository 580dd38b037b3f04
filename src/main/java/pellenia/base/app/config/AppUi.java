/*
 * Abstract app configuration kept as one process-wide instance: getInstance(Class) creates it
 * reflectively on the first call, and get() returns it afterwards or null before that. It maps
 * drawer item identifiers to Intents and lazily fills a team colour cache from ShareUtils. It also
 * loads localized JSON resources picked by subclass hooks and deserializes them through
 * ApiManager. Two payment method objects are built on first use and cached in static fields. Most
 * other methods are flags returning false or null for subclasses to override, and isBonusEnabled
 * combines two of them.
 */
package pellenia.base.app.config;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import pellenia.base.BarcodeActivity;
import pellenia.base.ContactActivity;
import pellenia.base.PaymentActivity;
import pellenia.base.R;
import pellenia.base.SettingsActivity;
import pellenia.base.SportboxMapActivity;
import pellenia.base.WithdrawalCreditActivity;
import pellenia.base.api.ApiManager;
import pellenia.base.api.dto.colors.ColorData;
import pellenia.base.api.dto.colors.ColorsData;
import pellenia.base.api.dto.payment.base.ApiBankAccount;
import pellenia.base.api.dto.payment.base.ApiPaymentMethod;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.bonuses.UnitedBonusActivity;
import pellenia.base.casino.BaseCasinoHistoryDialogFilter;
import pellenia.base.casino.CasinoHistoryActivity;
import pellenia.base.client.event.LogoutClientEvent;
import pellenia.base.documents.DocumentsListActivity;
import pellenia.base.fragments.bonus.booster.BoosterConfig;
import pellenia.base.fragments.payment.bank.EditBankAccountFragment;
import pellenia.base.fragments.payment.bank.EditNigeriaBankAccountFragment;
import pellenia.base.fragments.payment.resolver.BankAccountType;
import pellenia.base.fragments.ticket.BetButtonsSettable;
import pellenia.base.fragments.ui.enums.BetButtons;
import pellenia.base.history.TicketHistoryActivity;
import pellenia.base.identity.ClientVerificationActivity;
import pellenia.base.login.LoginActivity;
import pellenia.base.registration.RegistrationActivity;
import pellenia.base.registration.dto.PoliticallyExposedPerson;
import pellenia.base.registration.dto.PoliticallyExposedPersons;
import pellenia.base.registration.dto.TermsAndConditions;
import pellenia.base.registration.dto.TermsAndConditionsGroup;
import pellenia.base.ticket.TicketActivity;
import pellenia.base.ticket.stored.ui.StoredTicketsActivity;
import pellenia.base.utils.ResourceUtil;
import pellenia.base.utils.ShareUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public abstract class AppUi implements BetButtonsSettable, BonusConfig {

    public static final int PROFILE_NOT_LOGIN = 1111;

    public static final int PROFILE_LOGIN = 1;

    /**
     * Filled only by the static initializer below and read only by containDisableMethodforVersion,
     * which matches names exactly.
     */
    private static final Set<String> M_DISABLE = new HashSet<>();
    private static final String CLASS_TAG = "AppUi";
    /**
     * Static, so the first subclass passed to getInstance stays in use for the whole process, and
     * later calls with another class still return that first instance.
     */
    private static AppUi INSTANCE = null;
    /**
     * Accepts AFF followed by exactly four digits, any word-character string not starting with
     * AFF, or the empty string. AFF1234 and XYZ9 pass, while AFF12 fails because the lookahead
     * rejects the AFF prefix.
     */
    public static final String SCOUT_REGEX = "^AFF\\d{4}$|^(?!AFF)\\w+$|^$";
    /**
     * Requires a digit, a lowercase letter, an uppercase letter, no whitespace, and 6 to 20
     * characters. Abc123 passes, while abc123 fails for lack of an uppercase letter.
     */
    public static final String PASSWORD_REGEX = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{6,20}$";
    /**
     * Used both as the cached method's name and in isPaymentMethodTicketCode, so changing it
     * changes both.
     */
    private static final String TICKET_CODE_METHOD = "ticket_code";
    private static final String TICKET_CODE_WITHDRAWAL_METHOD = "transfer_withdrawal";
    private static final boolean FEE_ON_TICKET_ALLOWED = false;
    private static final boolean HANDLE_REGISTRATION_CONSTRAINT = false;
    /**
     * Built on the first request and kept for the process, so titles and descriptions come from
     * the resources of the Context passed on that first call.
     */
    private static ApiPaymentMethod ticketCodeMethod;
    private static ApiPaymentMethod withdrawalCreditMethod;

    /**
     * Maps team id to background colour; it stays empty until the first getColor call loads it.
     */
    private final Map<String, String> COLOR_MAP = new HashMap<>();

    public PrimaryDrawerItem getLoginItem() {
        return loginItem;
    }

    private PrimaryDrawerItem loginItem;

    public PrimaryDrawerItem getLogoutItem() {
        return logoutItem;
    }

    private PrimaryDrawerItem logoutItem;

    static {
        M_DISABLE.add("dxp_cc_cardpay_24pay");
        M_DISABLE.add("dxp_comfortpay_24pay");
    }

    /**
     * Uses the no-argument constructor, and any Throwable from it, including one from an abstract
     * class or a throwing constructor, becomes IllegalStateException. The argument is ignored once
     * INSTANCE is set.
     */
    public static AppUi getInstance(Class<? extends AppUi> uiClass) {
        try {
            if (INSTANCE == null) {
                INSTANCE = uiClass.newInstance();
            }
            return INSTANCE;
        } catch (Throwable ex) {
            throw new IllegalStateException("Unable to createProgress Instance of " + uiClass.getName() + ". No default constructor");
        }
    }

    /**
     * Returns null until getInstance has run, so callers rely on that earlier call.
     */
    public static AppUi get() {
        return INSTANCE;
    }

    /**
     * Skips null items so callers can add optional entries without checks; the collection itself
     * must not be null.
     */
    public static <T> void addToCollection(List<T> collection, T item) {
        if (item != null) {
            collection.add(item);
        }
    }

    /**
     * Returns an Intent for the caller to start, or null when the item is handled here
     * (identifiers 3 and 4) or its identifier is not listed.
     */
    public Intent handleDrawerMenuClick(Context context, View view, int position, IDrawerItem iDrawerItem) {

        final long identifier = iDrawerItem.getIdentifier();
        Intent nextIntent = null;

        if (iDrawerItem != null) {

            // Identifier 4 only swaps the item's icon in place and opens no screen, so nextIntent
            // stays null.
            if (identifier == 4L) {
                ((PrimaryDrawerItem) iDrawerItem).withIcon(context.getResources().getDrawable(R.mipmap.drawer_ic_offer_red));

            } else if (identifier == 2L) {
                nextIntent = new Intent(context, LoginActivity.class);

            } else if (identifier == 3L) {
                // Logout is posted on the bus instead of opening a screen, so this branch also
                // returns null.
                BusProvider.getInstance().post(new LogoutClientEvent());

            } else if (identifier == 1L) {

                nextIntent = new Intent(context, ClientVerificationActivity.class);
                nextIntent.putExtra("auto_open_player_account", true);

            } else if (identifier == 7L) {
                nextIntent = new Intent(context, TicketActivity.class);

            } else if (identifier == 8L) {
                nextIntent = new Intent(context, TicketHistoryActivity.class);
            } else if (identifier == 13L) {
                nextIntent = new Intent(context, CasinoHistoryActivity.class);
            } else if (identifier == 9L) {
                nextIntent = new Intent(context, BarcodeActivity.class);

            } else if (identifier == 11L) {
                nextIntent = new Intent(context, SportboxMapActivity.class);

            } else if (identifier == 50L) {
                nextIntent = new Intent(context, PaymentActivity.class);

            } else if (identifier == 10L) {
                nextIntent = new Intent(context, UnitedBonusActivity.class);
                nextIntent.putExtra("bonus_list", "betting_bonuses");

            } else if (identifier == 120L) {
                nextIntent = new Intent(context, ContactActivity.class);

            } else if (identifier == 130L) {
                nextIntent = new Intent(context, SettingsActivity.class);

            } else if (identifier == 143L) {
                nextIntent = new Intent(context, DocumentsListActivity.class);

            } else if (identifier == 12L) {

                nextIntent = new Intent(context, RegistrationActivity.class);

            } else if (identifier == 14L) {
                nextIntent = new Intent(context, StoredTicketsActivity.class);
            }
        }
        return nextIntent;
    }

    /**
     * Copies each entry's id and bcg into COLOR_MAP, and a repeated id keeps the last value. With
     * no data or an empty list, the map stays empty.
     */
    private void loadColors(Context context) {
        final ColorsData colorsData = ShareUtils.getInstance().getColorsData();
        if (colorsData != null) {
            List<ColorData> colors = colorsData.getColors();
            if (colors != null && !colors.isEmpty()) {
                for (ColorData data : colors) {
                    COLOR_MAP.put(data.getId(), data.getBcg());
                }
            }
        }
    }

    /**
     * Loads only while the map is empty, so when no colours are stored every call retries the
     * load; an unknown team id gives null.
     */
    public String getColor(Context context, String teamId) {

        if (COLOR_MAP.isEmpty()) {
            loadColors(context);
        }

        return COLOR_MAP.get(teamId);
    }

    /**
     * Subclass hook returning the raw resource id of the politically exposed person JSON for a
     * language code such as en.
     */
    public abstract Integer loadPoliticallyExposedInfo(String language);

    /**
     * Takes the default locale's language and asks the subclass for the matching resource. It then
     * reads that resource's text and deserializes it into PoliticallyExposedPersons before
     * returning the items.
     */
    public List<PoliticallyExposedPerson> getPoliticallyExposedInfo(Context context) {
        String stringResult = ResourceUtil.readTextFromResource(context, loadPoliticallyExposedInfo(Locale.getDefault().getLanguage()));
        PoliticallyExposedPersons result = ApiManager.newInstance().deserializeApiResponse(stringResult, PoliticallyExposedPersons.class);
        return result.getItems();
    }

    public boolean isCasinoEnabled() {
        return false;
    }

    public boolean isVirtualGamesEnabled() {
        return false;
    }

    public abstract boolean isTicketTransferEnable();

    /**
     * Subclass hook giving the resource id of the terms JSON for a language code;
     * getTermsAndConditions uses it.
     */
    public abstract Integer loadTermsAndConditions(String language);

    public abstract boolean isPaymentEnable();

    /**
     * Follows the same chain as getPoliticallyExposedInfo: locale language, resource id from the
     * subclass, raw text, then deserialized TermsAndConditions items.
     */
    public List<TermsAndConditionsGroup> getTermsAndConditions(Context context) {
        String stringResult = ResourceUtil.readTextFromResource(context, loadTermsAndConditions(Locale.getDefault().getLanguage()));
        TermsAndConditions result = ApiManager.newInstance().deserializeApiResponse(stringResult, TermsAndConditions.class);
        return result.getItems();
    }

    /**
     * By default there is no casino history filter, so callers must handle null.
     */
    @Nullable
    public BaseCasinoHistoryDialogFilter createCasinoHistoryFilerDialog(){
        return null;
    }

    /**
     * Overridable factory; the default delegates to EditBankAccountFragment with the given account
     * and type.
     */
    public Fragment createBankAccountNewFragment(ApiBankAccount bankAccount, BankAccountType bankAccountType) {
        return EditBankAccountFragment.create(bankAccount, bankAccountType);
    }

    public Fragment createNigeriaBankAccountNewFragment(ApiBankAccount bankAccount) {
        return EditNigeriaBankAccountFragment.createForNigeria(bankAccount);
    }

    /**
     * Created once with the name ticket_code and limits 1 to 6000. Later calls return the cached
     * object without reading context again, so a language change does not update its title.
     */
    public ApiPaymentMethod getTicketCodePaymentMethod(Context context) {

        if (ticketCodeMethod == null) {
            ticketCodeMethod = new ApiPaymentMethod();
            ticketCodeMethod.setName(TICKET_CODE_METHOD);
            ticketCodeMethod.setTitle(context.getResources().getString(R.string.withdrawal_sportboxcode));
            ticketCodeMethod.setDescription(context.getResources().getString(R.string.payment_ticket_code_metohd_description));
            ticketCodeMethod.setMin(1);
            ticketCodeMethod.setMax(6000);
        }
        return ticketCodeMethod;
    }

    /**
     * Uses the same caching as getTicketCodePaymentMethod, with the transfer_withdrawal name and
     * its own strings.
     */
    @Deprecated
    public ApiPaymentMethod getTicketCodeWithdrawalMethod(Context context) {

        if (withdrawalCreditMethod == null) {
            withdrawalCreditMethod = new ApiPaymentMethod();
            withdrawalCreditMethod.setName(TICKET_CODE_WITHDRAWAL_METHOD);
            withdrawalCreditMethod.setTitle(context.getResources().getString(R.string.payment_ticket_code_withdrawal_method));
            withdrawalCreditMethod.setDescription(context.getResources().getString(R.string.payment_ticket_code_withdrawal_method_deposit));
            withdrawalCreditMethod.setMin(1);
            withdrawalCreditMethod.setMax(6000);
        }

        return withdrawalCreditMethod;
    }


    /**
     * True only for the two names added in the static initializer; matching is exact and case
     * sensitive.
     */
    public boolean containDisableMethodforVersion(String version) {
        return M_DISABLE.contains(version);
    }

    /**
     * methodName must not be null, because equals is called on it; the same holds for
     * isWithdrawalMethodByCredit.
     */
    public boolean isPaymentMethodTicketCode(String methodName) {
        return methodName.equals(TICKET_CODE_METHOD);
    }

    public boolean isWithdrawalMethodByCredit(String methodName) {
        return methodName.equals(TICKET_CODE_WITHDRAWAL_METHOD);
    }


    /**
     * Starts the activity directly instead of returning an Intent, unlike handleDrawerMenuClick.
     */
    public void handleTicketCodePayment(Context context) {
        Intent intent = new Intent(context, BarcodeActivity.class);
        context.startActivity(intent);
    }

    public void handleWithdrawalTicketCredit(Context context, Double amount) {
        Intent intent = new Intent(context, WithdrawalCreditActivity.class);
        intent.putExtra("amount", amount);
        context.startActivity(intent);
    }

    public boolean isFeeOnTicketAllowed() {
        return FEE_ON_TICKET_ALLOWED;
    }

    /**
     * True only when the country is not SVK and the currency is not EUR. (CZE, CZK) gives true,
     * while (SVK, USD) and (CZE, EUR) give false. Both arguments must not be null.
     */
    public boolean bankAccountMoreInfo(String country, String currency) {
        return !country.equals("SVK") && !currency.equals("EUR");
    }

    public boolean loadBankNames() {return false;}

    public boolean handleSpecialRegistrationRestriction() {
        return HANDLE_REGISTRATION_CONSTRAINT;
    }

    public boolean isLinkToOfferEnabled() {
        return false;
    }



    public boolean isMiddleNameEnabled() { return false; }

    /**
     * Depends on getCountryConstant, which returns null by default, so this is false unless a
     * subclass supplies a constant.
     */
    public boolean isCountryConstantEnable() {
        return getCountryConstant() != null;
    }

    /**
     * By default each button uses its own default value; setTitle below leaves the button as it
     * is.
     */
    @Override
    public Float getValue(BetButtons button) {
        return button.getDefaultValue();
    }

    @Override
    public void setTitle(Button button, BetButtons buttonName) {

    }

    public BankAccountType getBankAccountType() {

        return BankAccountType.DOMESTIC;
    }

    public boolean isStoreTicketEnabled() {
        return false;
    }

    /**
     * Calls the two overridable flags, so a subclass that turns both on makes this throw. With one
     * of them on it returns true, and with neither it returns false.
     */
    @Override
    public boolean isBonusEnabled() {
        if (isPelleniaBonusEnable() && isPelleniaXxlBonusEnable()) {
            throw new IllegalStateException("Booster bonus and XXL bonus can't be enable both");
        }

        return isPelleniaBonusEnable() || isPelleniaXxlBonusEnable();
    }

    public boolean isWithdrawalByCodeEnable() {
        return false;
    }

    public boolean isScautCodeEnabled(){
        return false;
    };

    public boolean disableApplicationInformation(){
        return false;
    }

    public String  getStoredTiketEmailMsgLanguage(){
        return "en";
    }

    public boolean enableBankAccountManagement(){
        return  false;
    }

    public boolean renderUserProfile() {
        return false;
    }

    @Override
    public boolean isPelleniaBonusEnable() {
        return false;
    }

    @Override
    public boolean isPelleniaXxlBonusEnable() {
        return false;
    }

    /**
     * Null by default, like getBoosterImageId and getXxlConfig below.
     */
    public BoosterConfig getBoosterConfig(){
        return null;
    }

    public Integer getBoosterImageId() {
        return null;
    }

    public BoosterConfig getXxlConfig() {
        return null;
    }

    public CountryConstant getCountryConstant(){
        return null;
    };

    /**
     * Defaults to true, unlike the other flags here.
     */
    public boolean showLoginBonusPoints() {
        return true;
    }
}
