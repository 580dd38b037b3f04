/*
 * Declares the member-injection hook that fills an InitVerificationFragment's dependencies.
 */
package pellenia.base.identity.fragments;

public interface InitVerificationFragment_GeneratedInjector {
  void injectInitVerificationFragment(InitVerificationFragment initVerificationFragment);
}
