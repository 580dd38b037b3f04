/*
 * Search variant of the offer list that keeps the base fragment's view creation unchanged and only
 * resets the live service's view on resume.
 */
package pellenia.base.fragments.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import pellenia.base.fragments.base.BaseOfferFragment;
import pellenia.base.fragments.ui.enums.PreviewType;

public class SearchListFragment extends BaseOfferFragment {

    public SearchListFragment() {
    }

    /**
     * Stores the preview type by ordinal under the same PreviewType key that
     * FavouritesListFragment uses.
     */
    public static Fragment newInstance(PreviewType previewType) {
        SearchListFragment fragment = new SearchListFragment();
        Bundle args = new Bundle();
        args.putInt("PreviewType", previewType.ordinal());
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs after super.onResume so the base class finishes its own resume steps before the
        // view is set to null.
        signalRService.changeView(null);
    }
}
