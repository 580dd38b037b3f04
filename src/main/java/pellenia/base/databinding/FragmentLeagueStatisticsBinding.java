/*
 * Inflates or wraps the league statistics layout and keeps its LinearLayout root and its WebView
 * together in one object. Both inflate overloads end in bind. bind looks up the WebView by id
 * under the given root and builds the object only once it is found. If the WebView is absent, bind
 * throws instead of returning a partial binding.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Используйте экземпляр этого класса для кэширования прямых ссылок на любые виды подраздела.
 */
public final class FragmentLeagueStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once the object exists, because the constructor is reached only after the lookup
   * found this view.
   */
  @NonNull
  public final WebView statisticsWebview;

  private FragmentLeagueStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull WebView statisticsWebview) {
    this.rootView = rootView;
    this.statisticsWebview = statisticsWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout parameters from it. Attaching is
    // done separately below, so a true attachToParent requires a non-null parent or addView is
    // called on null.
    View root = inflater.inflate(R.layout.fragment_league_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueStatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.statistics_webview;
      WebView statisticsWebview = ViewBindings.findChildViewById(rootView, id);
      if (statisticsWebview == null) {
        break missingId;
      }

      return new FragmentLeagueStatisticsBinding((LinearLayout) rootView, statisticsWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
