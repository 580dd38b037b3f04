/*
 * Declares builders for offer commands: the filtered offer list, a single event's detail, the top
 * league cups and a full text search, all taking the shared offer parameters.
 */
package pellenia.base.service.actual.offer;

import pellenia.base.service.actual.ActualOfferService;
import pellenia.base.service.actual.params.OfferParams;
import pellenia.base.service.rest.client.RestCommand;

public interface OfferService extends ActualOfferService {

    public RestCommand prepareOfferList(OfferParams offerParams);
    public RestCommand prepareOfferDetail(OfferParams offerParams);
    public RestCommand prepareTopOffer(OfferParams topOfferParams);
    public RestCommand prepareFullSearchOffer(OfferParams fullSearchParams);
}
