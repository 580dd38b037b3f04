/*
 * Declares the member-injection hook that fills a PlayerIdentityNigeriaFragment's dependencies.
 */
package pellenia.base.identity.fragments;

public interface PlayerIdentityNigeriaFragment_GeneratedInjector {
  void injectPlayerIdentityNigeriaFragment(
      PlayerIdentityNigeriaFragment playerIdentityNigeriaFragment);
}
