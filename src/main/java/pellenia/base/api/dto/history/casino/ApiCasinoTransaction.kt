package pellenia.base.api.dto.history.casino

import pellenia.base.api.json.JsonData

/**
 * One casino transfer of the legacy casino history ("transfers"). The app reads nothing from it;
 * the casino history screen uses ApiCasinoHistory.
 */
class ApiCasinoTransaction : JsonData
