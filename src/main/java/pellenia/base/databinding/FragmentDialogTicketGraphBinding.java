/*
 * Binds the views of the fragment_dialog_ticket_graph layout to public final fields, so callers
 * reach each view by name instead of searching the view tree. Both inflate overloads create the
 * layout's root and pass it to bind, and bind can also be called on a root inflated elsewhere.
 * bind looks up every required child by ID in a fixed order and builds the binding only when all
 * of them are found; otherwise it throws a NullPointerException naming the first missing ID. The
 * root must be a ConstraintLayout, and it backs both getRoot and layoutRoot.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import pellenia.base.R;

import ir.mahozad.android.PieChart;

public final class FragmentDialogTicketGraphBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind passes this same object in as layoutRoot
     * too.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnClose;

    @NonNull
    public final PieChart chartTicketState;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView iconLost;

    @NonNull
    public final AppCompatImageView iconPending;

    @NonNull
    public final AppCompatImageView iconWon;

    @NonNull
    public final AppCompatImageView imageTicketTypeBg;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final CardView layoutContent;

    /**
     * Not found by ID: bind assigns the root view itself, so this field and getRoot refer to one
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final MaterialTextView textOddsLost;

    @NonNull
    public final MaterialTextView textOddsPending;

    @NonNull
    public final MaterialTextView textOddsWon;

    @NonNull
    public final View viewHolder;

    @NonNull
    public final View viewTop;

    /**
     * Only bind calls this, after every lookup has returned non-null, so each field is set once
     * and none is ever null.
     */
    private FragmentDialogTicketGraphBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialButton btnClose,
        @NonNull PieChart chartTicketState,
        @NonNull View divider,
        @NonNull AppCompatImageView iconLost,
        @NonNull AppCompatImageView iconPending,
        @NonNull AppCompatImageView iconWon,
        @NonNull AppCompatImageView imageTicketTypeBg,
        @NonNull ConstraintLayout layoutBottom,
        @NonNull CardView layoutContent,
        @NonNull ConstraintLayout layoutRoot,
        @NonNull MaterialTextView textOddsLost,
        @NonNull MaterialTextView textOddsPending,
        @NonNull MaterialTextView textOddsWon,
        @NonNull View viewHolder,
        @NonNull View viewTop
    ) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.chartTicketState = chartTicketState;
        this.divider = divider;
        this.iconLost = iconLost;
        this.iconPending = iconPending;
        this.iconWon = iconWon;
        this.imageTicketTypeBg = imageTicketTypeBg;
        this.layoutBottom = layoutBottom;
        this.layoutContent = layoutContent;
        this.layoutRoot = layoutRoot;
        this.textOddsLost = textOddsLost;
        this.textOddsPending = textOddsPending;
        this.textOddsWon = textOddsWon;
        this.viewHolder = viewHolder;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogTicketGraphBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the root gets no parent layout params and the
        // caller must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogTicketGraphBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is always false, so the returned view is the layout root that bind expects
        // rather than the parent; a parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_dialog_ticket_graph, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, so attachToParent true with a null parent
            // throws a NullPointerException on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogTicketGraphBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        // Each step stores its ID in id before the lookup, so a break leaves id holding the
        // missing view's ID; lookups run in declaration order, so when several views are missing
        // only the first is reported.
        missingId: {
            id = R.id.btnClose;
            // A null result means no view with this ID exists beneath the root; a view with this
            // ID but another class fails with ClassCastException at this assignment instead.
            MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.chartTicketState;
            PieChart chartTicketState = ViewBindings.findChildViewById(rootView, id);
            if (chartTicketState == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iconLost;
            AppCompatImageView iconLost = ViewBindings.findChildViewById(rootView, id);
            if (iconLost == null) {
                break missingId;
            }

            id = R.id.iconPending;
            AppCompatImageView iconPending = ViewBindings.findChildViewById(rootView, id);
            if (iconPending == null) {
                break missingId;
            }

            id = R.id.iconWon;
            AppCompatImageView iconWon = ViewBindings.findChildViewById(rootView, id);
            if (iconWon == null) {
                break missingId;
            }

            id = R.id.imageTicketTypeBg;
            AppCompatImageView imageTicketTypeBg = ViewBindings.findChildViewById(rootView, id);
            if (imageTicketTypeBg == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            CardView layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            // This cast runs after the first nine lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException here only if those views were found.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            id = R.id.textOddsLost;
            MaterialTextView textOddsLost = ViewBindings.findChildViewById(rootView, id);
            if (textOddsLost == null) {
                break missingId;
            }

            id = R.id.textOddsPending;
            MaterialTextView textOddsPending = ViewBindings.findChildViewById(rootView, id);
            if (textOddsPending == null) {
                break missingId;
            }

            id = R.id.textOddsWon;
            MaterialTextView textOddsWon = ViewBindings.findChildViewById(rootView, id);
            if (textOddsWon == null) {
                break missingId;
            }

            id = R.id.viewHolder;
            View viewHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewHolder == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed; rootView is cast again for the root
            // field, which is the same object held in layoutRoot.
            return new FragmentDialogTicketGraphBinding((ConstraintLayout) rootView, btnClose,
                chartTicketState, divider, iconLost, iconPending, iconWon, imageTicketTypeBg,
                layoutBottom, layoutContent, layoutRoot, textOddsLost, textOddsPending, textOddsWon,
                viewHolder, viewTop);
        }
        // Reached only through a break; getResourceName turns the integer ID into its
        // package:type/entry form, so the message names the view, e.g. a missing viewTop.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rejects a layout that lacks a required view at bind time, instead of
        // leaving a null field to be found later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
