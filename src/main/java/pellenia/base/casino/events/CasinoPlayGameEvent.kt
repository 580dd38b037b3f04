/*
 * Carries a casino game plus a flag for playing for fun.
 */
package pellenia.base.casino.events

import pellenia.base.casino.dto.ApiCasinoGame

class CasinoPlayGameEvent(
    val game: ApiCasinoGame,
    val playForFun: Boolean
)
