/*
 * Fetches two categories of articles ("sportbook" and "casino") from LandingService in the current
 * app language, merges them, drops items outside their date window, orders them and publishes the
 * result as a DataResource through LiveData. loadActualities only launches
 * loadActualitiesSuspended in a global coroutine on IO. That method posts a loading state first,
 * then success or error. findActualityWithParam reads the last value applied to the LiveData, so
 * it returns null until a load has posted data.
 */
package pellenia.base.landing.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.helpers.ClientHelper
import pellenia.base.landing.dto.ActualityArticleData
import pellenia.base.landing.service.LandingService
import pellenia.base.service.DataResource
import pellenia.base.utils.ShareUtils
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class ActualityRepository @Inject constructor(
        private val landingService: LandingService,
        private val shareUtils: ShareUtils
) {
    /**
     * Starts as null before any load. Writes from the IO thread go through postValue, so value may
     * lag until the main thread applies the post.
     */
    private val _actualities = MutableLiveData<DataResource<ArrayList<ActualityArticleData>>?>(null)
    val actualities: LiveData<DataResource<ArrayList<ActualityArticleData>>?> = _actualities

    suspend fun loadActualitiesSuspended() {
        Timber.d("news downlaod request")
        withContext(Dispatchers.IO) {
            try {
                // The loading state carries the previously loaded list, so observers can keep
                // showing old articles while refreshing.
                _actualities.postValue(DataResource.loading(_actualities.value?.data))

                val sportbookActualities = landingService.getActuality("sportbook", shareUtils.appLanguage).response
                // add casino to actualities
                val casinoActualities = landingService.getActuality("casino", shareUtils.appLanguage).response
                // If the sportbook list is non-null, casino items are appended to it in place and
                // that list is the result; otherwise the casino list alone is used. Example: [A,B]
                // and [C] give [A,B,C]; if both are null, success(null) is posted.
                val actualities = sportbookActualities?.apply { casinoActualities?.let { addAll(it) } } ?: casinoActualities
                // removes items outside their validity period and sorts by order
                actualities?.let {
                    // An explicit iterator lets items be removed during the scan without a
                    // concurrent modification error.
                    val iterator = actualities.iterator()
                    while (iterator.hasNext()) {
                        try {
                            val actuality = iterator.next()
                            // A missing date string fails at !! and an unparsable one fails in
                            // parse; the inner catch logs it and the item stays in the list.
                            val startDate = DateFormatConstant.DT_FORMATER_YMDHMS.parse(actuality.startDateString!!)
                            val endDate = DateFormatConstant.DT_FORMATER_YMDHMS.parse(actuality.endDateString!!)
                            val currentDate = Date()

                            // Bounds are inclusive: an item whose start or end equals the current
                            // time is kept.
                            if (currentDate.before(startDate) || currentDate.after(endDate))
                                iterator.remove()
                        } catch (t: Throwable) {
                            Timber.e(t)
                        }
                    }

                    // Guests and newly registered clients are ordered by recordOrder, other
                    // clients by loggedClientRecordOrder; a null order counts as 0.
                    if (ClientHelper.isNotLoggedOrNewRegistered()) {
                        // Ascending by difference: orders 3 and 1 give 2, so the item with 1 comes
                        // first.
                        actualities.sortWith(Comparator { actualityArticleData, t1 ->
                            (actualityArticleData?.recordOrder ?: 0).minus(t1?.recordOrder ?: 0)
                        })
                    } else {
                        actualities.sortWith(Comparator { actualityArticleData, t1 ->
                            (actualityArticleData?.loggedClientRecordOrder ?: 0).minus(t1?.loggedClientRecordOrder ?: 0)
                        })
                    }
                }

                _actualities.postValue(DataResource.success(actualities))
            } catch (t: Throwable) {
                Timber.e(t)
                // A failure in either request posts an error with null data, so the earlier list
                // is no longer carried by this resource.
                _actualities.postValue(DataResource.error("News fetch failed.", null))
            }
        }
    }

    fun loadActualities() {
        // The caller gets no handle to await or cancel the load.
        GlobalScope.launch(Dispatchers.IO) {
            loadActualitiesSuspended()
        }
    }

    /**
     * Linear scan returning the first article whose param matches, or null when nothing matches or
     * no data has been applied.
     */
    fun findActualityWithParam(param: String): ActualityArticleData? {
        _actualities.value?.data?.let {
            for (actuality in it) {
                if (actuality.param == param)
                    return actuality
            }
        }
        return null
    }
}
