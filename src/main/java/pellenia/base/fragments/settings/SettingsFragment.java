/*
 * Shows the client settings screen, whose time and language block is run by a
 * DataClientSettingHandler that shares one ApiUpdateClientSettingRequest with the save button.
 * When the client is logged in, a bus listener from the base class is registered, the server
 * settings are requested and a progress dialog is shown. Otherwise the handler is filled from
 * locally saved values. Saving posts the request to the server when logged in; otherwise it stores
 * the timezone and currency locally. onDestroyView unregisters the listener.
 */
package pellenia.base.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pellenia.base.R;
import pellenia.base.api.dto.client.request.ApiUpdateClientSettingRequest;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.client.event.client.request.ChangeClientSettingsRequest;
import pellenia.base.client.event.client.request.GetClientSettingsRequest;
import pellenia.base.databinding.FragmentSettingsBinding;
import pellenia.base.fragments.client.data.DataClientSettingHandler;
import pellenia.base.helpers.ClientHelper;
import pellenia.base.profile.BaseClientProfileFragment;
import pellenia.base.utils.ShareUtils;

import java.util.Locale;

import timber.log.Timber;

public class SettingsFragment extends BaseClientProfileFragment {

    final private static String CLASS_TAG = "SettingsFragment";
    private static final String TAG_SETTINGS_LANGUAGE = "settingsLanguage";
    private FragmentSettingsBinding binding;

    /**
     * Stays null when the client is not logged in, which is why onDestroyView checks it before
     * unregistering.
     */
    private Object mSettingsListener;
    private DataClientSettingHandler dataHandler;

    /**
     * The save click reads this same instance, so it holds whatever the handler and the settings
     * listener have put into it.
     */
    private ApiUpdateClientSettingRequest jsonRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Timber.d("onCreateView, locale lang: %s", Locale.getDefault().getLanguage());

        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        dataHandler = new DataClientSettingHandler(getActivity(),
                null, binding.timeAndLanguageContainer, localeUtils);

        // create update request
        jsonRequest = new ApiUpdateClientSettingRequest();

        // collect data if logged
        if (ClientHelper.isLogged()) {
            // Kept in a field so the exact object can be unregistered later; it is registered
            // before the request is posted so the reply can reach it.
            mSettingsListener = getSettingsListener(dataHandler, jsonRequest);
            BusProvider.getInstance().register(mSettingsListener);
            BusProvider.getInstance().post(new GetClientSettingsRequest());
            this.showProgressDialog(R.string.app_wait_txt);
        }
        // if not logged, show locally saved settings
        else {
            dataHandler.init(jsonRequest);
        }

        binding.btnSettingsSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClientHelper.isLogged()) {
                    BusProvider.getInstance().post(
                            new ChangeClientSettingsRequest(jsonRequest)
                    );
                } else {
                    // Offline save only persists timezone and currency ids locally; nothing is
                    // sent to the server.
                    ShareUtils.getInstance(appContext).setTimezone(jsonRequest.getTimezoneId());
                    ShareUtils.getInstance(appContext).setCurrency(jsonRequest.getCurrencyId());
                    // The activity is closed only when checkLanguageChange returns false; when it
                    // returns true the screen stays open.
                    if (!dataHandler.checkLanguageChange()) {
                        getActivity().finish();
                    }
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSettingsListener != null) {
            BusProvider.getInstance().unregister(mSettingsListener);
        }
    }
}
