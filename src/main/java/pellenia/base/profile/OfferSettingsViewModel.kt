/*
 * Holds the stored offer display settings as observable values that a screen can edit, then sends
 * the edited values to the client service. initDefaultSettings copies the stored values from
 * OfferSettings into the LiveData fields and runs on construction. updateOfferSettings reads those
 * fields and reports loading, then success or error, through updateOfferSettingsStatus. It then
 * reloads OfferSettings.
 */
package pellenia.base.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import pellenia.base.client.service.ClientService
import pellenia.base.offer.settings.OfferOddsNaming
import pellenia.base.offer.settings.OfferOption
import pellenia.base.offer.settings.OfferSettings
import pellenia.base.service.DataResource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class OfferSettingsViewModel @Inject constructor(
    val clientService: ClientService,
    val offerSettings: OfferSettings
) : ViewModel() {

    val oddsNaming = MutableLiveData<OfferOddsNaming>()
    val lifeListView = MutableLiveData<OfferOption>()
    val prematchListView = MutableLiveData<OfferOption>()
    val detailView = MutableLiveData<OfferOption>()
    val offerFavouriteLeagueStatus = MutableLiveData<Boolean>()
    val offerFavouriteChanceStatus = MutableLiveData<Boolean>()

    /**
     * Initializers run in declaration order, so this runs before _updateOfferSettingsStatus is
     * assigned; initDefaultSettings never reads that field.
     */
    init {
        initDefaultSettings()
    }

    private val _updateOfferSettingsStatus = MutableLiveData<DataResource<Unit?>>()
    val updateOfferSettingsStatus : LiveData<DataResource<Unit?>> = _updateOfferSettingsStatus

    /**
     * Uses setValue, so it must be called on the main thread, and it overwrites any edits not yet
     * sent.
     */
    fun initDefaultSettings() {
        oddsNaming.value = offerSettings.oddsNaming
        lifeListView.value = offerSettings.lifeListView
        prematchListView.value = offerSettings.prematchListView
        detailView.value = offerSettings.detailView
        offerFavouriteLeagueStatus.value = offerSettings.getOfferFavouriteLeagueStatus()
        offerFavouriteChanceStatus.value = offerSettings.getOfferFavouriteChanceStatus()
    }

    fun updateOfferSettings() {
        // The work runs on the IO dispatcher, so every status update uses postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _updateOfferSettingsStatus.postValue(DataResource.loading(null))
                // If any field holds null, the !! reads throw NullPointerException; the catch
                // below then reports it as an error status.
                val response = clientService.setClientOfferSettings(
                    oddsNaming.value!!.name,
                    lifeListView.value!!.name,
                    prematchListView.value!!.name,
                    detailView.value!!.name,
                    offerFavouriteLeagueStatus.value!!,
                    offerFavouriteChanceStatus.value!!
                )
                if (response.isActionOk()) {
                    _updateOfferSettingsStatus.postValue(DataResource.success(null))
                }else{
                    _updateOfferSettingsStatus.postValue(DataResource.error(response.getFirstErrorMessage(), null))
                }

            }catch (ex : Throwable){
                Timber.e(ex)
                // Any throwable, such as a network failure, becomes an error status carrying the
                // exception message.
                _updateOfferSettingsStatus.postValue(DataResource.error(ex.message, null))
            }
            // Reload the stored settings whether or not the update succeeded
            offerSettings.loadOfferSettings()
        }
    }
}
