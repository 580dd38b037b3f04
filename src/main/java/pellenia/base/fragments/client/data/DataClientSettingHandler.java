/*
 * Fills the client settings screen: currency and time zone pickers, a language chooser, and two
 * email-preference toggles, each writing the user's choice into an ApiUpdateClientSettingRequest.
 * One init builds currency and time zone from the local currency code, the app's time zone and the
 * loaded time-zone list; the other uses the server's ApiClientSetting and also sets the email
 * toggles when a settings binding is present. Both go through createLangAndTime, which also
 * creates the language dialog. checkLanguageChange is then asked whether the language dialog
 * recorded a change and, if so, triggers its save and restart.
 */
package pellenia.base.fragments.client.data;

import android.app.Activity;
import android.view.View;

import pellenia.base.R;
import pellenia.base.api.dto.client.ApiClientItemProperty;
import pellenia.base.api.dto.client.ApiClientSetting;
import pellenia.base.api.dto.client.request.ApiUpdateClientSettingRequest;
import pellenia.base.api.dto.labels.DialogItem;
import pellenia.base.app.config.App;
import pellenia.base.components.LanguageDlgComponent;
import pellenia.base.databinding.FragmentBpClientSettingsBinding;
import pellenia.base.databinding.InclTimeAndLanguageBinding;
import pellenia.base.fragments.client.fragment.BpClientGuiHelper;
import pellenia.base.fragments.client.list.BaseSpinnerAdapter;
import pellenia.base.fragments.client.list.ChangeValueAdapter;
import pellenia.base.fragments.client.list.SpinnerKeyValue;
import pellenia.base.fragments.registration.handler.RegistrationItemUtil;
import pellenia.base.fragments.registration.handler.RegistrationTypeItem;
import pellenia.base.registration.validation.GroupValidator;
import pellenia.base.service.actual.enums.LanguageParam;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import java.util.LinkedHashMap;

import timber.log.Timber;

/**
 * Fills up view for data client setting
 */
public class DataClientSettingHandler extends AbstractHandler {
    private static final String TAG = DataClientSettingHandler.class.getSimpleName();

    /**
     * Saved toggle states; the row click listeners flip these stored values and copy the result
     * into the request.
     */
    private boolean mNewsletterRadioBtnChecked = false;
    private boolean mTicketConfirmRadioBtnChecked = false;
    protected BaseSpinnerAdapter timezoneAdapter;
    protected BaseSpinnerAdapter currencyAdapter;
    protected BaseSpinnerAdapter langAdapter;
    /**
     * Created by createLangAndTime, so it stays null until one of the init methods has run.
     */
    private LanguageDlgComponent mLangComponent;

    private Activity activity;
    private FragmentBpClientSettingsBinding bpBinding;
    private InclTimeAndLanguageBinding binding;
    protected LocaleUtils localeUtils;
    private BpClientGuiHelper mGuiHelper;

    public GroupValidator groupValidator;

    public DataClientSettingHandler(Activity activity, FragmentBpClientSettingsBinding bpBinding, InclTimeAndLanguageBinding binding, LocaleUtils localeUtils){
        this.activity = activity;
        this.bpBinding = bpBinding;
        this.binding = binding;

        groupValidator = new GroupValidator();
        this.localeUtils = localeUtils;

        mGuiHelper = new BpClientGuiHelper(activity);
    }

    /**
     * The currency uses its code as both label and key, and the time zone is labelled by its
     * description and keyed by its id. The LinkedHashMap keeps the possible time zones in the
     * order the registration list returns them.
     */
    public void init(ApiUpdateClientSettingRequest request){
        String code = localeUtils.getCurrencyCode();

        ApiClientItemProperty prop = new ApiClientItemProperty(code, code, true);
        ApiClientItemProperty timeZone = new ApiClientItemProperty(
                App.get().getTimeZone().getDescription(),
                App.get().getTimeZone().getTimezoneId(),
                true);

        LinkedHashMap<String, String> possibleValues = new LinkedHashMap<>();

        for (DialogItem item : RegistrationItemUtil.get().load(RegistrationTypeItem.TIME_ZONE)) {
            possibleValues.put(item.getKey(), item.getValue());
        }

        timeZone.setPossibleValues(possibleValues);

        createLangAndTime(request, prop, timeZone);
    }

    public void init(ApiClientSetting setting, ApiUpdateClientSettingRequest request){
        createLangAndTime(request, setting.getCurrency(), setting.getTimeZone());

        // With a null settings binding both toggles are skipped and the two email flags in the
        // request are not set.
        if (this.bpBinding != null) {
            // The request starts with the server value, so an untouched toggle is still sent;
            // parseBoolean gives true only for "true" in any case, so any other or null value
            // counts as false.
            request.setSendEmailNews(Boolean.parseBoolean(setting.getSendNewsEmail().getValue()));
            bpBinding.bpSettingsSendingEmailsNewsletterRadio.setChecked(Boolean.parseBoolean(setting.getSendNewsEmail().getValue()));
            mNewsletterRadioBtnChecked = bpBinding.bpSettingsSendingEmailsNewsletterRadio.isChecked();

            // The radio itself ignores taps and the whole row layout handles them, flipping the
            // stored state so the option can also be turned off.
            bpBinding.bpSettingsSendingEmailsNewsletterRadio.setClickable(false);
            bpBinding.bpSettingsSendingEmailsNewsletterRadio.setFocusable(false);
            bpBinding.bpSettingsSendingEmailsNewsletterLayout.setFocusable(true);
            bpBinding.bpSettingsSendingEmailsNewsletterLayout.setClickable(true);
            bpBinding.bpSettingsSendingEmailsNewsletterLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    bpBinding.bpSettingsSendingEmailsNewsletterRadio.setChecked(!mNewsletterRadioBtnChecked);
                    mNewsletterRadioBtnChecked = bpBinding.bpSettingsSendingEmailsNewsletterRadio.isChecked();
                    request.setSendEmailNews(mNewsletterRadioBtnChecked);
                }
            });
        }

        if (this.bpBinding != null) {
            // Same handling as the newsletter toggle, for the ticket confirmation email flag.
            request.setSendEmailTicket(Boolean.parseBoolean(setting.getSendConfirmEmail().getValue()));
            bpBinding.bpSettingsSendingEmailsNewTicketRadio.setChecked(Boolean.parseBoolean(setting.getSendConfirmEmail().getValue()));
            mTicketConfirmRadioBtnChecked = bpBinding.bpSettingsSendingEmailsNewTicketRadio.isChecked();

            bpBinding.bpSettingsSendingEmailsNewTicketRadio.setClickable(false);
            bpBinding.bpSettingsSendingEmailsNewTicketRadio.setFocusable(false);
            bpBinding.bpSettingsSendingEmailsNewTicketLayout.setFocusable(true);
            bpBinding.bpSettingsSendingEmailsNewTicketLayout.setClickable(true);
            bpBinding.bpSettingsSendingEmailsNewTicketLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    bpBinding.bpSettingsSendingEmailsNewTicketRadio.setChecked(!mTicketConfirmRadioBtnChecked);
                    mTicketConfirmRadioBtnChecked = bpBinding.bpSettingsSendingEmailsNewTicketRadio.isChecked();
                    request.setSendEmailTicket(mTicketConfirmRadioBtnChecked);
                }
            });
        }
    }

    /**
     * Returns false when the language dialog was never created (no init yet) or reports no change;
     * otherwise it asks the dialog to save and restart, and returns true.
     */
    public boolean checkLanguageChange(){
        boolean isLanguageChanged = false;

        if (mLangComponent != null && mLangComponent.hasLanguageChanged()) {
            mLangComponent.requestSaveAndRestart();
            isLanguageChanged = true;
        }
        return isLanguageChanged;
    }

    /**
     * Only the time zone picker gets a comparator to order its entries; the currency picker is
     * built without one. The language dialog listener writes the picked language value into the
     * request and shows it on the language field.
     */
    private void createLangAndTime(ApiUpdateClientSettingRequest request, ApiClientItemProperty currencyProperty, ApiClientItemProperty timezoneProperty){
        mGuiHelper.createChangeValueSpinner(R.string.registration_subtitle_currency, binding.bpSettingsCurrency, currencyProperty, new CurrencyChangeValueAdapter(request));

        mGuiHelper.createChangeValueSpinner(R.string.bp_settings_time_zone, binding.bpSettingsTimeZone, timezoneProperty, new TimezoneChangeValueAdapter(request), new BpClientGuiHelper.TimeZoneComparator());

        renderLanguage();

        mLangComponent = new LanguageDlgComponent(activity, new LanguageDlgComponent.IUpdateListener() {
            @Override
            public void onUpdateNotify(LanguageParam language) {
                request.setLanguageId(language.getVal());
                binding.bpSettingsLanguageApp.setText(language.getVal());
            }
        }, false);

        binding.bpSettingsLanguageApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLangComponent.showLangDialog();
            }
        });
    }

    /**
     * The stored language is upper-cased to match an enum constant name, for example "en" gives
     * EN; valueOf throws IllegalArgumentException if no such constant exists, and a null language
     * leaves the field text unchanged.
     */
    private void renderLanguage(){
        String language = ShareUtils.getInstance(activity).getAppSettings().getLang();
        if(language != null){
            LanguageParam param = LanguageParam.valueOf(language.toUpperCase());
            binding.bpSettingsLanguageApp.setText(param.getVal());
        }
    }

    private class LangChangeValueAdapter implements ChangeValueAdapter {
        private final ApiUpdateClientSettingRequest request;

        public LangChangeValueAdapter(ApiUpdateClientSettingRequest request) {
            this.request = request;
        }

        @Override
        public void setValue(SpinnerKeyValue data) {
            Timber.d("Spinner language DATA: "+data);
            request.setLanguageId(data.getKey());
        }
    }

    /**
     * Stores the picked time zone key as the request's timezone id; with a null request the choice
     * is only logged.
     */
    private class TimezoneChangeValueAdapter implements ChangeValueAdapter {
        private final ApiUpdateClientSettingRequest request;

        public TimezoneChangeValueAdapter(ApiUpdateClientSettingRequest request) {
            this.request = request;
        }

        @Override
        public void setValue(SpinnerKeyValue data) {
            Timber.d("Spinner timezone DATA: "+data);
            if(request != null) {
                request.setTimezoneId(data.getKey());
            }
        }
    }

    /**
     * Stores the picked currency key as the request's currency id, skipping the write when the
     * request is null.
     */
    private class CurrencyChangeValueAdapter implements ChangeValueAdapter {
        private final ApiUpdateClientSettingRequest request;

        public CurrencyChangeValueAdapter(ApiUpdateClientSettingRequest request) {
            this.request = request;
        }

        @Override
        public void setValue(SpinnerKeyValue data) {
            Timber.d("Spinner currency DATA: "+data);
            if(request != null) {
                request.setCurrencyId(data.getKey());
            }
        }
    }
}
