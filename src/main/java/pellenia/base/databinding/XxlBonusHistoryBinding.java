/*
 * Binds the xxl_bonus_history layout, exposing two text views, two image views and an inner
 * LinearLayout, plus the root LinearLayout under a second name. bind resolves five children by ID
 * in a fixed order and then reuses the root as the container field. The first missing child aborts
 * with a NullPointerException naming its ID. Both inflate overloads end in bind, so every instance
 * passes the same checks.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class XxlBonusHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bonusText;

    @NonNull
    public final TextView bonusValue;

    @NonNull
    public final ImageView icInfo;

    @NonNull
    public final ImageView icXxlLogoBonus;

    @NonNull
    public final LinearLayout storeTicketLayout;

    /**
     * Same object as the root view, not a separate child.
     */
    @NonNull
    public final LinearLayout xxlBonusContainer;

    private XxlBonusHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView bonusText,
            @NonNull TextView bonusValue, @NonNull ImageView icInfo,
            @NonNull ImageView icXxlLogoBonus, @NonNull LinearLayout storeTicketLayout,
            @NonNull LinearLayout xxlBonusContainer) {
        this.rootView = rootView;
        this.bonusText = bonusText;
        this.bonusValue = bonusValue;
        this.icInfo = icInfo;
        this.icXxlLogoBonus = icXxlLogoBonus;
        this.storeTicketLayout = storeTicketLayout;
        this.xxlBonusContainer = xxlBonusContainer;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XxlBonusHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root; the caller must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XxlBonusHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. When attachToParent is true, addView runs on
        // it, so it must be non-null.
        View root = inflater.inflate(R.layout.xxl_bonus_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XxlBonusHistoryBinding bind(@NonNull View rootView) {
        // Keeps the ID of the current lookup so the error after the block can name the first
        // missing view.
        int id;
        missingId: {
            // Lookups run in the order bonusText, bonusValue, icInfo, icXxlLogoBonus,
            // storeTicketLayout. For example, if icInfo is missing, id ends as icInfo and the last
            // two lookups never run.
            id = R.id.bonusText;
            TextView bonusText = ViewBindings.findChildViewById(rootView, id);
            if (bonusText != null) {
                id = R.id.bonusValue;
                TextView bonusValue = ViewBindings.findChildViewById(rootView, id);
                if (bonusValue != null) {
                    id = R.id.icInfo;
                    ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
                    if (icInfo != null) {
                        id = R.id.icXxlLogoBonus;
                        ImageView icXxlLogoBonus = ViewBindings.findChildViewById(rootView, id);
                        if (icXxlLogoBonus != null) {
                            id = R.id.storeTicketLayout;
                            // Here storeTicketLayout is a child found by ID, unlike in
                            // XxlBonusRowBinding, where it is the root.
                            LinearLayout storeTicketLayout = ViewBindings.findChildViewById(rootView, id);
                            if (storeTicketLayout != null) {
                                // The root cast comes after all lookups and throws
                                // ClassCastException if the root is not a LinearLayout.
                                LinearLayout xxlBonusContainer = (LinearLayout) rootView;
                                return new XxlBonusHistoryBinding((LinearLayout) rootView, bonusText,
                                        bonusValue, icInfo, icXxlLogoBonus, storeTicketLayout,
                                        xxlBonusContainer);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
