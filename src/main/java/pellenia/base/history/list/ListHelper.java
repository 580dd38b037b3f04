/*
 * Sets a ListView's layout height to the summed height of every adapter row plus the dividers
 * between them, so all rows show at once.
 */
package pellenia.base.history.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import timber.log.Timber;

public class ListHelper {
    public static void getListViewSize(ListView myListView) {
        ListAdapter myListAdapter = myListView.getAdapter();
        if (myListAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int size = 0; size < myListAdapter.getCount(); size++) {
            View listItem = myListAdapter.getView(size, null, myListView);
            // measure(0, 0) passes unspecified specs, so each row reports its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = myListView.getLayoutParams();
        // Three 100px rows with a 2px divider give 300 + 2×2 = 304; an empty adapter gives 0.
        params.height = totalHeight + (myListView.getDividerHeight() * Math.max(0, myListAdapter.getCount() - 1));

        myListView.setLayoutParams(params);
        Timber.i(String.valueOf(totalHeight));
    }
}
