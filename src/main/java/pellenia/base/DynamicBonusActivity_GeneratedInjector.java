/*
 * Declares the hook that injects a DynamicBonusActivity's dependencies into it.
 */
package pellenia.base;

public interface DynamicBonusActivity_GeneratedInjector {
  void injectDynamicBonusActivity(DynamicBonusActivity dynamicBonusActivity);
}
