/*
 * Binds footer_layout, whose two children are themselves included layouts, each wrapped in its own
 * binding class rather than kept as a plain view. bind finds each include root by id, then hands
 * it to the nested class's bind, so the result gives typed access two levels deep.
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

public final class FooterLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Built from the view with id footer_contact_us; its own fields are resolved when this binding
     * is created, not later.
     */
    @NonNull
    public final DrawerFooterContactUsBinding footerContactUs;

    @NonNull
    public final DrawerFooterGamblingBinding footerGambling;

    private FooterLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull DrawerFooterContactUsBinding footerContactUs,
            @NonNull DrawerFooterGamblingBinding footerGambling) {
        this.rootView = rootView;
        this.footerContactUs = footerContactUs;
        this.footerGambling = footerGambling;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.footer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.footer_contact_us;
            // Looked up as a plain View because only its id matters here; the nested bind decides
            // what type the include root must be.
            View footerContactUs = ViewBindings.findChildViewById(rootView, id);
            if (footerContactUs == null) {
                break missingId;
            }
            // The nested bind runs before footer_gambling is searched and may throw its own
            // missing-view error for ids inside the include, which stops this bind as well.
            DrawerFooterContactUsBinding binding_footerContactUs = DrawerFooterContactUsBinding.bind(footerContactUs);

            id = R.id.footer_gambling;
            View footerGambling = ViewBindings.findChildViewById(rootView, id);
            if (footerGambling == null) {
                break missingId;
            }
            DrawerFooterGamblingBinding binding_footerGambling = DrawerFooterGamblingBinding.bind(footerGambling);

            return new FooterLayoutBinding((LinearLayout) rootView, binding_footerContactUs,
                    binding_footerGambling);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
