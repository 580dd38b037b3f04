/*
 * Binds the xxl_bonus_row layout: two text views and two image views found by ID, plus the
 * LinearLayout root, which is also exposed as storeTicketLayout. inflate creates the view tree,
 * and bind checks the four children in order. It builds the binding only when all are present and
 * otherwise throws a NullPointerException naming the first missing ID.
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

public final class XxlBonusRowBinding implements ViewBinding {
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

    /**
     * The root itself, assigned in bind by a cast rather than found by ID.
     */
    @NonNull
    public final LinearLayout storeTicketLayout;

    private XxlBonusRowBinding(@NonNull LinearLayout rootView, @NonNull TextView bonusText,
            @NonNull TextView bonusValue, @NonNull ImageView icInfo,
            @NonNull ImageView icXxlLogoBonus, @NonNull LinearLayout storeTicketLayout) {
        this.rootView = rootView;
        this.bonusText = bonusText;
        this.bonusValue = bonusValue;
        this.icInfo = icInfo;
        this.icXxlLogoBonus = icXxlLogoBonus;
        this.storeTicketLayout = storeTicketLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XxlBonusRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the returned root has default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XxlBonusRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView below instead of by the inflater, so bind always gets the
        // inflated root; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.xxl_bonus_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XxlBonusRowBinding bind(@NonNull View rootView) {
        // Holds the ID being tried for the message after the block. For example, it ends as
        // icXxlLogoBonus if the first three lookups succeed and the fourth does not.
        int id;
        missingId: {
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
                            // This cast happens only after all four lookups pass, and a root that
                            // is not a LinearLayout throws ClassCastException.
                            LinearLayout storeTicketLayout = (LinearLayout) rootView;
                            return new XxlBonusRowBinding((LinearLayout) rootView, bonusText,
                                    bonusValue, icInfo, icXxlLogoBonus, storeTicketLayout);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
