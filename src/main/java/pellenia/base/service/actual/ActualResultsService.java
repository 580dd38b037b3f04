/*
 * Results service type that shares the offer contract and its parameter keys without adding
 * members.
 */
package pellenia.base.service.actual;

public interface ActualResultsService extends ActualOfferService {
}
