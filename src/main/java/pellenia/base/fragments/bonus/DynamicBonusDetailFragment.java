/*
 * Shows one bonus's detail page in a JavaScript-enabled WebView loaded from the bonus's
 * paramMobile URL. The bonus travels serialized in the fragment arguments, so the fragment must be
 * created through newInstance. Login and register buttons lead to those screens and close the
 * host. They are hidden when the user is already logged in. DeepLinkWebViewClient calls
 * finishWebView to close the host activity with RESULT_OK.
 */
package pellenia.base.fragments.bonus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import pellenia.base.api.dto.client.bonus.BonusData;
import pellenia.base.app.linking.DeepLinkWebViewClient;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.databinding.FragmentDynamicBonusBinding;
import pellenia.base.fragments.base.BaseFragment;
import pellenia.base.helpers.ClientHelper;
import pellenia.base.login.LoginActivity;
import pellenia.base.registration.RegistrationActivity;

import timber.log.Timber;

public class DynamicBonusDetailFragment extends BaseFragment implements DeepLinkWebViewClient.Delegate {

	@SuppressWarnings("unused")
	private static final String CLASS_TAG = DynamicBonusDetailFragment.class.getSimpleName();
	/**
	 * Argument key under which newInstance stores the bonus and onCreateView reads it back.
	 */
	public static final String BONUS = "bonus";

	private FragmentDynamicBonusBinding binding;
	private BonusData bonus;

	@NonNull
	public static DynamicBonusDetailFragment newInstance(BonusData bonus) {
		final DynamicBonusDetailFragment fragment = new DynamicBonusDetailFragment();
		Bundle args = new Bundle();
		args.putSerializable(BONUS, bonus);
		fragment.setArguments(args);

		return fragment;
	}

	public DynamicBonusDetailFragment() {
		// Required empty public constructor
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		BusProvider.getInstance().register(this);

		binding = FragmentDynamicBonusBinding.inflate(getLayoutInflater());
		rootView = binding.getRoot();

		// Requires the arguments set by newInstance; without them getArguments() returns null
		// here.
		bonus = (BonusData) getArguments().getSerializable(BONUS);

		binding.dynamicBonusWebview.getSettings().setJavaScriptEnabled(true);
		// Clears the WebView cache so the page is fetched fresh each time the view is created.
		binding.dynamicBonusWebview.clearCache(true);
		binding.dynamicBonusWebview.setWebViewClient(new DeepLinkWebViewClient(this));
		binding.dynamicBonusWebview.loadUrl(bonus.getParamMobile());

		// Otherwise the login layout keeps its visibility from the layout file.
		if (ClientHelper.isLogged()) {
			binding.dynamicBonusLoginLayout.setVisibility(View.GONE);
		}

		setListeners();

		return binding.getRoot();
	}

	private void setListeners() {
		binding.btLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onLoginClick();
			}
		});
		binding.btRegister.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onRegisterClick();
			}
		});
	}

	/**
	 * Finishing the host after starting login means Back does not return to this screen.
	 */
	public void onLoginClick() {
		Timber.d("onLoginClick");
		Intent intent = new Intent(appContext, LoginActivity.class);
		startActivity(intent);
		getActivity().finish();
	}

	public void onRegisterClick() {
		Timber.d("onRegisterClick");
		Intent intent = new Intent(appContext, RegistrationActivity.class);
		startActivity(intent);
		getActivity().finish();
	}

	@Override
	public void finishWebView() {
		if (getActivity() != null) {
			getActivity().setResult(Activity.RESULT_OK);
			getActivity().finish();
		}
	}
}
