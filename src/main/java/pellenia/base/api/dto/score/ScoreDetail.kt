/*
 * Holds score values per ScoreType, cards per Card and a serving flag.
 */
package pellenia.base.api.dto.score

import pellenia.base.helpers.enums.card.Card
import pellenia.base.helpers.enums.score.ScoreType

/**
 * DTO to hold score and cards.
 */
class ScoreDetail {
    var score: LinkedHashMap<ScoreType, String?>? = null
    var cards: LinkedHashMap<Card, String>? = null
    var isServing: Boolean = false

    /**
     * Null and empty maps both give false.
     */
    fun hasCards(): Boolean{
        return !(cards==null || cards!!.isEmpty())
    }
    fun hasScore(): Boolean{
        return !(score==null || score!!.isEmpty())
    }

}
