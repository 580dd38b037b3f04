/*
 * Shows the XXL bonus screen: one table row for each configured odds count and its bonus
 * percentage, plus a link that starts client verification when needed. onCreateView reads the row
 * list from the app UI config and builds a row binding for each entry. It then checks the client
 * state to decide whether the verification sentence is built and shown. The host activity must
 * implement OnFragmentInteractionListener. onAttach stores it, and onCreateView, onStart and
 * onResume each use it to close the keyboard.
 */
package pellenia.base.fragments.bonus.xxl;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pellenia.base.R;
import pellenia.base.app.config.AppUi;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.databinding.FragmentBoosterBonusPercentageRowBinding;
import pellenia.base.databinding.FragmentXxlBonusBinding;
import pellenia.base.fragments.base.BaseFragment;
import pellenia.base.fragments.bonus.booster.BoosterConfig;
import pellenia.base.fragments.bonus.event.VerifyClientEvent;
import pellenia.base.helpers.ClientHelper;
import pellenia.base.helpers.ClientState;
import pellenia.base.history.fragments.OnFragmentInteractionListener;

import java.util.List;

import timber.log.Timber;

/**
 * Lifecycle order matters: onAttach must run before onCreateView, otherwise mListener is still
 * null when keyboardClose is called.
 */
public class XxlBonusFragment extends BaseFragment {

    private static String CLASS_TAG = XxlBonusFragment.class.getSimpleName();
    private FragmentXxlBonusBinding binding;
    /**
     * Host activity cast in onAttach; every later lifecycle callback here dereferences it without
     * a null check.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Snapshot taken in onCreateView; it is not refreshed, so a change in login or verification is
     * seen only when the view is recreated.
     */
    protected ClientState clientState;

    public XxlBonusFragment() {
    }

    /**
     * Arguments are set to an empty Bundle, so getArguments() returns a non-null bundle even
     * though nothing is stored in it.
     */
    public static XxlBonusFragment newInstance() {
        XxlBonusFragment fragment = new XxlBonusFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        Timber.i("onCreateView");
        // Inflates through the fragment's own getLayoutInflater() rather than the inflater
        // parameter, and without a parent.
        binding = FragmentXxlBonusBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();

        clientState = ClientHelper.clientState();
        List<BoosterConfig.BoosterRow> rowList = AppUi.get().getXxlConfig().getRows();

        // Row order follows the config list; an empty list leaves percentageLayout with no rows
        // and throws nothing.
        for (BoosterConfig.BoosterRow boosterRow : rowList) {
            // attachToRoot is false so the parent only supplies layout params; the row is added
            // explicitly by the addView call below.
            FragmentBoosterBonusPercentageRowBinding percentageRowBinding = FragmentBoosterBonusPercentageRowBinding.inflate(getLayoutInflater(), binding.percentageLayout, false);
            PercentageRow percentageRow = new PercentageRow(percentageRowBinding);
            // The percentage gets a space and a percent sign, so a value of 25 is shown as "25 %".
            percentageRow.setValue(boosterRow.getOddNumber(), boosterRow.getPercentage() + " %");
            binding.percentageLayout.addView(percentageRowBinding.getRoot());
        }

        // The link is built only for a logged-in client who is not verified; a guest or a verified
        // client gets the block hidden.
        if (!clientState.isVerified() && clientState.isLogged()) {
            createVerificationSentence();
            binding.verificationInfoXxlBonus.setVisibility(View.VISIBLE);
        } else {
            binding.verificationInfoXxlBonus.setVisibility(View.GONE);
        }

        mListener.keyboardClose();
        return binding.getRoot();
    }

    private void createVerificationSentence() {
        // The clickable part is appended after the pattern text, separated by one space.
        String patternWithoutLink = getString(R.string.xxl_bonus_verify_1);
        String linkName = getString(R.string.identity_verification_general_msg_13);
        String verificationPatternSentence = patternWithoutLink + " " + linkName;
        SpannableString spanVerificationPatternSentence
                = new SpannableString(verificationPatternSentence);

        // The span range is the last linkName.length() characters. For example, a 10-character
        // pattern and a 6-character link give a 17-character sentence, with the span covering
        // indices 11 to 17.
        spanVerificationPatternSentence.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.primary_dark)),
                spanVerificationPatternSentence.length() - linkName.length(),
                spanVerificationPatternSentence.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Clicking the link posts a VerifyClientEvent on the shared bus; this fragment does not
        // handle the verification itself.
        spanVerificationPatternSentence.setSpan(new ClickableSpan() {
                                                    @Override
                                                    public void onClick(View widget) {
                                                        BusProvider.getInstance().post(new VerifyClientEvent());
                                                    }
                                                }, spanVerificationPatternSentence.length() - linkName.length(),
                spanVerificationPatternSentence.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.verificationHistoryInfo.setText(spanVerificationPatternSentence);
        // Without LinkMovementMethod the TextView would not send touches to the ClickableSpan, and
        // the link would do nothing.
        binding.verificationHistoryInfo.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        mListener.keyboardClose();
    }

    @Override
    public void onAttach(Activity activity) {
        Timber.i("onAttach");
        super.onAttach(activity);
        try {
            // The cast failure is logged and then rethrown with a clearer message, so attaching to
            // an activity without the listener fails at once.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            Timber.e("Unable to cast " + activity.getClass().getName() + " to OnFragmentInteractionListener");
            throw new ClassCastException(activity + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mListener.keyboardClose();
    }

    /**
     * Thin wrapper that fills one inflated percentage row; it does not add the row to any parent.
     */
    static class PercentageRow {

        private final FragmentBoosterBonusPercentageRowBinding binding;

        public PercentageRow(FragmentBoosterBonusPercentageRowBinding binding) {
            this.binding = binding;
        }

        public void setValue(String oddNumber, String percentage) {
            binding.oddCounts.setText(oddNumber);
            binding.percentage.setText(percentage);
        }
    }
}
