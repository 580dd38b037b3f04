package pellenia.base

import android.os.Bundle
import android.view.MenuItem

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.api.dto.offer.tree.LeagueCup
import pellenia.base.fragments.LeagueStatisticsFragment

import timber.log.Timber

/**
 * League statistics (the league table page) of the league cup passed as "league_cup", or of the
 * season passed as "season_id", shown by [LeagueStatisticsFragment].
 */
@AndroidEntryPoint
class StatisticsActivity : Hilt_StatisticsActivity() {

    companion object {
        const val ARG_LEAGUE_CUP = "league_cup"
        /** The season of a league (its statistics icon in the offer), instead of a league cup. */
        const val ARG_SEASON_ID = "season_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_statistics)
        toolbar = findViewById(R.id.toolbar)
        setHomeAsUp()

        val leagueCup = intent.getSerializableExtra(ARG_LEAGUE_CUP) as? LeagueCup
        val seasonId = intent.getStringExtra(ARG_SEASON_ID)
        val fragment = when {
            leagueCup != null -> LeagueStatisticsFragment.newInstance(leagueCup)
            seasonId != null -> LeagueStatisticsFragment.newInstance(seasonId)
            else -> {
                Timber.w("no league to show statistics for")
                finish()
                return
            }
        }
        supportActionBar?.title = leagueCup?.leagueCupName ?: getString(R.string.detail_stats)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.statistics_container, fragment, LeagueStatisticsFragment.CLASS_TAG)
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
