/*
 * Builds a new AnalysisDataSource over the same service, scope, view model and ShareUtils each
 * time the paging library asks, for example after the current source is invalidated.
 */
package pellenia.base.landing.analysis

import androidx.paging.DataSource

import pellenia.base.api.dto.statistics.Analyse
import pellenia.base.landing.service.LandingService
import pellenia.base.utils.ShareUtils

import kotlinx.coroutines.CoroutineScope

class AnalysisDataSourceFactory(
    private val landingService: LandingService,
    private val scope: CoroutineScope,
    private val model: HistoryAnalysisViewModel,
    private val shareUtils: ShareUtils
) : DataSource.Factory<Int, Analyse>() {
    override fun create(): DataSource<Int, Analyse> {
        return AnalysisDataSource(landingService, scope, model, shareUtils)
    }
}
