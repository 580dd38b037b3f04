package pellenia.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Wraps a function so that bursts of calls reach it less often. The returned function is called
 * like the wrapped one; the wrapped one runs in the given scope (cancelled with it).
 */
object ThrottlingUtils {

    /**
     * Runs destinationFunction once calls have stopped for debounceTimeInMills, with the argument
     * of the last call. Every call restarts the wait.
     */
    fun <T> debounce(
        debounceTimeInMills: Long = 300L,
        coroutineScope: CoroutineScope,
        destinationFunction: (T) -> Unit
    ): (T) -> Unit {
        var debounceJob: Job? = null
        return { param: T ->
            debounceJob?.cancel()
            debounceJob = coroutineScope.launch {
                delay(debounceTimeInMills)
                destinationFunction(param)
            }
        }
    }

    /**
     * Runs destinationFunction for the first call right away and drops the calls that follow
     * within skipMs of it.
     */
    fun <T> throttleFirst(
        skipMs: Long = 300L,
        coroutineScope: CoroutineScope,
        destinationFunction: (T) -> Unit
    ): (T) -> Unit {
        var throttleJob: Job? = null
        return { param: T ->
            if (throttleJob?.isCompleted != false) {
                throttleJob = coroutineScope.launch {
                    destinationFunction(param)
                    delay(skipMs)
                }
            }
        }
    }
}
