/*
 * Declares the entry point through which Hilt injects a BaseNotificationActivity.
 */
package pellenia.base;

public interface BaseNotificationActivity_GeneratedInjector {
  void injectBaseNotificationActivity(BaseNotificationActivity baseNotificationActivity);
}
