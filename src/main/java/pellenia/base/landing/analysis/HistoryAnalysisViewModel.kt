/*
 * Supplies the screen's paged list of Analyse items, built by LivePagedListBuilder from a data
 * source factory that is given the landing service, the view model scope and this view model.
 * Pages hold 15 items without placeholders. Setting filter invalidates the current data source so
 * a fresh one is created, and getFilterValue turns the filter into either "all" or a date string.
 */
package pellenia.base.landing.analysis

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.api.dto.statistics.Analyse
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.landing.service.LandingService
import pellenia.base.utils.ShareUtils
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class HistoryAnalysisViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val landingService: LandingService,
    shareUtils: ShareUtils
) : ViewModel() {

    companion object {
        /**
         * Used as both the page size and the initial load hint, so the first load requests the
         * same 15 items as later pages.
         */
        const val PAGE_SIZE = 15
    }

    private val analysisDataSourceFactory =
        AnalysisDataSourceFactory(landingService, viewModelScope, this, shareUtils)

    private val pagingCfg = PagedList.Config.Builder()
        .setPageSize(PAGE_SIZE)
        .setInitialLoadSizeHint(PAGE_SIZE)
        .setEnablePlaceholders(false)
        .build()

    /**
     * Each invalidation makes the builder ask the factory for a new data source and emit a new
     * PagedList.
     */
    val analysisList: LiveData<PagedList<Analyse>> = LivePagedListBuilder(analysisDataSourceFactory, pagingCfg).build()

    @Throws(ParseException::class)
    fun getFilterValue() : String {
        if (filter == AnalyseFilter.All) {
            return "all"
        }
        val cal = Calendar.getInstance()
        when (filter) {
            // Calendar.add rolls over month and year boundaries, so one day before January 1 is
            // December 31 of the previous year.
            AnalyseFilter.Yesterday -> { cal.add(Calendar.DATE, -1) }
            AnalyseFilter.Tomorrow -> { cal.add(Calendar.DATE, 1) }
            AnalyseFilter.DayAfterTomorrow -> { cal.add(Calendar.DATE, 2) }
            AnalyseFilter.Calendar -> {
                val date = filter.date?.let { DateFormatConstant.DT_FORMATER_YYYYMMDD.parse(it) } ?: Date()
                cal.time = date
            }
            else -> {}
        }
        return DateFormatConstant.DT_FORMATER_YMD.format(cal.time)
    }

    var filter : AnalyseFilter =
        AnalyseFilter.All
        set(value) {
            field = value
            // If no PagedList has been emitted yet, value is null and nothing is invalidated.
            analysisList.value?.dataSource?.invalidate()
        }

}
