/*
 * Declares one method that injects dependencies into an XxlBonusActivity instance.
 */
package pellenia.base;

public interface XxlBonusActivity_GeneratedInjector {
  void injectXxlBonusActivity(XxlBonusActivity xxlBonusActivity);
}
