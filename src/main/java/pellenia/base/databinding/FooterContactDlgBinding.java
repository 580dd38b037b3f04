/*
 * Binds the footer_contact_dlg layout, exposing its LinearLayout root and two LinearLayout
 * children found by id. inflate builds the tree and passes it to bind, which checks
 * footer_contact_close first and layout_contact second and throws, naming the first one it cannot
 * find.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FooterContactDlgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout footerContactClose;

    @NonNull
    public final LinearLayout layoutContact;

    private FooterContactDlgBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout footerContactClose, @NonNull LinearLayout layoutContact) {
        this.rootView = rootView;
        this.footerContactClose = footerContactClose;
        this.layoutContact = layoutContact;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterContactDlgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterContactDlgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, comes back for bind; parent
        // still shapes the root's layout params.
        View root = inflater.inflate(R.layout.footer_contact_dlg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterContactDlgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup; if footer_contact_close is absent, layout_contact is
            // never searched and the message names footer_contact_close.
            id = R.id.footer_contact_close;
            LinearLayout footerContactClose = ViewBindings.findChildViewById(rootView, id);
            if (footerContactClose == null) {
                break missingId;
            }

            id = R.id.layout_contact;
            LinearLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
            if (layoutContact == null) {
                break missingId;
            }

            // The cast needs the layout's top element to be a LinearLayout; otherwise a
            // ClassCastException is thrown here instead of the missing-view error.
            return new FooterContactDlgBinding((LinearLayout) rootView, footerContactClose,
                    layoutContact);
        }
        // Only reached by a break; turns the last id tried into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
