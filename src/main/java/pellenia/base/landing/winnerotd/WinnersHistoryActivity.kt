/*
 * Shows past winners in a vertical list that the user can re-sort by date, odds or win. Each sort
 * label asks the view model for that order, and the rows are updated only through the LiveData
 * observer, never directly from a click.
 */
package pellenia.base.landing.winnerotd

import pellenia.base.BaseActivity
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.databinding.ActivityWinnersHistoryBinding

@AndroidEntryPoint
class WinnersHistoryActivity : Hilt_WinnersHistoryActivity() {

    private var _binding: ActivityWinnersHistoryBinding? = null
    private val binding get() = _binding!!
    private val model: WinnersHistoryViewModel by viewModels()
    var ORDER_DATE = 0
        private set
    val ORDER_WIN = 1
    val ORDER_ODDS = 2
    val ORDER_ODDS_COUNT = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.betting_winners_history)
        // This must run before any use of binding, because its getter throws while _binding is
        // still null.
        _binding = ActivityWinnersHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setHomeAsUp()

        binding.rvHistoryItems.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val adapter = WinnersHistoryAdapter(this, model.localeUtils)
        binding.rvHistoryItems.adapter = adapter
        // Each posted list replaces the adapter's rows. Null values are skipped, and the observer
        // stops when this activity is destroyed.
        model.winnersHistory?.observe(this) {
            it?.let { adapter.setItems(it) }
        }

        // After a rotation, the retained view model already has sorted = 0, so this call returns
        // early and the redelivered LiveData value fills the list.
        model.loadWinnersHistory(ORDER_DATE)

        // Tapping the current sort again does nothing, because the view model ignores an order
        // equal to its last one.
        binding.tvSortDate.setOnClickListener { model.loadWinnersHistory(ORDER_DATE) }
        binding.tvSortOdds.setOnClickListener { model.loadWinnersHistory(ORDER_ODDS) }
        binding.tvSortWin.setOnClickListener { model.loadWinnersHistory(ORDER_WIN) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The action bar's home item goes back just as the system back action does.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
