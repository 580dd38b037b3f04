/*
 * Wraps the transparent_item layout, whose FrameLayout root is the only view exposed. bind needs
 * no ID lookups because the single field and the root are the same object, so its only failure
 * paths are a null view or a root that is not a FrameLayout.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pellenia.base.R;

public final class TransparentItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout placeholderRecyclerView;

    private TransparentItemBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout placeholderRecyclerView) {
        this.rootView = rootView;
        this.placeholderRecyclerView = placeholderRecyclerView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransparentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root; the caller is responsible for adding getRoot() to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransparentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.transparent_item, parent, false);
        // parent must be non-null here, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransparentItemBinding bind(@NonNull View rootView) {
        // The NonNull annotation is not enforced at run time, so this check gives a named
        // exception for a null view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This cast throws ClassCastException if the layout root is not a FrameLayout.
        FrameLayout placeholderRecyclerView = (FrameLayout) rootView;

        return new TransparentItemBinding((FrameLayout) rootView, placeholderRecyclerView);
    }
}
