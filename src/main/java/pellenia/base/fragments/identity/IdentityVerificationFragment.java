package pellenia.base.fragments.identity;

import pellenia.base.fragments.base.BaseFragment;

/**
 * Base of the tabs of the identity verification pager (player account, bank account, credit card,
 * phone). Each tab shows whether all of its files have been uploaded.
 */
public abstract class IdentityVerificationFragment extends BaseFragment {

    /**
     * Shows or hides the tab's "all files uploaded" information from the stored upload state.
     */
    protected abstract void checkAllFilesUploadedInfoLayout();
}
