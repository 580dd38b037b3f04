/*
 * Declares the member-injection hook that fills a PlayerIdentityFragment's dependencies.
 */
package pellenia.base.identity.fragments;

public interface PlayerIdentityFragment_GeneratedInjector {
  void injectPlayerIdentityFragment(PlayerIdentityFragment playerIdentityFragment);
}
