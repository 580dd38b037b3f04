/*
 * Exposes the repository's actuality articles as LiveData for the UI and lets the UI request a
 * reload, whose results arrive through that same LiveData.
 */
package pellenia.base.landing.actuality

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import pellenia.base.landing.dto.ActualityArticleData
import pellenia.base.landing.model.ActualityRepository
import pellenia.base.service.DataResource

import javax.inject.Inject

class ActualityViewModel @Inject constructor(
        private val actualityRepository: ActualityRepository
) : ViewModel() {

    var closeOnBackPressed: Boolean = false

    /**
     * Resolved once on first access; later reads return the same cached instance.
     */
    val actualities: LiveData<DataResource<ArrayList<ActualityArticleData>>> by lazy {
        actualityRepository.actualities as LiveData<DataResource<ArrayList<ActualityArticleData>>>
    }

    fun refreshActualities(){
        actualityRepository.loadActualities()
    }


}
