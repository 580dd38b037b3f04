/*
 * Hilt entry point whose single method injects dependencies into a NotificationSettingsFragment
 * instance.
 */
package pellenia.base.fragments.notification.settings;

public interface NotificationSettingsFragment_GeneratedInjector {
  void injectNotificationSettingsFragment(NotificationSettingsFragment notificationSettingsFragment);
}
