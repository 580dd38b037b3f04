/*
 * Binds fragment_actuality_list: a RelativeLayout root with a list, a swipe-to-refresh wrapper and
 * an included loading container. bind resolves the three in order, first the loading container,
 * then the recycler view, then the swipe layout, wrapping the include in its own binding, and
 * throws, naming the first that is missing.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentActualityListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Wraps the include with id loadingContainer, so its inner views are already resolved and
     * typed when this binding exists.
     */
    @NonNull
    public final InclLoadingContainerBinding loadingContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentActualityListBinding(@NonNull RelativeLayout rootView,
            @NonNull InclLoadingContainerBinding loadingContainer,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.loadingContainer = loadingContainer;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActualityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActualityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_actuality_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActualityListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.loadingContainer;
            // Fetched as a plain View; InclLoadingContainerBinding.bind decides what its root must
            // be.
            View loadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) {
                break missingId;
            }
            // May throw its own missing-view error for a child inside the include; that happens
            // before recyclerView is looked up.
            InclLoadingContainerBinding binding_loadingContainer = InclLoadingContainerBinding.bind(loadingContainer);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            // Found by its own id like any other child, so the code relies on the id alone, not on
            // where the layout nests it relative to recyclerView.
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout top element; a different root type throws
            // ClassCastException here.
            return new FragmentActualityListBinding((RelativeLayout) rootView,
                    binding_loadingContainer, recyclerView, swipeRefreshLayout);
        }
        // Reached only on a break, with id holding the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
