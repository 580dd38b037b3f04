/*
 * Contract for keeping one View to retrieve later or clear.
 */
package pellenia.base.virtualgames;

import android.view.View;

public interface ViewStore {
    void clearViewStore();

    void storeView(View view);

    View getStoredView();
}
