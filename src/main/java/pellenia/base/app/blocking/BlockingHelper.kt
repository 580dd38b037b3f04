/*
 * Polls a client service for blocking data once a minute and announces changes. startCheckingLoop
 * launches one GlobalScope loop that calls requestBlockingInformationAsync each period. That call
 * fetches on the IO dispatcher through getBlockingInformation and hands any non-null result to
 * processBlockingInfo. processBlockingInfo compares the result with the copy held by shareUtils,
 * stores it and posts a BlockingEvent carrying the old and new data on the bus. checkJob is the
 * shared state: stopCheckingJob cancels and clears it so the loop can be started again.
 */
package pellenia.base.app.blocking

import dagger.hilt.android.EntryPointAccessors
import pellenia.base.app.PelleniaApplication
import pellenia.base.base.bus.BusProvider
import pellenia.base.dagger.CommonEntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

object BlockingHelper {

    private const val CHECKING_PERIOD = (60 * 1000).toLong()  // in millis

    private var checkJob: Job? = null

    @JvmStatic
    fun startCheckingLoop() {
        // Repeat calls are ignored while a loop exists, which keeps a single poller.
        if (checkJob != null) return

        checkJob = GlobalScope.launch {
            while (isActive) {
                // The wait comes before each request, so the first fetch happens a minute after
                // start.
                delay(CHECKING_PERIOD)
                requestBlockingInformationAsync()
            }
        }
    }

    @JvmStatic
    fun stopCheckingJob() {
        checkJob?.cancel()
        checkJob = null
    }

    @JvmStatic
    fun requestBlockingInformationAsync() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val data = getBlockingInformation() ?: return@launch
                processBlockingInfo(data)
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    suspend fun getBlockingInformation(): BlockingData? {
        try {
            Timber.v("getBlockingInformation")
            val app = PelleniaApplication.getInstance()
            val service = EntryPointAccessors.fromApplication(app.context, CommonEntryPoints::class.java).clientService
            val data = service.getBlockingInformation()
            Timber.v("received blocking data: %s", data)
            return data
        } catch (e: Throwable) {
            Timber.e(e)
            // Failures become null, which the caller treats as nothing to process.
            return null
        }
    }

    fun processBlockingInfo(blockingData: BlockingData) {
        try {
            val app = PelleniaApplication.getInstance()
            val share = EntryPointAccessors.fromApplication(app.context, CommonEntryPoints::class.java).shareUtils

            // Unchanged data is neither stored nor announced.
            if (blockingData == share.blockingData) return

            val oldData = share.blockingData
            share.setBlockingData(blockingData)
            BusProvider.getInstance().post(BlockingEvent(oldData, blockingData))
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }
}
