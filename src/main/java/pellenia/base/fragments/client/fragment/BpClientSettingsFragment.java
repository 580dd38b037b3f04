/*
 * Shows and saves the client's settings through the event bus. onCreateView builds a
 * DataClientSettingHandler over the binding and an empty ApiUpdateClientSettingRequest, then
 * passes both to getSettingsListener. It registers the resulting object on the bus, posts a
 * GetClientSettingsRequest and shows a wait dialog. The save button posts that same request object
 * inside a ChangeClientSettingsRequest. onDestroyView unregisters the listener again.
 */
package pellenia.base.fragments.client.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import pellenia.base.R;
import pellenia.base.api.dto.client.request.ApiUpdateClientSettingRequest;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.client.event.client.request.ChangeClientSettingsRequest;
import pellenia.base.client.event.client.request.GetClientSettingsRequest;
import pellenia.base.databinding.FragmentBpClientSettingsBinding;
import pellenia.base.fragments.client.base.TitleChangeable;
import pellenia.base.fragments.client.data.DataClientSettingHandler;
import pellenia.base.profile.BaseClientProfileFragment;

import timber.log.Timber;

public class BpClientSettingsFragment extends BaseClientProfileFragment implements TitleChangeable {

    private FragmentBpClientSettingsBinding binding;
    private Object mSettingsListener;
    private DataClientSettingHandler dataHandler;
    private ApiUpdateClientSettingRequest jsonRequest;

    public static Fragment newInstance() {
        return new BpClientSettingsFragment();
    }

    @Override
    public int getTitleResource() {
        return R.string.client_menu_7;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBpClientSettingsBinding.inflate(inflater, container, false);

        dataHandler = new DataClientSettingHandler(requireActivity(), binding, binding.timeAndLanguageContainer, localeUtils);
        jsonRequest = new ApiUpdateClientSettingRequest();
        // The listener and the save click share this one jsonRequest instance, so whatever is
        // written into it before the click is what gets sent.
        mSettingsListener = getSettingsListener(dataHandler, jsonRequest);

        // Registration comes before the fetch is posted, so a response sent on the bus can already
        // reach the listener.
        BusProvider.getInstance().register(mSettingsListener);
        BusProvider.getInstance().post(new GetClientSettingsRequest());
        showProgressDialog(R.string.app_wait_txt);

        binding.bpSettingsSendingEmailsSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.d("UPDATE CLIENT: %s", jsonRequest);
                // The request is not copied; it is posted as it stands at click time.
                BusProvider.getInstance().post(new ChangeClientSettingsRequest(jsonRequest));
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // mSettingsListener is only assigned in onCreateView; the check skips unregistering an
        // object that was never registered.
        if (mSettingsListener != null) {
            BusProvider.getInstance().unregister(mSettingsListener);
        }
    }
}
