/*
 * Results screen built on BaseOfferViewModel, with a ResultsService as its offer data source and
 * every other injected dependency passed straight through.
 */
package pellenia.base.results

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.offer.BaseOfferViewModel
import pellenia.base.offer.model.StreamsRepository
import pellenia.base.offer.settings.OfferSettings
import pellenia.base.results.service.ResultsService
import pellenia.base.utils.ShareUtils
import javax.inject.Inject

class ResultsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    resultsService: ResultsService,
    streamRepo: StreamsRepository,
    configRepo: GlobalConfigRepo,
    shareUtils: ShareUtils,
    offerSettings: OfferSettings
) : BaseOfferViewModel(context, resultsService, streamRepo, configRepo, shareUtils, offerSettings) {


    /**
     * Always false, so any base logic that reads this flag treats streams as hidden for results.
     */
    override val showStreams: Boolean
        get() = false
}
