package pellenia.base.app.blocking

/**
 * Posted when new blocking data differs from the stored one.
 */
data class BlockingEvent(val oldData: BlockingData?, val newData: BlockingData) {

    /**
     * True when what is blocked has changed (the first data counts as a change).
     */
    fun stateChanged(): Boolean = oldData != newData
}
