/*
 * Shows the forgot-registration-code web page in a WebView and watches its navigation for a return
 * to the app. onCreateView enables JavaScript, installs a RedirectToAppWebClient that calls back
 * into redirectUrl, loads the page, and records the app URL plus a trailing slash as the target.
 * When the WebView reaches exactly that target, the fragment queues an information dialog and
 * finishes its host activity.
 */
package pellenia.base.fragments.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import pellenia.base.R;
import pellenia.base.app.config.App;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.databinding.FragmentForgotRegistrationCodeBinding;
import pellenia.base.fragments.base.BaseOfferFragment;
import pellenia.base.fragments.password.web.RedirectToAppWebClient;

import timber.log.Timber;

public class ForgotRegistrationCodeFragment extends BaseOfferFragment implements RedirectToAppWebClient.RedirectToApplicationListener{

    private static final String CLASS_TAG = "ForgotRegistrationCodeFragment";
    private FragmentForgotRegistrationCodeBinding binding;
    private String redirectUrl;


    /**
     * The arguments bundle is attached empty, and nothing reads values back from it.
     */
    public static Fragment newInstance() {
        Fragment fragment = new ForgotRegistrationCodeFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Timber.i("onCreate");
        super.onCreate(savedInstanceState);
        this.appContext = getActivity().getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView");
        binding = FragmentForgotRegistrationCodeBinding.inflate(inflater, container, false);
        WebView mWebView = binding.webContentPage;

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Every URL override decision from this WebView is routed to redirectUrl below.
        mWebView.setWebViewClient(new RedirectToAppWebClient(this));
        mWebView.setWebChromeClient(new WebChromeClient());

        mWebView.loadUrl(App.get().getForgotRegistrationCodeWebPage());
        // The target is compared character for character later, so an app URL "A" gives "A/", and
        // only a URL exactly equal to "A/" triggers the return; "A" or "A/?x" do not.
        this.redirectUrl = App.get().getAppUrl() + "/";

        return binding.getRoot();
    }

    /**
     * compareTo returns 0 only for equal strings, so this is an exact match. A match returns false
     * and every other URL returns true, and RedirectToAppWebClient hands that value straight back
     * to the WebView.
     */
    @Override
    public boolean redirectUrl(final WebView view, final String url) {
        boolean flag = true;
        if (url.compareTo(redirectUrl) == 0) {
            DialogComponentManager.getInstance()
                    .postDefaultDlgLater(
                            R.string.dialog_title_information,
                            getString(R.string.login_fragment_forgot_registration_code_send_message),
                            DialogComponent.DialogType.INFORMATION);

            getActivity().finish();
            flag = false;
        }
        return flag;
    }

    @Override
    public void onResume() {
        Timber.d("onResume");
        super.onResume();
    }

    @Override
    public void onPause() {
        Timber.d("onPause");
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
