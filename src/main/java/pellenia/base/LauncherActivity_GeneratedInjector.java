/*
 * Declares the component method that Hilt_LauncherActivity.inject() calls to inject a
 * LauncherActivity.
 */
package pellenia.base;

public interface LauncherActivity_GeneratedInjector {
  void injectLauncherActivity(LauncherActivity launcherActivity);
}
