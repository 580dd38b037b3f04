/*
 * Results contract: prepare commands for the results list, one event's detail and a full-text
 * results search; reading results is inherited.
 */
package pellenia.base.service.actual.results;

import pellenia.base.service.actual.ActualResultsService;
import pellenia.base.service.actual.params.OfferParams;
import pellenia.base.service.rest.client.RestCommand;

public interface ResultsService extends ActualResultsService {
    RestCommand prepareOfferList(OfferParams params);
    RestCommand prepareOfferDetail(OfferParams params);

    RestCommand prepareFullSearchOffer(OfferParams params);
}
