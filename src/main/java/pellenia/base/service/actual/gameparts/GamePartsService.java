/*
 * Declares the two game parts command builders, one plain and one per sport league, each taking
 * the shared offer parameters and returning a command.
 */
package pellenia.base.service.actual.gameparts;

import pellenia.base.service.actual.ActualOfferService;
import pellenia.base.service.actual.params.OfferParams;
import pellenia.base.service.rest.client.RestCommand;

public interface GamePartsService extends ActualOfferService {
    public RestCommand prepareGameParts(OfferParams params);
    public RestCommand prepareSportLeagueGameParts(OfferParams params);
}
