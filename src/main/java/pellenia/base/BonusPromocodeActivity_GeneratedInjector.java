/*
 * Declares the hook that injects a BonusPromocodeActivity's dependencies into it.
 */
package pellenia.base;

public interface BonusPromocodeActivity_GeneratedInjector {
  void injectBonusPromocodeActivity(BonusPromocodeActivity bonusPromocodeActivity);
}
