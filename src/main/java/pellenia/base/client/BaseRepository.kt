/*
 * Holds page-based paging state for repositories. Subclasses call `resetPage` before a fresh load
 * and `updatePage` after each page, and the getters derive from that state.
 */
package pellenia.base.client

open class BaseRepository {

    protected open var currentPage: Int = 0

    protected var limit: Int = DEF_LIMIT

    protected var lastResultCount: Int = 0

    open val isFirstPage
        get() = currentPage <= 1

    /**
     * A full page suggests more data may exist. With a limit of 20, 20 results gives true and 19
     * gives false.
     */
    val isNextPageAvailable
        get() = lastResultCount >= limit

    protected fun <E> updatePage(source: List<E>?) {
        // A null list counts as zero results, which ends paging.
        val sCount = source?.size ?: 0
        currentPage += 1
        lastResultCount = sCount
    }

    protected open fun resetPage() {
        currentPage = FIRST_PAGE
        lastResultCount = 0
    }

    companion object {
        private const val FIRST_PAGE = 0
        private const val DEF_LIMIT = 20
    }
}
