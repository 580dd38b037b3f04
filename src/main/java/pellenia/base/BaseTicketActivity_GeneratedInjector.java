/*
 * Declares the entry point through which Hilt injects a BaseTicketActivity.
 */
package pellenia.base;

public interface BaseTicketActivity_GeneratedInjector {
  void injectBaseTicketActivity(BaseTicketActivity baseTicketActivity);
}
