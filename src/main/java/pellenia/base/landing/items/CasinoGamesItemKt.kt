/*
 * Category ids that CasinoGamesItem matches to find its two game lists.
 */
package pellenia.base.landing.items

const val NEW_GAMES_ID = -20
const val POPULAR_GAMES_ID = -10
