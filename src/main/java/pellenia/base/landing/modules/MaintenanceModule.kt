/*
 * Feeds a single maintenance row into the landing list, built from drop-out info that the landing
 * view model publishes as a DataResource. The first render registers a LiveData observer. Each
 * non-null emission stores the resource, drops the cached item and asks the manager to re-render,
 * so the next render builds a fresh MaintenanceItem from the stored data. Refreshes go through the
 * view model, either directly, throttled, or as an awaitable Deferred.
 */
package pellenia.base.landing.modules

import android.content.Intent
import androidx.lifecycle.viewModelScope
import pellenia.base.bonuses.dto.DropOutInfoDto
import pellenia.base.landing.analysis.HistoryAnalysisActivity
import pellenia.base.landing.items.CommonHeaderItem
import pellenia.base.landing.items.MaintenanceItem
import pellenia.base.landing.model.LandingItems
import pellenia.base.landing.model.LandingManager
import pellenia.base.service.DataResource
import pellenia.base.utils.ThrottlingUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class MaintenanceModule(manager: LandingManager, order: Int) : BaseLandingModule(manager, order), CommonHeaderItem.Listener {

    companion object {
        const val DROP_OUT_DEBOUNCE_INTERVAL = 5_000L
    }

    private var item: MaintenanceItem? = null
    private var dropOutData: DataResource<DropOutInfoDto>? = null

    private var observing = false

    /**
     * Throttled at 5000 ms on the view model scope; when it fires, it launches a load of drop-out
     * info in that same scope.
     */
    private val debounceLoadDropOutInfo = ThrottlingUtils.throttleFirst<Unit>(DROP_OUT_DEBOUNCE_INTERVAL, manager.landingModel.viewModelScope) {
        Timber.v("load dropOut debounced")
        manager.landingModel.viewModelScope.launch {
            manager.landingModel.loadDropOutInfo()
        }
    }

    override fun render(landingItems: LandingItems) {
        // The observer is registered once per module; the flag stops repeated renders from adding
        // more observers on the same owner.
        if (!observing) {
            initObserving()
        }

        if (item == null) {
            item = MaintenanceItem(manager, dropOutData)
        }
        landingItems.add(item!!)
    }

    private fun initObserving() {
        observing = true

        manager.landingModel.dropOutInfo.observe(manager.owner) { data ->

            if (data == null) return@observe

            dropOutData = data
            // Clearing the cache makes the next render rebuild the item with the new resource. A
            // SUCCESS with null data still clears it but triggers no re-render.
            item = null

            when (data.status) {
                DataResource.Status.LOADING -> {
                    manager.updateItems()
                }
                DataResource.Status.ERROR -> {
                    manager.updateItems()
                }
                DataResource.Status.SUCCESS -> {
                    if (data.data != null) {
                        Timber.v("set adapter data %s", data.data)
                        dropOutData = data
                        manager.updateItems()
                    }
                }
                else -> {}
            }
        }
    }

    override fun headerActionButtonPressed(actionName: String) {
        // The action name is ignored; any header action opens the history analysis screen.
        manager.activity.startActivity(Intent(context, HistoryAnalysisActivity::class.java))
    }

    fun refreshData() {
        // Loads at once, then also hands a tick to the throttled loader, which may start a second
        // load.
        manager.landingModel.loadDropOutInfo()
        debounceLoadDropOutInfo(Unit)
    }

    fun refreshDataAsync(): Deferred<Unit> {
        return manager.landingModel.viewModelScope.async {
            manager.landingModel.loadDropOutInfo()
        }
    }
}
