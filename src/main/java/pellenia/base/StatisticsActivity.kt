package pellenia.base

import android.os.Bundle
import android.view.MenuItem

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.api.dto.offer.tree.LeagueCup
import pellenia.base.fragments.LeagueStatisticsFragment

import timber.log.Timber

/**
 * League statistics (the league table page) of the league cup passed as "league_cup", shown by
 * [LeagueStatisticsFragment]; the title is the league's name.
 */
@AndroidEntryPoint
class StatisticsActivity : Hilt_StatisticsActivity() {

    companion object {
        const val ARG_LEAGUE_CUP = "league_cup"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_statistics)
        toolbar = findViewById(R.id.toolbar)
        setHomeAsUp()

        val leagueCup = intent.getSerializableExtra(ARG_LEAGUE_CUP) as? LeagueCup
        if (leagueCup == null) {
            Timber.w("no league cup to show statistics for")
            finish()
            return
        }
        supportActionBar?.title = leagueCup.leagueCupName
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.statistics_container, LeagueStatisticsFragment.newInstance(leagueCup), LeagueStatisticsFragment.CLASS_TAG)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
