package pellenia.base

/**
 * LauncherActivity's base: the notification activity that holds the shown dialog
 * (BaseNotificationActivity.dialog), reached through LauncherActivity's Hilt base so that the
 * launcher's own fields are injected as well.
 */
typealias HasDialog = Hilt_LauncherActivity
