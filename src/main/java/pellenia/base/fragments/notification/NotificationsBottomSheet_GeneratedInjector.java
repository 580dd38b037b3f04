/*
 * Hilt entry point whose single method injects dependencies into a NotificationsBottomSheet
 * instance.
 */
package pellenia.base.fragments.notification;

public interface NotificationsBottomSheet_GeneratedInjector {
  void injectNotificationsBottomSheet(NotificationsBottomSheet notificationsBottomSheet);
}
