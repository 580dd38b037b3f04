/*
 * Holds typed references to the views of the ticket_xxl_bonus layout, whose root must be a
 * RelativeLayout. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated view to bind. Both routes end in bind, which looks up each child by ID and
 * builds the instance only when every lookup succeeds. The fields are final and set once in the
 * private constructor, so an instance always refers to one consistent view tree.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class TicketXxlBonusBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvNotVerifiedBonusInfo;

    @NonNull
    public final TextView tvNotVerifiedLink;

    @NonNull
    public final TextView tvXxlVerifiedBonusInfo;

    /**
     * Same object as the root view: bind casts the root into this field rather than searching for
     * a child.
     */
    @NonNull
    public final RelativeLayout xxlBonusMainLayout;

    @NonNull
    public final RelativeLayout xxlBonusNotVerified;

    @NonNull
    public final RelativeLayout xxlBonusVerified;

    private TicketXxlBonusBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNotVerifiedBonusInfo,
            @NonNull TextView tvNotVerifiedLink, @NonNull TextView tvXxlVerifiedBonusInfo,
            @NonNull RelativeLayout xxlBonusMainLayout, @NonNull RelativeLayout xxlBonusNotVerified,
            @NonNull RelativeLayout xxlBonusVerified) {
        this.rootView = rootView;
        this.tvNotVerifiedBonusInfo = tvNotVerifiedBonusInfo;
        this.tvNotVerifiedLink = tvNotVerifiedLink;
        this.tvXxlVerifiedBonusInfo = tvXxlVerifiedBonusInfo;
        this.xxlBonusMainLayout = xxlBonusMainLayout;
        this.xxlBonusNotVerified = xxlBonusNotVerified;
        this.xxlBonusVerified = xxlBonusVerified;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketXxlBonusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so no parent layout params are applied,
        // and the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketXxlBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but attach set to false lets the root take the parent's layout
        // params while leaving attachment to the step below. When attachToParent is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.ticket_xxl_bonus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketXxlBonusBinding bind(@NonNull View rootView) {
        // id always holds the last ID tried, so when a lookup fails the error message after the
        // labeled block names exactly the view that was missing.
        int id;
        // Each nested check is tried in order, and the first null result skips to the throw below
        // instead of building a partial binding. For example, if tv_not_verified_link is absent,
        // id is left at that ID and only the first two lookups are made.
        missingId: {
            id = R.id.tv_not_verified_bonus_info;
            TextView tvNotVerifiedBonusInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvNotVerifiedBonusInfo != null) {
                id = R.id.tv_not_verified_link;
                TextView tvNotVerifiedLink = ViewBindings.findChildViewById(rootView, id);
                if (tvNotVerifiedLink != null) {
                    id = R.id.tv_xxl_verified_bonus_info;
                    TextView tvXxlVerifiedBonusInfo = ViewBindings.findChildViewById(rootView, id);
                    if (tvXxlVerifiedBonusInfo != null) {
                        // The root doubles as the main layout; this cast throws ClassCastException
                        // if the layout root is not a RelativeLayout.
                        RelativeLayout xxlBonusMainLayout = (RelativeLayout) rootView;
                        id = R.id.xxl_bonus_not_verified;
                        RelativeLayout xxlBonusNotVerified = ViewBindings.findChildViewById(rootView, id);
                        if (xxlBonusNotVerified != null) {
                            id = R.id.xxl_bonus_verified;
                            RelativeLayout xxlBonusVerified = ViewBindings.findChildViewById(rootView, id);
                            if (xxlBonusVerified != null) {
                                return new TicketXxlBonusBinding((RelativeLayout) rootView, tvNotVerifiedBonusInfo,
                                        tvNotVerifiedLink, tvXxlVerifiedBonusInfo, xxlBonusMainLayout,
                                        xxlBonusNotVerified, xxlBonusVerified);
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its full resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
