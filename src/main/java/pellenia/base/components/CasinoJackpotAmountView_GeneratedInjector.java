/*
 * Declares the hook through which a CasinoJackpotAmountView receives its injected fields.
 */
package pellenia.base.components;

public interface CasinoJackpotAmountView_GeneratedInjector {
  void injectCasinoJackpotAmountView(CasinoJackpotAmountView casinoJackpotAmountView);
}
