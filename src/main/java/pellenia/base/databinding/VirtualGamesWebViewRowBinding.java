/*
 * Exposes the views of the virtual_games_web_view_row layout: two text views, a progress bar and a
 * LollipopFixedWebView under a RelativeLayout root. inflate creates the view tree and passes it to
 * bind. bind resolves the four children by ID in a fixed order and throws on the first one not
 * found, so a returned binding never holds a null field.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.LollipopFixedWebView;

public final class VirtualGamesWebViewRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView emptyTextView;

    @NonNull
    public final TextView errorTextView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LollipopFixedWebView webView;

    /**
     * Private, so instances come only from bind after every child has been found.
     */
    private VirtualGamesWebViewRowBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView emptyTextView, @NonNull TextView errorTextView,
            @NonNull ProgressBar progressBar, @NonNull LollipopFixedWebView webView) {
        this.rootView = rootView;
        this.emptyTextView = emptyTextView;
        this.errorTextView = errorTextView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VirtualGamesWebViewRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets default layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VirtualGamesWebViewRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation rather than by the inflater, so bind
        // always receives the inflated root and not the parent.
        View root = inflater.inflate(R.layout.virtual_games_web_view_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VirtualGamesWebViewRowBinding bind(@NonNull View rootView) {
        // Tracks the ID of the lookup in progress, so the exception after the labeled block
        // reports which of the four views is absent. For example, it reports error_text_view when
        // only empty_text_view was found.
        int id;
        missingId: {
            id = R.id.empty_text_view;
            TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
            if (emptyTextView != null) {
                id = R.id.error_text_view;
                TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
                if (errorTextView != null) {
                    id = R.id.progress_bar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = R.id.web_view;
                        // findChildViewById is generic, so the result is cast to
                        // LollipopFixedWebView on assignment, and a view of another type with this
                        // ID would throw ClassCastException here.
                        LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
                        if (webView != null) {
                            // This cast throws ClassCastException if the layout root is not a
                            // RelativeLayout.
                            return new VirtualGamesWebViewRowBinding((RelativeLayout) rootView,
                                    emptyTextView, errorTextView, progressBar, webView);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
