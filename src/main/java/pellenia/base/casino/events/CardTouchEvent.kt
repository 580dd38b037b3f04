/*
 * Carries a single non-null casino game as an event payload.
 */
package pellenia.base.casino.events

import pellenia.base.casino.dto.ApiCasinoGame

class CardTouchEvent(val game: ApiCasinoGame)
