/*
 * Binds fragment_actuality_detail, a RelativeLayout root holding one WebView found by id; inflate
 * hands the new tree to bind, which throws if the WebView is absent.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentActualityDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Must be a WebView or a subclass under id webView, otherwise the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final WebView webView;

    private FragmentActualityDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActualityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActualityDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root; parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_actuality_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActualityDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new FragmentActualityDetailBinding((RelativeLayout) rootView, webView);
        }
        // With a single lookup, this path always names webView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
