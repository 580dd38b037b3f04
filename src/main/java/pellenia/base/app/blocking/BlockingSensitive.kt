/*
 * Contract for components that react to blocking data; isBlockedAll is true only when both betting
 * and casino are blocked.
 */
package pellenia.base.app.blocking

interface BlockingSensitive {

    fun blockCheck(blockingData: BlockingData)

    fun blockAll(blockingData: BlockingData)

    companion object {
        @JvmStatic
        fun isBlockedAll(blockingData: BlockingData): Boolean {
            return (blockingData.isBettingBlocked
                    && blockingData.isCasinoBlocked)
        }
    }
}
