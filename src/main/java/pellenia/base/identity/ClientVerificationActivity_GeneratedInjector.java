/*
 * Declares the single method that injects a ClientVerificationActivity's fields.
 */
package pellenia.base.identity;

public interface ClientVerificationActivity_GeneratedInjector {
  void injectClientVerificationActivity(ClientVerificationActivity clientVerificationActivity);
}
