/*
 * Each builder wraps one new ScoreDetail, which with-calls fill and build returns.
 */
package pellenia.base.api.dto.score

class ScoreDetailBuilder : ScoreDetailBuilderBase<ScoreDetailBuilder>(ScoreDetail()) {

  fun build(): ScoreDetail {
    return instance!!
  }

  companion object {

    fun scoreDetail(): ScoreDetailBuilder {
      return ScoreDetailBuilder()
    }
  }
}
