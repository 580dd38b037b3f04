/*
 * Runs checkSelectedUi for this fragment on the main dispatcher, passing the sport, region and
 * league ids through unchanged. Any thrown error is logged through Timber rather than propagated
 * to the caller.
 */
package pellenia.base.offer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

internal suspend fun OfferListFragment.checkSelectedTask(
    selectedSportId: String?,
    selectedRegionId: String?,
    selectedLeagueId: String?,
) {
    try {
        // Main is needed because checkSelectedUi edits the arguments, the layout manager and the
        // adapter.
        withContext(Dispatchers.Main) {
            checkSelectedUi(
                selectedSportId = selectedSportId,
                listFragment = this@checkSelectedTask,
                selectedLeagueId = selectedLeagueId,
                selectedRegionId = selectedRegionId
            )
        }
    } catch (e: Throwable) {
        Timber.e(e)
    }
}
