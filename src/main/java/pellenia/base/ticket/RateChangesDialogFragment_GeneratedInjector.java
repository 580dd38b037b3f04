/*
 * Declares the single method a Hilt component implements to inject the dependencies of
 * RateChangesDialogFragment.
 */
package pellenia.base.ticket;

public interface RateChangesDialogFragment_GeneratedInjector {
  void injectRateChangesDialogFragment(
      RateChangesDialogFragment rateChangesDialogFragment);}
