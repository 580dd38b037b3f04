/*
 * Declares the single injection entry point for BuyBackDialogFragment instances.
 */
package pellenia.base.history.fragments;

public interface BuyBackDialogFragment_GeneratedInjector {
  void injectBuyBackDialogFragment(BuyBackDialogFragment buyBackDialogFragment);
}
