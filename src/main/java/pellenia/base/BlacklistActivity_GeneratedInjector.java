/*
 * Declares the hook that injects a BlacklistActivity's dependencies into it.
 */
package pellenia.base;

public interface BlacklistActivity_GeneratedInjector {
  void injectBlacklistActivity(BlacklistActivity blacklistActivity);
}
