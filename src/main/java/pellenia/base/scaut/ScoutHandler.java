package pellenia.base.scaut;

import pellenia.base.api.dto.client.ApiObject;
import pellenia.base.base.bus.EventHandler;
import pellenia.base.scaut.request.GenerateScoutCodeRequest;
import pellenia.base.scaut.request.ScoutProfitRequest;
import pellenia.base.scaut.request.ScoutSummaryRequest;
import pellenia.base.scaut.request.SendScoutCodeRequest;
import pellenia.base.scaut.request.SubScoutHistoryCardRequest;

/**
 * Each request type has a listener that only starts background work, and a call that performs the
 * request itself and returns the raw server object.
 */
public interface ScoutHandler extends EventHandler {
	/**
	 * request listener.
	 *
	 * @param request = ScoutSummaryRequest.
	 */
	void scoutSummaryListener(ScoutSummaryRequest request);

	/**
	 * request handler for ScoutSummaryRequest.
	 */
	ApiObject scoutSummary();

	/**
	 * request listener.
	 *
	 * @param request = SendScoutCodeRequest.
	 */
	void sendScoutCodeListener(SendScoutCodeRequest request);

	/**
	 * request handler.
	 *
	 * @param request = SendScoutCodeRequest.
	 */
	ApiObject sendScoutCode(SendScoutCodeRequest request);

	/**
	 * request listener.
	 *
	 * @param request = GenerateScoutCodeRequest.
	 */
	void generateScoutCodeListener(GenerateScoutCodeRequest request);

	/**
	 * request handler for GenerateScoutCodeRequest.
	 */
	ApiObject generateScoutCode();

	/**
	 * request listener.
	 *
	 * @param request = ScoutProfitRequest.
	 */
	void scoutProfitListener(ScoutProfitRequest request);

	/**
	 * request handler for ScoutProfitRequest.
	 */
	ApiObject scoutProfit();

	/**
	 * Starts loading the history of one sub-scout; the requested position is carried through to
	 * the result.
	 */
	void subScoutHistoryCardListener(SubScoutHistoryCardRequest request);

	/**
	 * Performs the history request directly for the given sub-scout id.
	 */
	ApiObject subScoutHistoryList(Long subScoutId);
}
