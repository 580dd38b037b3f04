/*
 * Untitled, non-cancelable dialog showing the disabled-application info layout. Its only way out
 * is the layout's button, which calls confirmDisableUser on ShareUtils and then dismisses the
 * dialog.
 */
package pellenia.base.fragments.blacklist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import pellenia.base.databinding.FragmentComDisabledInfoBinding;
import pellenia.base.utils.ShareUtils;

public class ApplicationDisabledDialogFragment extends DialogFragment implements View.OnClickListener {
    private final String CLASS_TAG = getClass().getSimpleName();

    private FragmentComDisabledInfoBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentComDisabledInfoBinding.inflate(getLayoutInflater());
        binding.comDisabledCountryButton.setOnClickListener(this);
        return binding.getRoot();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        // Back presses and outside touches cannot dismiss it, leaving the button click as the only
        // way to close it.
        this.setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        // Confirmation is stored before dismissal; DisabledInfoUtil shows this dialog only while
        // existDisableInfoConfirmByUser is false.
        ShareUtils.getInstance(null).confirmDisableUser();
        dismiss();
    }

}
