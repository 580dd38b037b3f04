/*
 * Shows scout program information and decides whether the client may open the scout code screen,
 * based on login and identity verification state. onCreateView registers on the event bus, reads
 * verification state once into isVerified and picks the panels: a login/register prompt for
 * guests, or a verification prompt with greyed generate-code buttons for logged-in unverified
 * clients. onStart posts a ScoutSummaryRequest for verified clients with no cached summary, and
 * scoutSummaryListener caches the reply and reveals the generate buttons when no code exists yet.
 * onClick sends generate taps to ScoutCodeFragment through the host activity, and register/login
 * taps to their activities.
 */
package pellenia.base.fragments.scout;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.squareup.otto.Subscribe;

import pellenia.base.R;
import pellenia.base.api.dto.scout.ApiScoutSummary;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.ui.FragmentChangeable;
import pellenia.base.databinding.FragmentScoutInformationBinding;
import pellenia.base.fragments.base.BaseFragment;
import pellenia.base.fragments.base.Refreshable;
import pellenia.base.helpers.ClientHelper;
import pellenia.base.identity.ClientVerificationActivity;
import pellenia.base.login.LoginActivity;
import pellenia.base.registration.RegistrationActivity;
import pellenia.base.scaut.request.ScoutSummaryRequest;
import pellenia.base.scaut.response.ScoutSummaryResponse;

import timber.log.Timber;

public class ScoutInformationFragment extends BaseFragment implements Refreshable, View.OnClickListener {

    private static final String CLASS_TAG = "ScoutInformationFragment";
    /**
     * Snapshot taken in onCreateView; onStart and onClick read this copy, so a change in
     * verification is only seen after the view is created again.
     */
    boolean isVerified = false;
    private FragmentScoutInformationBinding binding;
    /**
     * Set in onAttach only when the host activity implements FragmentChangeable, otherwise left
     * null; onClick uses it to swap in the code screen.
     */
    private FragmentChangeable fragmentChangeable;
    private ProgressDialog progressDialog;
    /**
     * Once cached, onStart stops posting requests and re-shows the generate buttons from this
     * value instead.
     */
    private ApiScoutSummary scoutSummary;

    public static Fragment create() {
        return new ScoutInformationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView");
        // Registering before onStart posts the request lets scoutSummaryListener receive the
        // reply; onDestroyView unregisters, so registration follows the view lifecycle.
        BusProvider.getInstance().register(this);

        binding = FragmentScoutInformationBinding.inflate(inflater, container, false);

        isVerified = ClientHelper.clientState().isVerified();

        // Guests see the login request panel with its message line hidden, plus the second
        // conditions and rules layout.
        if (!ClientHelper.isLogged()) {
            binding.scoutInformationLoginRequest.getRoot().setVisibility(View.VISIBLE);
            binding.scoutInformationConditionsRulesLayout2.setVisibility(View.VISIBLE);
            binding.scoutInformationLoginRequest.bonusesLoginRequestMessage.setVisibility(View.GONE);
        } else if(isVerified == false) {
            binding.identityVerificationLayout.getRoot().setVisibility(View.VISIBLE);

            binding.layoutHeader.scoutInformationGenerateCode.setVisibility(View.VISIBLE);
            binding.scoutInformationGenerateCode2.setVisibility(View.VISIBLE);


            binding.layoutHeader.scoutInformationGenerateCode
                    .setBackgroundDrawable(ContextCompat.getDrawable(appContext, R.drawable.button_border_gray));

            binding.layoutHeader.scoutInformationGenerateCode
                    .setTextColor(ContextCompat.getColor(appContext, R.color.colorBonusesTextColorDisableButton));


            binding.scoutInformationGenerateCode2
                    .setBackgroundDrawable(ContextCompat.getDrawable(appContext, R.drawable.button_border_gray));

            binding.scoutInformationGenerateCode2
                    .setTextColor(ContextCompat.getColor(appContext, R.color.colorBonusesTextColorDisableButton));
        }

        // Listeners are attached in every branch, whichever panels are visible.
        setListeners();
        return binding.getRoot();
    }


    @Override
    public void onStart() {
        Timber.i("onStart");
        super.onStart();

        // Example: a verified client's first start posts a request; coming back later with a
        // cached summary whose code is not generated shows the buttons without a new request.
        // Guests and unverified clients never trigger either branch.
        if (scoutSummary == null && ClientHelper.isLogged() && isVerified) {
            BusProvider.getInstance().post(new ScoutSummaryRequest());
        } else if (scoutSummary != null && ClientHelper.isLogged() && isVerified
                && !scoutSummary.isCodeGenerated()) {
            binding.layoutHeader.scoutInformationGenerateCode.setVisibility(View.VISIBLE);
            binding.scoutInformationGenerateCode2.setVisibility(View.VISIBLE);
        }
    }


    @Subscribe
    public void scoutSummaryListener(ScoutSummaryResponse response) {
        Timber.d("scoutCodeSummary" + response);

        // The reply replaces the cache; the buttons are only ever made visible here, so when a
        // code already exists they keep their current visibility.
        scoutSummary = response.getScoutSummary();
        if (!scoutSummary.isCodeGenerated()) {

            binding.layoutHeader.scoutInformationGenerateCode.setVisibility(View.VISIBLE);
            binding.scoutInformationGenerateCode2.setVisibility(View.VISIBLE);

        }

    }

    private void setListeners() {
        binding.layoutHeader.scoutInformationGenerateCode.setOnClickListener(this);
        binding.scoutInformationGenerateCode2.setOnClickListener(this);
        binding.scoutInformationLoginRequest.btRegister.setOnClickListener(this);
        binding.btRegister2.setOnClickListener(this);
        binding.scoutInformationLoginRequest.btLogin.setOnClickListener(this);
        binding.btLogin2.setOnClickListener(this);

        // The conditions toggle and the verification button use their own listeners rather than
        // the shared onClick.
        binding.scoutInformationConditionsRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onConditionsAndRulesClick();
            }
        });

        binding.identityVerificationLayout.identityVerificationInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onVerificationClick();
            }
        });
    }

    public void onConditionsAndRulesClick() {
        Timber.d("onConditionsAndRulesClick");

        // Acts as a toggle; scrolling happens only when the section is opened.
        if (binding.scoutInformationConditionsRulesLayout.getVisibility() == View.VISIBLE) {

            binding.scoutInformationConditionsRulesLayout.setVisibility(View.GONE);
        } else {
            binding.scoutInformationConditionsRulesLayout.setVisibility(View.VISIBLE);
            scrollToConditionsAndRules();
        }

    }

    public void onVerificationClick() {
        Timber.d("onVerificationClick");

        Intent intent = new Intent(appContext, ClientVerificationActivity.class);
        // Passes a boolean extra under the key auto_open_player_account to the verification
        // activity.
        intent.putExtra("auto_open_player_account", true);

        startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A failed cast is caught and logged, leaving fragmentChangeable null.
            fragmentChangeable = (FragmentChangeable) activity;
        } catch (Exception ex) {
            Timber.e("Unable to cast " + activity.getClass().getName() + " to FragmentChangeable");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);

    }

    @Override
    public void refresh() {

    }

    private void scrollToConditionsAndRules() {

        // The 200 ms delay gives the newly visible layout time to be laid out before scrolling;
        // the scroll moves the viewport's top to the bottom edge of the second generate message
        // view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scoutInformationScrollview.scrollTo(0, binding.scoutInformationGenerateMessege2.getBottom());
            }
        }, 200);
    }

    @Override
    public void onClick(View view) {
        // Generate taps act only for verified clients; an unverified tap falls through to the
        // register and login checks, which do not match, so nothing happens.
        if ((view.getId() == R.id.scout_information_generate_code
                || view.getId() == R.id.scout_information_generate_code_2)
                && isVerified == true) {

            if (isVerified) {
                Timber.d("Generate scaut code");
                Fragment fragment = ScoutCodeFragment.create();
                fragmentChangeable.change(fragment, null);
            }
        } else
            if ((view.getId() == R.id.btRegister || view.getId() == R.id.btRegister2)) {
                Intent intent = new Intent(appContext, RegistrationActivity.class);
                startActivity(intent);
                // Finishing the host activity takes it off the back stack once registration or
                // login opens.
                getActivity().finish();

            } else if((view.getId() == R.id.btLogin || view.getId() == R.id.btLogin2)) {

                Intent intent = new Intent(appContext, LoginActivity.class);
                startActivity(intent);
                getActivity().finish();

            }
    }

    /**
     * Indeterminate and not cancelable, so the user cannot dismiss it.
     */
    protected ProgressDialog createProgressDialog() {
        return ProgressDialog.show(getActivity(), null, getString(R.string.app_wait_txt), true, false);
    }
}
