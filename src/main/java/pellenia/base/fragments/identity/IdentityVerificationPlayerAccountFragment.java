/*
 * Fragment screen where the user picks two identity document types, attaches a photo to each side
 * the chosen types have, enters a two-part identification number, and uploads the photos over the
 * Otto bus. The chosen types and the upload map are kept in shareUtils. Each side's file name,
 * path and upload status live as tags on its image holder view, and getUploadFileList rebuilds the
 * map from those tags. checkCurrentFlowStep derives a VerifyDocsFlowSteps value from the stored
 * types and the sides that have files, and syncFlowStepUI uses it to colour the sides and enable
 * the upload button, while the side handlers ignore taps on sides the step has not reached. An
 * upload posts an event for the first pending entry, and each finish event marks that entry done
 * and posts the next one until all are done.
 */
package pellenia.base.fragments.identity;

import static pellenia.base.fragments.identity.enums.VerifyDocsFlowSteps.FirstDocumentBackPhoto;
import static pellenia.base.fragments.identity.enums.VerifyDocsFlowSteps.FirstDocumentFrontPhoto;
import static pellenia.base.fragments.identity.enums.VerifyDocsFlowSteps.ReadyToValidate;
import static pellenia.base.fragments.identity.enums.VerifyDocsFlowSteps.SecondDocumentBackPhoto;
import static pellenia.base.fragments.identity.enums.VerifyDocsFlowSteps.SecondDocumentFrontPhoto;
import static pellenia.base.fragments.identity.enums.VerifyDocsFlowSteps.SelectSecondDocument;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import pellenia.base.R;
import pellenia.base.api.dto.client.ApiClientAction;
import pellenia.base.api.dto.client.ApiClientAddress;
import pellenia.base.api.dto.client.ApiClientPersonalInfo;
import pellenia.base.api.dto.client.ApiUploadFile;
import pellenia.base.api.dto.client.request.ApiUpdateClientIdentificationNumberRequest;
import pellenia.base.api.serializers.DateFormatConstant;
import pellenia.base.app.PelleniaApplication;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.camera.utils.FileUtils;
import pellenia.base.camera.utils.PhotoUtils;
import pellenia.base.client.event.client.request.GetClientPersonalInfoRequest;
import pellenia.base.client.event.client.request.UpdateIdentificationNumberRequest;
import pellenia.base.client.event.client.response.GetClientPersonalInfoResponse;
import pellenia.base.components.RadioComponent;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.databinding.FragmentIdentityVerificationPlayerAccountBinding;
import pellenia.base.fragments.client.base.ClientProfileType;
import pellenia.base.fragments.identity.dto.PlayerAccountUploadFileItem;
import pellenia.base.fragments.identity.dto.UploadFileItem;
import pellenia.base.fragments.identity.enums.IdentityDocuments;
import pellenia.base.fragments.identity.enums.IdentityDocuments.DocOrder;
import pellenia.base.fragments.identity.enums.IdentityDocuments.DocSide;
import pellenia.base.fragments.identity.enums.VerifyDocsFlowSteps;
import pellenia.base.fragments.identity.events.IdentityVerificationIdentificationNumberEvent;
import pellenia.base.fragments.identity.events.IdentityVerificationUploadFileEvent;
import pellenia.base.fragments.identity.validator.UpdateIdentificationNumberField;
import pellenia.base.fragments.upload.events.UploadFilePlayerAccountFinishEvent;
import pellenia.base.fragments.upload.events.UploadPlayerAccountFilesEvent;
import pellenia.base.helpers.exceptions.ContactHelper;
import pellenia.base.internal.timer.utils.DateTimeUtils;
import pellenia.base.profile.ClientProfileActivity;
import pellenia.base.registration.validation.BaseTextWatch;
import pellenia.base.registration.validation.GroupValidator;
import pellenia.base.registration.validation.LengthFieldValidator;
import pellenia.base.registration.validation.TextFieldValidator;
import pellenia.base.utils.ClickableSpannableString;
import pellenia.base.utils.MarkedTextHelper;
import pellenia.base.utils.ShareUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Builds on state inherited from IdentityVerificationFragment: shareUtils for the persisted types,
 * flags and upload map, uploadFileList as the working copy of that map, ivSettings, appContext,
 * globalConfigRepo and the slide_up and slide_down animations. Bus handlers here only receive
 * events while registered, between onResume and onPause.
 */
public class IdentityVerificationPlayerAccountFragment extends IdentityVerificationFragment {

    private static final String CLASS_TAG = "IdentityVerificationPlayerAccountFragment";

    /**
     * Position in the document flow. checkCurrentFlowStep recomputes it from scratch, and it is
     * read by the side click handlers, the second headline, the upload button and syncFlowStepUI
     * to decide which parts accept taps and which look active.
     */
    VerifyDocsFlowSteps currentFlowStep = VerifyDocsFlowSteps.SelectFirstDocument;

    /**
     * Static, so the value outlives this fragment instance and is shared by every instance; -1
     * means no first type chosen. It is read back as an index into
     * IdentityDocuments.PlayerAccount.Phase1.
     */
    private static int DOC_1_TYPE_INDEX = -1;
    /**
     * Same for the second document, read as an index into Phase2. initUi assigns it only when a
     * second type is stored, so with none stored an earlier value stays in place.
     */
    private static int DOC_2_TYPE_INDEX = -1;

    /**
     * Host activity, set in onAttach and cleared in onDetach. The side click handlers call it to
     * open the image chooser for one side.
     */
    private OnIdentityVerificationPlayerAccountListener mListener;
    private FragmentIdentityVerificationPlayerAccountBinding binding;

    /**
     * Holds the two identification number validators under the keys IDENTIFICATION_NUMBER_PART_1
     * and IDENTIFICATION_NUMBER_PART_2; onUploadBtnClick checks it and collects the values from
     * it.
     */
    private GroupValidator groupValidator;
    /**
     * Set by TextChangeWatcher on any edit of either number field and never reset here. It gates
     * sending the number in onUploadBtnClick.
     */
    private boolean updateIdentificationNumber;

    /**
     * Per instance: the first side tap shows the photo quality dialog, and later taps open the
     * chooser directly.
     */
    private boolean photoQualityInfoShown;

    public IdentityVerificationPlayerAccountFragment() {
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment IdentityVerificationPlayerAccountFragment.
     */
    public static IdentityVerificationPlayerAccountFragment newInstance() {
        // The arguments bundle stays empty; the fragment reads its state from shareUtils and the
        // bus instead.
        IdentityVerificationPlayerAccountFragment fragment = new IdentityVerificationPlayerAccountFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Timber.d("onCreate");
        super.onCreate(savedInstanceState);
        // The GetClientPersonalInfoResponse is handled by clientPersonalInfoListener, which Otto
        // calls only while this fragment is registered, and registration happens later, in
        // onResume.
        BusProvider.getInstance().post(new GetClientPersonalInfoRequest());

        // set default dialog info status
        if (!shareUtils.existIdentityVerificationPlayerAccountDocTypeOpenedDialog(DocOrder.FIRST)) {
            // Writes false only when no flag is stored yet, so a stored value is kept across
            // visits to the screen.
            shareUtils.setIdentityVerificationPlayerAccountDocTypeOpenedDialog(DocOrder.FIRST, false);
        }
        if (!shareUtils.existIdentityVerificationPlayerAccountDocTypeOpenedDialog(DocOrder.SECOND)) {
            shareUtils.setIdentityVerificationPlayerAccountDocTypeOpenedDialog(DocOrder.SECOND, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView");
        // Inflate the layout for this fragment
        this.binding = FragmentIdentityVerificationPlayerAccountBinding.inflate(inflater, container, false);
        // appContext comes from the inflated root and is used later for colours, drawables,
        // dialogs and intents, so it must be set before initUi and syncFlowStepUI run.
        appContext = binding.getRoot().getContext();
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Timber.d("onViewCreated");
        super.onViewCreated(view, savedInstanceState);

        // A new validator per view. It must be filled before initUi, because initUi sets the
        // stored number into the fields these validators watch.
        groupValidator = new GroupValidator();
        setListeners();

        // Validator for the first part, attached both as a text watcher for the live error view
        // and to groupValidator for the check at upload time.
        BaseTextWatch textFieldValidator1 = new TextFieldValidator(requireActivity(), true,
                "IDENTIFICATION_NUMBER_PART_1", binding.identificationNumber1,
                binding.identificationNumber1Error)
                .add(new LengthFieldValidator(6,
                        R.string.title_identity_verification_identification_number_required, 6, true));
        binding.identificationNumber1.addTextChangedListener(textFieldValidator1);
        groupValidator.addFieldValidator(textFieldValidator1,
                "IDENTIFICATION_NUMBER_PART_1");

        // Same for the second part; its LengthFieldValidator is given 3 and 4, the two lengths
        // isIdentificationNumberFilled accepts for this field.
        BaseTextWatch textFieldValidator2 = new TextFieldValidator(requireActivity(), true,
                "IDENTIFICATION_NUMBER_PART_2", binding.identificationNumber2,
                binding.identificationNumber2Error)
                .add(new LengthFieldValidator(3,
                        R.string.title_identity_verification_identification_number_required, 4, true));
        binding.identificationNumber2.addTextChangedListener(textFieldValidator2);
        groupValidator.addFieldValidator(textFieldValidator2,
                "IDENTIFICATION_NUMBER_PART_2");

        // Runs before initUi so currentFlowStep is set when initUi ends with syncFlowStepUI. The
        // holders carry no tags yet, so only the stored first type can move the step here.
        checkCurrentFlowStep();
        initUi();
    }

    @Override
    public void onResume() {
        Timber.d("onResume");
        // The analytics screen name is built from CLASS_TAG.
        PelleniaApplication.getInstance().trackScreenView(CLASS_TAG + "Screen - Manual Tracking");
        // Pairs with unregister in onPause, so the bus handlers only touch the view while the
        // fragment is resumed.
        BusProvider.getInstance().register(this);
        super.onResume();
        setDocumentTypeSidesLayout();
        // Reloads uploadFileList from storage.
        checkAllFilesUploadedInfoLayout();
        // setDocumentUploadImages puts the stored name, path and status tags back on the holders
        // and draws the previews. checkCurrentFlowStep must come after it, because it rebuilds the
        // map and derives the step from those tags.
        setDocumentUploadImages();
        checkCurrentFlowStep();
    }

    @Override
    public void onPause() {
        Timber.d("onPause");
        super.onPause();
        // Unregistered before saving, so no upload event can change the tags while the map is
        // rebuilt.
        BusProvider.getInstance().unregister(this);

        // The map is saved only when both types are stored; it is rebuilt from the tags, so picked
        // files and their statuses survive. With a type missing, storage keeps its previous map.
        if (shareUtils.existIdentityVerificationPlayerAccountDocType(DocOrder.FIRST) &&
                shareUtils.existIdentityVerificationPlayerAccountDocType(DocOrder.SECOND)) {

            IdentityDocuments.PlayerAccount doc1Type = shareUtils.getIdentityVerificationPlayerAccountDocType(DocOrder.FIRST);
            IdentityDocuments.PlayerAccount doc2Type = shareUtils.getIdentityVerificationPlayerAccountDocType(DocOrder.SECOND);
            uploadFileList = getUploadFileList(doc1Type, doc2Type);
            shareUtils.setIdentityVerificationPlayerAccountUploadFiles(uploadFileList);
            Timber.w("onPause, uploadFileList: %s", uploadFileList);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; any other host fails at once with a
        // RuntimeException.
        if (context instanceof OnIdentityVerificationPlayerAccountListener) {
            mListener = (OnIdentityVerificationPlayerAccountListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnIdentityVerificationClientAccountListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * BUTTONS/LAYOUT OnClick
     */
    public void onFillPersonalInformationClick() {
        Timber.d("onFillPersonalInformationClick");
        // Opens the personal info part of the client profile.
        goToClientProfile();
    }

    public void onDoc1HeadlineClick() {
        Timber.d("onDoc1HeadlineClick");
        // A verified account cannot change types and gets an information dialog instead.
        if (!ivSettings.isVerified()) {
            // The second document's current type is passed as the one to leave out, so both
            // documents cannot share a type. With DOC_2_TYPE_INDEX at -1, nothing is left out.
            IdentityDocuments.PlayerAccount doc2SecondPhaseType = null;
            if (DOC_2_TYPE_INDEX >= 0) {
                doc2SecondPhaseType = IdentityDocuments.PlayerAccount.Phase2.get(DOC_2_TYPE_INDEX);
            }
            // The first document chooses from Phase1.
            showDocumentTypesDialog(DocOrder.FIRST, IdentityDocuments.PlayerAccount.Phase1, doc2SecondPhaseType);
        } else {
            DialogComponentManager.getInstance().postDefaultDlgNow(R.string.dialog_title_information,
                    getString(R.string.title_identity_verification_verified_document),
                    DialogComponent.DialogType.INFORMATION);
        }
    }

    public void onDoc1Side1Click() {
        Timber.d("onDoc1Side1Click");
        // Taps are ignored until the flow reaches this side. Example: with no first type stored,
        // currentFlowStep is SelectFirstDocument, this check fails and nothing happens.
        if (currentFlowStep.ordinal() >= VerifyDocsFlowSteps.FirstDocumentFrontPhoto.ordinal()) {
            // The first tap in this instance shows the photo quality dialog and passes this same
            // handler as the delegate, so OK re-runs it. By then photoQualityInfoShown is true,
            // and the host opens the chooser with this side's views to fill.
            if (!photoQualityInfoShown) showPhotoQualityInfo(this::onDoc1Side1Click);
            else
                mListener.onShowImageChooser(binding.document1Side1ImageHolder, binding.document1Side1SideTitle,
                        binding.document1Side1Camera, binding.document1Side1FileInfo,
                        binding.document1Side1SizeKb, binding.document1Side1SideInfo,
                        binding.document1Side1FileExtension, binding.document1Side1Cancel);
        }
    }

    public void onDoc1Side1CancelClick() {
        Timber.d("onDoc1Side1CancelClick");
        // Clears this side's tags and image, and drops its entry from uploadFileList and storage.
        showDefaultDocLayout(binding.document1Side1ImageHolder, binding.document1Side1SideTitle,
                binding.document1Side1Camera, binding.document1Side1ImageStatus,
                binding.document1Side1Cancel, binding.document1Side1FileInfo);
        // The step is recomputed from scratch, so removing a file can move it back, and
        // syncFlowStepUI greys the later sides again.
        checkCurrentFlowStep();
    }

    public void onDoc1Side2Click() {
        Timber.d("onDoc1Side2Click");
        // Gated like the front side, but from FirstDocumentBackPhoto onward.
        if (currentFlowStep.ordinal() >= VerifyDocsFlowSteps.FirstDocumentBackPhoto.ordinal()) {
            if (!photoQualityInfoShown) showPhotoQualityInfo(this::onDoc1Side2Click);
            else
                mListener.onShowImageChooser(binding.document1Side2ImageHolder, binding.document1Side2SideTitle,
                        binding.document1Side2Camera, binding.document1Side2FileInfo,
                        binding.document1Side2SizeKb, binding.document1Side2SideInfo,
                        binding.document1Side2FileExtension, binding.document1Side2Cancel);
        }
    }

    public void onDoc1Side2CancelClick() {
        Timber.d("onDoc1Side2CancelClick");
        // Same reset as onDoc1Side1CancelClick, for the back side.
        showDefaultDocLayout(binding.document1Side2ImageHolder, binding.document1Side2SideTitle,
                binding.document1Side2Camera, binding.document1Side2ImageStatus,
                binding.document1Side2Cancel, binding.document1Side2FileInfo);
        // Recomputing can send the flow back to FirstDocumentBackPhoto when the front still has a
        // file.
        checkCurrentFlowStep();
    }

    private void setListeners() {
        binding.document1Side2.setOnClickListener(view -> onDoc1Side2Click());

        // Camera icons forward to performClick on their side container, so a tap on the icon
        // passes the same step gate and photo dialog as a tap on the container.
        binding.document1Side2Camera.setOnClickListener(view -> binding.document1Side2.performClick());

        binding.document1Side1Cancel.setOnClickListener(view -> onDoc1Side1CancelClick());

        binding.document1Side2Cancel.setOnClickListener(view -> onDoc1Side2CancelClick());

        // The button inside the block that clientPersonalInfoListener shows when profile data is
        // missing.
        binding.identityVerificationRequiredNotFilled.fillInPersonalInformation.setOnClickListener(
                view -> onFillPersonalInformationClick());

        // Headlines open the type dialogs. The side containers and their cancel icons follow, and
        // the upload button and number info icon come last.
        binding.document1VerifHeadline.setOnClickListener(view -> onDoc1HeadlineClick());

        binding.document1Side1.setOnClickListener(view -> onDoc1Side1Click());

        binding.document1Side1Camera.setOnClickListener(view -> binding.document1Side1.performClick());

        binding.document2VerifHeadline.setOnClickListener(view -> onDoc2HeadlineClick());

        binding.document2Side1.setOnClickListener(view -> onDoc2Side1Click());

        binding.document2Side1Camera.setOnClickListener(view -> binding.document2Side1.performClick());

        binding.document2Side1Cancel.setOnClickListener(view -> onDoc2Side1CancelClick());

        binding.document2Side2.setOnClickListener(view -> onDoc2Side2Click());

        binding.document2Side2Camera.setOnClickListener(view -> binding.document2Side2.performClick());

        binding.document2Side2Cancel.setOnClickListener(view -> onDoc2Side2CancelClick());

        binding.verifUploadBtn.setOnClickListener(view -> onUploadBtnClick());

        binding.idNumberIcon.setOnClickListener(view -> onIdInfoIconClick());
    }

    public void onDoc2HeadlineClick() {
        Timber.d("onDoc2HeadlineClick");
        // Like onDoc1HeadlineClick, a verified account only gets the information dialog.
        if (!ivSettings.isVerified()) {
            // The second type can be picked only after the first document's files have moved the
            // flow to SelectSecondDocument or later; earlier taps do nothing.
            if (currentFlowStep.ordinal() >= VerifyDocsFlowSteps.SelectSecondDocument.ordinal()) {
                // The first document's type is left out of the choices. With DOC_1_TYPE_INDEX at
                // -1, nothing is left out.
                IdentityDocuments.PlayerAccount doc1FirstPhaseType = null;
                if (DOC_1_TYPE_INDEX >= 0)
                    doc1FirstPhaseType = IdentityDocuments.PlayerAccount.Phase1.get(DOC_1_TYPE_INDEX);
                // The second document chooses from Phase2.
                showDocumentTypesDialog(DocOrder.SECOND, IdentityDocuments.PlayerAccount.Phase2, doc1FirstPhaseType);
            }
        } else {
            DialogComponentManager.getInstance().postDefaultDlgNow(R.string.dialog_title_information,
                    getString(R.string.title_identity_verification_verified_document),
                    DialogComponent.DialogType.INFORMATION);
        }
    }

    public void onDoc2Side1Click() {
        Timber.d("onDoc2Side1Click");
        // The second document's sides are gated by its own steps. See onDoc1Side1Click for the
        // dialog-then-chooser sequence.
        if (currentFlowStep.ordinal() >= VerifyDocsFlowSteps.SecondDocumentFrontPhoto.ordinal()) {
            if (!photoQualityInfoShown) showPhotoQualityInfo(this::onDoc2Side1Click);
            else
                mListener.onShowImageChooser(binding.document2Side1ImageHolder, binding.document2Side1SideTitle,
                        binding.document2Side1Camera, binding.document2Side1FileInfo,
                        binding.document2Side1SizeKb, binding.document2Side1SideInfo,
                        binding.document2Side1FileExtension, binding.document2Side1Cancel);
        }
    }

    public void onDoc2Side1CancelClick() {
        Timber.d("onDoc2Side1CancelClick");
        // Same reset as the first document's cancel handlers, for the second document's front.
        showDefaultDocLayout(binding.document2Side1ImageHolder, binding.document2Side1SideTitle,
                binding.document2Side1Camera, binding.document2Side1ImageStatus,
                binding.document2Side1Cancel, binding.document2Side1FileInfo);
        checkCurrentFlowStep();
    }

    public void onDoc2Side2Click() {
        Timber.d("onDoc2Side2Click");
        // The back of the second document opens from SecondDocumentBackPhoto, which
        // checkCurrentFlowStep sets only for a type with a second side.
        if (currentFlowStep.ordinal() >= VerifyDocsFlowSteps.SecondDocumentBackPhoto.ordinal()) {
            if (!photoQualityInfoShown) showPhotoQualityInfo(this::onDoc2Side2Click);
            else
                mListener.onShowImageChooser(binding.document2Side2ImageHolder, binding.document2Side2SideTitle,
                        binding.document2Side2Camera, binding.document2Side2FileInfo,
                        binding.document2Side2SizeKb, binding.document2Side2SideInfo,
                        binding.document2Side2FileExtension, binding.document2Side2Cancel);
        }
    }

    public void onDoc2Side2CancelClick() {
        Timber.d("onDoc2Side2CancelClick");
        // Same reset for the second document's back side.
        showDefaultDocLayout(binding.document2Side2ImageHolder, binding.document2Side2SideTitle,
                binding.document2Side2Camera, binding.document2Side2ImageStatus,
                binding.document2Side2Cancel, binding.document2Side2FileInfo);
        checkCurrentFlowStep();
    }

    @Subscribe
    public void onUploadFiles(UploadPlayerAccountFilesEvent event) {
        Timber.d("onUploadFiles");
        // Lets other screens start the upload through the bus; it goes through the same checks as
        // the button.
        onUploadBtnClick();
    }

    public void onUploadBtnClick() {
        Timber.d("onUploadBtnClick");

        // Nothing happens, not even the number update, unless the flow is at ReadyToValidate.
        // checkCurrentFlowStep sets that step only when a first type is stored and the second type
        // it reads is non-null, so both types below are expected to be set.
        if (currentFlowStep != VerifyDocsFlowSteps.ReadyToValidate)
            return;

        IdentityDocuments.PlayerAccount doc1Type = shareUtils.getIdentityVerificationPlayerAccountDocType(DocOrder.FIRST);
        IdentityDocuments.PlayerAccount doc2Type = shareUtils.getIdentityVerificationPlayerAccountDocType(DocOrder.SECOND);

        // Documents are uploaded only with a complete identification number: 6 characters plus 3
        // or 4.
        if (isIdentificationNumberFilled()) {
            // A null ivSettings counts as not verified here.
            if (ivSettings == null || !ivSettings.isVerified()) {
                Timber.d("upload Documents");
                // True only when uploadFileList has entries and every one is marked uploaded; a
                // null or empty map gives false.
                boolean uploadedDocs = checkAllFilesUploaded();
                if (uploadedDocs) {
                    DialogComponentManager.getInstance().postDefaultDlgNow(R.string.dialog_title_information,
                            getString(R.string.title_identity_verification_already_uploaded),
                            DialogComponent.DialogType.INFORMATION);
                    // Logs the same text as the dialog.
                    Timber.d(getString(R.string.title_identity_verification_already_uploaded));
                } else if (hasDocumentFiles(doc1Type, DocOrder.FIRST) && !hasDocumentFilesUploaded(doc1Type, DocOrder.FIRST) &&
                        hasDocumentFiles(doc2Type, DocOrder.SECOND) && !hasDocumentFilesUploaded(doc2Type, DocOrder.SECOND)) {
                    // Both documents have their required files on disk and neither is fully
                    // uploaded. The map is rebuilt from the tags and the upload chain starts.
                    uploadFileList = getUploadFileList(doc1Type, doc2Type);
                    if (!uploadedDocs)
                        showUploadFilesUi();
                } else {
                    // Reached when a required side has no file, a file is gone from disk
                    // (existFile has already warned about it), or one document is already fully
                    // uploaded.
                    DialogComponentManager.getInstance().postDefaultDlgNow(R.string.dialog_title_information,
                            getString(R.string.title_identity_verification_file_mandatory_more_files),
                            DialogComponent.DialogType.INFORMATION);
                }
            }
        }
        // Independent of the document branch: if the user edited the number and both validators
        // pass, the number is sent, even when no document upload started above.
        if (updateIdentificationNumber && groupValidator.isValid(false)) {
            Timber.d("upload ID");
            // collectData is called before getData, and the request is built from the data getData
            // returns.
            groupValidator.collectData();
            ApiUpdateClientIdentificationNumberRequest apiIdentificationNumberRequest
                    = UpdateIdentificationNumberField.updateIdentificationNumberField(groupValidator.getData());
            UpdateIdentificationNumberRequest updateIdentificationNumberRequest
                    = new UpdateIdentificationNumberRequest(apiIdentificationNumberRequest);

            // The result comes back as IdentityVerificationIdentificationNumberEvent, handled by
            // identityVerificationIdentificationNumberListener.
            BusProvider.getInstance().post(updateIdentificationNumberRequest);
        }
    }

    void onIdInfoIconClick() {
        int color = ContextCompat.getColor(appContext, R.color.colorRed);
        // The tooltip text holds the contact phrase, which makeClickableSpan turns into a red span
        // that opens the contact e-mail.
        SpannableString ss = new SpannableString(getString(R.string.editprofile_identificationNumber_tooltip));
        ss = ClickableSpannableString.makeClickableSpan(ss,
                getString(R.string.menu_obligatory_contact), color, v -> {
                    prepareEmail();
                });

        // A dialog built directly rather than posted through DialogComponentManager, because its
        // message view needs the span setup below.
        DialogComponent dialog = new DialogComponent(requireActivity(), DialogComponent.DialogType.INFORMATION)
                .setTitle(R.string.registration_placeholder_identificationNumber)
                .setTextMargins(32)
                .setMessageColor(R.color.colorText)
                .hideHorizontalDivider();

        TextView messageTextView = dialog.getMessageTextView();
        // LinkMovementMethod is what makes the span respond to taps, and the transparent highlight
        // hides the selection colour on tap.
        messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
        messageTextView.setText(ss, TextView.BufferType.SPANNABLE);
        messageTextView.setHighlightColor(Color.TRANSPARENT);
        messageTextView.setVisibility(View.VISIBLE);

        // OK only dismisses the dialog.
        dialog.setPositiveButton(R.string.btn_ok, view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Couples the two number fields. Each edit marks the number for sending and recomputes the
     * birth date. Focus jumps forward when a field reaches 6 characters and back when it is
     * emptied. left and right are the neighbouring fields, null at the ends.
     */
    private class TextChangeWatcher implements TextWatcher {

        private View left;
        private View right;

        public TextChangeWatcher(View left, View right) {
            this.right = right;
            this.left = left;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit, deletion included, marks the number for sending in onUploadBtnClick.
            updateIdentificationNumber = true;
            showDateOfBirth();
            // Example: typing the sixth character into the first field moves focus to the second.
            // The second field has no right neighbour, so reaching 6 there does nothing.
            if (s.length() >= 6) {
                if (right != null) right.requestFocus();
            }

            // Emptying the second field returns focus to the first; the first field has no left
            // neighbour.
            if (s.length() == 0) {
                if (left != null) left.requestFocus();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Walks the map in insertion order and stops at the first entry not uploaded. Example:
     * statuses true, false, true give false after the second entry. A null or empty map gives
     * false, so all uploaded needs at least one entry.
     */
    private boolean checkAllFilesUploaded() {
        Timber.d("checkAllFilesUploaded, uploadFileList: %s", uploadFileList);
        boolean allUploaded = false;
        if (uploadFileList != null) {
            for (Map.Entry<String, ? extends UploadFileItem> fileEntry : uploadFileList.entrySet()) {
                String fileKey = fileEntry.getKey();
                // The cast expects each entry to be a PlayerAccountUploadFileItem, as
                // getUploadFileList builds them.
                PlayerAccountUploadFileItem value = (PlayerAccountUploadFileItem) fileEntry.getValue();
                Timber.w("checkAllFilesUploaded, key: %s, value-status: %s", fileKey, value.isStatus());
                if (value.isStatus()) {
                    allUploaded = true;
                } else {
                    allUploaded = false;
                    break;
                }
            }
        }
        Timber.v("checkAllFilesUploaded, allUploaded: %s", allUploaded);
        return allUploaded;
    }

    /**
     * A document counts as having its files when side 1 exists for the type, has a path tag and
     * its file exists, and side 2 either has the same or, for a type without a second side, has no
     * path tag. Example: a one-sided type with a front photo gives true, but gives false if the
     * back holder still carries a path. Other docOrder values give false. doc must be non-null.
     */
    private boolean hasDocumentFiles(IdentityDocuments.PlayerAccount doc, int docOrder) {
        boolean side1ok = false;
        boolean side2ok = false;
        boolean result = false;
        if (DocOrder.FIRST == docOrder) {
            Boolean doc1Side1Status = (Boolean) binding.document1Side1ImageHolder.getTag(R.id.documentFileStatus);
            // side1 -> true | false
            side1ok = doc.getSide1() != DocSide.NONE &&
                  binding.document1Side1ImageHolder.getTag(R.id.documentFilePath) != null &&
                          existFile(doc, binding.document1Side1ImageHolder);

            // && binds tighter than ||, so this reads as (second side exists, path set, file
            // exists) or (no second side and no path). existFile runs only after the path check,
            // and it posts a warning dialog when the file is gone, so this method can show
            // dialogs.
            side2ok = doc.getSide2() != DocSide.NONE &&
                    binding.document1Side2ImageHolder.getTag(R.id.documentFilePath) != null &&
                       existFile(doc, binding.document1Side2ImageHolder) ||
                          doc.getSide2() == DocSide.NONE &&
                            binding.document1Side2ImageHolder.getTag(R.id.documentFilePath) == null;

        } else if (DocOrder.SECOND == docOrder) {

            // Same rules for the second document's holders.
            side1ok = doc.getSide1() != DocSide.NONE &&
                    binding.document2Side1ImageHolder.getTag(R.id.documentFilePath) != null &&
                         existFile(doc, binding.document2Side1ImageHolder);

            side2ok = doc.getSide2() != DocSide.NONE &&
                     binding.document2Side2ImageHolder.getTag(R.id.documentFilePath) != null &&
                         existFile(doc, binding.document2Side2ImageHolder) ||
                            doc.getSide2() == DocSide.NONE &&
                                binding.document2Side2ImageHolder.getTag(R.id.documentFilePath) == null;
        }

        // Both sides must pass; the result is logged with the type and order.
        result = side1ok && side2ok;
        Timber.i("hasDocumentFiles, docType: " + doc.name() + ", docOrder: " + docOrder + ", [side1: " + side1ok + ", side2: "
                + side2ok + "] , result: " + result);
        return result;
    }

    /**
     * Reads the Boolean status tags. These are restored from the stored list by
     * setDocumentUploadImages and set by onUploadFileFinish. The null checks must stay ahead of the
     * boolean casts, because unboxing a null tag throws.
     */
    private boolean hasDocumentFilesUploaded(IdentityDocuments.PlayerAccount doc, int docOrder) {
        boolean side1uploaded = false;
        boolean side2uploaded = false;
        boolean result = false;

        if (DocOrder.FIRST == docOrder) {
            // Side 1 counts as uploaded only when the type has it and its status tag is true; a
            // missing tag means not uploaded.
            side1uploaded = doc.getSide1() != DocSide.NONE &&
                    binding.document1Side1ImageHolder.getTag(R.id.documentFileStatus) != null &&
                       (boolean) binding.document1Side1ImageHolder.getTag(R.id.documentFileStatus);

            // A type without a second side counts as uploaded on side 2 only when the back holder
            // has no status tag. Example: front status true, side 2 NONE and no back tag give
            // true.
            side2uploaded = doc.getSide2() != DocSide.NONE &&
                    binding.document1Side2ImageHolder.getTag(R.id.documentFileStatus) != null &&
                       (boolean) binding.document1Side2ImageHolder.getTag(R.id.documentFileStatus) ||
                            doc.getSide2() == DocSide.NONE &&
                            binding.document1Side2ImageHolder.getTag(R.id.documentFileStatus) == null;
        }
         else if (DocOrder.SECOND == docOrder) {
             side1uploaded = doc.getSide1() != DocSide.NONE &&
                    binding.document2Side1ImageHolder.getTag(R.id.documentFileStatus) != null &&
                         (boolean) binding.document2Side1ImageHolder.getTag(R.id.documentFileStatus);

             // Same rule for the second document's back side.
             side2uploaded = doc.getSide2() != DocSide.NONE &&
                    binding.document2Side2ImageHolder.getTag(R.id.documentFileStatus) != null &&
                        (boolean) binding.document2Side2ImageHolder.getTag(R.id.documentFileStatus) ||
                            doc.getSide2() == DocSide.NONE &&
                                binding.document2Side2ImageHolder.getTag(R.id.documentFileStatus) == null;
        }

        // Both sides must be uploaded for the document to count as uploaded.
        result = side1uploaded && side2uploaded;
        Timber.i("hasDocumentFilesUploaded, docType: " + doc.name() + ", docOrder: " + docOrder + ", " +
                "[side1Uploaded: " + side1uploaded + ", side2Uploaded: " + side2uploaded + "] , result: " + result);
        return result;
    }

    /**
     * Requires a non-null path tag, since new File(null) throws; callers check the tag first. A
     * missing file gets a warning dialog naming the file and the document type title, and the
     * method returns false.
     */
    private boolean existFile(IdentityDocuments.PlayerAccount doc, ImageView imgPlaceholder) {
        String filePath = (String) imgPlaceholder.getTag(R.id.documentFilePath);
        File file = new File(filePath);
        if (file.exists()) {
            Timber.i("file EXISTS, path: %s", file.getAbsolutePath());
            return true;
        } else {
            String message = getString(R.string.title_identity_verification_document_not_found,
                    file.getName(), getString(doc.getTitle()));
            Timber.w("file NOT EXISTS: %s", message);
            DialogComponentManager.getInstance()
                    .postDefaultDlgNow(R.string.notice_header_warning,
                            message, DialogComponent.DialogType.WARNING);
            return false;
        }
    }

    /**
     * Example: "123456" with "7890" passes; "12345" with "789" fails on the first part. The text
     * is neither trimmed nor checked for digits here.
     */
    private boolean isIdentificationNumberFilled() {
        if (binding.identificationNumber1.getText().toString().length() == 6 &&
                (binding.identificationNumber2.getText().toString().length() == 3 ||
                        binding.identificationNumber2.getText().toString().length() == 4)) {
            return true;
        }
        return false;
    }

    /**
     * Needs email, name, birth date, a gender with a value, street, city and postal code; null or
     * "" counts as missing. The gender null check must come before getValue. Both arguments must
     * be non-null.
     */
    private boolean isPersonalInfoFilled(ApiClientPersonalInfo clientPersonalInfo, ApiClientAddress clientAddress) {
        return (isFilled(clientPersonalInfo.getEmail()) && isFilled(clientPersonalInfo.getName())
                && isFilled(clientPersonalInfo.getBirthDate()) && clientPersonalInfo.getGender() != null
                && isFilled(clientPersonalInfo.getGender().getValue()) && isFilled(clientPersonalInfo.getBirthDate())
                && isFilled(clientAddress.getStreet()) && isFilled(clientAddress.getCity()) && isFilled(clientAddress.getPostalCode()));
    }

    private boolean isFilled(String string) {
        // Only null and the exact empty string count as empty; whitespace counts as filled.
        return !(string == null || string.equals(""));
    }

    private void initUi() {
        Timber.d("initUi, ivSettings: %s", ivSettings);

        // The progress flag, set by onUploadFileFinish once every file is uploaded, switches to
        // the docs-uploaded layout and hides the intro and fill-profile blocks.
        if (ShareUtils.getInstance().getClientIdentityVerificationPlayerAccountProgress()) {
            binding.identityVerificationInfo.setVisibility(View.GONE);
            binding.identityVerificationClientAccountFillClientProfileLayout.getRoot().setVisibility(View.GONE);
            binding.identityVerificationClientAccountDocsUploadedLayout.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.identityVerificationClientAccountDocsUploadedLayout.container.setVisibility(View.GONE);
            binding.identityVerificationInfo.setVisibility(View.VISIBLE);
            binding.identityVerificationClientAccountFillClientProfileLayout.getRoot().setVisibility(View.VISIBLE);
            // Marks text in the profile hint with red.
            MarkedTextHelper.INSTANCE.setupTextView(
                    getString(R.string.identity_verification_player_account_msg_2),
                    binding.identityVerificationClientAccountFillClientProfileLayout.identityVerificationPersonalInfo,
                    ContextCompat.getColor(getContext(), R.color.colorRed),
                    false, false, null );
        }

        String identificationNumber = null;

        // The stored client's number, if a client is stored, is loaded into the fields.
        if (shareUtils.existClient()) {
            identificationNumber = shareUtils.getClient().getIdentificationNumber();
        }

        // A number longer than 5 characters is split after its sixth character. Example:
        // "1234567890" fills "123456" and "7890". The validators from onViewCreated already watch
        // the fields and see this text.
        if (identificationNumber != null && !identificationNumber.equals("")
                && identificationNumber.length() > 5) {
            Timber.d("loadIdentificationNumber: %s", identificationNumber);
            binding.identificationNumber1.setText(identificationNumber.substring(0, 6));
            binding.identificationNumber2.setText(identificationNumber.substring(6));
            showDateOfBirth();
        }

        // A complete number hides the number entry layout.
        if (isIdentificationNumberFilled()) {
            binding.identityVerificationIdLayout.getRoot().setVisibility(View.GONE);
        }

        // Added after the stored number is set, so loading it neither marks the number for sending
        // nor moves focus.
        binding.identificationNumber1.addTextChangedListener(new TextChangeWatcher(null,
                binding.identificationNumber2));
        binding.identificationNumber2.addTextChangedListener(new TextChangeWatcher(binding.identificationNumber1,
                null));

        // Verified accounts hide both document sections and the intro blocks.
        if (ivSettings != null && ivSettings.isVerified()) {
            binding.verifDocument1.setVisibility(View.GONE);
            binding.verifDocument2.setVisibility(View.GONE);
            binding.identityVerificationInfo.setVisibility(View.GONE);
            binding.identityVerificationClientAccountFillClientProfileLayout.getRoot().setVisibility(View.GONE);
        }

        // The document sections appear only when ivSettings is present and needs no info update;
        // otherwise the fill-profile prompt is shown instead.
        if (ivSettings != null && !ivSettings.isUpdateInfoRequired()) {
            binding.identityVerificationClientAccountMainLayout.setVisibility(View.VISIBLE);

            IdentityDocuments.PlayerAccount doc1Type = null;
            if (shareUtils.existIdentityVerificationPlayerAccountDocType(DocOrder.FIRST)) {
                doc1Type = shareUtils.getIdentityVerificationPlayerAccountDocType(DocOrder.FIRST);
            }
            // Set from the enum ordinal; -1 when no first type is stored.
            DOC_1_TYPE_INDEX = (doc1Type != null) ? doc1Type.ordinal() : -1;
            // Verified text first, then the stored type's title, then the prompt to choose one.
            if (ivSettings.isVerified())
                binding.document1DocumentType.setText(R.string.title_identity_verification_verified_document);
            else if (doc1Type != null)
                binding.document1DocumentType.setText(doc1Type.getTitle());
            else binding.document1DocumentType.setText(R.string.identity_verification_player_account_msg_11);

            // Also resets both side holders, but they carry no tags yet on a new view, so nothing
            // is removed from the map; onResume restores the stored files after this.
            updateDocSidesLayouts(DocOrder.FIRST, doc1Type, binding.document1Side1, binding.document1Side2);
            Timber.d("initUi, DEFAULTS, DOC_1_TYPE_INDEX: %s - doc1Type: %s", DOC_1_TYPE_INDEX, doc1Type);

            IdentityDocuments.PlayerAccount doc2Type = null;
            if (shareUtils.existIdentityVerificationPlayerAccountDocType(DocOrder.SECOND)) {
                doc2Type = shareUtils.getIdentityVerificationPlayerAccountDocType(DocOrder.SECOND);
                // Unlike DOC_1_TYPE_INDEX, left unchanged when no second type is stored.
                DOC_2_TYPE_INDEX = (doc2Type != null) ? doc2Type.ordinal() : -1;
            }

            if (ivSettings.isVerified())
                binding.document2DocumentType.setText(R.string.title_identity_verification_verified_document);
            else if (doc2Type != null)
                binding.document2DocumentType.setText(doc2Type.getTitle());
            else binding.document2DocumentType.setText(R.string.identity_verification_player_account_msg_12);

            // Same layout reset for the second document.
            updateDocSidesLayouts(DocOrder.SECOND, doc2Type, binding.document2Side1, binding.document2Side2);
            Timber.d("initUi, DEFAULTS, DOC_2_TYPE_INDEX: %s - doc2Type: %s", DOC_2_TYPE_INDEX, doc2Type);
            setDocumentTypeSidesLayout();
        } else {
            binding.identityVerificationClientAccountFillClientProfileLayout.getRoot().setVisibility(View.VISIBLE);
            binding.identityVerificationClientAccountMainLayout.setVisibility(View.GONE);
        }

        // Tapping the whole fill-profile block opens the client profile too.
        binding.identityVerificationClientAccountFillClientProfileLayout.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToClientProfile();
            }
        });

        // Applies colours and the upload button state from the step computed in onViewCreated.
        syncFlowStepUI();
    }

    /**
     * Opens the personal info page of the client profile and closes this screen.
     */
    private void goToClientProfile() {
        Intent intentFillProfile = new Intent(appContext, ClientProfileActivity.class);
        intentFillProfile.putExtra("FRAGMENT", ClientProfileType.personalInfo.toString());
        appContext.startActivity(intentFillProfile);
        getActivity().finish();
    }

    /**
     * The date is recomputed only for a complete number, 6 characters plus 3 or 4; otherwise the
     * shown date stays as it was.
     */
    private void showDateOfBirth() {
        String identificationNumber1String = binding.identificationNumber1.getText().toString();
        String identificationNumber2String = binding.identificationNumber2.getText().toString();
        if (identificationNumber2String.length() >= 3 && identificationNumber2String.length() <= 4
                && identificationNumber1String.length() == 6) {
            String identificationNumber = identificationNumber1String + identificationNumber2String;
            // A null result from convertIdToDate clears the date view.
            Date dDate = DateTimeUtils.convertIdToDate(identificationNumber);
            if (dDate != null) {
                binding.identificationNumberDateOfBirth.setText(DateFormatConstant.DT_FORMATER_DMY.format(dDate));
            } else {
                binding.identificationNumberDateOfBirth.setText(null);
            }
        }
    }

    /**
     * The visibility of both side groups depends only on whether ivSettings marks the account
     * verified.
     */
    private void setDocumentTypeSidesLayout() {
        boolean doc1TypeDialogOpened = shareUtils.getIdentityVerificationDocTypeOpenedDialog(DocOrder.FIRST);
        boolean doc2TypeDialogOpened = shareUtils.getIdentityVerificationDocTypeOpenedDialog(DocOrder.SECOND);
        Timber.d("setDocumentTypeSidesLayout, doc1TypeDialogOpened: %s, doc2TypeDialogOpened: %s",
                doc1TypeDialogOpened, doc2TypeDialogOpened);

        if (ivSettings != null && ivSettings.isVerified()) {
            // verified document => HIDE the document sides layout
            showDocTypeSideLayout(binding.document1Side12Layout, false);
            showDocTypeSideLayout(binding.document2Side12Layout, false);
        } else {
            // non-verified document => SHOW the document sides layout
            showDocTypeSideLayout(binding.document1Side12Layout, true);
            showDocTypeSideLayout(binding.document2Side12Layout, true);
        }
    }

    /**
     * The identity check works because callers pass the literal false, which autoboxes to
     * Boolean.FALSE; null counts as show. Hiding animates every time. Showing animates only when
     * the layout is not yet visible, so repeated onResume calls do not replay the slide.
     */
    private void showDocTypeSideLayout(LinearLayout docTypeSideLayout, Boolean visible) {
        if (visible == Boolean.FALSE) {
            docTypeSideLayout.startAnimation(slide_up);
            docTypeSideLayout.setVisibility(View.GONE);
        } else {
            if (docTypeSideLayout.getVisibility() != View.VISIBLE) {
                docTypeSideLayout.startAnimation(slide_down);
                docTypeSideLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Copies each stored entry's name (the map key), path and status onto the holder for its
     * document and side: FRONT maps to the side 1 holder and BACK to the side 2 holder. Entries
     * with other orders or sides are skipped, and holders without an entry keep their tags.
     */
    private void setDocumentUploadImages() {
        uploadFileList = shareUtils.getIdentityVerificationPlayerAccountUploadFiles();
        Timber.d("setDocumentUploadImages, uploadFileList: %s", uploadFileList);
        if (uploadFileList != null && !uploadFileList.isEmpty()) {
            for (Map.Entry<String, ? extends UploadFileItem> fileEntry : uploadFileList.entrySet()) {
                String key = fileEntry.getKey();
                PlayerAccountUploadFileItem value = (PlayerAccountUploadFileItem) fileEntry.getValue();
                Timber.d("setDocumentUploadImages, docOrder: " + value.getDocOrder() + ", side: " + value.getSide()
                        + ", status: " + value.isStatus() + ", file key: " + key + ", value: " + value
                        + ", file: " + value.getFile().getPath());
                if (value.getDocOrder() == DocOrder.FIRST) {
                    if (value.getSide() == DocSide.FRONT) {
                        binding.document1Side1ImageHolder.setTag(R.id.documentFileName, key);
                        binding.document1Side1ImageHolder.setTag(R.id.documentFilePath, value.getFile().getPath());
                        binding.document1Side1ImageHolder.setTag(R.id.documentFileStatus, value.isStatus());
                    } else if (value.getSide() == DocSide.BACK) {
                        binding.document1Side2ImageHolder.setTag(R.id.documentFileName, key);
                        binding.document1Side2ImageHolder.setTag(R.id.documentFilePath, value.getFile().getPath());
                        binding.document1Side2ImageHolder.setTag(R.id.documentFileStatus, value.isStatus());
                    }
                } else if (value.getDocOrder() == DocOrder.SECOND) {
                    if (value.getSide() == DocSide.FRONT) {
                        binding.document2Side1ImageHolder.setTag(R.id.documentFileName, key);
                        binding.document2Side1ImageHolder.setTag(R.id.documentFilePath, value.getFile().getPath());
                        binding.document2Side1ImageHolder.setTag(R.id.documentFileStatus, value.isStatus());
                    } else if (value.getSide() == DocSide.BACK) {
                        binding.document2Side2ImageHolder.setTag(R.id.documentFileName, key);
                        binding.document2Side2ImageHolder.setTag(R.id.documentFilePath, value.getFile().getPath());
                        binding.document2Side2ImageHolder.setTag(R.id.documentFileStatus, value.isStatus());
                    }
                }
            }
        }
        // Previews are drawn from the tags, so this must follow the loop.
        setDocumentImagesPreview();
    }

    /**
     * Only holders with a path tag get a preview; the others keep their camera prompt.
     */
    private void setDocumentImagesPreview() {
        Timber.d("setDocumentImagesPreview");
        // doc1 side1
        if (binding.document1Side1ImageHolder.getTag(R.id.documentFilePath) != null) {
            setDocumentPreview(binding.document1Side1SideTitle, binding.document1Side1Camera,
                    binding.document1Side1ImageHolder, binding.document1Side1ImageStatus,
                    binding.document1Side1Cancel, binding.document1Side1FileInfo,
                    binding.document1Side1SizeKb, binding.document1Side1SideInfo, binding.document1Side1FileExtension);
        }
        // doc1 side2
        if (binding.document1Side2ImageHolder.getTag(R.id.documentFilePath) != null) {
            setDocumentPreview(binding.document1Side2SideTitle, binding.document1Side2Camera,
                    binding.document1Side2ImageHolder, binding.document1Side2ImageStatus,
                    binding.document1Side2Cancel, binding.document1Side2FileInfo,
                    binding.document1Side2SizeKb, binding.document1Side2SideInfo, binding.document1Side2FileExtension);
        }
        // doc2 side1
        if (binding.document2Side1ImageHolder.getTag(R.id.documentFilePath) != null) {
            setDocumentPreview(binding.document2Side1SideTitle, binding.document2Side1Camera,
                    binding.document2Side1ImageHolder, binding.document2Side1ImageStatus,
                    binding.document2Side1Cancel, binding.document2Side1FileInfo,
                    binding.document2Side1SizeKb, binding.document2Side1SideInfo,
                    binding.document2Side1FileExtension);
        }
        // doc2 side2
        if (binding.document2Side2ImageHolder.getTag(R.id.documentFilePath) != null) {
            setDocumentPreview(binding.document2Side2SideTitle, binding.document2Side2Camera,
                    binding.document2Side2ImageHolder, binding.document2Side2ImageStatus,
                    binding.document2Side2Cancel, binding.document2Side2FileInfo,
                    binding.document2Side2SizeKb, binding.document2Side2SideInfo,
                    binding.document2Side2FileExtension);
        }
    }

    /**
     * docType2 is removed from the choices by equals, so null removes nothing. The preselected
     * radio comes from the full docTypes list at the document's stored index. Example: with
     * DOC_1_TYPE_INDEX at -1, Math.max gives 0 and Phase1.get(0) is selected.
     */
    private void showDocumentTypesDialog(int orderedDocNumber, List<IdentityDocuments.PlayerAccount> docTypes,
                                         IdentityDocuments.PlayerAccount docType2) {
        Timber.d("Phase: %s", docTypes);
        List<IdentityDocuments.PlayerAccount> docTypeList = new ArrayList<>();
        for (IdentityDocuments.PlayerAccount dt : docTypes)
            if (!dt.equals(docType2)) docTypeList.add(dt);
        DialogComponent dlg = DialogComponentManager.getInstance()
                .createDialogComponent(getContext(), DialogComponent.DialogType.CLASSIC);
        // The radio tags are the type values, read back with getCheckedRadioTag on OK.
        RadioComponent dateFilterComponent = new RadioComponent(appContext);
        int currentIdx = (DocOrder.FIRST == orderedDocNumber) ? DOC_1_TYPE_INDEX : DOC_2_TYPE_INDEX;
        for (IdentityDocuments.PlayerAccount itemDocType : docTypeList) {
            dateFilterComponent.addRadio(itemDocType, getString(itemDocType.getTitle()));
        }
        // no valid currentIdx => select the first of docTypes
        dateFilterComponent.selectRadio(docTypes.get(Math.max(currentIdx, 0)), true);

        dlg.setView(dateFilterComponent);
        dlg.setBackground(R.drawable.dialog_component_rounded_corners_white);
        dlg.setMessageColor(R.color.ticketHistoryTextDark);
        // The title depends on which document is chosen.
        if (DocOrder.FIRST == orderedDocNumber)
            dlg.setTitle(appContext.getResources().getString(R.string.identity_verification_general_msg_18));
        else
            dlg.setTitle(appContext.getResources().getString(R.string.identity_verification_general_msg_19));
        dlg.setTitleColor(R.color.md_black_1000);
        dlg.setTitleStyle(Typeface.BOLD);
        dlg.setPositiveButton(R.string.btn_ok, Typeface.BOLD, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing changes when no radio is checked or the checked type equals the
                // document's current type, so confirming the same type keeps the picked photos.
                IdentityDocuments.PlayerAccount type = (IdentityDocuments.PlayerAccount) dateFilterComponent.getCheckedRadioTag();
                if (type != null) {
                    int typeIndex = type.ordinal();
                    if (DocOrder.FIRST == orderedDocNumber) {
                        // The position in Phase1 becomes DOC_1_TYPE_INDEX if the choice is
                        // accepted.
                        int defType1Index = IdentityDocuments.PlayerAccount.Phase1.indexOf(type);
                        IdentityDocuments.PlayerAccount doc1Type = shareUtils.getIdentityVerificationPlayerAccountDocType(DocOrder.FIRST);
                        IdentityDocuments.PlayerAccount doc2Type = null;
                        // The second document's type is read back through DOC_2_TYPE_INDEX, and
                        // only when a second type is stored.
                        if (shareUtils.getIdentityVerificationPlayerAccountDocType(DocOrder.SECOND) != null)
                            doc2Type = IdentityDocuments.PlayerAccount.Phase2.get(DOC_2_TYPE_INDEX);
                        // A new type that differs from the other document's is stored, its sides
                        // are shown and cleared, and the flow is recomputed. Picking the other
                        // document's type gets a warning instead.
                        if (!type.equals(doc1Type)) {
                            if (!type.equals(doc2Type)) {
                                DOC_1_TYPE_INDEX = defType1Index;
                                binding.document1DocumentType.setText(getText(type.getTitle()));
                                doc1Type = IdentityDocuments.PlayerAccount.Phase1.get(DOC_1_TYPE_INDEX);
                                // Stores the value read back from Phase1 at the new index, which
                                // is the checked type.
                                shareUtils.setIdentityVerificationPlayerAccountDocType(doc1Type, DocOrder.FIRST);
                                updateDocSidesLayouts(DocOrder.FIRST, doc1Type, binding.document1Side1, binding.document1Side2);
                                checkCurrentFlowStep();
                            } else {
                                DialogComponentManager.getInstance()
                                        .postDefaultDlgNow(R.string.notice_header_warning,
                                                getString(R.string.title_identity_verification_action_choose_other_document),
                                                DialogComponent.DialogType.WARNING);
                            }
                        }
                    } else if (DocOrder.SECOND == orderedDocNumber) {
                        int defType2Index = IdentityDocuments.PlayerAccount.Phase2.indexOf(type);
                        IdentityDocuments.PlayerAccount doc1Type = shareUtils.getIdentityVerificationPlayerAccountDocType(DocOrder.FIRST);
                        IdentityDocuments.PlayerAccount doc2Type = shareUtils.getIdentityVerificationPlayerAccountDocType(DocOrder.SECOND);
                        // When a first type is stored, it is read back through DOC_1_TYPE_INDEX
                        // for the comparison.
                        if (doc1Type != null)
                            doc1Type = IdentityDocuments.PlayerAccount.Phase1.get(DOC_1_TYPE_INDEX);
                        if (!type.equals(doc2Type)) {
                            if (!type.equals(doc1Type)) {
                                // The position in Phase2 becomes DOC_2_TYPE_INDEX.
                                DOC_2_TYPE_INDEX = defType2Index;
                                binding.document2DocumentType.setText(getText(type.getTitle()));
                                doc2Type = IdentityDocuments.PlayerAccount.Phase2.get(DOC_2_TYPE_INDEX);
                                shareUtils.setIdentityVerificationPlayerAccountDocType(doc2Type, DocOrder.SECOND);
                                updateDocSidesLayouts(DocOrder.SECOND, doc2Type, binding.document2Side1, binding.document2Side2);
                                checkCurrentFlowStep();
                            } else {
                                DialogComponentManager.getInstance()
                                        .postDefaultDlgNow(R.string.notice_header_warning,
                                                getString(R.string.title_identity_verification_action_choose_other_document),
                                                DialogComponent.DialogType.WARNING);
                            }
                        }
                    }
                }
                // The dialog closes in every case, including after a warning.
                Timber.d("onClick, DOC_1_TYPE_INDEX: %s, DOC_2_TYPE_INDEX: %s", DOC_1_TYPE_INDEX, DOC_2_TYPE_INDEX);
                dlg.dismiss();
            }
        });
        // Cancel changes nothing.
        dlg.setNegativeButton(R.string.modal_default_cancel, Typeface.BOLD, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });
        dlg.show();
    }

    /**
     * Shows the sides the chosen type has, then clears both sides, so changing the type drops any
     * picked photos and their upload entries. For the first document only OBCIANSKY_DOKUMENT,
     * CESTOVNY_PAS and POVOLENIE_NA_POBYT change visibility; the second also accepts
     * VODICSKY_PREUKAZ and PREUKAZ_POISTENCA. Any other type, null included, leaves visibility as
     * it was.
     */
    private void updateDocSidesLayouts(int docOrder, IdentityDocuments.PlayerAccount type,
                                       RelativeLayout side1LayoutStr,
                                       RelativeLayout side2LayoutStr) {

        // The first document uses the passed layouts; the second branch takes them from the
        // binding.
        if (DocOrder.FIRST == docOrder) {
            // show the sides the document type has
            if (IdentityDocuments.PlayerAccount.OBCIANSKY_DOKUMENT.equals(type)) {
                showDocSideLayout(type, side1LayoutStr, side2LayoutStr,
                        binding.document1Side1Cancel, binding.document1Side1CancelLayout);
            } else if (IdentityDocuments.PlayerAccount.CESTOVNY_PAS.equals(type)) {
                showDocSideLayout(type, side1LayoutStr, side2LayoutStr,
                        binding.document1Side1Cancel, binding.document1Side1CancelLayout);
            } else if (IdentityDocuments.PlayerAccount.POVOLENIE_NA_POBYT.equals(type)) {
                showDocSideLayout(type, side1LayoutStr, side2LayoutStr,
                        binding.document1Side1Cancel, binding.document1Side1CancelLayout);
            }
            // clear side1 / side2
            showDefaultDocLayout(binding.document1Side1ImageHolder, binding.document1Side1SideTitle,
                    binding.document1Side1Camera, binding.document1Side1ImageStatus,
                    binding.document1Side1Cancel, binding.document1Side1FileInfo);
            // Runs for the back side even when the type has none, so a leftover back photo is also
            // dropped.
            showDefaultDocLayout(binding.document1Side2ImageHolder, binding.document1Side2SideTitle,
                    binding.document1Side2Camera, binding.document1Side2ImageStatus,
                    binding.document1Side2Cancel, binding.document1Side2FileInfo);
        } else if (DocOrder.SECOND == docOrder) {
            if (IdentityDocuments.PlayerAccount.OBCIANSKY_DOKUMENT.equals(type)) {
                showDocSideLayout(type, binding.document2Side1, binding.document2Side2,
                        binding.document2Side1Cancel, binding.document2Side1CancelLayout);
            } else if (IdentityDocuments.PlayerAccount.CESTOVNY_PAS.equals(type)) {
                showDocSideLayout(type, binding.document2Side1, binding.document2Side2,
                        binding.document2Side1Cancel, binding.document2Side1CancelLayout);
            } else if (IdentityDocuments.PlayerAccount.POVOLENIE_NA_POBYT.equals(type)) {
                showDocSideLayout(type, binding.document2Side1, binding.document2Side2,
                        binding.document2Side1Cancel, binding.document2Side1CancelLayout);
            } else if (IdentityDocuments.PlayerAccount.VODICSKY_PREUKAZ.equals(type)) {
                showDocSideLayout(type, binding.document2Side1, binding.document2Side2,
                        binding.document2Side1Cancel, binding.document2Side1CancelLayout);
            } else if (IdentityDocuments.PlayerAccount.PREUKAZ_POISTENCA.equals(type)) {
                showDocSideLayout(type, binding.document2Side1, binding.document2Side2,
                        binding.document2Side1Cancel, binding.document2Side1CancelLayout);
            }
            // clear side1 / side2
            showDefaultDocLayout(binding.document2Side1ImageHolder, binding.document2Side1SideTitle,
                    binding.document2Side1Camera, binding.document2Side1ImageStatus,
                    binding.document2Side1Cancel, binding.document2Side1FileInfo);
            showDefaultDocLayout(binding.document2Side2ImageHolder, binding.document2Side2SideTitle,
                    binding.document2Side2Camera, binding.document2Side2ImageStatus,
                    binding.document2Side2Cancel, binding.document2Side2FileInfo);
        }
    }

    /**
     * Side layouts follow the type's sides, and only side 1's cancel icon is moved. The second
     * check overrides the first, so the cancel position follows side 2. Example: side 1 set and
     * side 2 NONE leave it right-aligned.
     */
    private void showDocSideLayout(IdentityDocuments.PlayerAccount docType, RelativeLayout docTypeSide1Layout,
                                   RelativeLayout docTypeSide2Layout, ImageView docSide1Cancel,
                                   RelativeLayout docSide1CancelLayout) {
        if (docType.getSide1() != DocSide.NONE) {
            Timber.d("visible layout 1");
            docTypeSide1Layout.setVisibility(View.VISIBLE);
            showCancelCentral(docSide1Cancel, docSide1CancelLayout);
        } else {
            Timber.d("hide layout 1");
            docTypeSide1Layout.setVisibility(View.GONE);
            showCancelRight(docSide1Cancel, docSide1CancelLayout);
        }
        if (docType.getSide2() != DocSide.NONE) {
            Timber.d("visible layout 2");
            docTypeSide2Layout.setVisibility(View.VISIBLE);
            showCancelCentral(docSide1Cancel, docSide1CancelLayout);
        } else {
            Timber.d("hide layout 2");
            docTypeSide2Layout.setVisibility(View.GONE);
            showCancelRight(docSide1Cancel, docSide1CancelLayout);
        }
    }

    /**
     * addRule with 0 removes the right alignment, so only the horizontal centring applies. Margins
     * are dp converted to pixels with rounding: at density 2.0, 15 dp gives (int) 30.5 = 30 px and
     * 17 dp gives 34 px.
     */
    private void showCancelCentral(ImageView docSide1Cancel, RelativeLayout docSide1CancelLayout) {
        // CANCEL IS CENTRAL
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) docSide1CancelLayout.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        docSide1CancelLayout.setLayoutParams(params);

        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) docSide1Cancel.getLayoutParams();
        int rightMargin = (int) (15 * getResources().getDisplayMetrics().density + 0.5f);
        int topMargin = (int) (17 * getResources().getDisplayMetrics().density + 0.5f);
        marginParams.rightMargin = rightMargin;
        marginParams.topMargin = topMargin;
        docSide1Cancel.setLayoutParams(marginParams);
    }

    /**
     * Reverse of showCancelCentral. The negative margin is truncated toward zero by the cast: at
     * density 2.0, -2 dp gives (int) -3.5 = -3 px.
     */
    private void showCancelRight(ImageView docSide1Cancel, RelativeLayout docSide1CancelLayout) {
        // CANCEL IS RIGHT ALIGNED
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) docSide1CancelLayout.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        docSide1CancelLayout.setLayoutParams(params);

        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) docSide1Cancel.getLayoutParams();
        int rightMargin = (int) (-2 * getResources().getDisplayMetrics().density + 0.5f);
        int topMargin = (int) (17 * getResources().getDisplayMetrics().density + 0.5f);
        marginParams.rightMargin = rightMargin;
        marginParams.topMargin = topMargin;
        docSide1Cancel.setLayoutParams(marginParams);
    }

    /**
     * Resets one side to the empty camera prompt. When the holder has a file name tag, which
     * setDocumentUploadImages sets here, that entry is removed from uploadFileList and the map is
     * saved, so the file will not be uploaded. uploadFileList must be non-null whenever that tag
     * is set.
     */
    private void showDefaultDocLayout(ImageView side1Placeholder, TextView docTypeSideCameraTitle,
                                      ImageView docTypeSideCameraIcon, ImageView side1ImageStatus,
                                      ImageView side1Cancel, RelativeLayout side1FileInfo) {

        String fileKey = (String) side1Placeholder.getTag(R.id.documentFileName);
        Timber.d("showDefaultDocLayout, 1 fileKey: %s, uploadFileList: %s", fileKey, uploadFileList);

        if (fileKey != null && uploadFileList.containsKey(fileKey)) {
            uploadFileList.remove(fileKey);
            shareUtils.setIdentityVerificationPlayerAccountUploadFiles(uploadFileList);
        }
        Timber.d("showDefaultDocLayout, 2 fileKey: %s, uploadFileList: %s", fileKey, uploadFileList);

        // With all three tags cleared, hasDocumentFiles, hasDocumentFilesUploaded and
        // getUploadFileList treat the side as empty.
        side1Placeholder.setTag(R.id.documentFileName, null);
        side1Placeholder.setTag(R.id.documentFilePath, null);
        side1Placeholder.setTag(R.id.documentFileStatus, null);
        side1Placeholder.setImageBitmap(null);
        side1Placeholder.setVisibility(View.GONE);
        docTypeSideCameraTitle.setVisibility(View.VISIBLE);
        docTypeSideCameraIcon.setVisibility(View.VISIBLE);

        // The uploaded marker is hidden together with the preview.
        if (side1ImageStatus.getVisibility() == View.VISIBLE) {
            side1ImageStatus.setVisibility(View.GONE);
        }
        side1Cancel.setVisibility(View.GONE);
        side1FileInfo.setVisibility(View.GONE);
    }

    /**
     * Shows the stored photo for one side, or a not-found text with the camera prompt when the
     * file is gone. The path tag must be set; callers check it first.
     */
    private void setDocumentPreview(TextView side1SideTitle, ImageView side1Camera,
                                    ImageView side1ImageHolder, ImageView side1ImageStatus,
                                    ImageView side1Cancel, RelativeLayout side1FileInfo,
                                    TextView side1SizeKb, TextView side1Info, TextView side1FileExtension) {
        String filePath = (String) side1ImageHolder.getTag(R.id.documentFilePath);
        File file = new File(filePath);
        boolean exist = FileUtils.exist(file);
        Timber.d("setDocumentPreview, exist: %s, filePath: %s", exist, filePath);
        if (exist) {
            side1SideTitle.setVisibility(View.GONE);
            side1Camera.setVisibility(View.GONE);
            side1ImageHolder.setVisibility(View.VISIBLE);
            side1Cancel.setVisibility(View.VISIBLE);

        } else {
            side1SideTitle.setText(getString(R.string.title_identity_verification_file_not_found_on_disk_valid));
            side1SideTitle.setVisibility(View.VISIBLE);
            side1Camera.setVisibility(View.VISIBLE);
            side1ImageHolder.setVisibility(View.GONE);
            side1Cancel.setVisibility(View.GONE);
        }

        if (exist) {
            PhotoUtils.getCameraPhotoOrientation(file);
            // Picasso loads the file asynchronously and scales it into the holder's bounds with
            // fit and centerInside.
            Picasso.with(getActivity()).load(file).fit().centerInside().into(side1ImageHolder);
        }
        // The file info row is hidden in both cases.
        side1FileInfo.setVisibility(View.GONE);
    }

    /**
     * Puts all four sides into loading state, including sides the chosen types lack, then starts
     * the upload chain. onUploadFileFinish restores each side as its file finishes.
     */
    private void showUploadFilesUi() {
        Timber.d("showUploadFilesUi, uploadFileList: %s", uploadFileList);

        // doc1
        binding.document1Side1Loading.setVisibility(View.VISIBLE);
        binding.document1Side1ImageHolder.setVisibility(View.GONE);
        binding.document1Side1Camera.setVisibility(View.GONE);
        binding.document1Side1Cancel.setVisibility(View.GONE);
        binding.document1Side2Loading.setVisibility(View.VISIBLE);
        binding.document1Side2ImageHolder.setVisibility(View.GONE);
        binding.document1Side2Camera.setVisibility(View.GONE);
        binding.document1Side2Cancel.setVisibility(View.GONE);
        // doc2
        binding.document2Side1Loading.setVisibility(View.VISIBLE);
        binding.document2Side1ImageHolder.setVisibility(View.GONE);
        binding.document2Side1Camera.setVisibility(View.GONE);
        binding.document2Side1Cancel.setVisibility(View.GONE);
        binding.document2Side2Loading.setVisibility(View.VISIBLE);
        binding.document2Side2ImageHolder.setVisibility(View.GONE);
        binding.document2Side2Camera.setVisibility(View.GONE);
        binding.document2Side2Cancel.setVisibility(View.GONE);

        uploadFiles(uploadFileList);
    }

    /**
     * Posts the upload of the first file not uploaded yet.
     */
    private void uploadFiles(LinkedHashMap<String, ? extends UploadFileItem> uploadFilesList) {
        // Entries follow insertion order from getUploadFileList: the first document's sides, then
        // the second's. Only one upload is started per call, and onUploadFileFinish calls this
        // again for the next entry. When every entry is uploaded, nothing is posted.
        for (Map.Entry<String, ? extends UploadFileItem> fileEntry : uploadFilesList.entrySet()) {
            String key = fileEntry.getKey();
            PlayerAccountUploadFileItem value = (PlayerAccountUploadFileItem) fileEntry.getValue();
            if (!value.isStatus()) {
                // The event carries the entry's order, side, name, restId and file.
                BusProvider.getInstance().post(new IdentityVerificationUploadFileEvent(
                        value.getDocOrder(), value.getSide(), value.getName(), value.getRestId(),
                        value.getFile()));
                Timber.w("uploadFiles YES, docOrder: " + value.getDocOrder() + ", side: "
                        + value.getSide() + ", file key: " + key + ", value: " + value
                        + ", file: " + value.getFile().getPath());
                break;
            } else {
                Timber.i("uploadFiles, NO - ALREADY UPLOADED, docOrder: " + value.getDocOrder() + ", side: "
                        + value.getSide() + ", file key: " + key + ", value: " + value
                        + ", file: " + value.getFile().getPath());
            }
        }
    }

    @Subscribe
    public void identityVerificationIdentificationNumberListener(IdentityVerificationIdentificationNumberEvent event) {
        ApiClientAction apiObject = event.getResult().getData().getApiAction();
        Timber.i("identityVerificationIdentificationNumberListener, result : %s", apiObject);

        // Only the first message is shown. An empty, non-null list posts the dialog with null
        // text; a null list shows nothing.
        List<String> messageData = apiObject.getMessages();
        if (messageData != null) {
            String messageText = null;
            for (String data : messageData) {
                messageText = data;
                break;
            }

            DialogComponentManager.getInstance().postDefaultDlgNow(
                    R.string.registration_placeholder_identificationNumber, messageText,
                    DialogComponent.DialogType.INFORMATION);
        }
    }

    @Subscribe
    public void clientPersonalInfoListener(GetClientPersonalInfoResponse response) {
        Timber.d("Client personal info : %s", response);
        // Only shows the missing-info block; this handler never hides it.
        if (!isPersonalInfoFilled(response.getPersonalInfo(), response.getAddress())) {
            binding.identityVerificationRequiredNotFilled.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * When a file was uploaded to the server, shows its preview again and uploads the next one.
     *
     * @param event upload result
     */
    @Subscribe
    public void onUploadFileFinish(UploadFilePlayerAccountFinishEvent event) {
        if (event != null) {
            try {
                // Any exception along this chain, such as a null part of the response, is logged,
                // and the rest of the step is skipped, including the next upload.
                ApiUploadFile fileUpload = event.getApiObject().getData().getFileUpload();
                int docOrder = fileUpload.getDocOrder();
                int docSide = fileUpload.getDocSide();
                String typeName = fileUpload.getTypeName();
                String fileTypeId = fileUpload.getFileTypeId();
                String fileName = fileUpload.getFile().getName();
                Timber.d("onUploadFileFinish, event: " + event + ", typeName: " + typeName + ", fileTypeId: "
                        + fileTypeId + ", fileName: " + fileName);
                // The true status tag makes hasDocumentFilesUploaded count the side, and the
                // loading spinner gives way to the preview and the uploaded marker.
                if (docOrder == DocOrder.FIRST) {
                    if (docSide == DocSide.FRONT) {
                        binding.document1Side1Loading.setVisibility(View.GONE);
                        binding.document1Side1ImageHolder.setTag(R.id.documentFileStatus, true);
                        binding.document1Side1ImageHolder.setVisibility(View.VISIBLE);
                        binding.document1Side1ImageStatus.setVisibility(View.VISIBLE);
                        binding.document1Side1Camera.setVisibility(View.VISIBLE);
                        binding.document1Side1Cancel.setVisibility(View.VISIBLE);
                    } else if (docSide == DocSide.BACK) {
                        binding.document1Side2Loading.setVisibility(View.GONE);
                        binding.document1Side2ImageHolder.setTag(R.id.documentFileStatus, true);
                        binding.document1Side2ImageHolder.setVisibility(View.VISIBLE);
                        binding.document1Side2Camera.setVisibility(View.VISIBLE);
                        binding.document1Side2ImageStatus.setVisibility(View.VISIBLE);
                        binding.document1Side2Cancel.setVisibility(View.VISIBLE);
                    }
                } else if (docOrder == DocOrder.SECOND) {
                    if (docSide == DocSide.FRONT) {
                        binding.document2Side1Loading.setVisibility(View.GONE);
                        binding.document2Side1ImageHolder.setTag(R.id.documentFileStatus, true);
                        binding.document2Side1ImageHolder.setVisibility(View.VISIBLE);
                        binding.document2Side1Camera.setVisibility(View.VISIBLE);
                        binding.document2Side1ImageStatus.setVisibility(View.VISIBLE);
                        binding.document2Side1Cancel.setVisibility(View.VISIBLE);
                    } else if (docSide == DocSide.BACK) {
                        binding.document2Side2Loading.setVisibility(View.GONE);
                        binding.document2Side2ImageHolder.setTag(R.id.documentFileStatus, true);
                        binding.document2Side2ImageHolder.setVisibility(View.VISIBLE);
                        binding.document2Side2Camera.setVisibility(View.VISIBLE);
                        binding.document2Side2Cancel.setVisibility(View.VISIBLE);
                        binding.document2Side2ImageStatus.setVisibility(View.VISIBLE);
                    }
                }
                // The list is keyed by bare file name, so the server's file name must match the
                // local name for the status to be recorded in the list and in storage. The status
                // tag of the uploaded side's image holder is set above.
                if (uploadFileList.containsKey(fileName)) {
                    uploadFileList.get(fileName).setStatus(true);
                    // Saved at once, so the status survives leaving the screen.
                    shareUtils.setIdentityVerificationPlayerAccountUploadFiles(uploadFileList);
                }
                Timber.d("onUploadFileFinish, fileName: " + fileName + ", uploadFileList: " + uploadFileList);

                // When the last file is done, the progress flag makes initUi show the
                // docs-uploaded layout on the next visit, and the finished dialog closes the
                // activity. Otherwise the next pending entry is posted.
                if (checkAllFilesUploaded()) {
                    shareUtils.setClientIdentityVerificationPlayerAccountProgress(true);
                    showUploadFinishedDialog();
                } else {
                    uploadFiles(uploadFileList);
                }
            } catch (Exception e) {
                Timber.e(e);
            }

        } else {
            // some error occurred
            binding.identityVerificationInProgress.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the ordered upload map from the view tags, with keys taken from File.getName(). Two
     * sides whose files share a name end up in one entry, and the later one wins. Side 1 is added
     * whenever its path tag is set. Side 2 is added only when the type has a second side. Each
     * entry's status is taken from its status tag.
     */
    private LinkedHashMap<String, PlayerAccountUploadFileItem> getUploadFileList(IdentityDocuments.PlayerAccount doc1Type,
                                                                                 IdentityDocuments.PlayerAccount doc2Type) {
        LinkedHashMap<String, PlayerAccountUploadFileItem> list = new LinkedHashMap<>();
        // With a null type, that document adds no entries.
        if (doc1Type != null) {
            // A failed cast of a tag, or an exception while building an entry, is logged, and the
            // entries added so far are kept.
            try {
                String doc1Side1Path = (String) binding.document1Side1ImageHolder.getTag(R.id.documentFilePath);
                Boolean doc1Side1Status = (Boolean) binding.document1Side1ImageHolder.getTag(R.id.documentFileStatus);
                if (doc1Side1Path != null) {
                    File doc1Side1 = new File(doc1Side1Path);
                    list.put(doc1Side1.getName(), new PlayerAccountUploadFileItem(doc1Side1, doc1Side1Status, doc1Type,
                            doc1Type.getSide1(), DocOrder.FIRST));
                    list.get(doc1Side1.getName()).setStatus(doc1Side1Status);
                }

                // A back photo is ignored for a type without a second side.
                if (doc1Type.getSide2() != DocSide.NONE) {
                    String doc1Side2Path = (String) binding.document1Side2ImageHolder.getTag(R.id.documentFilePath);
                    Boolean doc1Side2Status = (Boolean) binding.document1Side2ImageHolder.getTag(R.id.documentFileStatus);
                    if (doc1Side2Path != null) {
                        File doc1Side2 = new File(doc1Side2Path);
                        list.put(doc1Side2.getName(), new PlayerAccountUploadFileItem(doc1Side2, doc1Side2Status, doc1Type,
                                doc1Type.getSide2(), DocOrder.FIRST));
                        list.get(doc1Side2.getName()).setStatus(doc1Side2Status);
                    }
                }
            } catch (Throwable e) {
                Timber.e(e);
            }
        }

        // The second document's entries follow the first's, which sets the upload order.
        if (doc2Type != null) {
            try {
                String doc2Side1Path = (String) binding.document2Side1ImageHolder.getTag(R.id.documentFilePath);
                Boolean doc2Side1Status = (Boolean) binding.document2Side1ImageHolder.getTag(R.id.documentFileStatus);
                if (doc2Side1Path != null) {
                    File doc2Side1 = new File(doc2Side1Path);
                    list.put(doc2Side1.getName(), new PlayerAccountUploadFileItem(doc2Side1, doc2Side1Status, doc2Type,
                            doc2Type.getSide1(), DocOrder.SECOND));
                    list.get(doc2Side1.getName()).setStatus(doc2Side1Status);
                }

                if (doc2Type.getSide2() != DocSide.NONE) {
                    String doc2Side2Path = (String) binding.document2Side2ImageHolder.getTag(R.id.documentFilePath);
                    Boolean doc2Side2Status = (Boolean) binding.document2Side2ImageHolder.getTag(R.id.documentFileStatus);
                    if (doc2Side2Path != null) {
                        File doc2Side2 = new File(doc2Side2Path);
                        list.put(doc2Side2.getName(), new PlayerAccountUploadFileItem(doc2Side2, doc2Side2Status, doc2Type,
                                doc2Type.getSide2(), DocOrder.SECOND));
                        list.get(doc2Side2.getName()).setStatus(doc2Side2Status);
                    }
                }
            } catch (Throwable e) {
                Timber.e(e);
            }
        }
        Timber.i("getUploadFileList, uploadFilesMap[" + list.size() + "]: " + list);
        return list;
    }

    /**
     * Reloads uploadFileList from storage, replacing the copy checkCurrentFlowStep built from the
     * tags.
     */
    @Override
    public void checkAllFilesUploadedInfoLayout() {
        uploadFileList = shareUtils.getIdentityVerificationPlayerAccountUploadFiles();
        Timber.i("checkAllFilesUploadedInfoLayout, uploadFileList: %s", uploadFileList);
        if (uploadFileList != null) {
            if (!uploadFileList.isEmpty()) {
                boolean allUploaded = checkAllFilesUploaded();
                Timber.i("checkAllFilesUploadedInfoLayout, allUploaded: %s", allUploaded);
            }
        }
    }

    private void prepareEmail() {
        Timber.i("open contact e-mail");
        // Passes globalConfigRepo to ContactHelper, which opens the contact e-mail.
        ContactHelper.openContactMail(requireActivity(), globalConfigRepo);
    }

    /**
     * Derives the current flow step from the selected document types and their chosen files.
     */
    private void checkCurrentFlowStep() {
        // Without a stored first type, the flow stays at the start and the map is not rebuilt.
        if (!shareUtils.existIdentityVerificationPlayerAccountDocType(DocOrder.FIRST)) {
            currentFlowStep = VerifyDocsFlowSteps.SelectFirstDocument;
            return;
        }
        // With a first type stored, the front photo is open; the files found below can only move
        // the step forward.
        currentFlowStep = VerifyDocsFlowSteps.FirstDocumentFrontPhoto;

        IdentityDocuments.PlayerAccount doc1Type = shareUtils.getIdentityVerificationPlayerAccountDocType(DocOrder.FIRST);
        IdentityDocuments.PlayerAccount doc2Type = shareUtils.getIdentityVerificationPlayerAccountDocType(DocOrder.SECOND);
        // uploadFileList is replaced with a map rebuilt from the current tags, with statuses taken
        // from the tags.
        uploadFileList = getUploadFileList(doc1Type, doc2Type);

        // Steps come from which sides have a file, not from upload status, and never go back
        // within one pass. Example: a one-sided first type with a front file reaches
        // SelectSecondDocument; with a second type stored, the check after the loop turns that
        // into SecondDocumentFrontPhoto.
        for (Map.Entry<String, ? extends UploadFileItem> fileEntry : uploadFileList.entrySet()) {
            String key = fileEntry.getKey();
            PlayerAccountUploadFileItem value = (PlayerAccountUploadFileItem) fileEntry.getValue();
            Timber.d("setDocumentUploadImages, docOrder: %s, side: %s, status: %s, file key: %s, value: %s, file: %s",
                    value.getDocOrder(), value.getSide(), value.isStatus(), key, value, value.getFile().getPath());
            if (doc1Type != null && value.getDocOrder() == DocOrder.FIRST) {
                if (value.getSide() == DocSide.FRONT) {
                    // A first type without a second side skips its back photo step.
                    setCurrentFlowStepAtLeastTo(doc1Type.getSide2() == DocSide.NONE ? SelectSecondDocument
                            : FirstDocumentBackPhoto);
                } else if (value.getSide() == DocSide.BACK) {
                    setCurrentFlowStepAtLeastTo(SelectSecondDocument);
                }
            } else if (doc2Type != null && value.getDocOrder() == DocOrder.SECOND) {
                if (value.getSide() == DocSide.FRONT) {
                    // A one-sided second type is ready after its front; a two-sided one opens its
                    // back first. Because the step only rises, a second-document file can raise it
                    // past first-document steps; the upload button still checks both documents'
                    // files.
                    setCurrentFlowStepAtLeastTo(doc2Type.getSide2() == DocSide.NONE ? ReadyToValidate
                            : SecondDocumentBackPhoto);
                } else if (value.getSide() == DocSide.BACK) {
                    setCurrentFlowStepAtLeastTo(ReadyToValidate);
                }
            }
        }

        // Choosing the second type adds no entry, so the stored type is what moves the flow past
        // SelectSecondDocument.
        if (currentFlowStep == SelectSecondDocument
                && shareUtils.existIdentityVerificationPlayerAccountDocType(DocOrder.SECOND)) {
            currentFlowStep = SecondDocumentFrontPhoto;
        }

        // The colours and button state follow every recomputation.
        syncFlowStepUI();
    }

    /**
     * Sides the step has not reached get the plain dashed background and the inactive colour.
     * Sides at or past their step get the black dashed background and the active colour.
     */
    private void syncFlowStepUI() {
        int activeTextColor = ContextCompat.getColor(appContext, R.color.md_black_1000);
        int inactiveTextColor = ContextCompat.getColor(appContext, R.color.colorVerificationTextCamera);

        // Doc1 Front
        if (currentFlowStep.ordinal() < FirstDocumentFrontPhoto.ordinal()) {
            binding.document1Side1.setBackground(ContextCompat.getDrawable(appContext, R.drawable.bcg_dashed_rectangle));
            binding.document1Side1Camera.setColorFilter(inactiveTextColor);
            binding.document1Side1SideTitle.setTextColor(inactiveTextColor);
        } else {
            binding.document1Side1.setBackground(ContextCompat.getDrawable(appContext, R.drawable.bcg_dashed_rectangle_black));
            binding.document1Side1Camera.setColorFilter(activeTextColor);
            binding.document1Side1SideTitle.setTextColor(activeTextColor);
        }

        // Doc1 Back
        if (currentFlowStep.ordinal() < FirstDocumentBackPhoto.ordinal()) {
            binding.document1Side2.setBackground(ContextCompat.getDrawable(appContext, R.drawable.bcg_dashed_rectangle));
            binding.document1Side2Camera.setColorFilter(inactiveTextColor);
            binding.document1Side2SideTitle.setTextColor(inactiveTextColor);
        } else {
            binding.document1Side2.setBackground(ContextCompat.getDrawable(appContext, R.drawable.bcg_dashed_rectangle_black));
            binding.document1Side2Camera.setColorFilter(activeTextColor);
            binding.document1Side2SideTitle.setTextColor(activeTextColor);
        }

        // Doc2 Selection
        binding.document2DocumentType.setTextColor(
                currentFlowStep.ordinal() < SelectSecondDocument.ordinal()
                        ? inactiveTextColor : activeTextColor);

        // Doc2 Front
        if (currentFlowStep.ordinal() < SecondDocumentFrontPhoto.ordinal()) {
            binding.document2Side1.setBackground(ContextCompat.getDrawable(appContext, R.drawable.bcg_dashed_rectangle));
            binding.document2Side1Camera.setColorFilter(inactiveTextColor);
            binding.document2Side1SideTitle.setTextColor(inactiveTextColor);
        } else {
            binding.document2Side1.setBackground(ContextCompat.getDrawable(appContext, R.drawable.bcg_dashed_rectangle_black));
            binding.document2Side1Camera.setColorFilter(activeTextColor);
            binding.document2Side1SideTitle.setTextColor(activeTextColor);
        }

        // Doc2 Back
        if (currentFlowStep.ordinal() < SecondDocumentBackPhoto.ordinal()) {
            binding.document2Side2.setBackground(ContextCompat.getDrawable(appContext, R.drawable.bcg_dashed_rectangle));
            binding.document2Side2Camera.setColorFilter(inactiveTextColor);
            binding.document2Side2SideTitle.setTextColor(inactiveTextColor);
        } else {
            binding.document2Side2.setBackground(ContextCompat.getDrawable(appContext, R.drawable.bcg_dashed_rectangle_black));
            binding.document2Side2Camera.setColorFilter(activeTextColor);
            binding.document2Side2SideTitle.setTextColor(activeTextColor);
        }

        // Upload button is enabled?
        boolean uploadBtnEnabled = false;
        // The upload button needs ReadyToValidate, both documents with their files, and neither
        // document fully uploaded.
        VerifyDocsFlowSteps currentFlowStepCopy = currentFlowStep;
        if (currentFlowStepCopy == VerifyDocsFlowSteps.ReadyToValidate) {
            // All items are selected
            IdentityDocuments.PlayerAccount doc1Type = shareUtils.getIdentityVerificationPlayerAccountDocType(DocOrder.FIRST);
            IdentityDocuments.PlayerAccount doc2Type = shareUtils.getIdentityVerificationPlayerAccountDocType(DocOrder.SECOND);

            // hasDocumentFiles posts a warning for each missing file, so a sync at ReadyToValidate
            // can show dialogs.
            uploadBtnEnabled = hasDocumentFiles(doc1Type, DocOrder.FIRST) && !hasDocumentFilesUploaded(doc1Type, DocOrder.FIRST)
                    && hasDocumentFiles(doc2Type, DocOrder.SECOND) && !hasDocumentFilesUploaded(doc2Type, DocOrder.SECOND);
        }

        // Disabled in every other step.
        binding.verifUploadBtn.setEnabled(uploadBtnEnabled);
    }

    /**
     * Raises currentFlowStep to the given step when that step has the higher ordinal; never lowers
     * it.
     */
    void setCurrentFlowStepAtLeastTo(VerifyDocsFlowSteps flowStep) {
        if (currentFlowStep.ordinal() < flowStep.ordinal())
            currentFlowStep = flowStep;
    }

    /**
     * photoQualityInfoShown is set before the dialog shows, so the dialog appears once per
     * fragment instance however it is closed. Only OK calls the delegate, which re-runs the tapped
     * side's handler.
     */
    private void showPhotoQualityInfo(PhotoInfoDelegate dlgDelegate) {
        photoQualityInfoShown = true;
        CharSequence msgHint = MarkedTextHelper.INSTANCE.getSpannableText(
                getString(R.string.identity_verification_hint_3),
                ContextCompat.getColor(requireContext(), R.color.colorText),
                true,
                false,
                null
        );

        DialogComponent dlgPhotoQualityInfo =
                new DialogComponent(appContext, DialogComponent.DialogType.INFORMATION)
                        .setTitle(R.string.title_identity_verification_photo_quality_title)
                        .setMessage(msgHint)
                        .setTextMargins(24)
                        .setMessageColor(R.color.colorText)
                        .hideHorizontalDivider();

        // Dismiss comes first, then the delegate opens the chooser.
        dlgPhotoQualityInfo.setPositiveButton(R.string.btn_ok, view -> {
            dlgPhotoQualityInfo.dismiss();
            dlgDelegate.onDismiss();
        });

        dlgPhotoQualityInfo.show();
    }

    /**
     * Shown once every file is uploaded. OK closes the host activity.
     */
    private void showUploadFinishedDialog() {
        CharSequence msgHint = MarkedTextHelper.INSTANCE.getSpannableText(
                getString(R.string.identity_verification_hint_2),
                ContextCompat.getColor(requireContext(), R.color.colorText),
                true,
                false,
                null
        );

        // toString drops the spans of msgHint, so the message shows as plain text.
        DialogComponent dlgFinishedInfo =
                new DialogComponent(appContext, DialogComponent.DialogType.CHECK)
                        .setTitle(R.string.verification_upload_message_1)
                        .setMessage(msgHint.toString())
                        .setTextMargins(24)
                        .setMessageColor(R.color.colorText)
                        .hideHorizontalDivider();

        dlgFinishedInfo.setPositiveButton(R.string.btn_ok, view -> {
            dlgFinishedInfo.dismiss();
            requireActivity().finish();
        });

        dlgFinishedInfo.show();
    }

    /**
     * Callback run after OK on the photo quality dialog.
     */
    interface PhotoInfoDelegate {
        void onDismiss();
    }

    /**
     * The host activity must implement it, as onAttach checks. It receives the tapped side's image
     * holder, title, camera icon, file info row, size, info and extension texts, and cancel icon.
     */
    public interface OnIdentityVerificationPlayerAccountListener {
        void onShowImageChooser(ImageView imageView, TextView docSideTitleTextView,
                                ImageView docSideCameraIconImageView, RelativeLayout fileInfoLayout,
                                TextView fileSizeInfoTextView, TextView docSideTitleInfoTextView,
                                TextView fileExtensionTextView, ImageView cancelImageView);
    }
}
