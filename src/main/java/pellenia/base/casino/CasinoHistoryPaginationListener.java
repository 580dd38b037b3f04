/*
 * Triggers paging of the history list while scrolling: on each scroll callback it reads the layout
 * manager's positions and asks the subclass to load more when the list end is visible. Subclasses
 * supply the loading and last-page state that gate the request.
 */
package pellenia.base.casino;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CasinoHistoryPaginationListener extends RecyclerView.OnScrollListener {

    private LinearLayoutManager layoutManager;

    CasinoHistoryPaginationListener(final LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        final int visibleItemCount = layoutManager.getChildCount();
        final int totalItemCount = layoutManager.getItemCount();
        final int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // load the next page once the end of a list holding at least one full page is reached
        if (!isLoading() && !isLastPage()) {
            // Requires at least 30 items and excludes the -1 "no position" value. Example: 5
            // visible from position 25 in 30 items gives 30 >= 30, so it loads. The check runs on
            // every scroll event, so `isLoading` must turn true before the next event to avoid
            // repeated requests.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= 30) {
                loadMoreItems();
            }
        }
    }

    protected abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

}
