/*
 * Gives the results service the same contract as OfferService2 and adds nothing of its own.
 */
package pellenia.base.results.service

import pellenia.base.offer.service.OfferService2

interface ResultsService : OfferService2
