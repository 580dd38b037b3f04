package pellenia.base.fragments.identity;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import pellenia.base.R;
import pellenia.base.api.dto.client.verification.ApiUploadFileInfo;
import pellenia.base.fragments.base.BaseFragment;
import pellenia.base.fragments.identity.dto.UploadFileItem;

import java.util.LinkedHashMap;

/**
 * Base of the tabs of the identity verification pager (player account, bank account, credit card,
 * phone). Each tab keeps the files picked for it, keyed by file name, and shows whether all of
 * them have been uploaded. The verification settings are the ones the activity stored before it
 * built the tabs.
 */
public abstract class IdentityVerificationFragment extends BaseFragment {

    /** Files picked in this tab, by file name; status tells which were uploaded. */
    protected LinkedHashMap<String, ? extends UploadFileItem> uploadFileList;

    /** The client's verification settings (verified, allowed file types and size). */
    protected ApiUploadFileInfo ivSettings;

    /** Folding and unfolding of the document sides. */
    protected Animation slide_up;
    protected Animation slide_down;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ivSettings = shareUtils.getIdentityVerificationSettings();
        slide_up = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up);
        slide_down = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down);
    }

    /**
     * Shows or hides the tab's "all files uploaded" information from the stored upload state.
     */
    protected abstract void checkAllFilesUploadedInfoLayout();
}
