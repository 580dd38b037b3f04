/*
 * Dialog that sets a title, an explanatory text and a close button from string resources when its
 * view is created; clicking the button dismisses it.
 */
package pellenia.base.fragments.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import pellenia.base.R;
import pellenia.base.databinding.DialogScoutCodeInfoBinding;

/**
 * Explains the optional scout code field of the first registration step; the button closes it.
 */
public class ScoutCodeInfoDialogFragment extends DialogFragment {

    private DialogScoutCodeInfoBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogScoutCodeInfoBinding.inflate(inflater, container, false);
        binding.titleTextView.setText(R.string.scout_code_info_title);
        binding.infoTextView.setText(R.string.scout_code_info_text);
        binding.closeButton.setText(R.string.btn_close);
        binding.closeButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be freed while the fragment
        // instance may live on, so the binding is usable only between onCreateView and here.
        binding = null;
    }
}
