/*
 * Runs the state request in a fire-and-forget coroutine on the IO dispatcher, reads a token header
 * and the body's nextStep, then calls the listener back on the main dispatcher.
 */
package pellenia.base.vlc

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Retrofit

import timber.log.Timber

class LoyaltyCardService @Inject constructor(retrofit: Retrofit) {

    interface VlcTokenListener {
        fun onComplete(token: String?, nextStep: String?)
    }

    private var api: LoyaltyCardApi = retrofit.create(LoyaltyCardApi::class.java)

    fun vlcGetState(listener: VlcTokenListener) {
        GlobalScope.launch(Dispatchers.IO) {
            var token: String? = null
            var nextStep: String? = null
            try {
                val response = api.vlcGetState()
                token = response.headers()["token"]
                // On a non-success status body() is null, so nextStep stays null even if a token
                // header was read.
                nextStep = response.body()?.nextStep
                // Logs only whether a token exists, never its value.
                Timber.i("VLC bearer token received: %s, next step: %s", token != null, nextStep)
            } catch (e: Throwable) {
                Timber.e(e)
            }

            // The callback runs on the main dispatcher after success and failure alike.
            withContext(Dispatchers.Main) {
                listener.onComplete(token, nextStep)
            }
        }
    }
}
