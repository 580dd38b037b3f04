package pellenia.base.eventdetail

import pellenia.base.app.config.App
import timber.log.Timber

/**
 * Search for offers matching the text
 * @param text use to search
 */
internal suspend fun EventDetailViewModel.searchOfferJob(text : String) {
    try{
        // Do not search Offer if we do not have offer types available
        if((configRepo.globalConfig?.offer == null || !configRepo.globalConfig?.offer?.allowed!!) &&
                (configRepo.globalConfig?.offerLive == null || !configRepo.globalConfig?.offerLive?.allowed!!)){
            // Reached only when neither offer nor offerLive is allowed; a missing config counts as
            // not allowed.
            _offerSearchResults.postValue(null)
            return
        }

        // Search for offers
        val result = searchService.searchInOffer(text,
                App.get().timeZone.timezoneId,
                shareUtils.getAppLanguage())
        _offerSearchResults.postValue(result)
    }catch (ex : Throwable){
        Timber.e(ex)

        // Any failure, including the config check, publishes null.
        _offerSearchResults.postValue(null)
    }
}
