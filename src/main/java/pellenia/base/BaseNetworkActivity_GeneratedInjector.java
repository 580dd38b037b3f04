/*
 * Declares the entry point through which Hilt injects a BaseNetworkActivity.
 */
package pellenia.base;

public interface BaseNetworkActivity_GeneratedInjector {
  void injectBaseNetworkActivity(BaseNetworkActivity baseNetworkActivity);
}
