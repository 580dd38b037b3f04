/*
 * Declares the hook that injects a ContactActivity's dependencies into it.
 */
package pellenia.base;

public interface ContactActivity_GeneratedInjector {
  void injectContactActivity(ContactActivity contactActivity);
}
