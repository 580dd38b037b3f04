/*
 * Hosts the analysis history screen by inflating its view binding, setting up the toolbar with a
 * back arrow and titled action bar, and using the shared HistoryAnalysisViewModel. An optional
 * "RouteData" extra presets the model's filter, either to all analyses or to a single calendar
 * date, and changing the filter reloads the model's paged list.
 */
package pellenia.base.landing.analysis

import pellenia.base.BaseActivity
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.app.linking.SingleIDRouterData
import pellenia.base.databinding.ActivityAnalysisBinding
import timber.log.Timber

@AndroidEntryPoint
class HistoryAnalysisActivity : Hilt_HistoryAnalysisActivity() {

    /**
     * Assigned in onCreate; binding throws a NullPointerException if read before that.
     */
    private var _binding: ActivityAnalysisBinding? = null

    private val binding get() = _binding!!

    /**
     * The viewModels delegate scopes the model to this activity, so it and its filter survive
     * configuration changes.
     */
    val model by viewModels<HistoryAnalysisViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        super.onCreate(savedInstanceState)
        _binding = ActivityAnalysisBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // toolbar is not declared here, so it is a property inherited from BaseActivity.
        toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(false)
            setTitle(R.string.analyses_title)
            setHomeAsUpIndicator(R.drawable.toolbar_back)
        }
        // An id of "all" selects every analysis; any other id is parsed with DT_FORMATER_YMD and
        // stored back in DT_FORMATER_YYYYMMDD form, which getFilterValue later parses again.
        if (intent.hasExtra("RouteData")) {
            val routeData = intent.getParcelableExtra<SingleIDRouterData>("RouteData")
            routeData?.id?.let { id ->
                if (id == "all") {
                    model.filter = AnalyseFilter.All
                } else {
                    try {
                        val date = DateFormatConstant.DT_FORMATER_YMD.parse(id)
                        model.filter = AnalyseFilter.Calendar
                        model.filter.date = DateFormatConstant.DT_FORMATER_YYYYMMDD.format(date!!)
                    } catch(t: Throwable) {
                        Timber.e(t)
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Returning true consumes the home arrow tap so the superclass does not handle it
                // as well.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
