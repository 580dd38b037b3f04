/*
 * Hilt entry point through which CasinoGameActivity receives its injected members.
 */
package pellenia.base.casino;

public interface CasinoGameActivity_GeneratedInjector {
   void injectCasinoGameActivity(CasinoGameActivity activity);
}
