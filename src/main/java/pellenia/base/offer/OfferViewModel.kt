/*
 * A Hilt-built view model that adds no behaviour of its own. Hilt injects each dependency, and
 * each one is passed unchanged to BaseOfferViewModel, with offerService2 filling the offerService
 * slot.
 */
package pellenia.base.offer

import android.content.Context

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import pellenia.base.config.GlobalConfigRepo
import pellenia.base.offer.model.StreamsRepository
import pellenia.base.offer.service.OfferService2
import pellenia.base.offer.settings.OfferSettings
import pellenia.base.utils.ShareUtils

import javax.inject.Inject

/**
 * The context is the application context, so the view model holds nothing tied to a single
 * activity.
 */
@HiltViewModel
class OfferViewModel @Inject constructor(
    @ApplicationContext context: Context,
    offerService2: OfferService2,
    streamRepo: StreamsRepository,
    configRepo: GlobalConfigRepo,
    shareUtils: ShareUtils,
    offerSettings: OfferSettings
) : BaseOfferViewModel(
    context = context,
    offerService = offerService2,
    streamRepo = streamRepo,
    configRepo = configRepo,
    shareUtils = shareUtils,
    offerSettings = offerSettings
)
