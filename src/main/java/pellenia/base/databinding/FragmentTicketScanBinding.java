/*
 * Holds the nine views of the fragment_ticket_scan layout as typed final fields: four EditText
 * code fields, two buttons, two containers and a result TextView. inflate builds the tree, and
 * bind resolves each child by ID in a fixed order. bind returns a complete instance or throws a
 * NullPointerException naming the first missing ID. The root must be a RelativeLayout, since bind
 * casts it to that type.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Every view field is assigned once by the private constructor, which is called only from bind
 * after each view was found, so none is null on a returned instance.
 */
public final class FragmentTicketScanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout barCodeContainer;

    @NonNull
    public final RelativeLayout buttonContainer;

    @NonNull
    public final AppCompatButton checkTicket;

    /**
     * The code fields are declared and passed alphabetically, so their position in the constructor
     * does not follow the first, second, third, forth naming.
     */
    @NonNull
    public final EditText firstCode;

    @NonNull
    public final EditText forthCode;

    @NonNull
    public final AppCompatButton scanTicket;

    @NonNull
    public final EditText secondCode;

    @NonNull
    public final EditText thirdCode;

    @NonNull
    public final TextView txResultTicket;

    /**
     * Parameter order mirrors the argument list in bind. Four EditText parameters share a type, so
     * a reorder would compile silently but swap which field holds which view.
     */
    private FragmentTicketScanBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout barCodeContainer, @NonNull RelativeLayout buttonContainer,
            @NonNull AppCompatButton checkTicket, @NonNull EditText firstCode,
            @NonNull EditText forthCode, @NonNull AppCompatButton scanTicket,
            @NonNull EditText secondCode, @NonNull EditText thirdCode,
            @NonNull TextView txResultTicket) {
        this.rootView = rootView;
        this.barCodeContainer = barCodeContainer;
        this.buttonContainer = buttonContainer;
        this.checkTicket = checkTicket;
        this.firstCode = firstCode;
        this.forthCode = forthCode;
        this.scanTicket = scanTicket;
        this.secondCode = secondCode;
        this.thirdCode = thirdCode;
        this.txResultTicket = txResultTicket;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTicketScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, because the root is added through
     * parent.addView after inflation.
     */
    @NonNull
    public static FragmentTicketScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so it returns the inflated root rather
        // than the parent. The parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_ticket_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTicketScanBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id before searching, so after a break the code below reports exactly the
        // first ID that could not be found.
        missingId: {
            id = R.id.bar_code_container;
            LinearLayout barCodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (barCodeContainer == null) {
                break missingId;
            }

            id = R.id.button_container;
            RelativeLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.checkTicket;
            AppCompatButton checkTicket = ViewBindings.findChildViewById(rootView, id);
            if (checkTicket == null) {
                break missingId;
            }

            id = R.id.first_code;
            EditText firstCode = ViewBindings.findChildViewById(rootView, id);
            if (firstCode == null) {
                break missingId;
            }

            id = R.id.forth_code;
            EditText forthCode = ViewBindings.findChildViewById(rootView, id);
            if (forthCode == null) {
                break missingId;
            }

            id = R.id.scanTicket;
            AppCompatButton scanTicket = ViewBindings.findChildViewById(rootView, id);
            if (scanTicket == null) {
                break missingId;
            }

            id = R.id.second_code;
            EditText secondCode = ViewBindings.findChildViewById(rootView, id);
            if (secondCode == null) {
                break missingId;
            }

            id = R.id.third_code;
            EditText thirdCode = ViewBindings.findChildViewById(rootView, id);
            if (thirdCode == null) {
                break missingId;
            }

            id = R.id.tx_result_ticket;
            TextView txResultTicket = ViewBindings.findChildViewById(rootView, id);
            if (txResultTicket == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a RelativeLayout, even
            // when all nine children exist.
            return new FragmentTicketScanBinding((RelativeLayout) rootView, barCodeContainer,
                    buttonContainer, checkTicket, firstCode, forthCode, scanTicket, secondCode,
                    thirdCode, txResultTicket);
        }
        // For example, if only tx_result_ticket is absent, the eight earlier lookups pass, id
        // still holds R.id.tx_result_ticket, and the message ends with that ID's package-qualified
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
