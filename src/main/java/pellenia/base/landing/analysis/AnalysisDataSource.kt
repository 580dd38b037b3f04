/*
 * Loads Analyse records for a paged list from LandingService, using the language from ShareUtils
 * and the filter held by HistoryAnalysisViewModel. Both loads run on the IO dispatcher inside the
 * given scope and pass the paging positions straight through as the service's itemIndex and
 * pageSize. The initial load also records the server's total record count, which sets the full
 * size of the list.
 */
package pellenia.base.landing.analysis

import androidx.paging.PositionalDataSource

import pellenia.base.api.dto.statistics.Analyse
import pellenia.base.landing.service.LandingService
import pellenia.base.utils.ShareUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class AnalysisDataSource(
    private val landingService: LandingService,
    private val scope: CoroutineScope,
    private val model: HistoryAnalysisViewModel,
    private val shareUtils: ShareUtils
) : PositionalDataSource<Analyse>() {
    /**
     * Set only by loadInitial from the server's recordCount; range loads never change it.
     */
    private var totalCount: Int = 0
    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Analyse>) {
        // Runs asynchronously, so the callback is invoked later from an IO thread.
        scope.launch(Dispatchers.IO) {
            try {
                Timber.d(
                    "load initial params pageSize: %s, req. load size %s, req. start pos. %s",
                    params.pageSize,
                    params.requestedLoadSize,
                    params.requestedStartPosition
                )

                // The filter is read on each call, so a range load uses whatever filter is current
                // then, not the one used by the initial load.
                val data = landingService.getAnalysis(
                    shareUtils.getAppLanguage(),
                    sendStats = true,
                    model.getFilterValue(),
                    itemIndex = params.requestedStartPosition,
                    pageSize = params.requestedLoadSize
                )
                // On failure, a null response or an exception, the callback is never called, so
                // the list gets no data for this load.
                if (data.isSuccessed && data.response != null) {
                    totalCount = data.recordCount
                    Timber.d("respose: count: %s, %s", totalCount, data.response)
                    // Start 0 with 20 items and a recordCount of 100 sizes the list at 100, with
                    // positions 0 to 19 loaded.
                    callback.onResult(
                        data.response,
                        params.requestedStartPosition,
                        totalCount
                    )
                }

            } catch (e: Throwable) {
                Timber.e(e)
            }

        }
    }

    /**
     * Loads a later slice, for example startPosition 20 with loadSize 20 for the second page; the
     * library expects exactly loadSize items unless the range reaches the total count.
     */
    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Analyse>) {
        scope.launch(Dispatchers.IO) {
            try {
                Timber.d(
                    "load range params %s", params
                )
                val data = landingService.getAnalysis(
                    shareUtils.getAppLanguage(),
                    sendStats = true,
                    model.getFilterValue(),
                    itemIndex = params.startPosition,
                    pageSize = params.loadSize
                )
                if (data.isSuccessed && data.response != null) {
                    callback.onResult(data.response)
                }

            } catch (e: Throwable) {
                Timber.e(e)
            }

        }
    }
}
