/*
 * Binds the views of the fragment_dialog_tooltip_general layout to public final fields: a close
 * button, title and description texts, and their containers. Either inflate overload creates the
 * layout's root and passes it to bind. bind looks up six children by ID in order and builds the
 * binding only if all of them exist; otherwise it throws a NullPointerException that names the
 * first missing ID. The root must be a ConstraintLayout and is returned both by getRoot and as
 * layoutRoot.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import pellenia.base.R;

public final class FragmentDialogTooltipGeneralBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnClose;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final CardView layoutContent;

    /**
     * bind assigns the root view itself here instead of finding a view by ID, so this is the same
     * object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final MaterialTextView textDescription;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final View viewHolder;

    /**
     * Only bind calls this, and only once all six lookups have succeeded, so none of the fields is
     * null.
     */
    private FragmentDialogTooltipGeneralBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialButton btnClose,
        @NonNull ConstraintLayout layoutBottom,
        @NonNull CardView layoutContent,
        @NonNull ConstraintLayout layoutRoot,
        @NonNull MaterialTextView textDescription,
        @NonNull MaterialTextView textTitle,
        @NonNull View viewHolder
    ) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.layoutBottom = layoutBottom;
        this.layoutContent = layoutContent;
        this.layoutRoot = layoutRoot;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
        this.viewHolder = viewHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogTooltipGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no parent layout params and is not added to
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogTooltipGeneralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind needs;
        // adding the root to parent is done separately below.
        View root = inflater.inflate(R.layout.fragment_dialog_tooltip_general, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogTooltipGeneralBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.btnClose;
            MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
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

            // The root is cast, not searched for; a root of another type throws ClassCastException
            // here, after the first three lookups.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            id = R.id.textDescription;
            MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.viewHolder;
            View viewHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewHolder == null) {
                break missingId;
            }

            return new FragmentDialogTooltipGeneralBinding((ConstraintLayout) rootView, btnClose,
                layoutBottom, layoutContent, layoutRoot, textDescription, textTitle, viewHolder);
        }
        // Reached only by a break, with id set to the first ID whose lookup returned null; the
        // message gives that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
