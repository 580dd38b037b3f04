/*
 * Declares one method taking a NotificationsExplanationFragmentDialog, through which an
 * implementer injects that dialog's dependencies.
 */
package pellenia.base.fragments.notification.settings.dialog;

public interface NotificationsExplanationFragmentDialog_GeneratedInjector {
  void injectNotificationsExplanationFragmentDialog(
      NotificationsExplanationFragmentDialog notificationsExplanationFragmentDialog);
}
