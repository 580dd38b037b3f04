/*
 * Binds the bonus activation layout: a ConstraintLayout root holding a RecyclerView, two text
 * views and an image. Callers inflate through either overload, and both pass the root to bind.
 * bind resolves the four children in order and returns a binding only when all are found;
 * otherwise it throws with the name of the first missing one.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * A view binding for view FragmentBonusActivate.
 */
public final class FragmentBonusActivateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Exposed as found; nothing here sets an adapter or layout manager on it, so callers attach
     * those before it can show items.
     */
    @NonNull
    public final RecyclerView bonusRecyclerView;

    /**
     * closeBtn is a TextView rather than a button type, so click handling goes through the plain
     * View listener methods.
     */
    @NonNull
    public final TextView closeBtn;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final TextView sendActivateBonus;

    private FragmentBonusActivateBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView bonusRecyclerView, @NonNull TextView closeBtn,
            @NonNull AppCompatImageView img, @NonNull TextView sendActivateBonus) {
        this.rootView = rootView;
        this.bonusRecyclerView = bonusRecyclerView;
        this.closeBtn = closeBtn;
        this.img = img;
        this.sendActivateBonus = sendActivateBonus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates FragmentBonusActivate.
     */
    @NonNull
    public static FragmentBonusActivateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates FragmentBonusActivate, optionally attaching it to the parent.
     */
    @NonNull
    public static FragmentBonusActivateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent for the root's layout params without attaching, so inflate returns the
        // layout's root rather than parent.
        View root = inflater.inflate(R.layout.fragment_bonus_activate, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Creates a binding for the given root view, throwing if a required child view is missing.
     */
    @NonNull
    public static FragmentBonusActivateBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks here to the throw; only a full pass reaches the return inside
        // the block.
        missingId: {
            id = R.id.bonus_recycler_view;
            RecyclerView bonusRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (bonusRecyclerView == null) {
                 break missingId;
            }

            id = R.id.close_btn;
            TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                 break missingId;
            }

            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                 break missingId;
            }

            // Last lookup; if only send_activate_bonus is missing, the three views above are found
            // but discarded, since the method throws instead of returning.
            id = R.id.send_activate_bonus;
            TextView sendActivateBonus = ViewBindings.findChildViewById(rootView, id);
            if (sendActivateBonus == null) {
                 break missingId;
            }

            // The ConstraintLayout cast throws ClassCastException if the root passed to bind is
            // another view type.
            return new FragmentBonusActivateBinding((ConstraintLayout) rootView, bonusRecyclerView,
                    closeBtn, img, sendActivateBonus);
        }
        // id still holds the failed lookup's value, so the resource name here is the first missing
        // view's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
