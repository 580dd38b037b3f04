/*
 * Loads one event's offer detail in the background and publishes it as a loading, success or error
 * resource that keeps the last good data. Once the detail has loaded, createChanceTypeGroups
 * rebuilds the group tabs from it, adding a synthetic active group for live events and an all
 * group at the end. filterGroupEventChances then picks the event chance types for a chosen tab,
 * sorted by their order. makeOddsMap groups odds by event chance type ID.
 */
package pellenia.base.virtualgames

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.common.base.Function
import com.google.common.collect.Multimaps
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.api.dto.offer.ChanceTypeGroup
import pellenia.base.api.dto.offer.OfferDetailData
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.helpers.enums.ChanceTypeStatus
import pellenia.base.offer.service.OfferService2
import pellenia.base.service.DataResource
import pellenia.base.service.actual.enums.TimeZoneParam
import pellenia.base.utils.AppLabels
import pellenia.base.utils.ShareUtils
import java.util.LinkedList
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class VtiViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val offerService2: OfferService2,
    private val shareUtils: ShareUtils
) : ViewModel() {

    /**
     * Every state the loader posts carries detail data: loading and error reuse the previous
     * value, so observers can keep showing the last good detail.
     */
    private val _eventDetail = MutableLiveData<DataResource<OfferDetailData>>()
    val eventDetail: LiveData<DataResource<OfferDetailData>> = _eventDetail
    val chanceTypeGroups = ArrayList<ChanceTypeGroup>()
    val actualChanceTypeGroup = MutableLiveData<ChanceTypeGroup>()
    val emptyCategory = MutableLiveData(false)
    val emptyAllCategories = MutableLiveData(false)
    val lockedEvents = HashSet<String>()

    val lock = ReentrantLock()

    /**
     * Runs on the IO dispatcher, so every update goes through postValue rather than setValue. Both
     * a null response and any thrown Throwable end in the same error state.
     */
    fun loadEventDetail(eventId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val oldData = _eventDetail.value?.data
            _eventDetail.postValue(DataResource.loading(oldData))
            try {
                // The timezone is always the SLOVAKIA constant. Only the language comes from user
                // settings.
                val timezone = TimeZoneParam.SLOVAKIA.timezoneId
                val language = shareUtils.appLanguage
                val detailData = offerService2.getOfferDetail(
                    eventId,
                    timezone,
                    language
                )
                if (detailData != null) {
                    _eventDetail.postValue(DataResource.success(detailData))
                } else {
                    Timber.e("Empty event detail data")
                    _eventDetail.postValue(
                        DataResource.error(
                            "Event detail loading failed.",
                            _eventDetail.value?.data
                        )
                    )
                }
            } catch (t: Throwable) {
                Timber.e(t)
                _eventDetail.postValue(DataResource.error("Event detail loading failed.", _eventDetail.value?.data))
            }
        }
    }

    /**
     * Call this only after eventDetail reports SUCCESS; in any other status the list is just
     * cleared. Example for a live event with two server groups: active "0", g1, g2, then all with
     * record order 3+1 = "4". A non-live event gets g1, g2 and then all with "0".
     */
    fun createChanceTypeGroups() {
        chanceTypeGroups.clear()
        val actualGroupName = AppLabels.getLabel("detail_groups_active") ?: ""
        val allGroupName = AppLabels.getLabel("detail_groups_all") ?: ""
        if (_eventDetail.value?.status != DataResource.Status.SUCCESS) {
            return
        }
        _eventDetail.value?.data?.let {
            if (it.event?.isLive == true) {
                chanceTypeGroups.add(
                    ChanceTypeGroup(
                        null,
                        actualGroupName,
                        "0",
                        null
                    )
                )
            }
            // The parameter shadows the property, so the lines below use this.chanceTypeGroups to
            // reach the list being built.
            it.chanceTypeGroups?.let { chanceTypeGroups ->
                Timber.d("createGroups, groups: %s", chanceTypeGroups)
                if (chanceTypeGroups.isEmpty()) {
                    // An empty server list returns early without any all group, so a live event is
                    // left with only the active group.
                    return
                }
                this.chanceTypeGroups.addAll(chanceTypeGroups)
                if (it.event?.isLive == true) {
                    this.chanceTypeGroups.add(
                        ChanceTypeGroup(
                            null,
                            allGroupName,
                            (this.chanceTypeGroups.size + 1).toString(),
                            null
                        )
                    )
                } else {
                    this.chanceTypeGroups.add(
                        ChanceTypeGroup(
                            null,
                            allGroupName,
                            "0",
                            null
                        )
                    )
                }
            }
        }
    }

    /**
     * The live branch dereferences event with !!, so detail data without an event throws here. The
     * result depends on the group kind.
     */
    fun filterGroupEventChances(chanceTypeGroup: ChanceTypeGroup): LinkedHashMap<String, EventChanceType> {
        Timber.w("filterGroupEventChances, position: chanceTypeGroup: %s", chanceTypeGroup)
        _eventDetail.value?.data?.let {
            if (it.event!!.isLive) {
                // Record order "0" on a live event is the synthetic active group, which shows
                // every active chance type across all groups.
                if (chanceTypeGroup.recordOrder == "0" &&
                    it.eventChanceTypes != null && it.eventChanceTypes!!.isNotEmpty()
                ) {
                    return filterByActiveChanceTypes()
                }
                // Real groups have an ID. The all label selects every chance type in the group,
                // and any other name keeps only the active ones.
                if (chanceTypeGroup.chanceTypeGroupID != null && chanceTypeGroup.chanceTypes!!.size > 0) {
                    val allGroupName = AppLabels.getLabel("detail_groups_all") ?: ""
                    return if (chanceTypeGroup.chanceTypeGroupName != allGroupName) {
                        filterByActiveChanceTypeGroup(chanceTypeGroup)
                    } else {
                        filterByChanceTypeGroup(chanceTypeGroup)
                    }
                }
                // Groups with a null ID, such as the synthetic all group, fall through to the full
                // unsorted chance type map.
                return it.eventChanceTypes!!
            } else if (chanceTypeGroup.recordOrder != "0" &&
                it.eventChanceTypes != null && it.eventChanceTypes!!.isNotEmpty()
            ) {
                // For non-live events, only a group whose record order is not "0" is filtered.
                // Every other case reaches the empty map below.
                return filterByChanceTypeGroup(chanceTypeGroup)
            }
        }
        return LinkedHashMap()
    }

    private fun filterByChanceTypeGroup(chanceTypeGroup: ChanceTypeGroup): LinkedHashMap<String, EventChanceType> {
        val filteredMap = LinkedHashMap<String, EventChanceType>()
        _eventDetail.value?.data?.let {
            // A group without a chance type list yields an empty map instead of matching nothing
            // one by one.
            val eventChanceTypeGroupIDs = chanceTypeGroup.chanceTypes ?: return filteredMap
            val sortingMap = LinkedHashMap<String, EventChanceType>()
            // Membership is tested on each value's chanceTypeID, not on the map key. The !!
            // assumes eventChanceTypes is present whenever the detail data is.
            it.eventChanceTypes!!.forEach { (k, v) ->
                if (eventChanceTypeGroupIDs.contains(v.chanceTypeID)) {
                    Timber.d("filterByChanceTypeGroup, CONTAINS eventChanceType: %s", v)
                    sortingMap[k] = v
                }
            }
            filteredMap.putAll(sortMap(sortingMap))
            return filteredMap
        }
        return filteredMap
    }

    /**
     * Matches status against the enum constant's name, so a status string that differs in case or
     * spelling is dropped.
     */
    private fun filterByActiveChanceTypes(): LinkedHashMap<String, EventChanceType> {
        val filteredMap = LinkedHashMap<String, EventChanceType>()
        _eventDetail.value?.data?.let {
            val sortingMap = LinkedHashMap<String, EventChanceType>()
            it.eventChanceTypes!!.forEach { (k, v) ->
                if (v.eventChanceTypeStatus == ChanceTypeStatus.active.name) {
                    sortingMap[k] = v
                }
            }
            filteredMap.putAll(sortMap(sortingMap))
            return filteredMap
        }
        return filteredMap
    }

    /**
     * Combines the two filters above: the chance type must belong to the group and also have
     * active status.
     */
    private fun filterByActiveChanceTypeGroup(chanceTypeGroup: ChanceTypeGroup): LinkedHashMap<String, EventChanceType> {
        val filteredMap = LinkedHashMap<String, EventChanceType>()
        _eventDetail.value?.data?.let {
            val eventChanceTypeGroupIDs = chanceTypeGroup.chanceTypes ?: return filteredMap
            val sortingMap = LinkedHashMap<String, EventChanceType>()
            it.eventChanceTypes!!.forEach { (k, v) ->
                if (eventChanceTypeGroupIDs.contains(v.chanceTypeID)) {
                    Timber.w("filterByActiveChanceTypeGroup, CONTAINS eventChanceType: %s", v)
                    if (v.eventChanceTypeStatus == ChanceTypeStatus.active.name) {
                        sortingMap[k] = v
                    }
                }
            }
            filteredMap.putAll(sortMap(sortingMap))
            return filteredMap
        }
        return filteredMap
    }

    /**
     * Returns a new insertion-ordered map, so callers iterate entries by ascending order. The sort
     * is stable, so entries with equal order keep their incoming relative order.
     */
    private fun sortMap(unsortMap: Map<String, EventChanceType>): Map<String, EventChanceType> {
        val list: MutableList<Map.Entry<String, EventChanceType>> = LinkedList(unsortMap.entries)
        // ascending by order, missing order counts as 0
        list.sortWith { entry, entry1 ->
            when {
                // Example: orders 3, null and 1 sort as null (treated as 0), 1, 3.
                entry != null && entry1 != null ->
                    (entry.value.order ?: 0) - (entry1.value.order ?: 0)
                else -> 0
            }
        }

        val result = LinkedHashMap<String, EventChanceType>()
        for (entry in list) {
            result[entry.key] = entry.value
        }

        return result
    }

    /**
     * Guava's index keeps the input order within each key's collection. asMap exposes the result
     * as a map from chance type ID to that event chance type's odds.
     */
    fun makeOddsMap(odds: List<Odd>): Map<String, Collection<Odd>> {
        val oddsMap = Multimaps.index(odds, object : Function<Odd, String> {
            override fun apply(odd: Odd?): String? {
                return odd?.eventChanceTypeID
            }
        })
        return oddsMap.asMap()
    }

}
