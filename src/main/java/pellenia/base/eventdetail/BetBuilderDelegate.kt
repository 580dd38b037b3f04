/*
 * Contract for opening the bet builder for a given id.
 */
package pellenia.base.eventdetail

interface BetBuilderDelegate {
    fun showBetBuilder(id: String)
}
