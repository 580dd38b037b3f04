/*
 * Offer-search contract: build a search command from parameters, then read its result through the
 * inherited data method.
 */
package pellenia.base.service.actual.offer.search;

import pellenia.base.service.actual.ActualOfferService;
import pellenia.base.service.actual.params.OfferParams;
import pellenia.base.service.rest.client.RestCommand;

public interface OfferSearchService extends ActualOfferService {
    public RestCommand prepareOfferSearch(OfferParams params);
}
