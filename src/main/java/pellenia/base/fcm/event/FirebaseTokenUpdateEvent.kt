package pellenia.base.fcm.event

/**
 * Fired when obtained device token is new.
 */
class FirebaseTokenUpdateEvent(val newToken: String)
