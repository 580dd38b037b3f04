/*
 * Keeps a listener and a token/session pair; invokeSuspend passes the pair's two values to the
 * listener.
 */
package pellenia.base.eventdetail

/**
 * Executed when token is received
 */
private class EventDetailViewModelBetBuilderTokenSuccess(private val listener : (String, String) -> Unit,
                                                        private val response : Pair<String, String>){
    fun invokeSuspend() {
        listener(response.first, response.second)
    }
}
