/*
 * Gives typed access to the ten id-bearing views of a withdrawal row: six text views, two image
 * views and two linear layouts beneath a LinearLayout root. inflate builds the layout resource and
 * passes the root to bind, and bind may also be called on a row inflated elsewhere. bind finds the
 * children in a fixed sequence and throws with the resource name of the first one it cannot find,
 * so a returned instance never has a null field.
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

public final class ListRowWithdrawalCreditBinding implements ViewBinding {
    /**
     * Private root of the row, exposed only through getRoot with its LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView amountTextView;

    @NonNull
    public final TextView amountTitleTextView;

    @NonNull
    public final TextView dateLabel;

    /**
     * expandableLayout and topRowLayout are typed as LinearLayout; a layout file that declares
     * another view class under either id fails with ClassCastException when bind assigns it.
     */
    @NonNull
    public final LinearLayout expandableLayout;

    @NonNull
    public final ImageView infoImageView;

    @NonNull
    public final TextView sportboxCodeTextView;

    @NonNull
    public final ImageView statusImageView;

    @NonNull
    public final TextView statusTextView;

    @NonNull
    public final TextView timeLabel;

    @NonNull
    public final LinearLayout topRowLayout;

    /**
     * Private so that instances exist only after bind has found every one of the ten children.
     */
    private ListRowWithdrawalCreditBinding(@NonNull LinearLayout rootView,
            @NonNull TextView amountTextView, @NonNull TextView amountTitleTextView,
            @NonNull TextView dateLabel, @NonNull LinearLayout expandableLayout,
            @NonNull ImageView infoImageView, @NonNull TextView sportboxCodeTextView,
            @NonNull ImageView statusImageView, @NonNull TextView statusTextView,
            @NonNull TextView timeLabel, @NonNull LinearLayout topRowLayout) {
        this.rootView = rootView;
        this.amountTextView = amountTextView;
        this.amountTitleTextView = amountTitleTextView;
        this.dateLabel = dateLabel;
        this.expandableLayout = expandableLayout;
        this.infoImageView = infoImageView;
        this.sportboxCodeTextView = sportboxCodeTextView;
        this.statusImageView = statusImageView;
        this.statusTextView = statusTextView;
        this.timeLabel = timeLabel;
        this.topRowLayout = topRowLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent: no parent layout parameters are applied and the row is not
     * attached.
     */
    @NonNull
    public static ListRowWithdrawalCreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent serves only as the source of layout parameters during inflation; attaching is a
     * separate addView call that needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static ListRowWithdrawalCreditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_row_withdrawal_credit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowWithdrawalCreditBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the id of the failed lookup outlives the break.
        int id;
        missingId:
        {
            // Example trace: if status_text_view is absent, the six lookups before it succeed, id
            // is set to R.id.status_text_view, the lookup returns null, and the break leaves the
            // block with that id.
            id = R.id.amount_text_view;
            TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
            if (amountTextView == null) {
                break missingId;
            }

            id = R.id.amount_title_text_view;
            TextView amountTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (amountTitleTextView == null) {
                break missingId;
            }

            // Resource ids are shared across the app, but the lookup searches only this root's
            // children, so other rows that use the same id do not interfere.
            id = R.id.date_label;
            TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
            if (dateLabel == null) {
                break missingId;
            }

            id = R.id.expandable_layout;
            LinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
            if (expandableLayout == null) {
                break missingId;
            }

            id = R.id.info_image_view;
            ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
            if (infoImageView == null) {
                break missingId;
            }

            id = R.id.sportbox_code_text_view;
            TextView sportboxCodeTextView = ViewBindings.findChildViewById(rootView, id);
            if (sportboxCodeTextView == null) {
                break missingId;
            }

            id = R.id.status_image_view;
            ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
            if (statusImageView == null) {
                break missingId;
            }

            id = R.id.status_text_view;
            TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }

            id = R.id.time_label;
            TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
            if (timeLabel == null) {
                break missingId;
            }

            id = R.id.top_row_layout;
            LinearLayout topRowLayout = ViewBindings.findChildViewById(rootView, id);
            if (topRowLayout == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; a root that is not a LinearLayout
            // throws ClassCastException.
            return new ListRowWithdrawalCreditBinding((LinearLayout) rootView, amountTextView,
                    amountTitleTextView, dateLabel, expandableLayout, infoImageView,
                    sportboxCodeTextView, statusImageView, statusTextView, timeLabel, topRowLayout);
        }
        // Turns the failing id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
