/*
 * Binds the fragment_dynamic_bonus layout to public final fields: two AppCompatButtons, a CardView
 * and a WebView under a RelativeLayout root. Both inflate overloads create the root and call bind.
 * bind looks up the four children by ID in a fixed order and constructs the binding only if every
 * one is found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentDynamicBonusBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btLogin;

    @NonNull
    public final AppCompatButton btRegister;

    @NonNull
    public final CardView dynamicBonusLoginLayout;

    @NonNull
    public final WebView dynamicBonusWebview;

    /**
     * Reached only from bind with all four views found, so every field is non-null from
     * construction on.
     */
    private FragmentDynamicBonusBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btLogin, @NonNull AppCompatButton btRegister,
            @NonNull CardView dynamicBonusLoginLayout,
            @NonNull WebView dynamicBonusWebview) {
        this.rootView = rootView;
        this.btLogin = btLogin;
        this.btRegister = btRegister;
        this.dynamicBonusLoginLayout = dynamicBonusLoginLayout;
        this.dynamicBonusWebview = dynamicBonusWebview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDynamicBonusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDynamicBonusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation, so bind gets the layout root; attaching to
        // parent follows below, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_dynamic_bonus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDynamicBonusBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        // Lookups run in the order btLogin, btRegister, dynamic_bonus_login_layout,
        // dynamic_bonus_webview; if both buttons are missing, only btLogin is reported, because
        // the first break wins.
        missingId: {
            id = R.id.btLogin;
            AppCompatButton btLogin = ViewBindings.findChildViewById(rootView, id);
            if (btLogin == null) {
                break missingId;
            }

            id = R.id.btRegister;
            AppCompatButton btRegister = ViewBindings.findChildViewById(rootView, id);
            if (btRegister == null) {
                break missingId;
            }

            id = R.id.dynamic_bonus_login_layout;
            CardView dynamicBonusLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (dynamicBonusLoginLayout == null) {
                break missingId;
            }

            id = R.id.dynamic_bonus_webview;
            WebView dynamicBonusWebview = ViewBindings.findChildViewById(rootView, id);
            if (dynamicBonusWebview == null) {
                break missingId;
            }

            // Requires the layout root to be a RelativeLayout; any other type throws
            // ClassCastException here even though all four lookups succeeded.
            return new FragmentDynamicBonusBinding((RelativeLayout) rootView, btLogin, btRegister,
                    dynamicBonusLoginLayout, dynamicBonusWebview);
        }
        // id still holds the ID of the lookup that failed, and getResourceName turns it into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
