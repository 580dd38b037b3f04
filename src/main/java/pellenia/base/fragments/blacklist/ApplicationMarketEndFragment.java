/*
 * Screen for the market-end notice that reuses the disabled-info layout with its button hidden, so
 * it offers the user no action.
 */
package pellenia.base.fragments.blacklist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import pellenia.base.databinding.FragmentComDisabledInfoBinding;

public class ApplicationMarketEndFragment extends Fragment {
    private final String CLASS_TAG = getClass().getSimpleName();
    private FragmentComDisabledInfoBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentComDisabledInfoBinding.inflate(getLayoutInflater());
        // The button gets no click listener in this fragment, so hiding it keeps a dead control
        // off the screen.
        binding.comDisabledCountryButton.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
