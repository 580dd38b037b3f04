/*
 * Entry point on the component that Hilt_IdentityVerificationActivity.inject() calls to inject an
 * IdentityVerificationActivity.
 */
package pellenia.base;

public interface IdentityVerificationActivity_GeneratedInjector {
  void injectIdentityVerificationActivity(IdentityVerificationActivity identityVerificationActivity);
}
