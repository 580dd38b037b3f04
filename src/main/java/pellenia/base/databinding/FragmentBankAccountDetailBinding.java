/*
 * Wraps the bank account detail layout so callers get typed, non-null references to its child
 * views instead of repeating id lookups. Either inflate overload inflates the layout resource and
 * hands its root to bind. bind looks up every required child by id in a fixed order, wraps the
 * three included sub-layouts in their own binding objects, and passes everything to the private
 * constructor. If any required view is absent, bind throws rather than returning a partial
 * binding, so every public field of a returned instance is set.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * A view binding for view FragmentBankAccountDetail.
 */
public final class FragmentBankAccountDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same view that bind received, cast
     * to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field points into the hierarchy under rootView and is final, so a binding
     * stays tied to the views it was built from; inflating the layout again needs a new binding
     * from bind.
     */
    @NonNull
    public final LinearLayout accountNumberLayoutNigeria;

    @NonNull
    public final AppCompatButton bankAccountActivate;

    @NonNull
    public final TextView bankAccountBankNameValue;

    @NonNull
    public final AppCompatButton bankAccountDeactivate;

    @NonNull
    public final TextView bankAccountDeactivateLabel;

    @NonNull
    public final RelativeLayout bankAccountDeactivateLayout;

    /**
     * Bound as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View bankAccountDeactivateLayoutDisabled;

    /**
     * This is the framework android.widget.Switch, not an AppCompat widget like the button fields
     * above.
     */
    @NonNull
    public final Switch bankAccountDeactivateSwitch;

    @NonNull
    public final RelativeLayout bankAccountDetailDeactivateLayout;

    @NonNull
    public final AppCompatButton bankAccountEdit;

    @NonNull
    public final LinearLayout bankAccountForeignInfoLayout;

    @NonNull
    public final LinearLayout bankAccountHeader;

    /**
     * Also held as a plain View, like the other disabled overlay field.
     */
    @NonNull
    public final View bankAccountHeaderDisabled;

    @NonNull
    public final TextView bankAccountIbanLabel;

    @NonNull
    public final TextView bankAccountIbanValue;

    /**
     * Plain View as well; no subtype-specific methods are reachable through this field.
     */
    @NonNull
    public final View bankAccountLine;

    @NonNull
    public final ImageView bankAccountLogo;

    @NonNull
    public final TextView bankAccountNumber;

    @NonNull
    public final TextView bankAccountNumberNigeria;

    @NonNull
    public final TextView bankAccountNumberTitleNigeria;

    @NonNull
    public final TextView bankAccountSwiftLabel;

    @NonNull
    public final TextView bankAccountSwiftValue;

    @NonNull
    public final LinearLayout bankAccountVerifiedLayout;

    @NonNull
    public final ImageView bankAccountVerifiedStatus;

    @NonNull
    public final TextView bankAccountVerifiedStatusLabel;

    @NonNull
    public final LinearLayout bvnNumberLayoutNigeria;

    @NonNull
    public final TextView bvnNumberNigeria;

    /**
     * A separate TextView from bvnNumberNigeria; both ids are required, so the layout has to
     * contain both for bind to succeed.
     */
    @NonNull
    public final TextView bvnNumberNigeriaEmpty;

    @NonNull
    public final TextView bvnNumberTitleNigeria;

    /**
     * Holds the nested binding object for an included layout rather than the included view itself;
     * its root and children are reached through that object.
     */
    @NonNull
    public final InclBvnInfoRowVerificationBinding identityVerificationInProgress;

    /**
     * Nested binding for a second include; its own fields give access to that sub-layout's
     * children.
     */
    @NonNull
    public final InclInfoNoteBvnLayoutBinding inclInfoNoteBvn;

    /**
     * The field name and the binding type differ, but this is simply the binding built from the
     * view with id incl_info_note_bvn_verification.
     */
    @NonNull
    public final InclEditNigeriaBankInfoBinding inclInfoNoteBvnVerification;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument;
     * the parameters arrive in the same order as the lookups in bind.
     */
    private FragmentBankAccountDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout accountNumberLayoutNigeria,
            @NonNull AppCompatButton bankAccountActivate,
            @NonNull TextView bankAccountBankNameValue,
            @NonNull AppCompatButton bankAccountDeactivate,
            @NonNull TextView bankAccountDeactivateLabel,
            @NonNull RelativeLayout bankAccountDeactivateLayout,
            @NonNull View bankAccountDeactivateLayoutDisabled, @NonNull Switch bankAccountDeactivateSwitch,
            @NonNull RelativeLayout bankAccountDetailDeactivateLayout,
            @NonNull AppCompatButton bankAccountEdit,
            @NonNull LinearLayout bankAccountForeignInfoLayout, @NonNull LinearLayout bankAccountHeader,
            @NonNull View bankAccountHeaderDisabled, @NonNull TextView bankAccountIbanLabel,
            @NonNull TextView bankAccountIbanValue, @NonNull View bankAccountLine,
            @NonNull ImageView bankAccountLogo, @NonNull TextView bankAccountNumber,
            @NonNull TextView bankAccountNumberNigeria,
            @NonNull TextView bankAccountNumberTitleNigeria,
            @NonNull TextView bankAccountSwiftLabel, @NonNull TextView bankAccountSwiftValue,
            @NonNull LinearLayout bankAccountVerifiedLayout,
            @NonNull ImageView bankAccountVerifiedStatus,
            @NonNull TextView bankAccountVerifiedStatusLabel,
            @NonNull LinearLayout bvnNumberLayoutNigeria, @NonNull TextView bvnNumberNigeria,
            @NonNull TextView bvnNumberNigeriaEmpty, @NonNull TextView bvnNumberTitleNigeria,
            @NonNull InclBvnInfoRowVerificationBinding identityVerificationInProgress,
            @NonNull InclInfoNoteBvnLayoutBinding inclInfoNoteBvn,
            @NonNull InclEditNigeriaBankInfoBinding inclInfoNoteBvnVerification) {
        // Stores references only; no view is looked up again here.
        this.rootView = rootView;
        this.accountNumberLayoutNigeria = accountNumberLayoutNigeria;
        this.bankAccountActivate = bankAccountActivate;
        this.bankAccountBankNameValue = bankAccountBankNameValue;
        this.bankAccountDeactivate = bankAccountDeactivate;
        this.bankAccountDeactivateLabel = bankAccountDeactivateLabel;
        this.bankAccountDeactivateLayout = bankAccountDeactivateLayout;
        this.bankAccountDeactivateLayoutDisabled = bankAccountDeactivateLayoutDisabled;
        this.bankAccountDeactivateSwitch = bankAccountDeactivateSwitch;
        this.bankAccountDetailDeactivateLayout = bankAccountDetailDeactivateLayout;
        this.bankAccountEdit = bankAccountEdit;
        this.bankAccountForeignInfoLayout = bankAccountForeignInfoLayout;
        this.bankAccountHeader = bankAccountHeader;
        this.bankAccountHeaderDisabled = bankAccountHeaderDisabled;
        this.bankAccountIbanLabel = bankAccountIbanLabel;
        this.bankAccountIbanValue = bankAccountIbanValue;
        this.bankAccountLine = bankAccountLine;
        this.bankAccountLogo = bankAccountLogo;
        this.bankAccountNumber = bankAccountNumber;
        this.bankAccountNumberNigeria = bankAccountNumberNigeria;
        this.bankAccountNumberTitleNigeria = bankAccountNumberTitleNigeria;
        this.bankAccountSwiftLabel = bankAccountSwiftLabel;
        this.bankAccountSwiftValue = bankAccountSwiftValue;
        this.bankAccountVerifiedLayout = bankAccountVerifiedLayout;
        this.bankAccountVerifiedStatus = bankAccountVerifiedStatus;
        this.bankAccountVerifiedStatusLabel = bankAccountVerifiedStatusLabel;
        this.bvnNumberLayoutNigeria = bvnNumberLayoutNigeria;
        this.bvnNumberNigeria = bvnNumberNigeria;
        this.bvnNumberNigeriaEmpty = bvnNumberNigeriaEmpty;
        this.bvnNumberTitleNigeria = bvnNumberTitleNigeria;
        this.identityVerificationInProgress = identityVerificationInProgress;
        this.inclInfoNoteBvn = inclInfoNoteBvn;
        this.inclInfoNoteBvnVerification = inclInfoNoteBvnVerification;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the exact view passed to bind, not a copy.
        return rootView;
    }

    /**
     * Inflates FragmentBankAccountDetail.
     */
    @NonNull
    public static FragmentBankAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root's layout_ attributes get no parent to
        // build layout params from; the real work is in the three-argument overload.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates FragmentBankAccountDetail, optionally attaching it to the parent.
     */
    @NonNull
    public static FragmentBankAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent while passing false lets the inflater build layout params for
        // the root from parent, and inflate then returns the layout's own root rather than parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_bank_account_detail, parent, false);
        // Attaching is done by hand after inflation; when attachToParent is true, parent is
        // dereferenced and so must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required view is missing, the exception is thrown
        // with the root already attached to parent.
        return bind(root);
    }

    /**
     * Creates a binding for the given root view, throwing if a required child view is missing.
     */
    @NonNull
    public static FragmentBankAccountDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the resource
        // id of the lookup that failed and can be named in the exception.
        int id;
        // Every failed lookup breaks out of this block, skipping the return and falling through to
        // the throw below; a full pass returns from inside it, so the code after the block runs
        // only on failure.
        missingId: {
            id = R.id.account_number_layout_nigeria;
            // findChildViewById returns null when no view with this id exists under rootView; the
            // result is assigned to the declared type without an instanceof check, so a view of
            // another type with this id fails with a ClassCastException.
            LinearLayout accountNumberLayoutNigeria = ViewBindings.findChildViewById(rootView, id);
            if (accountNumberLayoutNigeria == null) {
                 break missingId;
            }

            // Lookups stop at the first missing view, so the exception names only that one even if
            // later views are missing too.
            id = R.id.bank_account_activate;
            AppCompatButton bankAccountActivate = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountActivate == null) {
                 break missingId;
            }

            id = R.id.bank_account_bank_name_value;
            TextView bankAccountBankNameValue = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountBankNameValue == null) {
                 break missingId;
            }

            id = R.id.bank_account_deactivate;
            AppCompatButton bankAccountDeactivate = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountDeactivate == null) {
                 break missingId;
            }

            id = R.id.bank_account_deactivate_label;
            TextView bankAccountDeactivateLabel = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountDeactivateLabel == null) {
                 break missingId;
            }

            id = R.id.bank_account_deactivate_layout;
            RelativeLayout bankAccountDeactivateLayout = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountDeactivateLayout == null) {
                 break missingId;
            }

            id = R.id.bank_account_deactivate_layout_disabled;
            View bankAccountDeactivateLayoutDisabled = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountDeactivateLayoutDisabled == null) {
                 break missingId;
            }

            id = R.id.bank_account_deactivate_switch;
            Switch bankAccountDeactivateSwitch = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountDeactivateSwitch == null) {
                 break missingId;
            }

            id = R.id.bank_account_detail_deactivate_layout;
            RelativeLayout bankAccountDetailDeactivateLayout = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountDetailDeactivateLayout == null) {
                 break missingId;
            }

            id = R.id.bank_account_edit;
            AppCompatButton bankAccountEdit = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountEdit == null) {
                 break missingId;
            }

            id = R.id.bank_account_foreign_info_layout;
            LinearLayout bankAccountForeignInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountForeignInfoLayout == null) {
                 break missingId;
            }

            id = R.id.bank_account_header;
            LinearLayout bankAccountHeader = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountHeader == null) {
                 break missingId;
            }

            id = R.id.bank_account_header_disabled;
            View bankAccountHeaderDisabled = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountHeaderDisabled == null) {
                 break missingId;
            }

            id = R.id.bank_account_iban_label;
            TextView bankAccountIbanLabel = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountIbanLabel == null) {
                 break missingId;
            }

            id = R.id.bank_account_iban_value;
            TextView bankAccountIbanValue = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountIbanValue == null) {
                 break missingId;
            }

            id = R.id.bank_account_line;
            View bankAccountLine = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountLine == null) {
                 break missingId;
            }

            // Example: if bank_account_logo is absent, every lookup above succeeds, id is set to
            // R.id.bank_account_logo, the null check breaks out, and the exception message ends
            // with that id's resource name.
            id = R.id.bank_account_logo;
            ImageView bankAccountLogo = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountLogo == null) {
                 break missingId;
            }

            id = R.id.bank_account_number;
            TextView bankAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountNumber == null) {
                 break missingId;
            }

            id = R.id.bank_account_number_nigeria;
            TextView bankAccountNumberNigeria = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountNumberNigeria == null) {
                 break missingId;
            }

            id = R.id.bank_account_number_title_nigeria;
            TextView bankAccountNumberTitleNigeria = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountNumberTitleNigeria == null) {
                 break missingId;
            }

            id = R.id.bank_account_swift_label;
            TextView bankAccountSwiftLabel = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountSwiftLabel == null) {
                 break missingId;
            }

            id = R.id.bank_account_swift_value;
            TextView bankAccountSwiftValue = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountSwiftValue == null) {
                 break missingId;
            }

            id = R.id.bank_account_verified_layout;
            LinearLayout bankAccountVerifiedLayout = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountVerifiedLayout == null) {
                 break missingId;
            }

            id = R.id.bank_account_verified_status;
            ImageView bankAccountVerifiedStatus = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountVerifiedStatus == null) {
                 break missingId;
            }

            id = R.id.bank_account_verified_status_label;
            TextView bankAccountVerifiedStatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountVerifiedStatusLabel == null) {
                 break missingId;
            }

            id = R.id.bvn_number_layout_nigeria;
            LinearLayout bvnNumberLayoutNigeria = ViewBindings.findChildViewById(rootView, id);
            if (bvnNumberLayoutNigeria == null) {
                 break missingId;
            }

            id = R.id.bvn_number_nigeria;
            TextView bvnNumberNigeria = ViewBindings.findChildViewById(rootView, id);
            if (bvnNumberNigeria == null) {
                 break missingId;
            }

            id = R.id.bvn_number_nigeria_empty;
            TextView bvnNumberNigeriaEmpty = ViewBindings.findChildViewById(rootView, id);
            if (bvnNumberNigeriaEmpty == null) {
                 break missingId;
            }

            // Last of the plain view lookups; the three ids after this belong to included layouts
            // and are wrapped in nested bindings.
            id = R.id.bvn_number_title_nigeria;
            TextView bvnNumberTitleNigeria = ViewBindings.findChildViewById(rootView, id);
            if (bvnNumberTitleNigeria == null) {
                 break missingId;
            }

            // The include is first found as a plain View and only then wrapped; a null here means
            // no view with the include's id exists under rootView.
            id = R.id.identity_verification_in_progress;
            View identityVerificationInProgress = ViewBindings.findChildViewById(rootView, id);
            if (identityVerificationInProgress == null) {
                 break missingId;
            }
            // Any exception thrown by the nested bind is not caught here and leaves this method
            // directly.
            InclBvnInfoRowVerificationBinding binding_identityVerificationInProgress = InclBvnInfoRowVerificationBinding.bind(identityVerificationInProgress);

            id = R.id.incl_info_note_bvn;
            View inclInfoNoteBvn = ViewBindings.findChildViewById(rootView, id);
            if (inclInfoNoteBvn == null) {
                 break missingId;
            }
            // Same pattern as the include above: find the view, null-check it, then build its
            // nested binding.
            InclInfoNoteBvnLayoutBinding binding_inclInfoNoteBvn = InclInfoNoteBvnLayoutBinding.bind(inclInfoNoteBvn);

            id = R.id.incl_info_note_bvn_verification;
            View inclInfoNoteBvnVerification = ViewBindings.findChildViewById(rootView, id);
            if (inclInfoNoteBvnVerification == null) {
                 break missingId;
            }
            // Last lookup; reaching the return below means every required view and include was
            // found.
            InclEditNigeriaBankInfoBinding binding_inclInfoNoteBvnVerification = InclEditNigeriaBankInfoBinding.bind(inclInfoNoteBvnVerification);

            // The cast requires the bound root to be a RelativeLayout; any other root type throws
            // ClassCastException here, after all child lookups have succeeded.
            return new FragmentBankAccountDetailBinding((RelativeLayout) rootView,
                    accountNumberLayoutNigeria, bankAccountActivate, bankAccountBankNameValue,
                    bankAccountDeactivate, bankAccountDeactivateLabel, bankAccountDeactivateLayout,
                    bankAccountDeactivateLayoutDisabled, bankAccountDeactivateSwitch,
                    bankAccountDetailDeactivateLayout, bankAccountEdit, bankAccountForeignInfoLayout,
                    bankAccountHeader, bankAccountHeaderDisabled, bankAccountIbanLabel,
                    bankAccountIbanValue, bankAccountLine, bankAccountLogo, bankAccountNumber,
                    bankAccountNumberNigeria, bankAccountNumberTitleNigeria, bankAccountSwiftLabel,
                    bankAccountSwiftValue, bankAccountVerifiedLayout, bankAccountVerifiedStatus,
                    bankAccountVerifiedStatusLabel, bvnNumberLayoutNigeria, bvnNumberNigeria,
                    bvnNumberNigeriaEmpty, bvnNumberTitleNigeria, binding_identityVerificationInProgress,
                    binding_inclInfoNoteBvn, binding_inclInfoNoteBvnVerification);
        }
        // Reached only through a break; getResourceName turns the failing numeric id into its
        // readable resource name and throws Resources.NotFoundException if rootView's resources do
        // not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException reports the missing view; the message is the fixed prefix
        // followed by the resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
