/*
 * Declares four void callbacks, one taking a boolean flag, with no state of its own.
 */
package pellenia.base.history.adapter;

public interface PaginationHolder {
    void startLoading();
    void stopLoading();
    void reset();
    void lastPage(boolean lastPage);
}
