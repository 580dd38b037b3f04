/*
 * Shows a league or season statistics page in a WebView, building its address from URL templates
 * held by the app configuration. A factory method stores the identifiers in the fragment
 * arguments; onCreateView sets up the WebView, and onViewCreated then reads the arguments back,
 * fills the template placeholders and loads the result. Which template is used depends only on
 * whether the sport identifier key is present in the arguments.
 */
package pellenia.base.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import pellenia.base.api.dto.offer.tree.LeagueCup;
import pellenia.base.app.config.App;
import pellenia.base.databinding.FragmentLeagueStatisticsBinding;
import pellenia.base.utils.LangUtil;

import timber.log.Timber;

public class LeagueStatisticsFragment extends Fragment {

    public static final String CLASS_TAG = "LeagueStatisticsFragment";

    private FragmentLeagueStatisticsBinding binding;
    /**
     * Argument keys; onViewCreated reads the values back using the same literal strings, so
     * renaming a key means changing both places.
     */
    private static final String KEY_SEASON_ID = "SeasonID";
    private static final String KEY_BETRADAR_SPORT_ID = "BetradarSportID";

    public static LeagueStatisticsFragment newInstance(LeagueCup leagueCup) {
        LeagueStatisticsFragment frag = new LeagueStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SEASON_ID, leagueCup.getSeasonID());
        bundle.putString(KEY_BETRADAR_SPORT_ID, leagueCup.getBetradarSportID());
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * Stores the given string under the season key with no sport key, so onViewCreated picks the
     * season template and substitutes this value for {SEASON_ID}; the string is not loaded as a
     * URL by itself.
     */
    public static LeagueStatisticsFragment newInstance(String url) {
        LeagueStatisticsFragment frag = new LeagueStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SEASON_ID, url);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onAttach(Activity activity) {
        Timber.i("%s", "onAttach");
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Timber.i("%s", "onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("%s", "onCreateView");
        binding = FragmentLeagueStatisticsBinding.inflate(getLayoutInflater());

        WebSettings webViewSettings = binding.statisticsWebview.getSettings();
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setDomStorageEnabled(true);
        binding.statisticsWebview.setWebChromeClient(new WebChromeClient());
        // Loading the request in this view and returning true keeps every link navigation inside
        // this WebView.
        binding.statisticsWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String request) {
                view.loadUrl(request);
                return true;
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Without arguments nothing is loaded and the WebView stays blank.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The LeagueCup factory always puts the sport key, even with a null value, so it gets
            // the league template with {LANG}, {BETRADAR_SPORT_ID} and {SEASON_ID} replaced; the
            // string factory gets the season template. A missing or null value becomes an empty
            // string in the address.
            String statsUrl = bundle.containsKey(KEY_BETRADAR_SPORT_ID) ?
                    App.get().getSportRadarLeagueUrl()
                            .replace("{LANG}", LangUtil.get().getLangAsString())
                            .replace("{BETRADAR_SPORT_ID}", getArguments().getString("BetradarSportID", ""))
                            .replace("{SEASON_ID}", getArguments().getString("SeasonID", ""))
                    :
                    App.get().getSportRadarSeasonUrl()
                            .replace("{LANG}", LangUtil.get().getLangAsString())
                            .replace("{SEASON_ID}", getArguments().getString("SeasonID", ""));
            binding.statisticsWebview.loadUrl(statsUrl);
            Timber.w("Stats url : " + statsUrl);
        }
    }

    @Override
    public void onResume() {
        Timber.d("%s", "onResume");
        super.onResume();
    }

    @Override
    public void onPause() {
        Timber.d("%s", "onPause");
        super.onPause();
    }

}
