/*
 * Gives typed access to the views of a stored-ticket barcode row: one image view, five text views
 * and two linear layouts under a LinearLayout root. An instance comes from inflate, which builds
 * the layout resource and passes the root to bind, or from bind called directly on an existing
 * view. bind resolves the eight children one after another and stops at the first one absent,
 * throwing with that child's resource name. Only when all eight exist does it call the private
 * constructor, so every public field is non-null.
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

public final class ListRowTicketStoredBarcodeBinding implements ViewBinding {
    /**
     * Outermost view of the row, kept private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView barcodeImageView;

    @NonNull
    public final TextView copyButton;

    @NonNull
    public final TextView copyLinkButton;

    @NonNull
    public final LinearLayout paymentHeaderMenu;

    @NonNull
    public final TextView sendEmailButton;

    @NonNull
    public final TextView sendSmsButton;

    /**
     * Typed as a LinearLayout, not a TextView; the generic lookup in bind takes its type from the
     * variable it is assigned to, so a layout that declares another widget under this id fails
     * with ClassCastException.
     */
    @NonNull
    public final LinearLayout shortenButton;

    @NonNull
    public final TextView ticketCodeTextView;

    private ListRowTicketStoredBarcodeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView barcodeImageView, @NonNull TextView copyButton,
            @NonNull TextView copyLinkButton, @NonNull LinearLayout paymentHeaderMenu,
            @NonNull TextView sendEmailButton, @NonNull TextView sendSmsButton,
            @NonNull LinearLayout shortenButton, @NonNull TextView ticketCodeTextView) {
        this.rootView = rootView;
        this.barcodeImageView = barcodeImageView;
        this.copyButton = copyButton;
        this.copyLinkButton = copyLinkButton;
        this.paymentHeaderMenu = paymentHeaderMenu;
        this.sendEmailButton = sendEmailButton;
        this.sendSmsButton = sendSmsButton;
        this.shortenButton = shortenButton;
        this.ticketCodeTextView = ticketCodeTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent: the row gets no parent layout parameters and is not
     * attached anywhere.
     */
    @NonNull
    public static ListRowTicketStoredBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters to the inflater; attaching happens afterwards through
     * addView, and a null parent with attachToParent true throws NullPointerException.
     */
    @NonNull
    public static ListRowTicketStoredBarcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_row_ticket_stored_barcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowTicketStoredBarcodeBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step; a break jumps past the return with this value
        // intact for the error message.
        int id;
        missingId:
        {
            // Lookups run in a fixed order, so if several children are missing, only the first one
            // in this sequence is reported.
            id = R.id.barcode_image_view;
            ImageView barcodeImageView = ViewBindings.findChildViewById(rootView, id);
            if (barcodeImageView == null) {
                break missingId;
            }

            id = R.id.copy_button;
            TextView copyButton = ViewBindings.findChildViewById(rootView, id);
            if (copyButton == null) {
                break missingId;
            }

            id = R.id.copy_link_button;
            TextView copyLinkButton = ViewBindings.findChildViewById(rootView, id);
            if (copyLinkButton == null) {
                break missingId;
            }

            id = R.id.payment_header_menu;
            LinearLayout paymentHeaderMenu = ViewBindings.findChildViewById(rootView, id);
            if (paymentHeaderMenu == null) {
                break missingId;
            }

            id = R.id.send_email_button;
            TextView sendEmailButton = ViewBindings.findChildViewById(rootView, id);
            if (sendEmailButton == null) {
                break missingId;
            }

            id = R.id.send_sms_button;
            TextView sendSmsButton = ViewBindings.findChildViewById(rootView, id);
            if (sendSmsButton == null) {
                break missingId;
            }

            id = R.id.shorten_button;
            LinearLayout shortenButton = ViewBindings.findChildViewById(rootView, id);
            if (shortenButton == null) {
                break missingId;
            }

            id = R.id.ticket_code_text_view;
            TextView ticketCodeTextView = ViewBindings.findChildViewById(rootView, id);
            if (ticketCodeTextView == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the root cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ListRowTicketStoredBarcodeBinding((LinearLayout) rootView, barcodeImageView,
                    copyButton, copyLinkButton, paymentHeaderMenu, sendEmailButton, sendSmsButton,
                    shortenButton, ticketCodeTextView);
        }
        // Resource name of the failed id, in package:type/entry form, so the exception names the
        // view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
