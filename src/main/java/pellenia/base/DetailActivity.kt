/*
 * Base for detail screens that shares intent extra keys and restores the toolbar title and
 * subtitle on every resume.
 */
package pellenia.base

import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.api.dto.offer.eventchancetype.EventChanceType

import timber.log.Timber

@AndroidEntryPoint
open class DetailActivity : Hilt_DetailActivity() {

    /**
     * Intent extra keys used by detail screens and their callers.
     */
    companion object {
        const val ARG_BET_BUILDER = "BetBuilder"
        const val ARG_MATCH_TRACKER = "MatchTracker"
        const val ARG_EVENT_ID = "eventID"
        const val ARG_EVENT_CHANCE_TYPE = "EventChanceType"
        const val ARG_SOURCE_TICKET_ODD = "TicketOdd"
        const val ARG_SOURCE_HISTORY_ODD = "HistoryOdd"
        const val ARG_REGION_NAME = "RegionName"
        const val ARG_LEAGUE_NAME = "LeagueCupName"
        const val ARG_HAS_ODDS = "HasOdds"
        const val ARG_LIVE = "Live"
        const val ARG_OFFER_MENU = "OfferMenu"
        const val ARG_SELECTED_OFFER_MENU = "SelectedOfferMenu"
        const val ARG_ACTIVE_PAGE = "ActivePage"
        const val ARG_EVENT_DETAIL_OPTIONS = "arg_event_detail_options"
        const val ARG_SPORT_NAME = "SportName"
    }

    protected var mTitle: String? = null
    protected var mSubTitle: String? = null
    @JvmField protected var evcht: EventChanceType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        context = applicationContext
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        restoreToolbar()
    }

    override fun onPause() {
        Timber.d("onPause")
        super.onPause()
    }

    override fun onStart() {
        Timber.d("onStart")
        super.onStart()
    }

    override fun onStop() {
        Timber.d("onStop")
        super.onStop()
    }

    /**
     * When evcht is set, title and subtitle come from the region and league extras, replacing
     * earlier values; a missing extra gives null. The subtitle is applied only when non-empty, so
     * a subclass may also set mSubTitle without evcht. An action bar and toolbar must exist when
     * these branches run, since both are dereferenced with !!. Example: evcht set, region
     * "Europe", empty league gives title Europe and leaves the subtitle as it was.
     */
    protected open fun restoreToolbar() {
        Timber.d("restoreToolbar")
        if (null != evcht) {
            mTitle = intent.getStringExtra(ARG_REGION_NAME)
            mSubTitle = intent.getStringExtra(ARG_LEAGUE_NAME)
            supportActionBar!!.title = mTitle
        }
        if (mSubTitle != null && mSubTitle!!.isNotEmpty()) {
            toolbar!!.subtitle = mSubTitle
        }
    }
}
