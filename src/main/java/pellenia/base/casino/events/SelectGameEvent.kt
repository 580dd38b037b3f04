/*
 * Carries a casino game, which may be null, as its payload.
 */
package pellenia.base.casino.events

import pellenia.base.casino.dto.ApiCasinoGame

class SelectGameEvent(val game: ApiCasinoGame?)
