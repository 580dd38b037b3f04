/*
 * Binds the fragment_documents layout, a RelativeLayout root holding one WebView, to typed fields.
 * inflate creates the root and passes it to bind, which finds the WebView by ID or throws a
 * NullPointerException naming that ID.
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

public final class FragmentDocumentsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WebView documentsWebView;

    private FragmentDocumentsBinding(@NonNull RelativeLayout rootView,
            @NonNull WebView documentsWebView) {
        this.rootView = rootView;
        this.documentsWebView = documentsWebView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the layout root; attachToParent true
        // needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.fragment_documents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocumentsBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.documents_web_view;
            // This is the only lookup; a null result sends control past the return to the
            // exception, with id still holding documents_web_view.
            WebView documentsWebView = ViewBindings.findChildViewById(rootView, id);
            if (documentsWebView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other type throws
            // ClassCastException.
            return new FragmentDocumentsBinding((RelativeLayout) rootView, documentsWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
