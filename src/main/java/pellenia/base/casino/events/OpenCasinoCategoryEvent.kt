/*
 * Pairs a required casino provider with an optional category name.
 */
package pellenia.base.casino.events

import pellenia.base.casino.enums.CasinoProvider

data class OpenCasinoCategoryEvent(
    val provider: CasinoProvider,
    val categoryName: String?
)
