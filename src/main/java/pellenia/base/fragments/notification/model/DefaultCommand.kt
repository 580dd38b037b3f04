/*
 * Turns a push data map into a shown notification whose tap opens MainActivity carrying the parsed
 * action. execute reads the Type and ActionMobile keys and passes them to
 * PushNotificationActionHandler.parse. It stores the result's type key and data as Intent extras,
 * then hands Title, Body and ButtonText to the inherited sendNotification.
 */
package pellenia.base.fragments.notification.model

import android.content.Context
import android.content.Intent
import pellenia.base.MainActivity
import pellenia.base.fcm.PushNotificationActionHandler
import timber.log.Timber

class DefaultCommand : NotificationCommand() {

    companion object {
        const val KEY_ACTION = "key_push_action_"
        const val KEY_ACTION_DATA = "key_push_action_data_"
        /**
         * Builds a fixed sample map using the same keys that execute reads.
         */
        fun debugPushData(): Map<String, String> {
            val title: String = "Title"
            val body: String = "Body"
            val buttonText: String = "Zobraziť"
            val type = "marketing"
            val regexData = "https://staging.sportsbook.example/sk/bonusy-a-akcie/tipovanie-liga-majstrov-champions-fribet"
            return mapOf("ButtonText" to buttonText, "Title" to title, "Body" to body, "Type" to type, "ActionMobile" to regexData)
        }
    }

    override fun execute(context: Context, data: Map<String, String>) {
        // Missing map keys give null, which is passed on unchanged to parse and to
        // sendNotification.
        val result = PushNotificationActionHandler.parse(data["Type"], data["ActionMobile"])

        Timber.d("Push Type: [${result.type.key}]")

        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra(KEY_ACTION, result.type.key)
        intent.putExtra(KEY_ACTION_DATA, result.data)

        sendNotification(
            context = context,
            title = data["Title"],
            body = data["Body"],
            btnText = data["ButtonText"],
            action = intent
        )
    }
}
