/*
 * Declares the member-injection method that Dagger calls with a CasinoMainFragment.
 */
package pellenia.base.casino.fragments;

public interface CasinoMainFragment_GeneratedInjector {
  void injectCasinoMainFragment(CasinoMainFragment casinoMainFragment);
}
