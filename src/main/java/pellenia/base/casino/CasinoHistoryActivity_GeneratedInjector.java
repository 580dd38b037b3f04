/*
 * Hilt entry point through which CasinoHistoryActivity receives its injected members.
 */
package pellenia.base.casino;

public interface CasinoHistoryActivity_GeneratedInjector {
   void injectCasinoHistoryActivity(CasinoHistoryActivity activity);
}
