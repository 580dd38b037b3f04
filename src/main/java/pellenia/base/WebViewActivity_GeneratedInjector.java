package pellenia.base;

/**
 * Member-injection hook for WebViewActivity, implemented by the Dagger component.
 */
public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
