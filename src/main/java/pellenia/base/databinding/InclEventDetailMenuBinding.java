/*
 * Binds the event-detail offer menu layout: three RelativeLayout entries, each with a separate
 * title TextView, under a LinearLayout root. Both inflate overloads inflate the layout and pass
 * the root to bind. bind requires all six children and throws with the resource name of the first
 * one it cannot find. The root is returned by getRoot and is also exposed as offerMenu.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class InclEventDetailMenuBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the given view to LinearLayout, so any other root type
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id under the root, as is its title. The binding therefore doesn't check that
     * detailOfferMenu1Title sits inside this entry, only that both ids exist somewhere below the
     * root.
     */
    @NonNull
    public final RelativeLayout detailOfferMenu1;

    @NonNull
    public final TextView detailOfferMenu1Title;

    @NonNull
    public final RelativeLayout detailOfferMenu2;

    @NonNull
    public final TextView detailOfferMenu2Title;

    @NonNull
    public final RelativeLayout detailOfferMenu3;

    @NonNull
    public final TextView detailOfferMenu3Title;

    /**
     * Same object as rootView, taken from the root cast rather than looked up.
     */
    @NonNull
    public final LinearLayout offerMenu;

    /**
     * Private; instances come only from bind, after all six lookups have returned non-null.
     */
    private InclEventDetailMenuBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout detailOfferMenu1,
            @NonNull TextView detailOfferMenu1Title,
            @NonNull RelativeLayout detailOfferMenu2, @NonNull TextView detailOfferMenu2Title,
            @NonNull RelativeLayout detailOfferMenu3, @NonNull TextView detailOfferMenu3Title,
            @NonNull LinearLayout offerMenu) {
        this.rootView = rootView;
        this.detailOfferMenu1 = detailOfferMenu1;
        this.detailOfferMenu1Title = detailOfferMenu1Title;
        this.detailOfferMenu2 = detailOfferMenu2;
        this.detailOfferMenu2Title = detailOfferMenu2Title;
        this.detailOfferMenu3 = detailOfferMenu3;
        this.detailOfferMenu3Title = detailOfferMenu3Title;
        this.offerMenu = offerMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InclEventDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InclEventDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. attachToRoot is false so the returned view is
        // the menu root itself.
        View root = inflater.inflate(R.layout.incl_event_detail_menu, parent, false);
        // Manual attach; parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InclEventDetailMenuBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Ids are assigned before each lookup, so on a break id names the missing view. With
            // the order used here, a missing entry container is reported before its own title.
            id = R.id.detail_offer_menu_1;
            RelativeLayout detailOfferMenu1 = ViewBindings.findChildViewById(rootView, id);
            if (detailOfferMenu1 == null) {
                break missingId;
            }

            id = R.id.detail_offer_menu_1_title;
            TextView detailOfferMenu1Title = ViewBindings.findChildViewById(rootView, id);
            if (detailOfferMenu1Title == null) {
                break missingId;
            }

            id = R.id.detail_offer_menu_2;
            RelativeLayout detailOfferMenu2 = ViewBindings.findChildViewById(rootView, id);
            if (detailOfferMenu2 == null) {
                break missingId;
            }

            id = R.id.detail_offer_menu_2_title;
            TextView detailOfferMenu2Title = ViewBindings.findChildViewById(rootView, id);
            if (detailOfferMenu2Title == null) {
                break missingId;
            }

            id = R.id.detail_offer_menu_3;
            RelativeLayout detailOfferMenu3 = ViewBindings.findChildViewById(rootView, id);
            if (detailOfferMenu3 == null) {
                break missingId;
            }

            id = R.id.detail_offer_menu_3_title;
            TextView detailOfferMenu3Title = ViewBindings.findChildViewById(rootView, id);
            if (detailOfferMenu3Title == null) {
                break missingId;
            }

            // The root cast happens only after all six children were found, so a missing child is
            // reported before a wrong root type would be.
            LinearLayout offerMenu = (LinearLayout) rootView;

            return new InclEventDetailMenuBinding((LinearLayout) rootView, detailOfferMenu1,
                    detailOfferMenu1Title, detailOfferMenu2, detailOfferMenu2Title,
                    detailOfferMenu3, detailOfferMenu3Title, offerMenu);
        }
        // Reached only through a break; the numeric id becomes its full resource name in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
