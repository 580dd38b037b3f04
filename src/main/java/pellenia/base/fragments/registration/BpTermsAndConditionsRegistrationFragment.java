/*
 * Read-only registration screen that lists terms and conditions. onCreateView loads the groups
 * from AppUi and hands them to prepareTermsAndConditions. For each group in order, that method
 * adds a header and then a child row (title, subtitle, text) for each item to the
 * termsAndConditions view. It calls expand once, after the first group has been added.
 */
package pellenia.base.fragments.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import pellenia.base.app.config.AppUi;
import pellenia.base.databinding.FragmentBpTermsAndConditionsRegistrationBinding;
import pellenia.base.registration.dto.TermsAndConditionsChild;
import pellenia.base.registration.dto.TermsAndConditionsGroup;

import java.util.List;

public class BpTermsAndConditionsRegistrationFragment extends BaseBpRegistrationFragment {

    private FragmentBpTermsAndConditionsRegistrationBinding binding;

    public static Fragment newInstance() {
        return new BpTermsAndConditionsRegistrationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentBpTermsAndConditionsRegistrationBinding.inflate(inflater, container, false);

        List<TermsAndConditionsGroup> termsAndConditions = AppUi.get().getTermsAndConditions(getContext());
        prepareTermsAndConditions(termsAndConditions);

        return binding.getRoot();
    }

    private void prepareTermsAndConditions(List<TermsAndConditionsGroup> termsAndConditions) {
        // A null list leaves the view empty, and a group with null children gets a header with no
        // rows.
        if (termsAndConditions != null) {
            for (int i = 0; i < termsAndConditions.size(); i++) {
                TermsAndConditionsGroup group = termsAndConditions.get(i);
                binding.termsAndConditions.addHeader(group.getTitle());

                List<TermsAndConditionsChild> items = group.getChildren();
                if (items != null) {
                    for (TermsAndConditionsChild item : items) {
                        binding.termsAndConditions.addChild(item.getTitle(), item.getSubtitle(), item.getText());
                    }
                }

                // Runs once, after the first group's header and children are added and before any
                // later group.
                if (i == 0) binding.termsAndConditions.expand();
            }

        }
    }
}
