package pellenia.base.api.dto.score

import pellenia.base.helpers.enums.card.Card
import pellenia.base.helpers.enums.score.ScoreType

/**
 * T names the concrete builder so chained with-calls return it; subclasses must pass themselves as
 * T.
 */
open class ScoreDetailBuilderBase<T : ScoreDetailBuilderBase<T>>
/**
 * Called from concrete builder as default constructor.
 *
 * @param instance
 * an instance of domain object
 */
protected constructor(
  /**
   * Protected so concrete builders can access it.
   */
  protected val instance: ScoreDetail) {

  fun withServing(value: Boolean): T {
    instance!!.isServing = value
    return this as T
  }

  /**
   * The map is kept by reference, not copied.
   */
  fun withCards(value: LinkedHashMap<Card, String>?): T {
    instance!!.cards = value
    return this as T
  }

  fun withScore(value: LinkedHashMap<ScoreType, String?>?): T {
    instance!!.score = value
    return this as T
  }


}
