/*
 * Wraps the login screen layout in an object whose final fields point at its required child views,
 * so callers reach them without repeated lookups. inflate builds the activity_login layout and
 * hands its root to bind; bind can also be called on a root the caller already has. bind resolves
 * each child by id in a fixed order, wraps the progress include in its own InclNewProgressBinding,
 * and throws as soon as one id is absent.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import pellenia.base.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView loginClose;

    @NonNull
    public final FrameLayout loginContainer;

    @NonNull
    public final RelativeLayout mainContainer;

    /**
     * Holds a nested binding rather than a view, so the progress include's own children are
     * reached through it; bind builds it with InclNewProgressBinding.bind.
     */
    @NonNull
    public final InclNewProgressBinding progressContainer;

    @NonNull
    public final Toolbar toolbar;

    private ActivityLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull ImageView loginClose, @NonNull FrameLayout loginContainer,
            @NonNull RelativeLayout mainContainer, @NonNull InclNewProgressBinding progressContainer,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.loginClose = loginClose;
        this.loginContainer = loginContainer;
        this.mainContainer = mainContainer;
        this.progressContainer = progressContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from any parent and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here, so the inflater only uses parent to build layout params;
        // attaching is done by addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in the listed order, so if several views are absent only the earliest
            // one here is reported.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.login_close;
            ImageView loginClose = ViewBindings.findChildViewById(rootView, id);
            if (loginClose == null) {
                break missingId;
            }

            id = R.id.login_container;
            FrameLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
            if (loginContainer == null) {
                break missingId;
            }

            id = R.id.main_container;
            RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.progress_container;
            View progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }
            // Any failure inside InclNewProgressBinding.bind surfaces here, before the toolbar is
            // checked.
            InclNewProgressBinding binding_progressContainer = InclNewProgressBinding.bind(progressContainer);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes the layout root is a CoordinatorLayout; a root of another type
            // passed to bind fails here with ClassCastException.
            return new ActivityLoginBinding((CoordinatorLayout) rootView, appBarLayout, loginClose, loginContainer,
                    mainContainer, binding_progressContainer, toolbar);
        }
        // Reached only after a break; for example, a layout lacking login_close leaves id at
        // R.id.login_close, and getResourceName turns it into the full package:type/entry name
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
