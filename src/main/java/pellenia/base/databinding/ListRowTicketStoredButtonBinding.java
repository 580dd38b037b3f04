/*
 * Binds a row layout whose RelativeLayout root holds one image child. bind finds the image by id
 * among the root's children and throws with its resource name if it is absent. The root itself
 * fills two fields. inflate creates the layout and routes it through bind.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListRowTicketStoredButtonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView storeImageView;

    /**
     * Same object as rootView: bind assigns the cast root to both fields, so changes made through
     * either one affect a single view.
     */
    @NonNull
    public final RelativeLayout storeTicketLayout;

    private ListRowTicketStoredButtonBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView storeImageView, @NonNull RelativeLayout storeTicketLayout) {
        this.rootView = rootView;
        this.storeImageView = storeImageView;
        this.storeTicketLayout = storeTicketLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRowTicketStoredButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only for layout parameters; attaching is done by addView
     * afterwards, which needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static ListRowTicketStoredButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_row_ticket_stored_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowTicketStoredButtonBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so the failing id survives the break and reaches the
        // error message.
        int id;
        missingId:
        {
            id = R.id.store_image_view;
            ImageView storeImageView = ViewBindings.findChildViewById(rootView, id);
            if (storeImageView == null) {
                break missingId;
            }

            // Taken straight from the root rather than looked up by id, because
            // ViewBindings.findChildViewById searches only the root's children and would never
            // return the root itself.
            RelativeLayout storeTicketLayout = (RelativeLayout) rootView;

            return new ListRowTicketStoredButtonBinding((RelativeLayout) rootView, storeImageView,
                    storeTicketLayout);
        }
        // Only the image lookup can lead here, so the message always names that view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
