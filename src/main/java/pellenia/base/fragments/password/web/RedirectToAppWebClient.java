/*
 * Forwards each shouldOverrideUrlLoading call from the WebView to the
 * RedirectToApplicationListener given at construction and returns its boolean unchanged, so the
 * listener decides per URL.
 */
package pellenia.base.fragments.password.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class RedirectToAppWebClient extends WebViewClient {

    private final RedirectToApplicationListener redirectToAppWebClient;

    public RedirectToAppWebClient(final RedirectToApplicationListener redirectToAppWebClient) {
        this.redirectToAppWebClient = redirectToAppWebClient;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        return this.redirectToAppWebClient.redirectUrl(view, url);
    }

    public interface RedirectToApplicationListener {
        boolean redirectUrl(WebView view, String url);
    }

}
