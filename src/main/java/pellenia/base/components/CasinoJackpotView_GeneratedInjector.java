/*
 * Declares the hook through which a CasinoJackpotView receives its injected fields.
 */
package pellenia.base.components;

public interface CasinoJackpotView_GeneratedInjector {
  void injectCasinoJackpotView(CasinoJackpotView casinoJackpotView);
}
