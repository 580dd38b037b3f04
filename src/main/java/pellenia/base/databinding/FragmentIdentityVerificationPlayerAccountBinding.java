/*
 * Binds the views of the fragment_identity_verification_player_account layout to typed final
 * fields, so callers reach each widget directly instead of looking it up by ID again. A caller
 * gets an instance through inflate, which inflates the layout and hands the root to bind, or
 * through bind with a root that is already inflated. bind looks up every required child by
 * resource ID in a fixed order and wraps five included sub-layouts in their own binding objects.
 * It builds the instance only after every lookup has succeeded; the first absent ID aborts with a
 * NullPointerException that names that ID. The private constructor sets every field once, so each
 * instance stays tied to the view tree it was built from.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

/**
 * Holds one reference for each required view in the layout, plus the root LinearLayout. The
 * constructor is private, so instances come only from bind, and every instance therefore reflects
 * a view tree in which all of the listed IDs were found. Fields are public and final: callers read
 * them directly but cannot point them at other views later.
 */
public final class FragmentIdentityVerificationPlayerAccountBinding implements ViewBinding {
    /**
     * Kept private because getRoot exposes it through the ViewBinding interface. bind casts the
     * passed root to LinearLayout. If the layout's top element is any other class, the failure is
     * a ClassCastException at construction time, not the missing-ID exception.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The document1 fields and the document2 block further down run in parallel. Each name in one
     * block has a counterpart in the other with the same view type, and bind resolves them from
     * IDs that differ only in the document number, such as document_1_document_type and
     * document_2_document_type.
     */
    @NonNull
    public final TextView document1DocumentType;

    @NonNull
    public final RelativeLayout document1Point;

    @NonNull
    public final RelativeLayout document1Side1;

    /**
     * Typed as LinearLayout, unlike the side containers document1Side1 and document1Side2, which
     * are RelativeLayout. bind resolves it from document_1_side_1_2_layout and rejects the layout
     * if that ID is absent, just as it does for the individual sides.
     */
    @NonNull
    public final LinearLayout document1Side12Layout;

    @NonNull
    public final ImageView document1Side1Camera;

    @NonNull
    public final ImageView document1Side1Cancel;

    /**
     * Only side 1 of each document has a cancel container field. Side 2 exposes its cancel
     * ImageView (document1Side2Cancel) with no matching layout field, so code that shows or hides
     * a whole cancel area has a container to work with only for side 1.
     */
    @NonNull
    public final RelativeLayout document1Side1CancelLayout;

    @NonNull
    public final TextView document1Side1FileExtension;

    @NonNull
    public final RelativeLayout document1Side1FileInfo;

    @NonNull
    public final ImageView document1Side1ImageHolder;

    @NonNull
    public final ImageView document1Side1ImageStatus;

    /**
     * Declared as LinearLayout. The field type is exactly what bind assigns the lookup result to,
     * so if the layout used a different view class for this ID, bind would fail on the cast even
     * though the ID is present.
     */
    @NonNull
    public final LinearLayout document1Side1Loading;

    @NonNull
    public final TextView document1Side1SideInfo;

    @NonNull
    public final TextView document1Side1SideTitle;

    @NonNull
    public final TextView document1Side1SizeKb;

    /**
     * Start of the side 2 fields for document 1. They repeat the side 1 set of camera, cancel,
     * file extension, file info, image holder, image status, loading, side info, side title and
     * size fields, but without a cancel layout.
     */
    @NonNull
    public final RelativeLayout document1Side2;

    @NonNull
    public final ImageView document1Side2Camera;

    @NonNull
    public final ImageView document1Side2Cancel;

    @NonNull
    public final TextView document1Side2FileExtension;

    @NonNull
    public final RelativeLayout document1Side2FileInfo;

    @NonNull
    public final ImageView document1Side2ImageHolder;

    @NonNull
    public final ImageView document1Side2ImageStatus;

    @NonNull
    public final LinearLayout document1Side2Loading;

    @NonNull
    public final TextView document1Side2SideInfo;

    @NonNull
    public final TextView document1Side2SideTitle;

    @NonNull
    public final TextView document1Side2SizeKb;

    /**
     * The touch ImageView and the headline layout come after both sides in this block. bind looks
     * them up in the same relative order, after all side 2 views of document 1 and before any
     * document 2 view.
     */
    @NonNull
    public final ImageView document1Touch;

    @NonNull
    public final RelativeLayout document1VerifHeadline;

    /**
     * Start of the document2 block, which mirrors document1 field for field, including side 1
     * having a cancel layout and side 2 having none. A change to one block's widgets usually has a
     * twin in the other that the layout and bind must keep in step.
     */
    @NonNull
    public final TextView document2DocumentType;

    @NonNull
    public final RelativeLayout document2Point;

    @NonNull
    public final RelativeLayout document2Side1;

    @NonNull
    public final LinearLayout document2Side12Layout;

    @NonNull
    public final ImageView document2Side1Camera;

    @NonNull
    public final ImageView document2Side1Cancel;

    @NonNull
    public final RelativeLayout document2Side1CancelLayout;

    @NonNull
    public final TextView document2Side1FileExtension;

    @NonNull
    public final RelativeLayout document2Side1FileInfo;

    @NonNull
    public final ImageView document2Side1ImageHolder;

    @NonNull
    public final ImageView document2Side1ImageStatus;

    @NonNull
    public final LinearLayout document2Side1Loading;

    @NonNull
    public final TextView document2Side1SideInfo;

    @NonNull
    public final TextView document2Side1SideTitle;

    @NonNull
    public final TextView document2Side1SizeKb;

    @NonNull
    public final RelativeLayout document2Side2;

    @NonNull
    public final ImageView document2Side2Camera;

    @NonNull
    public final ImageView document2Side2Cancel;

    @NonNull
    public final TextView document2Side2FileExtension;

    @NonNull
    public final RelativeLayout document2Side2FileInfo;

    @NonNull
    public final ImageView document2Side2ImageHolder;

    @NonNull
    public final ImageView document2Side2ImageStatus;

    @NonNull
    public final LinearLayout document2Side2Loading;

    @NonNull
    public final TextView document2Side2SideInfo;

    @NonNull
    public final TextView document2Side2SideTitle;

    @NonNull
    public final TextView document2Side2SizeKb;

    @NonNull
    public final ImageView document2Touch;

    @NonNull
    public final RelativeLayout document2VerifHeadline;

    /**
     * This icon and the fields after it up to identificationNumberDateOfBirth belong to neither
     * document block. bind resolves them right after document 2's headline.
     */
    @NonNull
    public final ImageView idNumberIcon;

    /**
     * The two identification number inputs are AppCompatEditText, so callers can read and set
     * their text. Each is paired with a plain TextView error field: identificationNumber1 with
     * identificationNumber1Error and identificationNumber2 with identificationNumber2Error.
     */
    @NonNull
    public final AppCompatEditText identificationNumber1;

    @NonNull
    public final TextView identificationNumber1Error;

    @NonNull
    public final AppCompatEditText identificationNumber2;

    @NonNull
    public final TextView identificationNumber2Error;

    @NonNull
    public final TextView identificationNumberDateOfBirth;

    /**
     * Holds a binding object for an included layout rather than a View. bind finds the include's
     * root by ID and passes it to that binding class's own bind, so callers reach the include's
     * children through this object's fields.
     */
    @NonNull
    public final InclIdentityVerificationPlayerDocsUploadedBinding identityVerificationClientAccountDocsUploadedLayout;

    /**
     * Another included-layout binding, built the same way as the docs-uploaded one above. It is
     * created inside bind before later lookups run, so it exists even if a later ID is missing,
     * although it is then discarded.
     */
    @NonNull
    public final InclIdentityVerificationDocumentGeneralClientUpdateProfileInfoBinding identityVerificationClientAccountFillClientProfileLayout;

    /**
     * A plain LinearLayout that is part of this layout's own tree, not an include. bind resolves
     * it directly and does not wrap it.
     */
    @NonNull
    public final LinearLayout identityVerificationClientAccountMainLayout;

    /**
     * Binding for the included ID-info sub-layout. Its field type comes from a different naming
     * family (InclPlayer…) than the other includes, but bind treats it exactly the same way.
     */
    @NonNull
    public final InclPlayerIdentityVerificationIdInfoBinding identityVerificationIdLayout;

    @NonNull
    public final RelativeLayout identityVerificationIdentificationNumberLayout;

    /**
     * Binding for an included content layout. As with every include here, a null root for the
     * identity_verification_in_progress ID stops bind through the missing-ID path before that
     * binding's own bind is called.
     */
    @NonNull
    public final ContentIdentityVerificationInProgressBinding identityVerificationInProgress;

    @NonNull
    public final TextView identityVerificationInfo;

    /**
     * A layout whose binding class carries the Fragment prefix, nested here as an include. bind
     * still builds it through that class's static bind on the included root, so its own
     * required-view checks apply as well.
     */
    @NonNull
    public final FragmentIdentityVerificationRequiredNotFilledBinding identityVerificationRequiredNotFilled;

    /**
     * Typed as the CircularProgressBar class from the circular progress bar library. The layout
     * must declare that exact view class for launcher_progress_bar; otherwise the assignment in
     * bind fails with a ClassCastException.
     */
    @NonNull
    public final CircularProgressBar launcherProgressBar;

    @NonNull
    public final RelativeLayout verifDocument1;

    @NonNull
    public final RelativeLayout verifDocument2;

    /**
     * The last view bind looks up. If every earlier lookup succeeds and this one returns null, the
     * thrown message ends with the resource name of verif_upload_btn.
     */
    @NonNull
    public final AppCompatButton verifUploadBtn;

    private FragmentIdentityVerificationPlayerAccountBinding(@NonNull LinearLayout rootView,
            @NonNull TextView document1DocumentType, @NonNull RelativeLayout document1Point,
            @NonNull RelativeLayout document1Side1, @NonNull LinearLayout document1Side12Layout,
            @NonNull ImageView document1Side1Camera, @NonNull ImageView document1Side1Cancel,
            @NonNull RelativeLayout document1Side1CancelLayout,
            @NonNull TextView document1Side1FileExtension,
            @NonNull RelativeLayout document1Side1FileInfo,
            @NonNull ImageView document1Side1ImageHolder,
            @NonNull ImageView document1Side1ImageStatus,
            @NonNull LinearLayout document1Side1Loading,
            @NonNull TextView document1Side1SideInfo, @NonNull TextView document1Side1SideTitle,
            @NonNull TextView document1Side1SizeKb, @NonNull RelativeLayout document1Side2,
            @NonNull ImageView document1Side2Camera, @NonNull ImageView document1Side2Cancel,
            @NonNull TextView document1Side2FileExtension,
            @NonNull RelativeLayout document1Side2FileInfo,
            @NonNull ImageView document1Side2ImageHolder,
            @NonNull ImageView document1Side2ImageStatus,
            @NonNull LinearLayout document1Side2Loading,
            @NonNull TextView document1Side2SideInfo, @NonNull TextView document1Side2SideTitle,
            @NonNull TextView document1Side2SizeKb, @NonNull ImageView document1Touch,
            @NonNull RelativeLayout document1VerifHeadline,
            @NonNull TextView document2DocumentType, @NonNull RelativeLayout document2Point,
            @NonNull RelativeLayout document2Side1, @NonNull LinearLayout document2Side12Layout,
            @NonNull ImageView document2Side1Camera, @NonNull ImageView document2Side1Cancel,
            @NonNull RelativeLayout document2Side1CancelLayout,
            @NonNull TextView document2Side1FileExtension,
            @NonNull RelativeLayout document2Side1FileInfo,
            @NonNull ImageView document2Side1ImageHolder,
            @NonNull ImageView document2Side1ImageStatus,
            @NonNull LinearLayout document2Side1Loading,
            @NonNull TextView document2Side1SideInfo, @NonNull TextView document2Side1SideTitle,
            @NonNull TextView document2Side1SizeKb, @NonNull RelativeLayout document2Side2,
            @NonNull ImageView document2Side2Camera, @NonNull ImageView document2Side2Cancel,
            @NonNull TextView document2Side2FileExtension,
            @NonNull RelativeLayout document2Side2FileInfo,
            @NonNull ImageView document2Side2ImageHolder,
            @NonNull ImageView document2Side2ImageStatus,
            @NonNull LinearLayout document2Side2Loading,
            @NonNull TextView document2Side2SideInfo, @NonNull TextView document2Side2SideTitle,
            @NonNull TextView document2Side2SizeKb, @NonNull ImageView document2Touch,
            @NonNull RelativeLayout document2VerifHeadline, @NonNull ImageView idNumberIcon,
            @NonNull AppCompatEditText identificationNumber1,
            @NonNull TextView identificationNumber1Error,
            @NonNull AppCompatEditText identificationNumber2,
            @NonNull TextView identificationNumber2Error,
            @NonNull TextView identificationNumberDateOfBirth,
            @NonNull InclIdentityVerificationPlayerDocsUploadedBinding identityVerificationClientAccountDocsUploadedLayout,
            @NonNull InclIdentityVerificationDocumentGeneralClientUpdateProfileInfoBinding identityVerificationClientAccountFillClientProfileLayout,
            @NonNull LinearLayout identityVerificationClientAccountMainLayout,
            @NonNull InclPlayerIdentityVerificationIdInfoBinding identityVerificationIdLayout,
            @NonNull RelativeLayout identityVerificationIdentificationNumberLayout,
            @NonNull ContentIdentityVerificationInProgressBinding identityVerificationInProgress,
            @NonNull TextView identityVerificationInfo,
            @NonNull FragmentIdentityVerificationRequiredNotFilledBinding identityVerificationRequiredNotFilled,
            @NonNull CircularProgressBar launcherProgressBar,
            @NonNull RelativeLayout verifDocument1, @NonNull RelativeLayout verifDocument2,
            @NonNull AppCompatButton verifUploadBtn) {
        // The fields alias the very view objects inside rootView's tree. Nothing is copied, so a
        // change made through any field, such as setting text or visibility, acts on the live
        // layout.
        this.rootView = rootView;
        this.document1DocumentType = document1DocumentType;
        this.document1Point = document1Point;
        this.document1Side1 = document1Side1;
        this.document1Side12Layout = document1Side12Layout;
        this.document1Side1Camera = document1Side1Camera;
        this.document1Side1Cancel = document1Side1Cancel;
        this.document1Side1CancelLayout = document1Side1CancelLayout;
        this.document1Side1FileExtension = document1Side1FileExtension;
        this.document1Side1FileInfo = document1Side1FileInfo;
        this.document1Side1ImageHolder = document1Side1ImageHolder;
        this.document1Side1ImageStatus = document1Side1ImageStatus;
        this.document1Side1Loading = document1Side1Loading;
        this.document1Side1SideInfo = document1Side1SideInfo;
        this.document1Side1SideTitle = document1Side1SideTitle;
        this.document1Side1SizeKb = document1Side1SizeKb;
        this.document1Side2 = document1Side2;
        this.document1Side2Camera = document1Side2Camera;
        this.document1Side2Cancel = document1Side2Cancel;
        this.document1Side2FileExtension = document1Side2FileExtension;
        this.document1Side2FileInfo = document1Side2FileInfo;
        this.document1Side2ImageHolder = document1Side2ImageHolder;
        this.document1Side2ImageStatus = document1Side2ImageStatus;
        this.document1Side2Loading = document1Side2Loading;
        this.document1Side2SideInfo = document1Side2SideInfo;
        this.document1Side2SideTitle = document1Side2SideTitle;
        this.document1Side2SizeKb = document1Side2SizeKb;
        this.document1Touch = document1Touch;
        this.document1VerifHeadline = document1VerifHeadline;
        this.document2DocumentType = document2DocumentType;
        this.document2Point = document2Point;
        this.document2Side1 = document2Side1;
        this.document2Side12Layout = document2Side12Layout;
        this.document2Side1Camera = document2Side1Camera;
        this.document2Side1Cancel = document2Side1Cancel;
        this.document2Side1CancelLayout = document2Side1CancelLayout;
        this.document2Side1FileExtension = document2Side1FileExtension;
        this.document2Side1FileInfo = document2Side1FileInfo;
        this.document2Side1ImageHolder = document2Side1ImageHolder;
        this.document2Side1ImageStatus = document2Side1ImageStatus;
        this.document2Side1Loading = document2Side1Loading;
        this.document2Side1SideInfo = document2Side1SideInfo;
        this.document2Side1SideTitle = document2Side1SideTitle;
        this.document2Side1SizeKb = document2Side1SizeKb;
        this.document2Side2 = document2Side2;
        this.document2Side2Camera = document2Side2Camera;
        this.document2Side2Cancel = document2Side2Cancel;
        this.document2Side2FileExtension = document2Side2FileExtension;
        this.document2Side2FileInfo = document2Side2FileInfo;
        this.document2Side2ImageHolder = document2Side2ImageHolder;
        this.document2Side2ImageStatus = document2Side2ImageStatus;
        this.document2Side2Loading = document2Side2Loading;
        this.document2Side2SideInfo = document2Side2SideInfo;
        this.document2Side2SideTitle = document2Side2SideTitle;
        this.document2Side2SizeKb = document2Side2SizeKb;
        this.document2Touch = document2Touch;
        this.document2VerifHeadline = document2VerifHeadline;
        this.idNumberIcon = idNumberIcon;
        // From here the fields are no longer document-specific; the identification number inputs
        // and their error labels are assigned in the same order they are declared.
        this.identificationNumber1 = identificationNumber1;
        this.identificationNumber1Error = identificationNumber1Error;
        this.identificationNumber2 = identificationNumber2;
        this.identificationNumber2Error = identificationNumber2Error;
        this.identificationNumberDateOfBirth = identificationNumberDateOfBirth;
        // The include fields receive the nested binding objects created in bind, not the raw
        // included roots. The root of each include is still reachable through that binding's own
        // getRoot.
        this.identityVerificationClientAccountDocsUploadedLayout = identityVerificationClientAccountDocsUploadedLayout;
        this.identityVerificationClientAccountFillClientProfileLayout = identityVerificationClientAccountFillClientProfileLayout;
        this.identityVerificationClientAccountMainLayout = identityVerificationClientAccountMainLayout;
        this.identityVerificationIdLayout = identityVerificationIdLayout;
        this.identityVerificationIdentificationNumberLayout = identityVerificationIdentificationNumberLayout;
        this.identityVerificationInProgress = identityVerificationInProgress;
        this.identityVerificationInfo = identityVerificationInfo;
        this.identityVerificationRequiredNotFilled = identityVerificationRequiredNotFilled;
        this.launcherProgressBar = launcherProgressBar;
        this.verifDocument1 = verifDocument1;
        this.verifDocument2 = verifDocument2;
        this.verifUploadBtn = verifUploadBtn;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout. This is valid because the constructor
     * only ever receives a root that bind has already cast to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root for the life of the binding; the field is final and set only once.
        return rootView;
    }

    /**
     * Shortcut for the three-argument inflate with no parent and no attaching. The result is a
     * standalone tree that a caller can place later.
     */
    @NonNull
    public static FragmentIdentityVerificationPlayerAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater creates no parent-based LayoutParams for the root.
        // The root's layout_ attributes therefore have no effect until it is added to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches afterwards only when asked. The
     * inflated root is therefore the layout's own top view, never the parent, which is what bind
     * expects to cast to LinearLayout.
     */
    @NonNull
    public static FragmentIdentityVerificationPlayerAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams for the
        // root from the parent's type, while still returning the layout's own top view rather than
        // the parent.
        View root = inflater.inflate(R.layout.fragment_identity_verification_player_account, parent, false);
        // Attaching happens before bind runs. If bind then throws for a missing ID, the root has
        // already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Hands the freshly inflated root to bind, so inflate and bind share one lookup and
        // validation path.
        return bind(root);
    }

    /**
     * Builds a binding over any already inflated tree by finding each required child of rootView
     * by ID. Each lookup uses ViewBindings.findChildViewById, which searches beneath the root. The
     * result is typed by the local variable it is assigned to, so a wrong view class fails at that
     * assignment.
     */
    @NonNull
    public static FragmentIdentityVerificationPlayerAccountBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. It is declared outside the labeled block so
        // that, after a break, the code below the block still knows which view was missing.
        int id;
        // A labeled block used as a single error exit. A null lookup runs break missingId, which
        // skips every later lookup and the construction and falls through to the exception below.
        // On success, the return inside the block means the code after the block never runs.
        missingId: {
            // Worked example: if the layout has document_1_document_type but lacks
            // document_1_point, this first check passes. id is then set to R.id.document_1_point,
            // that lookup returns null, and the break jumps out. The thrown message then ends with
            // document_1_point's resource name.
            id = R.id.document_1_document_type;
            TextView document1DocumentType = ViewBindings.findChildViewById(rootView, id);
            if (document1DocumentType == null) {
                break missingId;
            }

            id = R.id.document_1_point;
            RelativeLayout document1Point = ViewBindings.findChildViewById(rootView, id);
            if (document1Point == null) {
                break missingId;
            }

            id = R.id.document_1_side_1;
            RelativeLayout document1Side1 = ViewBindings.findChildViewById(rootView, id);
            if (document1Side1 == null) {
                break missingId;
            }

            // The combined side layout is checked between side 1's container and side 1's camera,
            // the same relative order as in the field list.
            id = R.id.document_1_side_1_2_layout;
            LinearLayout document1Side12Layout = ViewBindings.findChildViewById(rootView, id);
            if (document1Side12Layout == null) {
                break missingId;
            }

            id = R.id.document_1_side_1_camera;
            ImageView document1Side1Camera = ViewBindings.findChildViewById(rootView, id);
            if (document1Side1Camera == null) {
                break missingId;
            }

            id = R.id.document_1_side_1_cancel;
            ImageView document1Side1Cancel = ViewBindings.findChildViewById(rootView, id);
            if (document1Side1Cancel == null) {
                break missingId;
            }

            // A cancel layout lookup exists only here and at document 2's side 1. A layout missing
            // document_1_side_1_cancel_layout is rejected, while no side 2 cancel layout is ever
            // looked for.
            id = R.id.document_1_side_1_cancel_layout;
            RelativeLayout document1Side1CancelLayout = ViewBindings.findChildViewById(rootView, id);
            if (document1Side1CancelLayout == null) {
                break missingId;
            }

            id = R.id.document_1_side_1_file_extension;
            TextView document1Side1FileExtension = ViewBindings.findChildViewById(rootView, id);
            if (document1Side1FileExtension == null) {
                break missingId;
            }

            id = R.id.document_1_side_1_file_info;
            RelativeLayout document1Side1FileInfo = ViewBindings.findChildViewById(rootView, id);
            if (document1Side1FileInfo == null) {
                break missingId;
            }

            id = R.id.document_1_side_1_image_holder;
            ImageView document1Side1ImageHolder = ViewBindings.findChildViewById(rootView, id);
            if (document1Side1ImageHolder == null) {
                break missingId;
            }

            id = R.id.document_1_side_1_image_status;
            ImageView document1Side1ImageStatus = ViewBindings.findChildViewById(rootView, id);
            if (document1Side1ImageStatus == null) {
                break missingId;
            }

            id = R.id.document_1_side_1_loading;
            LinearLayout document1Side1Loading = ViewBindings.findChildViewById(rootView, id);
            if (document1Side1Loading == null) {
                break missingId;
            }

            id = R.id.document_1_side_1_side_info;
            TextView document1Side1SideInfo = ViewBindings.findChildViewById(rootView, id);
            if (document1Side1SideInfo == null) {
                break missingId;
            }

            id = R.id.document_1_side_1_side_title;
            TextView document1Side1SideTitle = ViewBindings.findChildViewById(rootView, id);
            if (document1Side1SideTitle == null) {
                break missingId;
            }

            id = R.id.document_1_side_1_size_kb;
            TextView document1Side1SizeKb = ViewBindings.findChildViewById(rootView, id);
            if (document1Side1SizeKb == null) {
                break missingId;
            }

            // Side 2 lookups for document 1 begin here and follow the side 1 order, with the
            // cancel layout step left out.
            id = R.id.document_1_side_2;
            RelativeLayout document1Side2 = ViewBindings.findChildViewById(rootView, id);
            if (document1Side2 == null) {
                break missingId;
            }

            id = R.id.document_1_side_2_camera;
            ImageView document1Side2Camera = ViewBindings.findChildViewById(rootView, id);
            if (document1Side2Camera == null) {
                break missingId;
            }

            id = R.id.document_1_side_2_cancel;
            ImageView document1Side2Cancel = ViewBindings.findChildViewById(rootView, id);
            if (document1Side2Cancel == null) {
                break missingId;
            }

            id = R.id.document_1_side_2_file_extension;
            TextView document1Side2FileExtension = ViewBindings.findChildViewById(rootView, id);
            if (document1Side2FileExtension == null) {
                break missingId;
            }

            id = R.id.document_1_side_2_file_info;
            RelativeLayout document1Side2FileInfo = ViewBindings.findChildViewById(rootView, id);
            if (document1Side2FileInfo == null) {
                break missingId;
            }

            id = R.id.document_1_side_2_image_holder;
            ImageView document1Side2ImageHolder = ViewBindings.findChildViewById(rootView, id);
            if (document1Side2ImageHolder == null) {
                break missingId;
            }

            id = R.id.document_1_side_2_image_status;
            ImageView document1Side2ImageStatus = ViewBindings.findChildViewById(rootView, id);
            if (document1Side2ImageStatus == null) {
                break missingId;
            }

            id = R.id.document_1_side_2_loading;
            LinearLayout document1Side2Loading = ViewBindings.findChildViewById(rootView, id);
            if (document1Side2Loading == null) {
                break missingId;
            }

            id = R.id.document_1_side_2_side_info;
            TextView document1Side2SideInfo = ViewBindings.findChildViewById(rootView, id);
            if (document1Side2SideInfo == null) {
                break missingId;
            }

            id = R.id.document_1_side_2_side_title;
            TextView document1Side2SideTitle = ViewBindings.findChildViewById(rootView, id);
            if (document1Side2SideTitle == null) {
                break missingId;
            }

            id = R.id.document_1_side_2_size_kb;
            TextView document1Side2SizeKb = ViewBindings.findChildViewById(rootView, id);
            if (document1Side2SizeKb == null) {
                break missingId;
            }

            // The touch icon and the headline close out the document 1 lookups. A missing headline
            // is reported only if all 27 earlier document 1 checks passed.
            id = R.id.document_1_touch;
            ImageView document1Touch = ViewBindings.findChildViewById(rootView, id);
            if (document1Touch == null) {
                break missingId;
            }

            id = R.id.document_1_verif_headline;
            RelativeLayout document1VerifHeadline = ViewBindings.findChildViewById(rootView, id);
            if (document1VerifHeadline == null) {
                break missingId;
            }

            // The document 2 lookups repeat the document 1 sequence with document_2 IDs, so the
            // first missing ID in declaration order is the one reported, whichever document it
            // belongs to.
            id = R.id.document_2_document_type;
            TextView document2DocumentType = ViewBindings.findChildViewById(rootView, id);
            if (document2DocumentType == null) {
                break missingId;
            }

            id = R.id.document_2_point;
            RelativeLayout document2Point = ViewBindings.findChildViewById(rootView, id);
            if (document2Point == null) {
                break missingId;
            }

            id = R.id.document_2_side_1;
            RelativeLayout document2Side1 = ViewBindings.findChildViewById(rootView, id);
            if (document2Side1 == null) {
                break missingId;
            }

            id = R.id.document_2_side_1_2_layout;
            LinearLayout document2Side12Layout = ViewBindings.findChildViewById(rootView, id);
            if (document2Side12Layout == null) {
                break missingId;
            }

            id = R.id.document_2_side_1_camera;
            ImageView document2Side1Camera = ViewBindings.findChildViewById(rootView, id);
            if (document2Side1Camera == null) {
                break missingId;
            }

            id = R.id.document_2_side_1_cancel;
            ImageView document2Side1Cancel = ViewBindings.findChildViewById(rootView, id);
            if (document2Side1Cancel == null) {
                break missingId;
            }

            id = R.id.document_2_side_1_cancel_layout;
            RelativeLayout document2Side1CancelLayout = ViewBindings.findChildViewById(rootView, id);
            if (document2Side1CancelLayout == null) {
                break missingId;
            }

            id = R.id.document_2_side_1_file_extension;
            TextView document2Side1FileExtension = ViewBindings.findChildViewById(rootView, id);
            if (document2Side1FileExtension == null) {
                break missingId;
            }

            id = R.id.document_2_side_1_file_info;
            RelativeLayout document2Side1FileInfo = ViewBindings.findChildViewById(rootView, id);
            if (document2Side1FileInfo == null) {
                break missingId;
            }

            id = R.id.document_2_side_1_image_holder;
            ImageView document2Side1ImageHolder = ViewBindings.findChildViewById(rootView, id);
            if (document2Side1ImageHolder == null) {
                break missingId;
            }

            id = R.id.document_2_side_1_image_status;
            ImageView document2Side1ImageStatus = ViewBindings.findChildViewById(rootView, id);
            if (document2Side1ImageStatus == null) {
                break missingId;
            }

            id = R.id.document_2_side_1_loading;
            LinearLayout document2Side1Loading = ViewBindings.findChildViewById(rootView, id);
            if (document2Side1Loading == null) {
                break missingId;
            }

            id = R.id.document_2_side_1_side_info;
            TextView document2Side1SideInfo = ViewBindings.findChildViewById(rootView, id);
            if (document2Side1SideInfo == null) {
                break missingId;
            }

            id = R.id.document_2_side_1_side_title;
            TextView document2Side1SideTitle = ViewBindings.findChildViewById(rootView, id);
            if (document2Side1SideTitle == null) {
                break missingId;
            }

            id = R.id.document_2_side_1_size_kb;
            TextView document2Side1SizeKb = ViewBindings.findChildViewById(rootView, id);
            if (document2Side1SizeKb == null) {
                break missingId;
            }

            id = R.id.document_2_side_2;
            RelativeLayout document2Side2 = ViewBindings.findChildViewById(rootView, id);
            if (document2Side2 == null) {
                break missingId;
            }

            id = R.id.document_2_side_2_camera;
            ImageView document2Side2Camera = ViewBindings.findChildViewById(rootView, id);
            if (document2Side2Camera == null) {
                break missingId;
            }

            id = R.id.document_2_side_2_cancel;
            ImageView document2Side2Cancel = ViewBindings.findChildViewById(rootView, id);
            if (document2Side2Cancel == null) {
                break missingId;
            }

            id = R.id.document_2_side_2_file_extension;
            TextView document2Side2FileExtension = ViewBindings.findChildViewById(rootView, id);
            if (document2Side2FileExtension == null) {
                break missingId;
            }

            id = R.id.document_2_side_2_file_info;
            RelativeLayout document2Side2FileInfo = ViewBindings.findChildViewById(rootView, id);
            if (document2Side2FileInfo == null) {
                break missingId;
            }

            id = R.id.document_2_side_2_image_holder;
            ImageView document2Side2ImageHolder = ViewBindings.findChildViewById(rootView, id);
            if (document2Side2ImageHolder == null) {
                break missingId;
            }

            id = R.id.document_2_side_2_image_status;
            ImageView document2Side2ImageStatus = ViewBindings.findChildViewById(rootView, id);
            if (document2Side2ImageStatus == null) {
                break missingId;
            }

            id = R.id.document_2_side_2_loading;
            LinearLayout document2Side2Loading = ViewBindings.findChildViewById(rootView, id);
            if (document2Side2Loading == null) {
                break missingId;
            }

            id = R.id.document_2_side_2_side_info;
            TextView document2Side2SideInfo = ViewBindings.findChildViewById(rootView, id);
            if (document2Side2SideInfo == null) {
                break missingId;
            }

            id = R.id.document_2_side_2_side_title;
            TextView document2Side2SideTitle = ViewBindings.findChildViewById(rootView, id);
            if (document2Side2SideTitle == null) {
                break missingId;
            }

            id = R.id.document_2_side_2_size_kb;
            TextView document2Side2SizeKb = ViewBindings.findChildViewById(rootView, id);
            if (document2Side2SizeKb == null) {
                break missingId;
            }

            id = R.id.document_2_touch;
            ImageView document2Touch = ViewBindings.findChildViewById(rootView, id);
            if (document2Touch == null) {
                break missingId;
            }

            id = R.id.document_2_verif_headline;
            RelativeLayout document2VerifHeadline = ViewBindings.findChildViewById(rootView, id);
            if (document2VerifHeadline == null) {
                break missingId;
            }

            id = R.id.id_number_icon;
            ImageView idNumberIcon = ViewBindings.findChildViewById(rootView, id);
            if (idNumberIcon == null) {
                break missingId;
            }

            // Assigning to an AppCompatEditText local adds an implicit cast on the generic lookup
            // result. A plain EditText, or any other view with this ID, passes the null check and
            // then throws ClassCastException, which the missingId path does not intercept.
            id = R.id.identification_number_1;
            AppCompatEditText identificationNumber1 = ViewBindings.findChildViewById(rootView, id);
            if (identificationNumber1 == null) {
                break missingId;
            }

            id = R.id.identification_number_1_error;
            TextView identificationNumber1Error = ViewBindings.findChildViewById(rootView, id);
            if (identificationNumber1Error == null) {
                break missingId;
            }

            id = R.id.identification_number_2;
            AppCompatEditText identificationNumber2 = ViewBindings.findChildViewById(rootView, id);
            if (identificationNumber2 == null) {
                break missingId;
            }

            id = R.id.identification_number_2_error;
            TextView identificationNumber2Error = ViewBindings.findChildViewById(rootView, id);
            if (identificationNumber2Error == null) {
                break missingId;
            }

            // The last plain-View lookup before the includes start. From here on, ordinary lookups
            // and include bindings alternate in the order of the fields.
            id = R.id.identification_number_date_of_birth;
            TextView identificationNumberDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (identificationNumberDateOfBirth == null) {
                break missingId;
            }

            // An include's root is fetched as a plain View, because only the nested binding knows
            // its concrete type. After the null check it goes straight to that binding's bind. Any
            // exception thrown inside that call propagates from there and does not pass through
            // the missingId path below.
            id = R.id.identity_verification_client_account_docs_uploaded_layout;
            View identityVerificationClientAccountDocsUploadedLayout = ViewBindings.findChildViewById(rootView, id);
            if (identityVerificationClientAccountDocsUploadedLayout == null) {
                break missingId;
            }
            // Built before the remaining lookups run, so this nested binding exists even if a
            // later top-level ID turns out to be missing. In that case it is simply dropped when
            // the exception is thrown.
            InclIdentityVerificationPlayerDocsUploadedBinding binding_identityVerificationClientAccountDocsUploadedLayout = InclIdentityVerificationPlayerDocsUploadedBinding.bind(identityVerificationClientAccountDocsUploadedLayout);

            id = R.id.identity_verification_client_account_fill_client_profile_layout;
            View identityVerificationClientAccountFillClientProfileLayout = ViewBindings.findChildViewById(rootView, id);
            if (identityVerificationClientAccountFillClientProfileLayout == null) {
                break missingId;
            }
            InclIdentityVerificationDocumentGeneralClientUpdateProfileInfoBinding binding_identityVerificationClientAccountFillClientProfileLayout = InclIdentityVerificationDocumentGeneralClientUpdateProfileInfoBinding.bind(identityVerificationClientAccountFillClientProfileLayout);

            // Not an include, so it is cast directly to LinearLayout and stored as is, with no
            // nested binding.
            id = R.id.identity_verification_client_account_main_layout;
            LinearLayout identityVerificationClientAccountMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (identityVerificationClientAccountMainLayout == null) {
                break missingId;
            }

            id = R.id.identity_verification_id_layout;
            View identityVerificationIdLayout = ViewBindings.findChildViewById(rootView, id);
            if (identityVerificationIdLayout == null) {
                break missingId;
            }
            // Like the other includes, the ID-info binding is built right after its root is found,
            // so any exception from its own bind surfaces before the identification number layout
            // is looked up.
            InclPlayerIdentityVerificationIdInfoBinding binding_identityVerificationIdLayout = InclPlayerIdentityVerificationIdInfoBinding.bind(identityVerificationIdLayout);

            id = R.id.identity_verification_identification_number_layout;
            RelativeLayout identityVerificationIdentificationNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (identityVerificationIdentificationNumberLayout == null) {
                break missingId;
            }

            id = R.id.identity_verification_in_progress;
            View identityVerificationInProgress = ViewBindings.findChildViewById(rootView, id);
            if (identityVerificationInProgress == null) {
                break missingId;
            }
            // The in-progress content binding follows the same include pattern: null check first,
            // then nested bind, then the result is held for the constructor call.
            ContentIdentityVerificationInProgressBinding binding_identityVerificationInProgress = ContentIdentityVerificationInProgressBinding.bind(identityVerificationInProgress);

            id = R.id.identity_verification_info;
            TextView identityVerificationInfo = ViewBindings.findChildViewById(rootView, id);
            if (identityVerificationInfo == null) {
                break missingId;
            }

            id = R.id.identity_verification_required_not_filled;
            View identityVerificationRequiredNotFilled = ViewBindings.findChildViewById(rootView, id);
            if (identityVerificationRequiredNotFilled == null) {
                break missingId;
            }
            // The last include binding. After it, only the progress bar, the two verification
            // containers and the upload button remain to be checked.
            FragmentIdentityVerificationRequiredNotFilledBinding binding_identityVerificationRequiredNotFilled = FragmentIdentityVerificationRequiredNotFilledBinding.bind(identityVerificationRequiredNotFilled);

            // The lookup result is assigned to the library's CircularProgressBar type, so a stock
            // ProgressBar with this ID would fail the cast rather than the null check.
            id = R.id.launcher_progress_bar;
            CircularProgressBar launcherProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (launcherProgressBar == null) {
                break missingId;
            }

            id = R.id.verif_document_1;
            RelativeLayout verifDocument1 = ViewBindings.findChildViewById(rootView, id);
            if (verifDocument1 == null) {
                break missingId;
            }

            id = R.id.verif_document_2;
            RelativeLayout verifDocument2 = ViewBindings.findChildViewById(rootView, id);
            if (verifDocument2 == null) {
                break missingId;
            }

            id = R.id.verif_upload_btn;
            AppCompatButton verifUploadBtn = ViewBindings.findChildViewById(rootView, id);
            if (verifUploadBtn == null) {
                break missingId;
            }

            // Reached only when every lookup has returned a non-null view. The LinearLayout cast
            // on rootView is the one check not covered by missingId, so a root of another class
            // throws here, after all lookups. Argument order must track the constructor's
            // parameters exactly.
            return new FragmentIdentityVerificationPlayerAccountBinding((LinearLayout) rootView,
                    document1DocumentType, document1Point, document1Side1, document1Side12Layout,
                    document1Side1Camera, document1Side1Cancel, document1Side1CancelLayout,
                    document1Side1FileExtension, document1Side1FileInfo, document1Side1ImageHolder,
                    document1Side1ImageStatus, document1Side1Loading, document1Side1SideInfo,
                    document1Side1SideTitle, document1Side1SizeKb, document1Side2,
                    document1Side2Camera, document1Side2Cancel, document1Side2FileExtension,
                    document1Side2FileInfo, document1Side2ImageHolder, document1Side2ImageStatus,
                    document1Side2Loading, document1Side2SideInfo, document1Side2SideTitle,
                    document1Side2SizeKb, document1Touch, document1VerifHeadline,
                    document2DocumentType, document2Point, document2Side1, document2Side12Layout,
                    document2Side1Camera, document2Side1Cancel, document2Side1CancelLayout,
                    document2Side1FileExtension, document2Side1FileInfo, document2Side1ImageHolder,
                    document2Side1ImageStatus, document2Side1Loading, document2Side1SideInfo,
                    document2Side1SideTitle, document2Side1SizeKb, document2Side2,
                    document2Side2Camera, document2Side2Cancel, document2Side2FileExtension,
                    document2Side2FileInfo, document2Side2ImageHolder, document2Side2ImageStatus,
                    document2Side2Loading, document2Side2SideInfo, document2Side2SideTitle,
                    document2Side2SizeKb, document2Touch, document2VerifHeadline, idNumberIcon,
                    identificationNumber1, identificationNumber1Error, identificationNumber2,
                    identificationNumber2Error, identificationNumberDateOfBirth,
                    binding_identityVerificationClientAccountDocsUploadedLayout,
                    binding_identityVerificationClientAccountFillClientProfileLayout,
                    identityVerificationClientAccountMainLayout, binding_identityVerificationIdLayout,
                    identityVerificationIdentificationNumberLayout,
                    binding_identityVerificationInProgress, identityVerificationInfo,
                    binding_identityVerificationRequiredNotFilled, launcherProgressBar,
                    verifDocument1, verifDocument2, verifUploadBtn);
        }
        // Runs only after a break, with id still holding the ID whose lookup returned null.
        // getResourceName turns it into the package:type/entry form, for example ending in
        // id/verif_upload_btn when the upload button was the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals an incomplete layout with NullPointerException rather than a dedicated type, so
        // a caller that wants to handle a layout lacking a required view must catch that exception
        // around inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
