/*
 * Declares the single method a dependency component implements to inject a QuickbetActivity.
 */
package pellenia.base;

public interface QuickbetActivity_GeneratedInjector {
  void injectQuickbetActivity(QuickbetActivity quickbetActivity);
}
