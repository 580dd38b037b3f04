/*
 * Receives Firebase Cloud Messaging callbacks: each incoming message's data map is handed to a new
 * DefaultCommand, and each new device token is posted on the shared bus as a
 * FirebaseTokenUpdateEvent.
 */
package pellenia.base.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import pellenia.base.base.bus.BusProvider
import pellenia.base.fcm.event.FirebaseTokenUpdateEvent
import pellenia.base.fragments.notification.model.DefaultCommand

import timber.log.Timber

class AppFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Timber.d("onMessageReceived -> %s", message.data)
        DefaultCommand().execute(this, message.data)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("OnNewToken")
        // The service only posts the token; any bus subscriber decides what to do with it.
        BusProvider.getInstance().post(FirebaseTokenUpdateEvent(token))
    }
}
