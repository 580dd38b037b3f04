/*
 * Declares the member-injection method that Dagger calls with a FunOrMoneyDialogFragment.
 */
package pellenia.base.casino.fragments;

public interface FunOrMoneyDialogFragment_GeneratedInjector {
  void injectFunOrMoneyDialogFragment(FunOrMoneyDialogFragment funOrMoneyDialogFragment);
}
