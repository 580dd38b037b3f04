/*
 * Binds the fragment_documents_list layout, a RelativeLayout root with one RecyclerView, to typed
 * fields. The inflate overloads create the root and hand it to bind, which finds the RecyclerView
 * by ID and throws a NullPointerException naming that ID if it is absent.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentDocumentsListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView documentsListRv;

    private FragmentDocumentsListBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView documentsListRv) {
        this.rootView = rootView;
        this.documentsListRv = documentsListRv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocumentsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the caller must attach the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDocumentsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so that the returned view is the layout root; when
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.fragment_documents_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocumentsListBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.documents_list_rv;
            // Null here means no view with documents_list_rv exists beneath the root; control then
            // jumps to the exception.
            RecyclerView documentsListRv = ViewBindings.findChildViewById(rootView, id);
            if (documentsListRv == null) {
                break missingId;
            }

            return new FragmentDocumentsListBinding((RelativeLayout) rootView, documentsListRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
