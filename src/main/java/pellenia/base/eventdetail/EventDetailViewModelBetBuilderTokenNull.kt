package pellenia.base.eventdetail

/**
 * Executed when no token is available
 */
private class EventDetailViewModelBetBuilderTokenNull(private val listener : (String?, String?) -> Unit){
    fun invokeSuspend() {
        // Both values null tell the listener no token exists.
        listener(null, null)
    }
}
