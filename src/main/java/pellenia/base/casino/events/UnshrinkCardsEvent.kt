/*
 * Carries an optional casino game in ignoreGame, which may be null.
 */
package pellenia.base.casino.events

import pellenia.base.casino.dto.ApiCasinoGame

class UnshrinkCardsEvent(val ignoreGame: ApiCasinoGame?)
