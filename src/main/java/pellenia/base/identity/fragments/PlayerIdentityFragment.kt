/*
 * Runs the player identity screen: the user picks two document types, photographs each document's
 * sides, and uploads them. Photos sit in four slots of documentFileInfos, indexed by PlayerDocId
 * ordinal. checkCurrentFlowStep works out a VerifyDocsFlowSteps value from the document types
 * stored in ShareUtils and the photos attached, and syncFlowStepUI redraws the slots from that
 * step. Photos come from the host activity as a DocumentChooser and reach the fragment through
 * checkPendingDocument. ClientVerificationViewModel runs the upload, and its LiveData drive the
 * progress overlays. Otto events are received only between onResume and onPause.
 */
package pellenia.base.identity.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.squareup.otto.Subscribe
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.api.dto.client.verification.ApiUploadFileInfo
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.base.bus.BusProvider
import pellenia.base.camera.utils.FileUtils
import pellenia.base.components.RadioComponent
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.FragmentIdentityVerificationPlayerBinding
import pellenia.base.fragments.client.base.ClientProfileType
import pellenia.base.fragments.identity.dto.PlayerAccountUploadFileItem
import pellenia.base.fragments.identity.dto.UploadFileItem
import pellenia.base.fragments.identity.enums.IdentityDocuments
import pellenia.base.fragments.identity.enums.IdentityDocuments.DocOrder
import pellenia.base.fragments.identity.enums.IdentityDocuments.DocSide
import pellenia.base.fragments.identity.enums.VerifyDocsFlowSteps
import pellenia.base.helpers.exceptions.ContactHelper
import pellenia.base.identity.ClientVerificationViewModel
import pellenia.base.identity.DocumentChooser
import pellenia.base.identity.events.CheckPendingDocumentEvent
import pellenia.base.identity.events.DocumentUploadFinishedEvent
import pellenia.base.identity.model.DocumentFileInfo
import pellenia.base.identity.model.PlayerDocId
import pellenia.base.internal.timer.utils.DateTimeUtils
import pellenia.base.profile.ClientProfileActivity
import pellenia.base.utils.AppLabels
import pellenia.base.utils.ClickableSpannableString
import pellenia.base.utils.MarkTextOptions
import pellenia.base.utils.MarkedTextHelper
import pellenia.base.utils.ShareUtils
import java.io.File
import timber.log.Timber

/**
 * Hilt-injected fragment that owns the player document flow. The order onAttach, onViewCreated,
 * then onResume matters. documentChooser, ivSettings and the slide animations are lateinit and are
 * assigned in the first two callbacks. Every later helper reads them.
 */
@AndroidEntryPoint
class PlayerIdentityFragment : Hilt_PlayerIdentityFragment() {

    /**
     * Holds constant keys only. The bundle keys must stay identical between onSaveInstanceState
     * and the restore block in onViewCreated.
     */
    companion object {

        /**
         * This tag identifies this screen to the DocumentChooser. It is passed to chooseDocument
         * and getDocumentInfo, and it is stored in each DocumentFileInfo built by
         * initDocumentFileInfos.
         */
        const val PLAYER_IDENTITY_DESTINATION = "player_identity_verification"

        /**
         * Each key maps one field that survives recreation. The flow step is stored as its ordinal
         * and the four slots as a parcelable array.
         */
        const val KEY_PHOTO_QUALITY_INFO_SHOWN = "photo_quality_info_shown"
        const val KEY_CURRENT_FLOW_STEP = "current_flow_step"
        const val KEY_DOCUMENT_FILE_INFOS = "document_file_infos"
        const val KEY_DOC_TYPE_INDEX_1 = "doc_type_index_1"
        const val KEY_DOC_TYPE_INDEX_2 = "doc_type_index_2"
        const val KEY_UPLOAD_POSITION = "upload_position"
    }

    /**
     * Process-wide store for the chosen document types, the persisted upload file list, the
     * verification settings and the upload-progress flag. All of them are read and written by name
     * throughout the fragment.
     */
    private val shareUtils: ShareUtils = ShareUtils.getInstance()
    /**
     * Scoped to the activity, so upload state and LiveData values outlive this fragment's view and
     * are shared with other fragments of the same activity.
     */
    private val model: ClientVerificationViewModel by activityViewModels()

    /**
     * Becomes true the first time the photo quality dialog is shown. onPhotoClick then opens the
     * chooser directly instead of showing the dialog again.
     */
    private var photoQualityInfoShown: Boolean = false

    /**
     * Assigned in onCreateView. The binding getter below asserts it is non-null, so views may only
     * be touched between onCreateView and the view's destruction.
     */
    private var _binding: FragmentIdentityVerificationPlayerBinding? = null
    /**
     * Loaded in onViewCreated before initUi. Its updateInfoRequired and verified flags decide
     * which layouts are visible and whether document types may still be changed.
     */
    private lateinit var ivSettings: ApiUploadFileInfo
    private val binding get() = _binding!!
    /**
     * Loaded in onViewCreated and played by showDocTypeSideLayout when a side row is hidden or
     * revealed.
     */
    private lateinit var slideUp: Animation
    private lateinit var slideDown: Animation
    /**
     * The host activity is cast in onAttach, which throws unless the activity implements
     * DocumentChooser. All photo selection goes through this reference.
     */
    private lateinit var documentChooser: DocumentChooser

    /**
     * Compared by ordinal throughout, so the declaration order of VerifyDocsFlowSteps decides
     * which slots are active. It is also saved as that ordinal.
     */
    private var currentFlowStep = VerifyDocsFlowSteps.SelectFirstDocument
    /**
     * Four slots, one per PlayerDocId, read and written with docId.ordinal. A null slot means no
     * photo is attached. A non-null slot also carries the uploaded flag used by
     * hasDocumentFilesUploaded.
     */
    private var documentFileInfos: Array<DocumentFileInfo?> = arrayOfNulls(4)

    /**
     * Upload items keyed by file name. It is rebuilt by getUploadFileList, persisted through
     * ShareUtils by updateUploadList and showDefaultDocLayout, and reloaded in onResume.
     */
    private var uploadFileList: LinkedHashMap<String, out UploadFileItem>? = null

    /**
     * -1 means no type has been chosen. Any other value is used directly as an index into Phase1
     * (for docTypeIndex1) or Phase2 (for docTypeIndex2).
     */
    private var docTypeIndex1: Int = -1 // phase1 list index
    private var docTypeIndex2: Int = -1 // phase2 list index

    /**
     * Mirrors model.playerDocUploadedPosition. A negative value means no upload is running.
     * Otherwise it is the ordinal of the slot currently uploading, which setupUploadPositionUi and
     * showProgress key on.
     */
    private var uploadPosition: Int = -1

    /**
     * Callback that lets onPhotoClick resume after the photo quality dialog is confirmed.
     */
    interface PhotoInfoDelegate {
        fun onDismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentIdentityVerificationPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Restores saved state before anything reads it. It then fixes the flow step with
     * checkCurrentFlowStep and builds the UI with initUi. That order lets initUi's closing
     * syncFlowStepUI reflect the restored slots.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        ivSettings = shareUtils.identityVerificationSettings

        if (savedInstanceState != null) {
            photoQualityInfoShown = savedInstanceState.getBoolean(KEY_PHOTO_QUALITY_INFO_SHOWN)

            val currentFlowStepIndex = savedInstanceState.getInt(KEY_CURRENT_FLOW_STEP)
            // The saved ordinal indexes values() directly. Reordering the enum would therefore
            // restore a different step after recreation.
            currentFlowStep = VerifyDocsFlowSteps.values()[currentFlowStepIndex]

            // The non-null assertion relies on onSaveInstanceState always writing this key. Each
            // element is cast back because the bundle returns a generic Parcelable array.
            documentFileInfos = savedInstanceState.getParcelableArray(KEY_DOCUMENT_FILE_INFOS)!!
                .map { item -> item as DocumentFileInfo? }.toTypedArray()

            docTypeIndex1 = savedInstanceState.getInt(KEY_DOC_TYPE_INDEX_1, -1)
            docTypeIndex2 = savedInstanceState.getInt(KEY_DOC_TYPE_INDEX_2, -1)

            uploadPosition = savedInstanceState.getInt(KEY_UPLOAD_POSITION)
        }

        slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down)
        slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up)

        // The opened-dialog flags are seeded with false only when absent, so flags already stored
        // are kept. setDocumentTypeSidesLayout reads these flags later.
        if (!shareUtils.existIdentityVerificationPlayerAccountDocTypeOpenedDialog(DocOrder.FIRST)) {
            shareUtils.setIdentityVerificationPlayerAccountDocTypeOpenedDialog(
                DocOrder.FIRST,
                false
            )
        }
        if (!shareUtils.existIdentityVerificationPlayerAccountDocTypeOpenedDialog(DocOrder.SECOND)) {
            shareUtils.setIdentityVerificationPlayerAccountDocTypeOpenedDialog(
                DocOrder.SECOND,
                false
            )
        }

        MarkedTextHelper.setupTextView(
            getString(R.string.identity_verification_general_msg_20),
            binding.fragmentIdentityVerificationRequiredNotFilled.fillInPersonalLabel,
            Color.RED,
            true,
            false
        )

        // Runs before initUi so that uploadFileList and currentFlowStep already reflect the
        // restored slots when the slot layouts are reset and recoloured.
        checkCurrentFlowStep()
        initUi()

        binding.inclIdentityVerificationDocumentGeneralClientUpdateProfileInfo.container.setOnClickListener {
            goToClientProfile()
        }
    }

    /**
     * Builds the static screen. It either shows the fill-in-personal-data prompt or the two
     * document sections with their stored types and titles. It then wires every click listener and
     * LiveData observer, and finishes with syncFlowStepUI.
     */
    private fun initUi() {
        Timber.d("initUi, ivSettings: %s", ivSettings)
        updateTopInformations()

        // When the profile must be updated first, the whole document layout is hidden. Only the
        // prompt, whose button leads to the client profile, stays visible.
        if (ivSettings.updateInfoRequired) {
            binding.fragmentIdentityVerificationRequiredNotFilled.container.visibility = View.VISIBLE
            binding.fragmentIdentityVerificationRequiredNotFilled.container.findViewById<AppCompatButton>(R.id.fill_in_personal_information)
                .setOnClickListener {
                    goToClientProfile()
                }
            binding.identityVerificationClientAccountMainLayout.visibility = View.GONE
        } else {
            binding.fragmentIdentityVerificationRequiredNotFilled.container.visibility = View.GONE
            binding.identityVerificationClientAccountMainLayout.visibility = View.VISIBLE

            var doc1Type: IdentityDocuments.PlayerAccount? = null
            if (shareUtils.existIdentityVerificationPlayerAccountDocType(DocOrder.FIRST)) {
                doc1Type =
                    shareUtils.getIdentityVerificationPlayerAccountDocType(DocOrder.FIRST)
            }

            if (doc1Type != null) {
                // indexOf gives -1 if the stored type is not in Phase1. That leaves the index in
                // its "no selection" state rather than pointing at a wrong entry.
                docTypeIndex1 = IdentityDocuments.PlayerAccount.Phase1.indexOf(doc1Type)
            }

            // The verified title takes precedence over any stored type. Without a stored type, a
            // fixed placeholder string is shown.
            if (ivSettings.verified) {
                binding.document1DocumentType.setText(R.string.title_identity_verification_verified_document)
            } else if (doc1Type != null) {
                binding.document1DocumentType.setText(doc1Type.title)
            } else {
                // fallback title when no document type is stored
                binding.document1DocumentType.setText(R.string.identity_verification_player_account_msg_11)
            }
            // Adjusts which side rows this type needs. As part of updateDocSidesLayouts, both slot
            // previews are reset and their file names are dropped from uploadFileList.
            updateDocSidesLayouts(
                DocOrder.FIRST,
                doc1Type,
                binding.document1Side1,
                binding.document1Side2
            )

            Timber.d("initUi, DEFAULTS, DOC_1_TYPE_INDEX: %s - doc1Type: %s", docTypeIndex1, doc1Type)

            // get doc type
            var doc2Type: IdentityDocuments.PlayerAccount? = null
            if (shareUtils.existIdentityVerificationPlayerAccountDocType(DocOrder.SECOND)) {
                doc2Type =
                    shareUtils.getIdentityVerificationPlayerAccountDocType(
                        DocOrder.SECOND
                    )
            }

            if (doc2Type != null) {
                // Same lookup for the second document, this time against the Phase2 list.
                docTypeIndex2 = IdentityDocuments.PlayerAccount.Phase2.indexOf(doc2Type)
            }

            if (ivSettings.verified) {
                binding.document2DocumentType.setText(R.string.title_identity_verification_verified_document)
            } else if (doc2Type != null) {
                binding.document2DocumentType.setText(doc2Type.title)
            } else {
                // fallback title when no document type is stored
                binding.document2DocumentType.setText(R.string.identity_verification_player_account_msg_12)
            }
            updateDocSidesLayouts(
                DocOrder.SECOND,
                doc2Type,
                binding.document2Side1,
                binding.document2Side2
            )

            Timber.d("initUi, DEFAULTS, DOC_2_TYPE_INDEX: %s - doc2Type: %s", docTypeIndex2, doc2Type)

            setDocumentTypeSidesLayout()
        }

        binding.idNumberIcon.setOnClickListener {
            onIdInfoIconClick()
        }
        binding.document1VerifHeadline.setOnClickListener {
            onDoc1TypeClick()
        }
        binding.document2VerifHeadline.setOnClickListener {
            onDoc2TypeClick()
        }
        // Each slot passes the step at which it becomes usable. onPhotoClick ignores taps while
        // currentFlowStep is still below that step, and the PlayerDocId name travels with the
        // chooser request.
        binding.document1Side1.setOnClickListener {
            onPhotoClick(
                VerifyDocsFlowSteps.FirstDocumentFrontPhoto,
                PlayerDocId.DOC_1_SIDE_1.name
            )
        }
        binding.document1Side2.setOnClickListener {
            onPhotoClick(
                VerifyDocsFlowSteps.FirstDocumentBackPhoto,
                PlayerDocId.DOC_1_SIDE_2.name
            )
        }
        binding.document2Side1.setOnClickListener {
            onPhotoClick(
                VerifyDocsFlowSteps.SecondDocumentFrontPhoto,
                PlayerDocId.DOC_2_SIDE_1.name
            )
        }
        binding.document2Side2.setOnClickListener {
            onPhotoClick(
                VerifyDocsFlowSteps.SecondDocumentBackPhoto,
                PlayerDocId.DOC_2_SIDE_2.name
            )
        }
        // Cancelling clears one slot and recomputes the flow step. The slots of the other sides
        // are kept.
        binding.document1Side1Cancel.setOnClickListener {
            onCancelPhotoClick(PlayerDocId.DOC_1_SIDE_1)
        }
        binding.document1Side2Cancel.setOnClickListener {
            onCancelPhotoClick(PlayerDocId.DOC_1_SIDE_2)
        }
        binding.document2Side1Cancel.setOnClickListener {
            onCancelPhotoClick(PlayerDocId.DOC_2_SIDE_1)
        }
        binding.document2Side2Cancel.setOnClickListener {
            onCancelPhotoClick(PlayerDocId.DOC_2_SIDE_2)
        }

        binding.verifUploadBtn.setOnClickListener { onUploadButtonClick() }

        // Each new upload position is stored before the overlays are redrawn, because
        // setupUploadPositionUi branches on the field.
        model.playerDocUploadedPosition.observe(
            viewLifecycleOwner,
            { position ->
                uploadPosition = position
                setupUploadPositionUi()
            })

        // Progress values go to whichever slot uploadPosition names. Values posted while the
        // position is -1 match no slot.
        model.playerDocUploadProgress.observe(
            viewLifecycleOwner,
            { progress ->
                showProgress(progress)
            })

        model.fileUploadWaitingCount.observe(
            viewLifecycleOwner,
            { waitCountItem ->
                // show info upload in progress
                val uploadPlayerDocsCount =
                    waitCountItem?.get("IdentificationCard") as Int? ?: 0

                if (uploadPlayerDocsCount > 0) {
                    binding.inclIdentityVerificationPlayerDocsUploaded.container.visibility = View.VISIBLE
                } else {
                    binding.inclIdentityVerificationPlayerDocsUploaded.container.visibility = View.GONE
                }
                // The persisted flag must be written before updateTopInformations, which reads it
                // back to choose between the "documents uploaded" panel and the info panels.
                shareUtils.setClientIdentityVerificationPlayerAccountProgress(
                    uploadPlayerDocsCount > 0
                )

                updateTopInformations()
            }
        )

        // Colours the slots and sets the upload button for the step computed before initUi ran.
        syncFlowStepUI()
    }

    /**
     * Writes every key restored in onViewCreated. The flow step is saved as its ordinal and the
     * slots as a parcelable array, nulls included.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(
            KEY_PHOTO_QUALITY_INFO_SHOWN,
            photoQualityInfoShown
        )
        outState.putInt(
            KEY_CURRENT_FLOW_STEP,
            currentFlowStep.ordinal
        )
        outState.putParcelableArray(
            KEY_DOCUMENT_FILE_INFOS,
            documentFileInfos
        )
        outState.putInt(
            KEY_DOC_TYPE_INDEX_1,
            docTypeIndex1
        )
        outState.putInt(
            KEY_DOC_TYPE_INDEX_2,
            docTypeIndex2
        )
        outState.putInt(
            KEY_UPLOAD_POSITION,
            uploadPosition
        )
    }

    /**
     * Fails fast with a RuntimeException if the host activity is not a DocumentChooser, so later
     * chooser calls need no null checks.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        documentChooser = requireActivity() as? DocumentChooser
            ?: throw RuntimeException("activity must implement DocumentChooser")
    }

    /**
     * The bus is registered first so that events posted during the rest of resume are received.
     * The persisted upload list is then turned back into slots before layouts, previews and the
     * flow step are recomputed. Finally, a photo returned by the chooser while the fragment was
     * paused is picked up.
     */
    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        BusProvider.getInstance().register(this)
        uploadFileList =
            ShareUtils.getInstance().identityVerificationPlayerAccountUploadFiles
        initDocumentFileInfos()
        setDocumentTypeSidesLayout()
        setDocumentImagesPreview()
        checkCurrentFlowStep()
        checkPendingDocument()
        model.updateFileUploadWaitingCount()
    }

    override fun onPause() {
        Timber.d("onPause")
        super.onPause()
        // From here until the next onResume, CheckPendingDocumentEvent and
        // DocumentUploadFinishedEvent are not delivered to this fragment.
        BusProvider.getInstance().unregister(this)
    }

    /**
     * Derives the flow step from stored data rather than from previous taps. Without a first
     * document type the step is SelectFirstDocument. Otherwise it starts at
     * FirstDocumentFrontPhoto and is raised once for every attached side. Removing a photo can
     * therefore move the step back.
     */
    private fun checkCurrentFlowStep() {
        if (!shareUtils.existIdentityVerificationPlayerAccountDocType(DocOrder.FIRST)
        ) {
            currentFlowStep = VerifyDocsFlowSteps.SelectFirstDocument
            syncFlowStepUI()
            return
        }

        // Resetting before raising is what allows the step to drop when a slot was cleared or a
        // document type changed.
        currentFlowStep = VerifyDocsFlowSteps.FirstDocumentFrontPhoto
        // check doc files
        val doc1Type =
            shareUtils.getIdentityVerificationPlayerAccountDocType(DocOrder.FIRST)
        val doc2Type =
            shareUtils.getIdentityVerificationPlayerAccountDocType(DocOrder.SECOND)
        // The list is rebuilt from the current slots and kept in the field, but it is not
        // persisted here. updateUploadList does the persisting.
        val uploadFileList = getUploadFileList(
            doc1Type,
            doc2Type
        )
        this.uploadFileList = uploadFileList
        for ((key, item) in uploadFileList) {
            Timber.d(
                "setDocumentUploadImages, docOrder: %s, side: %s, status: %s, file key: %s, value: %s, file: %s",
                item.docOrder,
                item.side,
                item.status,
                key,
                item,
                item.file.path
            )
            // A front photo moves the step to the back photo, or straight to SelectSecondDocument
            // when the type has no second side. A back photo moves it to SelectSecondDocument.
            // Items of the second document do the same toward ReadyToValidate.
            if (doc1Type != null && item.docOrder == DocOrder.FIRST) {
                if (item.side == DocSide.FRONT) {
                    setCurrentFlowStepAtLeastTo(
                        if (doc1Type.side2 == DocSide.NONE) VerifyDocsFlowSteps.SelectSecondDocument else VerifyDocsFlowSteps.FirstDocumentBackPhoto
                    )
                } else if (item.side == DocSide.BACK) {
                    setCurrentFlowStepAtLeastTo(VerifyDocsFlowSteps.SelectSecondDocument)
                }
            } else if (doc2Type != null && item.docOrder == DocOrder.SECOND) {
                if (item.side == DocSide.FRONT) {
                    setCurrentFlowStepAtLeastTo(
                        if (doc2Type.side2 == DocSide.NONE) VerifyDocsFlowSteps.ReadyToValidate else VerifyDocsFlowSteps.SecondDocumentBackPhoto
                    )
                } else if (item.side == DocSide.BACK) {
                    setCurrentFlowStepAtLeastTo(VerifyDocsFlowSteps.ReadyToValidate)
                }
            }
        }

        // If a second type was already stored, the selection step is skipped. For example, after
        // restart with doc1 complete and doc2 saved, the user lands on the second document's front
        // photo.
        if (currentFlowStep == VerifyDocsFlowSteps.SelectSecondDocument && shareUtils.existIdentityVerificationPlayerAccountDocType(
                DocOrder.SECOND
            )
        ) {
            currentFlowStep = VerifyDocsFlowSteps.SecondDocumentFrontPhoto
        }

        syncFlowStepUI()
    }

    /**
     * Builds upload items for every attached side the chosen types require. Each item holds its
     * file, uploaded flag, type, side and order. A side2 slot is ignored when the type's side2 is
     * NONE. A null type skips its document.
     */
    private fun getUploadFileList(
        doc1Type: IdentityDocuments.PlayerAccount?,
        doc2Type: IdentityDocuments.PlayerAccount?
    ): LinkedHashMap<String, PlayerAccountUploadFileItem> {
        val uploadFilesMap =
            LinkedHashMap<String, PlayerAccountUploadFileItem>()

        // check doc files
        if (doc1Type != null) {
            // A throw inside one document is only logged. Entries already added stay in the map,
            // and the other document is still processed.
            try {
                // DOC_1 - side 1
                val doc1Side1FileInfo =
                    documentFileInfos[PlayerDocId.DOC_1_SIDE_1.ordinal]
                val doc1Side1Path = doc1Side1FileInfo?.absolutePath
                val doc1Side1FileStatus =
                    doc1Side1FileInfo?.uploaded ?: false
                if (doc1Side1Path != null) {
                    val file = File(doc1Side1Path)
                    val fileName = file.name

                    val uploadFileItem = PlayerAccountUploadFileItem(
                        file,
                        doc1Side1FileStatus,
                        doc1Type,
                        doc1Type.side1,
                        DocOrder.FIRST
                    )
                    // Keyed by bare file name. Two slots whose files share a name keep only the
                    // later item, which stays at the first key's position in the LinkedHashMap.
                    uploadFilesMap[fileName] = uploadFileItem
                }
                // DOC_1 - side 2
                if (doc1Type.side2 != DocSide.NONE) {
                    val doc1Side2FileInfo =
                        documentFileInfos[PlayerDocId.DOC_1_SIDE_2.ordinal]
                    val doc1Side2Path = doc1Side2FileInfo?.absolutePath
                    val doc1Side2FileStatus =
                        doc1Side2FileInfo?.uploaded ?: false
                    if (doc1Side2Path != null) {
                        val file = File(doc1Side2Path)
                        val fileName = file.name

                        val uploadFileItem = PlayerAccountUploadFileItem(
                            file,
                            doc1Side2FileStatus,
                            doc1Type,
                            doc1Type.side2,
                            DocOrder.FIRST
                        )
                        uploadFilesMap[fileName] = uploadFileItem
                    }
                }
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }

        if (doc2Type != null) {
            try {
                // DOC_2 - side 1
                val doc2Side1FileInfo =
                    documentFileInfos[PlayerDocId.DOC_2_SIDE_1.ordinal]
                val doc2Side1Path = doc2Side1FileInfo?.absolutePath
                val doc2Side1FileStatus =
                    doc2Side1FileInfo?.uploaded ?: false
                if (doc2Side1Path != null) {
                    val file = File(doc2Side1Path)
                    val fileName = file.name

                    val uploadFileItem = PlayerAccountUploadFileItem(
                        file,
                        doc2Side1FileStatus,
                        doc2Type,
                        doc2Type.side1,
                        DocOrder.SECOND
                    )
                    uploadFilesMap[fileName] = uploadFileItem
                }
                // DOC_2 - side 2
                if (doc2Type.side2 != DocSide.NONE) {
                    val doc2Side2FileInfo =
                        documentFileInfos[PlayerDocId.DOC_2_SIDE_2.ordinal]
                    val doc2Side2Path = doc2Side2FileInfo?.absolutePath
                    val doc2Side2FileStatus =
                        doc2Side2FileInfo?.uploaded ?: false
                    if (doc2Side2Path != null) {
                        val file = File(doc2Side2Path)
                        val fileName = file.name

                        val uploadFileItem = PlayerAccountUploadFileItem(
                            file,
                            doc2Side2FileStatus,
                            doc2Type,
                            doc2Type.side2,
                            DocOrder.SECOND
                        )
                        uploadFilesMap[fileName] = uploadFileItem
                    }
                }
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
        Timber.i(
            "getUploadFileList, uploadFilesMap[%s]: %s",
            uploadFilesMap.size,
            uploadFilesMap
        )
        return uploadFilesMap
    }

    /**
     * Only moves forward by ordinal. The loop in checkCurrentFlowStep can therefore visit items in
     * any map order and still end on the furthest step reached.
     */
    private fun setCurrentFlowStepAtLeastTo(step: VerifyDocsFlowSteps) {
        if (currentFlowStep.ordinal < step.ordinal) {
            currentFlowStep = step
        }
    }

    /**
     * Repaints all four slots from currentFlowStep. A slot whose step has been reached gets the
     * black dashed frame and text colour; one not yet reached gets the plain frame and grey. The
     * upload button is enabled only at ReadyToValidate.
     */
    private fun syncFlowStepUI() {
        val colorText: Int = ContextCompat.getColor(requireContext(), R.color.md_black_1000)
        val colorGray: Int =
            ContextCompat.getColor(requireContext(), R.color.colorVerificationTextCamera)
        if (currentFlowStep.ordinal == VerifyDocsFlowSteps.SelectFirstDocument.ordinal) {
            // Resets the first document title to the selection prompt, replacing any type title
            // set earlier.
            binding.document1DocumentType.text =
                getString(R.string.identity_verification_general_msg_18)
        }

        //doc 1 - side 1
        if (currentFlowStep.ordinal < VerifyDocsFlowSteps.FirstDocumentFrontPhoto.ordinal) {
            binding.document1Side1.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bcg_dashed_rectangle
            )
            binding.document1Side1Camera.setColorFilter(colorGray)
            binding.document1Side1SideTitle.setTextColor(colorGray)
        } else {
            binding.document1Side1.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bcg_dashed_rectangle_black
            )
            binding.document1Side1Camera.setColorFilter(colorText)
            binding.document1Side1SideTitle.setTextColor(colorText)
        }

        //doc 1 - side 2
        if (currentFlowStep.ordinal < VerifyDocsFlowSteps.FirstDocumentBackPhoto.ordinal) {
            binding.document1Side2.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bcg_dashed_rectangle
            )
            binding.document1Side2Camera.setColorFilter(colorGray)
            binding.document1Side2SideTitle.setTextColor(colorGray)
        } else {
            binding.document1Side2.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bcg_dashed_rectangle_black
            )
            binding.document1Side2Camera.setColorFilter(colorText)
            binding.document1Side2SideTitle.setTextColor(colorText)
        }

        //doc 2 - side 1 and 2
        binding.document2DocumentType.setTextColor(
            if (currentFlowStep.ordinal >= VerifyDocsFlowSteps.SelectSecondDocument.ordinal) colorText else colorGray
        )
        if (currentFlowStep.ordinal < VerifyDocsFlowSteps.SelectSecondDocument.ordinal) {
            binding.document2DocumentType.text =
                getString(R.string.identity_verification_general_msg_19)
        }
        if (currentFlowStep.ordinal < VerifyDocsFlowSteps.SecondDocumentFrontPhoto.ordinal) {
            binding.document2Side1.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bcg_dashed_rectangle
            )
            binding.document2Side1Camera.setColorFilter(colorGray)
            binding.document2Side1SideTitle.setTextColor(colorGray)
        } else {
            binding.document2Side1.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bcg_dashed_rectangle_black
            )
            binding.document2Side1Camera.setColorFilter(colorText)
            binding.document2Side1SideTitle.setTextColor(colorText)
        }
        if (currentFlowStep.ordinal < VerifyDocsFlowSteps.SecondDocumentBackPhoto.ordinal) {
            binding.document2Side2.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bcg_dashed_rectangle
            )
            binding.document2Side2Camera.setColorFilter(colorGray)
            binding.document2Side2SideTitle.setTextColor(colorGray)
        } else {
            binding.document2Side2.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bcg_dashed_rectangle_black
            )
            binding.document2Side2Camera.setColorFilter(colorText)
            binding.document2Side2SideTitle.setTextColor(colorText)
        }

        // At ReadyToValidate, both documents must have all required files present and not yet
        // flagged uploaded. hasDocumentFiles can post a missing-file warning, so this repaint may
        // also show a dialog.
        binding.verifUploadBtn.isEnabled =
            if (currentFlowStep == VerifyDocsFlowSteps.ReadyToValidate) {
                val doc1Type =
                    shareUtils.getIdentityVerificationPlayerAccountDocType(
                        DocOrder.FIRST
                    )
                val doc2Type =
                    shareUtils.getIdentityVerificationPlayerAccountDocType(
                        DocOrder.SECOND
                    )
                (hasDocumentFiles(
                    doc1Type,
                    DocOrder.FIRST
                ) && !hasDocumentFilesUploaded(doc1Type, DocOrder.FIRST)) && (hasDocumentFiles(
                    doc2Type,
                    DocOrder.SECOND
                ) && !hasDocumentFilesUploaded(doc2Type, DocOrder.SECOND))
            } else {
                false
            }
    }

    /**
     * True when side1 is required and its file exists on disk, and side2 is either required with
     * an existing file or not required with an empty slot. For a one-sided type with a leftover
     * side2 photo the result is false. A docOrder other than FIRST or SECOND also yields false.
     */
    private fun hasDocumentFiles(
        docType: IdentityDocuments.PlayerAccount, docOrder: Int
    ): Boolean {
        // check doc files
        var side1StatusOk = false
        var side2StatusOk = false
        if (docOrder == DocOrder.FIRST || docOrder == DocOrder.SECOND) { // check: doc type, side1
            val doc1Side1FilePath: String?
            val doc2Side2FilePath: String?
            val side1Id = if (docOrder == DocOrder.FIRST) PlayerDocId.DOC_1_SIDE_1 else PlayerDocId.DOC_2_SIDE_1
            val side2Id = if (docOrder == DocOrder.FIRST) PlayerDocId.DOC_1_SIDE_2 else PlayerDocId.DOC_2_SIDE_2
            // DOC_1 - side 1, DOC_2 - side 1
            doc1Side1FilePath = documentFileInfos[side1Id.ordinal]?.absolutePath
            // Because of short-circuiting, existFile and its warning dialog run only for slots
            // that hold a path.
            side1StatusOk =
                docType.side1 != DocSide.NONE && (doc1Side1FilePath != null && existFile(
                    docType, doc1Side1FilePath
                ))

            // DOC_1 - side 2, DOC_2 - side 2
            doc2Side2FilePath = documentFileInfos[side2Id.ordinal]?.absolutePath
            // check: doc type, side2
            side2StatusOk =
                if (docType.side2 != DocSide.NONE) {
                    doc2Side2FilePath != null && existFile(
                        docType,
                        doc2Side2FilePath
                    )
                } else {
                    doc2Side2FilePath == null
                }
        }
        val hasOk = side1StatusOk && side2StatusOk
        Timber.i(
            "hasDocumentFiles, docType: %s, docOrder: %s, [side1: %s, side2: %s] , result: %s",
            docType.name,
            docOrder,
            side1StatusOk,
            side2StatusOk,
            hasOk
        )

        return hasOk
    }

    /**
     * Counterpart of hasDocumentFiles that checks the uploaded flags copied into the slots. Each
     * side counts only when the type declares it and its slot's flag is true. A null slot or flag
     * counts as not uploaded.
     */
    private fun hasDocumentFilesUploaded(
        docType: IdentityDocuments.PlayerAccount, docOrder: Int
    ): Boolean {
        // check doc files
        var side1StatusOk = false
        var side2StatusOk = false
        if (docOrder == DocOrder.FIRST || docOrder == DocOrder.SECOND) { // check: doc type, side1
            val side1FileUploaded: Boolean?
            val side2FileUploaded: Boolean?
            val side1Id = if (docOrder == DocOrder.FIRST) PlayerDocId.DOC_1_SIDE_1 else PlayerDocId.DOC_2_SIDE_1
            val side2Id = if (docOrder == DocOrder.FIRST) PlayerDocId.DOC_1_SIDE_2 else PlayerDocId.DOC_2_SIDE_2
            side1FileUploaded = documentFileInfos[side1Id.ordinal]?.uploaded
            side1StatusOk = docType.side1 != DocSide.NONE && (side1FileUploaded == true)

            side2FileUploaded = documentFileInfos[side2Id.ordinal]?.uploaded
            // check: doc type, side2
            side2StatusOk = docType.side2 != DocSide.NONE && (side2FileUploaded == true)
        }
        val uploaded = side1StatusOk && side2StatusOk
        Timber.i(
            "hasDocumentFilesUploaded, docType: %s, docOrder: %s, [side1Uploaded: %s, side2Uploaded: %s] , result: %s",
            docType.name,
            docOrder,
            side1StatusOk,
            side2StatusOk,
            uploaded
        )
        return uploaded
    }

    /**
     * Checks that the file exists. When it is missing, it also posts a warning dialog naming the
     * file and the document type title, so every failed check is visible to the user.
     */
    private fun existFile(
        docType: IdentityDocuments.PlayerAccount, filePath: String
    ): Boolean {
        val file = File(filePath)
        return if (file.exists()) {
            Timber.i("file EXISTS, path: %s", file.absolutePath)
            true
        } else {
            val msg: String = getString(
                R.string.title_identity_verification_document_not_found,
                file.name,
                getString(docType.title)
            )
            Timber.w("file NOT EXISTS: %s", msg)
            DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.notice_header_warning,
                msg,
                DialogComponent.DialogType.WARNING
            )
            false
        }
    }

    /**
     * Fills the date of birth only when the two parts have the lengths
     * isIdentificationNumberFilled accepts: 6 characters plus 3 or 4. For example, 6 + 4
     * characters form a 10-character string. Other lengths leave the date text unchanged, and an
     * unconvertible number clears it.
     */
    private fun showDateOfBirth() {
        val id1: String = binding.identificationNumber1.text.toString()
        val id2: String = binding.identificationNumber2.text.toString()
        if (id2.length in 3..4 && id1.length == 6) {
            val date = DateTimeUtils.convertIdToDate(id1 + id2)
            if (date != null) {
                binding.identificationNumberDateOfBirth.text =
                    DateFormatConstant.DT_FORMATER_DMY.format(date)
            } else {
                binding.identificationNumberDateOfBirth.text = null
            }
        }
    }

    private fun isIdentificationNumberFilled(): Boolean {
        return binding.identificationNumber1.text.toString().length == 6 &&
                (binding.identificationNumber2.text.toString().length == 3 ||
                        binding.identificationNumber2.text.toString().length == 4)
    }

    /**
     * Hiding plays slideUp on every call. Showing plays slideDown only when the row is not already
     * visible, so repeated refreshes do not replay the animation.
     */
    private fun showDocTypeSideLayout(
        docSide12Layout: LinearLayout,
        status: Boolean
    ) {
        if (!status) {
            docSide12Layout.startAnimation(slideUp)
            docSide12Layout.visibility = View.GONE
        } else if (docSide12Layout.visibility != View.VISIBLE) {
            docSide12Layout.startAnimation(slideDown)
            docSide12Layout.visibility = View.VISIBLE
        }
    }

    /**
     * The opened-dialog flags are read only for logging. Visibility of both side rows depends
     * solely on ivSettings.verified.
     */
    private fun setDocumentTypeSidesLayout() {
        val doc1TypeDialogOpened =
            shareUtils.getIdentityVerificationDocTypeOpenedDialog(DocOrder.FIRST)
        val doc2TypeDialogOpened =
            shareUtils.getIdentityVerificationDocTypeOpenedDialog(DocOrder.SECOND)
        Timber.d(
            "setDocumentTypeSidesLayout, doc1TypeDialogOpened: %s, doc2TypeDialogOpened: %s",
            doc1TypeDialogOpened,
            doc2TypeDialogOpened
        )

        if (ivSettings.verified) {
            showDocTypeSideLayout(binding.document1Side12Layout, false)
            showDocTypeSideLayout(binding.document2Side12Layout, false)
        } else {
            showDocTypeSideLayout(binding.document1Side12Layout, true)
            showDocTypeSideLayout(binding.document2Side12Layout, true)
        }
    }

    /**
     * Sets the side rows for the given document and then resets both of its slots to the empty
     * camera state. Only the types listed in each branch reshape the rows; any other type or null
     * leaves them as they are. The reset still happens and removes those slots' file names from
     * uploadFileList.
     */
    private fun updateDocSidesLayouts(
        docOrder: Int, item: IdentityDocuments.PlayerAccount?, doc1Side1Layout: RelativeLayout,
        doc1Side2Layout: RelativeLayout
    ) {
        if (DocOrder.FIRST == docOrder) {
            if (IdentityDocuments.PlayerAccount.OBCIANSKY_DOKUMENT == item) {
                showDocSideLayout(
                    item,
                    doc1Side1Layout,
                    doc1Side2Layout,
                    binding.document1Side1Cancel,
                    binding.document1Side1CancelLayout
                )
            } else if (IdentityDocuments.PlayerAccount.CESTOVNY_PAS == item) {
                showDocSideLayout(
                    item,
                    doc1Side1Layout,
                    doc1Side2Layout,
                    binding.document1Side1Cancel,
                    binding.document1Side1CancelLayout
                )
            } else if (IdentityDocuments.PlayerAccount.POVOLENIE_NA_POBYT == item) {
                showDocSideLayout(
                    item,
                    doc1Side1Layout,
                    doc1Side2Layout,
                    binding.document1Side1Cancel,
                    binding.document1Side1CancelLayout
                )
            }
            showDefaultDocLayout(
                PlayerDocId.DOC_1_SIDE_1,
                binding.document1Side1ImageHolder,
                binding.document1Side1SideTitle,
                binding.document1Side1Camera,
                binding.document1Side1ImageStatus,
                binding.document1Side1Cancel,
                binding.document1Side1FileInfo
            )
            showDefaultDocLayout(
                PlayerDocId.DOC_1_SIDE_2,
                binding.document1Side2ImageHolder,
                binding.document1Side2SideTitle,
                binding.document1Side2Camera,
                binding.document1Side2ImageStatus,
                binding.document1Side2Cancel,
                binding.document1Side2FileInfo
            )
        } else if (DocOrder.SECOND == docOrder) {
            if (IdentityDocuments.PlayerAccount.OBCIANSKY_DOKUMENT == item) {
                showDocSideLayout(
                    item,
                    binding.document2Side1,
                    binding.document2Side2,
                    binding.document2Side1Cancel,
                    binding.document2Side1CancelLayout
                )
            } else if (IdentityDocuments.PlayerAccount.CESTOVNY_PAS == item) {
                showDocSideLayout(
                    item,
                    binding.document2Side1,
                    binding.document2Side2,
                    binding.document2Side1Cancel,
                    binding.document2Side1CancelLayout
                )
            } else if (IdentityDocuments.PlayerAccount.POVOLENIE_NA_POBYT == item) {
                showDocSideLayout(
                    item,
                    binding.document2Side1,
                    binding.document2Side2,
                    binding.document2Side1Cancel,
                    binding.document2Side1CancelLayout
                )
            } else if (IdentityDocuments.PlayerAccount.VODICSKY_PREUKAZ == item) {
                showDocSideLayout(
                    item,
                    binding.document2Side1,
                    binding.document2Side2,
                    binding.document2Side1Cancel,
                    binding.document2Side1CancelLayout
                )
            } else if (IdentityDocuments.PlayerAccount.PREUKAZ_POISTENCA == item) {
                showDocSideLayout(
                    item,
                    binding.document2Side1,
                    binding.document2Side2,
                    binding.document2Side1Cancel,
                    binding.document2Side1CancelLayout
                )
            }
            showDefaultDocLayout(
                PlayerDocId.DOC_2_SIDE_1,
                binding.document2Side1ImageHolder,
                binding.document2Side1SideTitle,
                binding.document2Side1Camera,
                binding.document2Side1ImageStatus,
                binding.document2Side1Cancel,
                binding.document2Side1FileInfo
            )
            showDefaultDocLayout(
                PlayerDocId.DOC_2_SIDE_2,
                binding.document2Side2ImageHolder,
                binding.document2Side2SideTitle,
                binding.document2Side2Camera,
                binding.document2Side2ImageStatus,
                binding.document2Side2Cancel,
                binding.document2Side2FileInfo
            )
        }
    }

    /**
     * Shows each side row only if the type declares that side, and positions the cancel icon. The
     * side2 block runs last and rewrites the same cancel layout rules and margins, so the final
     * placement always follows side2.
     */
    private fun showDocSideLayout(
        item: IdentityDocuments.PlayerAccount?,
        doc1Side1Layout: RelativeLayout,
        doc1Side2Layout: RelativeLayout,
        cancel: ImageView,
        cancelLayout: RelativeLayout
    ) {
        if (item!!.side1 != DocSide.NONE) {
            Timber.d("visible layout 1")
            doc1Side1Layout.visibility = View.VISIBLE
            val lpC =
                cancelLayout.layoutParams as RelativeLayout.LayoutParams
            // A subject of 0 removes the rule, so CENTER_HORIZONTAL and ALIGN_PARENT_RIGHT are
            // never both active on the cancel layout.
            lpC.addRule(RelativeLayout.CENTER_HORIZONTAL)
            lpC.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0)
            cancelLayout.layoutParams = lpC
            // update margin icon
            val mlp: ViewGroup.MarginLayoutParams =
                cancel.layoutParams as ViewGroup.MarginLayoutParams
            val rightMarginDP = 15
            val rightMarginPixels =
                (rightMarginDP * resources.displayMetrics.density + 0.5f).toInt()
            mlp.rightMargin = rightMarginPixels
            val topMarginDP = 17
            val topMarginPixels =
                (topMarginDP * resources.displayMetrics.density + 0.5f).toInt()
            mlp.topMargin = topMarginPixels
            cancel.layoutParams = mlp
        } else {
            Timber.d("hide layout 1")
            doc1Side1Layout.visibility = View.GONE
            val lpC =
                cancelLayout.layoutParams as RelativeLayout.LayoutParams
            lpC.addRule(RelativeLayout.CENTER_HORIZONTAL, 0)
            lpC.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            cancelLayout.layoutParams = lpC
            // update margin icon
            val mlp: ViewGroup.MarginLayoutParams =
                cancel.layoutParams as ViewGroup.MarginLayoutParams
            val rightMarginDP = -2
            val rightMarginPixels =
                (rightMarginDP * resources.displayMetrics.density + 0.5f).toInt()
            mlp.rightMargin = rightMarginPixels
            val topMarginDP = 17
            val topMarginPixels =
                (topMarginDP * resources.displayMetrics.density + 0.5f).toInt()
            mlp.topMargin = topMarginPixels
            cancel.layoutParams = mlp
        }
        if (item.side2 != DocSide.NONE) {
            Timber.d("visible layout 2")
            doc1Side2Layout.visibility = View.VISIBLE
            val lpC =
                cancelLayout.layoutParams as RelativeLayout.LayoutParams
            lpC.addRule(RelativeLayout.CENTER_HORIZONTAL)
            lpC.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0)
            cancelLayout.layoutParams = lpC
            //update margin icon
            val mlp: ViewGroup.MarginLayoutParams =
                cancel.layoutParams as ViewGroup.MarginLayoutParams
            val rightMarginDP = 15
            val rightMarginPixels =
                (rightMarginDP * resources.displayMetrics.density + 0.5f).toInt()
            mlp.rightMargin = rightMarginPixels
            val topMarginDP = 17
            val topMarginPixels =
                (topMarginDP * resources.displayMetrics.density + 0.5f).toInt()
            mlp.topMargin = topMarginPixels
            cancel.layoutParams = mlp
        } else {
            Timber.d("hide layout 2")
            doc1Side2Layout.visibility = View.GONE
            val lpC =
                cancelLayout.layoutParams as RelativeLayout.LayoutParams
            lpC.addRule(RelativeLayout.CENTER_HORIZONTAL, 0)
            lpC.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            cancelLayout.layoutParams = lpC
            //update margin icon
            val mlp: ViewGroup.MarginLayoutParams =
                cancel.layoutParams as ViewGroup.MarginLayoutParams
            val rightMarginDP = -2
            val rightMarginPixels =
                (rightMarginDP * resources.displayMetrics.density + 0.5f).toInt()
            mlp.rightMargin = rightMarginPixels
            val topMarginDP = 17
            val topMarginPixels =
                (topMarginDP * resources.displayMetrics.density + 0.5f).toInt()
            mlp.topMargin = topMarginPixels
            cancel.layoutParams = mlp
        }
    }

    /**
     * Leaving for the profile screen is blocked while an upload is in progress. Otherwise the
     * profile activity opens on personal info and this activity finishes.
     */
    private fun goToClientProfile() {
        if (uploadPosition < 0) {
            val intent = Intent(context, ClientProfileActivity::class.java)
            intent.putExtra("FRAGMENT", ClientProfileType.personalInfo.toString())
            activity?.startActivity(intent)
            activity?.finish()
        }
    }

    /**
     * Returns one slot to its empty look: no image, camera and title visible, cancel, status and
     * file info hidden. It also drops the slot's file from uploadFileList and persists the change.
     * It does not clear documentFileInfos; onCancelPhotoClick does that itself.
     */
    private fun showDefaultDocLayout(
        docId: PlayerDocId,
        imageHolder: ImageView,
        sideTitle: TextView,
        sideCamera: ImageView,
        docSideImageStatus: ImageView,
        sideCancel: ImageView,
        sideLayoutFileInfo: RelativeLayout
    ) {
        val fileInfo = documentFileInfos[docId.ordinal]
        val fileKey: String? = fileInfo?.fileName
        Timber.d(
            "showDefaultDocLayout, 1 fileKey: %s, uploadFileList: %s",
            fileKey,
            uploadFileList
        )
        if (fileKey != null) {
            if (uploadFileList != null && uploadFileList!!.containsKey(fileKey)) {
                uploadFileList?.remove(fileKey)
                shareUtils.setIdentityVerificationPlayerAccountUploadFiles(
                    uploadFileList
                )
            }
        }
        Timber.d(
            "showDefaultDocLayout, 2 fileKey: %s, uploadFileList: %s",
            fileKey,
            uploadFileList
        )

        imageHolder.setImageBitmap(null)
        imageHolder.visibility = View.GONE
        sideTitle.visibility = View.VISIBLE
        sideCamera.visibility = View.VISIBLE
        if (docSideImageStatus.visibility == View.VISIBLE) {
            docSideImageStatus.visibility = View.GONE
        }
        sideCancel.visibility = View.GONE
        sideLayoutFileInfo.visibility = View.GONE
    }

    /**
     * Offers every type of the phase except excludeType, which is the other document's current
     * type. The OK handler refuses a type equal to the other document's stored type. Choosing the
     * current type again does nothing. In every case the dialog is dismissed.
     */
    private fun showDocumentTypesDialog(
        docOrder: Int,
        phase: List<IdentityDocuments.PlayerAccount>,
        excludeType: IdentityDocuments.PlayerAccount?
    ) {
        Timber.d("Phase: %s", phase)
        val filteredPhase =
            ArrayList<IdentityDocuments.PlayerAccount>()
        for (d in phase) {
            if (d != excludeType) {
                filteredPhase.add(d)
            }
        }

        val dialog =
            DialogComponentManager.getInstance()
                .createDialogComponent(
                    requireContext(),
                    DialogComponent.DialogType.CLASSIC
                )
        val radioComponent = RadioComponent(context)
        val docIndex = if (DocOrder.FIRST == docOrder) docTypeIndex1 else docTypeIndex2
        for (d in filteredPhase) {
            radioComponent.addRadio(d, getString(d.title))
        }
        // The preselection indexes the unfiltered phase list, using the stored index or 0 when
        // none is stored.
        radioComponent.selectRadio(
            phase[if (docIndex >= 0) docIndex else 0],
            true
        )

        dialog.setView(radioComponent)
        dialog.setBackground(R.drawable.dialog_component_rounded_corners_white)
        dialog.setMessageColor(R.color.ticketHistoryTextDark)
        if (DocOrder.FIRST == docOrder) {
            dialog.setTitle(requireContext().resources.getString(R.string.identity_verification_general_msg_18))
        } else {
            dialog.setTitle(requireContext().resources.getString(R.string.identity_verification_general_msg_19))
        }
        dialog.setTitleColor(R.color.md_black_1000)
        dialog.setTitleStyle(Typeface.BOLD)
        // On a new valid pick, the index, title and persisted type are updated together. Then the
        // slots are reset and the step recomputed. Any photos of the replaced type are dropped
        // from the list, and the flow moves back to the front photo.
        dialog.setPositiveButton(R.string.btn_ok, Typeface.BOLD) {
            val checkedTag: Any? = radioComponent.checkedRadioTag
            val checked: IdentityDocuments.PlayerAccount? =
                checkedTag as? IdentityDocuments.PlayerAccount
            if (checked != null) {
                if (DocOrder.FIRST == docOrder) {
                    val pos: Int = IdentityDocuments.PlayerAccount.Phase1.indexOf(checked)

                    val doc1Type =
                        shareUtils.getIdentityVerificationPlayerAccountDocType(
                            DocOrder.FIRST
                        )
                    var doc2Type: IdentityDocuments.PlayerAccount? =
                        null
                    if (shareUtils.getIdentityVerificationPlayerAccountDocType(
                            DocOrder.SECOND
                        ) != null
                    ) {
                        // The other document's type is taken from its stored index, not from
                        // ShareUtils, when comparing for duplicates.
                        doc2Type = IdentityDocuments.PlayerAccount.Phase2[docTypeIndex2]
                    }
                    if (checked != doc1Type) {
                        if (checked != doc2Type) {
                            docTypeIndex1 = pos
                            binding.document1DocumentType.text = getText(checked.title)
                            val selectedDoc1Type =
                                IdentityDocuments.PlayerAccount.Phase1[docTypeIndex1]
                            shareUtils.setIdentityVerificationPlayerAccountDocType(
                                selectedDoc1Type, DocOrder.FIRST
                            ) // save selected doc1type
                            updateDocSidesLayouts(
                                DocOrder.FIRST,
                                selectedDoc1Type,
                                binding.document1Side1,
                                binding.document1Side2
                            )
                            checkCurrentFlowStep()
                        } else {
                            DialogComponentManager.getInstance().postDefaultDlgNow(
                                R.string.notice_header_warning,
                                getString(R.string.title_identity_verification_action_choose_other_document),
                                DialogComponent.DialogType.WARNING
                            )
                        }
                    }
                } else if (DocOrder.SECOND == docOrder) {
                    val pos: Int = IdentityDocuments.PlayerAccount.Phase2.indexOf(checked)

                    var doc1Type: IdentityDocuments.PlayerAccount? =
                        null
                    val doc2Type =
                        shareUtils.getIdentityVerificationPlayerAccountDocType(
                            DocOrder.SECOND
                        )
                    if (shareUtils.getIdentityVerificationPlayerAccountDocType(
                            DocOrder.FIRST
                        ) != null
                    ) {
                        doc1Type = IdentityDocuments.PlayerAccount.Phase1[docTypeIndex1]
                    }
                    if (checked != doc2Type) {
                        if (checked != doc1Type) {
                            docTypeIndex2 = pos
                            binding.document2DocumentType.text = getText(checked.title)
                            val selectedDoc2Type =
                                IdentityDocuments.PlayerAccount.Phase2[docTypeIndex2]
                            shareUtils.setIdentityVerificationPlayerAccountDocType(
                                selectedDoc2Type, DocOrder.SECOND
                            ) // save selected doc2type
                            updateDocSidesLayouts(
                                DocOrder.SECOND,
                                selectedDoc2Type,
                                binding.document2Side1,
                                binding.document2Side2
                            )
                            checkCurrentFlowStep()
                        } else {
                            DialogComponentManager.getInstance().postDefaultDlgNow(
                                R.string.notice_header_warning,
                                getString(R.string.title_identity_verification_action_choose_other_document),
                                DialogComponent.DialogType.WARNING
                            )
                        }
                    }
                }
            }
            Timber.d(
                "onClick, docTypeIndex1: %s, docTypeIndex2: %s",
                docTypeIndex1,
                docTypeIndex2
            )
            dialog.dismiss()
        }
        dialog.setNegativeButton(R.string.modal_default_cancel, Typeface.BOLD) {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The flag is set before the dialog appears. The delegate runs only on OK, so the pending
     * photo request resumes only when the user confirms.
     */
    private fun showPhotoQualityInfo(delegate: PhotoInfoDelegate) {
        photoQualityInfoShown = true
        val dialog = DialogComponent(context, DialogComponent.DialogType.INFORMATION)
            .setTitle(R.string.title_identity_verification_photo_quality_title)
            .setMessage(
                MarkedTextHelper.getSpannableText(
                    getString(R.string.identity_verification_hint_3),
                    arrayOf(
                        MarkTextOptions(
                            ContextCompat.getColor(requireContext(), R.color.colorText), true
                        )
                    )
                )
            )
            .setTextMargins(24)
            .setMessageColor(R.color.colorText)
            .hideHorizontalDivider()
        dialog.setPositiveButton(R.string.btn_ok) {
            dialog.dismiss()
            delegate.onDismiss()
        }
        dialog.show()
    }


    /**
     * Verified accounts get an info notice instead of the picker. Otherwise the second document's
     * current type, if any, is excluded from the first list.
     */
    private fun onDoc1TypeClick() {
        Timber.d("onDoc1TypeClick")
        if (!ivSettings.verified) {
            val docType2: IdentityDocuments.PlayerAccount? =
                if (docTypeIndex2 >= 0) IdentityDocuments.PlayerAccount.Phase2[docTypeIndex2] else null
            showDocumentTypesDialog(
                DocOrder.FIRST,
                IdentityDocuments.PlayerAccount.Phase1,
                docType2
            )
        } else {
            DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.dialog_title_information,
                getString(R.string.title_identity_verification_verified_document),
                DialogComponent.DialogType.INFORMATION
            )
        }
    }

    /**
     * Taps are ignored silently until the flow reaches SelectSecondDocument. The first document's
     * type is then excluded from the second list.
     */
    private fun onDoc2TypeClick() {
        Timber.d("onDoc2TypeClick")
        if (ivSettings.verified) {
            DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.dialog_title_information,
                getString(R.string.title_identity_verification_verified_document),
                DialogComponent.DialogType.INFORMATION
            )
        } else if (currentFlowStep.ordinal >= VerifyDocsFlowSteps.SelectSecondDocument.ordinal
        ) {
            val docType1: IdentityDocuments.PlayerAccount? =
                if (docTypeIndex1 >= 0) IdentityDocuments.PlayerAccount.Phase1[docTypeIndex1] else null
            showDocumentTypesDialog(
                DocOrder.SECOND,
                IdentityDocuments.PlayerAccount.Phase2,
                docType1
            )
        }
    }

    /**
     * Taps before the slot's step return without effect. On the first accepted tap, the quality
     * dialog is shown and this method is re-entered on OK. Because the flag is already true by
     * then, the second pass opens the chooser with the PlayerDocId name.
     */
    private fun onPhotoClick(minFlowStep: VerifyDocsFlowSteps, docId: String) {
        Timber.d("onPhotoClick")
        if (currentFlowStep.ordinal < minFlowStep.ordinal) {
            return
        }
        if (!photoQualityInfoShown) {
            showPhotoQualityInfo(
                object : PhotoInfoDelegate {
                    public override fun onDismiss() {
                        onPhotoClick(minFlowStep, docId)
                    }
                })
        } else {
            documentChooser.chooseDocument(PLAYER_IDENTITY_DESTINATION, docId)
        }
    }

    /**
     * Resets the matching slot's views, empties its entry in documentFileInfos and recomputes the
     * step. Clearing an earlier side can move the flow back and grey out later slots.
     */
    private fun onCancelPhotoClick(docId: PlayerDocId) {
        Timber.d("onDoc1Side1CancelClick: %s", docId)
        when (docId) {
            PlayerDocId.DOC_1_SIDE_1 -> showDefaultDocLayout(
                docId,
                binding.document1Side1ImageHolder,
                binding.document1Side1SideTitle,
                binding.document1Side1Camera,
                binding.document1Side1ImageStatus,
                binding.document1Side1Cancel,
                binding.document1Side1FileInfo
            )
            PlayerDocId.DOC_1_SIDE_2 -> showDefaultDocLayout(
                docId,
                binding.document1Side2ImageHolder,
                binding.document1Side2SideTitle,
                binding.document1Side2Camera,
                binding.document1Side2ImageStatus,
                binding.document1Side2Cancel,
                binding.document1Side2FileInfo
            )
            PlayerDocId.DOC_2_SIDE_1 -> showDefaultDocLayout(
                docId,
                binding.document2Side1ImageHolder,
                binding.document2Side1SideTitle,
                binding.document2Side1Camera,
                binding.document2Side1ImageStatus,
                binding.document2Side1Cancel,
                binding.document2Side1FileInfo
            )
            PlayerDocId.DOC_2_SIDE_2 -> showDefaultDocLayout(
                docId,
                binding.document2Side2ImageHolder,
                binding.document2Side2SideTitle,
                binding.document2Side2Camera,
                binding.document2Side2ImageStatus,
                binding.document2Side2Cancel,
                binding.document2Side2FileInfo
            )
        }
        documentFileInfos[docId.ordinal] = null
        checkCurrentFlowStep()
    }

    /**
     * Called by the bus and directly from onResume, hence the nullable default. It accepts a photo
     * only when the chooser holds info for this destination with a non-empty path and a documentId
     * equal to a PlayerDocId name.
     */
    @Subscribe
    fun checkPendingDocument(event: CheckPendingDocumentEvent? = null) {
        Timber.v("checkPendingDocument")
        val documentInfo =
            documentChooser.getDocumentInfo(PLAYER_IDENTITY_DESTINATION) ?: return
        val filePath = documentInfo.absolutePath
        if (filePath == null || filePath.isEmpty()) {
            return
        }
        // With an unmatched documentId, nothing is stored and the chooser's info is not cleared.
        val docId = PlayerDocId.values().firstOrNull { value ->
            value.name == documentInfo.documentId
        }
        if (docId != null) {
            documentFileInfos[docId.ordinal] = documentInfo
            // The chooser's info is cleared only after it is copied into the slot, so the same
            // photo is not applied twice on the next resume. The preview, persisted list and flow
            // step are then refreshed in that order.
            documentChooser.clearDocumentInfo()
            setDocumentImagesPreview()
            updateUploadList()
            checkCurrentFlowStep()
        }
    }

    /**
     * Refreshes previews only for non-null slots. Empty slots keep whatever views they currently
     * show.
     */
    private fun setDocumentImagesPreview() {
        Timber.d("setDocumentImagesPreview")
        var info = documentFileInfos[PlayerDocId.DOC_1_SIDE_1.ordinal]
        if (info != null) {
            setDocumentPreview(
                info,
                binding.document1Side1SideTitle,
                binding.document1Side1Camera,
                binding.document1Side1ImageHolder,
                binding.document1Side1Cancel,
                binding.document1Side1FileInfo
            )
        }
        info = documentFileInfos[PlayerDocId.DOC_1_SIDE_2.ordinal]
        if (info != null) {
            setDocumentPreview(
                info,
                binding.document1Side2SideTitle,
                binding.document1Side2Camera,
                binding.document1Side2ImageHolder,
                binding.document1Side2Cancel,
                binding.document1Side2FileInfo
            )
        }
        info = documentFileInfos[PlayerDocId.DOC_2_SIDE_1.ordinal]
        if (info != null) {
            setDocumentPreview(
                info,
                binding.document2Side1SideTitle,
                binding.document2Side1Camera,
                binding.document2Side1ImageHolder,
                binding.document2Side1Cancel,
                binding.document2Side1FileInfo
            )
        }
        info = documentFileInfos[PlayerDocId.DOC_2_SIDE_2.ordinal]
        if (info != null) {
            setDocumentPreview(
                info,
                binding.document2Side2SideTitle,
                binding.document2Side2Camera,
                binding.document2Side2ImageHolder,
                binding.document2Side2Cancel,
                binding.document2Side2FileInfo
            )
        }
    }


    /**
     * When the file exists, Picasso loads it scaled to fit inside the holder, and the camera and
     * title are hidden. When it is missing, the title shows the not-found text and the slot looks
     * empty, but the slot itself is kept.
     */
    private fun setDocumentPreview(
        documentFileInfo: DocumentFileInfo,
        titleView: TextView,
        cameraView: ImageView,
        imageHolderView: ImageView,
        cancelView: ImageView,
        layoutFileInfo: RelativeLayout
    ) {
        val filePath = documentFileInfo.absolutePath
        if (filePath == null) {
            return
        }
        val file = File(filePath)
        val exist = FileUtils.exist(file)
        Timber.d("setDocumentPreview, exist: %s, filePath: %s", exist, filePath)
        if (exist) {
            titleView.visibility = View.GONE
            cameraView.visibility = View.GONE
            imageHolderView.visibility = View.VISIBLE
            cancelView.visibility = View.VISIBLE
        } else {
            titleView.text =
                getString(R.string.title_identity_verification_file_not_found_on_disk_valid)
            titleView.visibility = View.VISIBLE
            cameraView.visibility = View.VISIBLE
            imageHolderView.visibility = View.GONE
            cancelView.visibility = View.GONE
        }
        if (exist) {
            Picasso.with(activity).load(file).fit().centerInside().into(imageHolderView)
        }
        layoutFileInfo.visibility = View.GONE
    }

    /**
     * Returns silently unless at ReadyToValidate. When the global config or its betslip is
     * missing, or betslips are allowed, a complete identification number and an unverified account
     * are also required. After that it refuses already-uploaded lists and incomplete documents.
     * Only then does it rebuild the list and pass it to the model.
     */
    private fun onUploadButtonClick() {
        if (currentFlowStep != VerifyDocsFlowSteps.ReadyToValidate) {
            return
        }
        val doc1Type =
            shareUtils.getIdentityVerificationPlayerAccountDocType(DocOrder.FIRST)
        val doc2Type =
            shareUtils.getIdentityVerificationPlayerAccountDocType(DocOrder.SECOND)
        val config = model.configRepo.globalConfig
        val betslip = config?.betslip
        if (config == null || betslip == null || betslip.allowed) {
            if (!isIdentificationNumberFilled()) {
                return
            }
            if (ivSettings.verified) {
                return
            }
        }
        Timber.d("upload Documents")
        // Uses the field list from the last rebuild, so the check reflects the previous upload
        // statuses.
        if (checkAllFilesUploaded()) {
            DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.dialog_title_information,
                getString(R.string.title_identity_verification_already_uploaded),
                DialogComponent.DialogType.INFORMATION
            )
            Timber.d(getString(R.string.title_identity_verification_already_uploaded))
            return
        }
        // The same condition that enables the button. It is rechecked here because files can
        // vanish from disk after the button was enabled.
        if (!((hasDocumentFiles(doc1Type, DocOrder.FIRST)
                    && !hasDocumentFilesUploaded(doc1Type, DocOrder.FIRST))
                    && (hasDocumentFiles(doc2Type, DocOrder.SECOND)
                    && !hasDocumentFilesUploaded(doc2Type, DocOrder.SECOND)))
        ) {
            DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.dialog_title_information,
                getString(R.string.title_identity_verification_file_mandatory_more_files),
                DialogComponent.DialogType.INFORMATION
            )
            return
        }
        // get upload item
        val uploadFileList =
            getUploadFileList(doc1Type, doc2Type)
        this.uploadFileList = uploadFileList
        model.uploadPlayerDocFiles(uploadFileList)
    }

    /**
     * True only when the list is non-empty and every item's status is true. For three items with
     * the second not uploaded, the loop stops there and returns false. A null or empty list
     * returns false.
     */
    private fun checkAllFilesUploaded(): Boolean {
        Timber.d("checkAllFilesUploaded, uploadFileList: %s", uploadFileList)
        var allUploaded = false
        uploadFileList?.let { map ->
            for ((key, item) in map) {
                val data = item as PlayerAccountUploadFileItem
                Timber.w("checkAllFilesUploaded, key: %s, value-status: %s", key, data.status)
                if (!data.status) {
                    allUploaded = false
                    break
                } else {
                    allUploaded = true
                }
            }
        }
        Timber.v("checkAllFilesUploaded, allUploaded: %s", allUploaded)

        return allUploaded
    }

    /**
     * With no upload running, each slot's overlay and spinner are hidden, and the image or camera
     * view is chosen from slots 0 to 3. During an upload, the button is disabled, every slot is
     * overlaid, and earlier slots' bars are set to 100. For the DOC_2_SIDE_1 position, the first
     * two bars read 100 and the third spinner shows at 0.
     */
    private fun setupUploadPositionUi() {
        if (uploadPosition < 0) {
            // doc1 side 1
            val hasDoc1Side1 = documentFileInfos[0]?.absolutePath != null
            binding.document1Side1Overlay.visibility = View.GONE
            binding.document1Side1Loading.visibility = View.GONE
            binding.document1Side1ImageHolder.visibility =
                if (hasDoc1Side1) View.VISIBLE else View.GONE
            binding.document1Side1Cancel.visibility = if (hasDoc1Side1) View.VISIBLE else View.GONE
            binding.document1Side1Camera.visibility = if (hasDoc1Side1) View.GONE else View.VISIBLE
            binding.document1Side1SideTitle.visibility =
                if (hasDoc1Side1) View.GONE else View.VISIBLE
            // doc1 side 2
            val hasDoc1Side2 = documentFileInfos[1]?.absolutePath != null
            binding.document1Side2Overlay.visibility = View.GONE
            binding.document1Side2Loading.visibility = View.GONE
            binding.document1Side2ImageHolder.visibility =
                if (hasDoc1Side2) View.VISIBLE else View.GONE
            binding.document1Side2Cancel.visibility = if (hasDoc1Side2) View.VISIBLE else View.GONE
            binding.document1Side2Camera.visibility = if (hasDoc1Side2) View.GONE else View.VISIBLE
            binding.document1Side2SideTitle.visibility =
                if (hasDoc1Side2) View.GONE else View.VISIBLE
            // doc2 side 1
            val hasDoc2Side1 = documentFileInfos[2]?.absolutePath != null
            binding.document2Side1Overlay.visibility = View.GONE
            binding.document2Side1Loading.visibility = View.GONE
            binding.document2Side1ImageHolder.visibility =
                if (hasDoc2Side1) View.VISIBLE else View.GONE
            binding.document2Side1Cancel.visibility = if (hasDoc2Side1) View.VISIBLE else View.GONE
            binding.document2Side1Camera.visibility = if (hasDoc2Side1) View.GONE else View.VISIBLE
            binding.document2Side1SideTitle.visibility =
                if (hasDoc2Side1) View.GONE else View.VISIBLE
            // doc2 side 2
            val hasDoc2Side2 = documentFileInfos[3]?.absolutePath != null
            binding.document2Side2Overlay.visibility = View.GONE
            binding.document2Side2Loading.visibility = View.GONE
            binding.document2Side2ImageHolder.visibility =
                if (hasDoc2Side2) View.VISIBLE else View.GONE
            binding.document2Side2Cancel.visibility = if (hasDoc2Side2) View.VISIBLE else View.GONE
            binding.document2Side2Camera.visibility = if (hasDoc2Side2) View.GONE else View.VISIBLE
            binding.document2Side2SideTitle.visibility =
                if (hasDoc2Side2) View.GONE else View.VISIBLE
        } else {
            binding.verifUploadBtn.isEnabled = false

            // doc1 side 1
            binding.document1Side1Overlay.visibility = View.VISIBLE
            binding.document1Side1Loading.visibility = View.VISIBLE
            binding.document1Side1Camera.visibility = View.GONE
            binding.document1Side1SideTitle.visibility = View.GONE
            binding.document1Side1Cancel.visibility = View.GONE
            // doc1 side 2
            binding.document1Side2Overlay.visibility = View.VISIBLE
            binding.document1Side2Loading.visibility = View.GONE
            binding.document1Side2Camera.visibility = View.GONE
            binding.document1Side2SideTitle.visibility = View.GONE
            binding.document1Side2Cancel.visibility = View.GONE
            // doc2 side 1
            binding.document2Side1Overlay.visibility = View.VISIBLE
            binding.document2Side1Loading.visibility = View.GONE
            binding.document2Side1Camera.visibility = View.GONE
            binding.document2Side1SideTitle.visibility = View.GONE
            binding.document2Side1Cancel.visibility = View.GONE
            // doc2 side 2
            binding.document2Side2Overlay.visibility = View.VISIBLE
            binding.document2Side2Loading.visibility = View.GONE
            binding.document2Side2Camera.visibility = View.GONE
            binding.document2Side2SideTitle.visibility = View.GONE
            binding.document2Side2Cancel.visibility = View.GONE

            // progress of the sides already uploaded
            binding.document1Side1ProgressBar.progress = 0
            if (uploadPosition >= PlayerDocId.DOC_1_SIDE_2.ordinal) {
                binding.document1Side1ProgressBar.progress = 100
                binding.document1Side2Loading.visibility = View.VISIBLE
                binding.document1Side2ProgressBar.progress = 0
            }
            if (uploadPosition >= PlayerDocId.DOC_2_SIDE_1.ordinal) {
                binding.document1Side2ProgressBar.progress = 100
                binding.document2Side1Loading.visibility = View.VISIBLE
                binding.document2Side1ProgressBar.progress = 0
            }
            if (uploadPosition >= PlayerDocId.DOC_2_SIDE_2.ordinal) {
                binding.document2Side1ProgressBar.progress = 100
                binding.document2Side2Loading.visibility = View.VISIBLE
                binding.document2Side2ProgressBar.progress = 0
            }
        }
    }

    /**
     * Only the bar of the slot being uploaded changes. A position of -1 matches none.
     */
    private fun showProgress(progress: Int) {
        if (uploadPosition == PlayerDocId.DOC_1_SIDE_1.ordinal) {
            binding.document1Side1ProgressBar.progress = progress
        } else if (uploadPosition == PlayerDocId.DOC_1_SIDE_2.ordinal) {
            binding.document1Side2ProgressBar.progress = progress
        } else if (uploadPosition == PlayerDocId.DOC_2_SIDE_1.ordinal) {
            binding.document2Side1ProgressBar.progress = progress
        } else if (uploadPosition == PlayerDocId.DOC_2_SIDE_2.ordinal) {
            binding.document2Side2ProgressBar.progress = progress
        }
    }

    /**
     * On success the stored files and types are erased, the slots and indexes reset, and both
     * sections redrawn with the first type of each phase, without saving that type. On failure,
     * slots are rebuilt from uploadFileList and an error is shown. Either way, the position and
     * progress are reset to -1 and the step recomputed.
     */
    @Subscribe
    fun documentUploadFinished(
        event: DocumentUploadFinishedEvent
    ) {
        if (event.errorMsg == null) {
            showUploadFinishedDialog()
            // delete all identification files
            shareUtils.deleteIdentityVerificartionUploadFiles()
            shareUtils.removeIdentityVerificationPlayerAccountDocType(
                DocOrder.FIRST
            )
            shareUtils.removeIdentityVerificationPlayerAccountDocType(
                DocOrder.SECOND
            )
            // A fresh array replaces the old one, so no slot of the finished upload remains.
            documentFileInfos = arrayOfNulls(4)
            docTypeIndex1 = -1
            docTypeIndex2 = -1

            /* redraw doc types and sides with default values */
            // DOCUMENT 1, side 1 + side 2
            var doc1Type: IdentityDocuments.PlayerAccount? =
                IdentityDocuments.PlayerAccount.Phase1[0]
            updateDocSidesLayouts(
                DocOrder.FIRST,
                doc1Type,
                binding.document1Side1,
                binding.document1Side2
            )
            // DOCUMENT 2, side 1 + side 2
            doc1Type = IdentityDocuments.PlayerAccount.Phase2[0]
            updateDocSidesLayouts(
                DocOrder.SECOND,
                doc1Type,
                binding.document2Side1,
                binding.document2Side2
            )
        } else {
            initDocumentFileInfos()
            showErrorDialog()
        }
        model.updateFileUploadWaitingCount()
        // postValue delivers -1 asynchronously, so the overlays are cleared by the observers after
        // this handler returns.
        model.playerDocUploadedPosition.postValue(-1)
        model.playerDocUploadProgress.postValue(-1)

        // After a success, both types have been removed, so this returns the flow to
        // SelectFirstDocument.
        checkCurrentFlowStep()
    }

    /**
     * Rebuilds the list from the current slots and persists it. onResume can then rebuild the
     * slots with initDocumentFileInfos after recreation.
     */
    private fun updateUploadList() {
        uploadFileList =
            getUploadFileList(
                shareUtils.getIdentityVerificationPlayerAccountDocType(
                    DocOrder.FIRST
                ),
                shareUtils.getIdentityVerificationPlayerAccountDocType(
                    DocOrder.SECOND
                )
            )
        shareUtils.setIdentityVerificationPlayerAccountUploadFiles(
            uploadFileList
        )
        Timber.w("onPause, uploadFileList: %s", uploadFileList)
    }

    /**
     * Turns persisted upload items back into slots. The model maps each item to a slot position,
     * and a new DocumentFileInfo gets that position's PlayerDocId name, path, file name and
     * uploaded flag. Items without a position are skipped, and slots absent from the list keep
     * their current value.
     */
    private fun initDocumentFileInfos() {
        uploadFileList?.let { map ->
            for (value in map.values) {
                val item = value as? PlayerAccountUploadFileItem ?: continue
                val position: Int? = model.getDocFileInfoPosition(item)
                if (position != null) {
                    val info = DocumentFileInfo(
                        PLAYER_IDENTITY_DESTINATION,
                        PlayerDocId.values()[position].name
                    )
                    info.absolutePath = item.filePath
                    info.fileName = item.fileName
                    info.uploaded = item.status
                    documentFileInfos[position] = info
                }
            }
        }
    }

    private fun showErrorDialog() {
        DialogComponentManager.getInstance().postDefaultDlgNow(
            R.string.error,
            getString(R.string.title_identity_verification_docs_uploaded_error),
            DialogComponent.DialogType.WARNING
        )
    }

    private fun showUploadFinishedDialog() {
        val dialog =
            DialogComponent(context, DialogComponent.DialogType.CHECK)
                .setTitle(R.string.verification_upload_message_1)
                .setMessage(
                    MarkedTextHelper.getSpannableText(
                        getString(R.string.identity_verification_hint_2),
                        arrayOf(
                            MarkTextOptions(
                                ContextCompat.getColor(requireContext(), R.color.colorText), true
                            )
                        )
                    )
                )
                .setTextMargins(24)
                .setMessageColor(R.color.colorText)
                .hideHorizontalDivider()
        dialog.setPositiveButton(R.string.btn_ok) { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The persisted progress flag swaps the info panels for the "documents uploaded" panel. The
     * client's identification number, when longer than 5 characters, is split after the sixth
     * character: for example, 1234567890 becomes 123456 and 7890. The ID info layout hides once
     * the number is complete, and verified accounts hide both document sections.
     */
    private fun updateTopInformations() {
        // client data
        val uploadRemoteFiles =
            shareUtils.clientIdentityVerificationPlayerAccountProgress
        if (uploadRemoteFiles) {
            binding.identityVerificationInfo.visibility = View.GONE
            binding.inclIdentityVerificationDocumentGeneralClientUpdateProfileInfo.container.visibility =
                View.GONE
            binding.inclIdentityVerificationPlayerDocsUploaded.container.visibility =
                View.VISIBLE
        } else {
            binding.inclIdentityVerificationPlayerDocsUploaded.container.visibility = View.GONE
            binding.identityVerificationInfo.visibility = View.VISIBLE
            binding.inclIdentityVerificationDocumentGeneralClientUpdateProfileInfo.container.visibility =
                View.VISIBLE
            // field label
            val label =
                AppLabels.getLabel("identity_verification_general_msg_1516")
            val spannedLabel =
                label?.let { MarkedTextHelper.createSpannableString(requireContext(), it) }
                    ?: MarkedTextHelper.createSpannableString(
                        requireContext(),
                        getString(R.string.identity_verification_general_msg_1516)
                    )
            binding.inclIdentityVerificationDocumentGeneralClientUpdateProfileInfo.identityVerificationPersonalInfo.text =
                spannedLabel
        }

        var identificationNumber: String? = null

        if (shareUtils.existClient()) {
            identificationNumber =
                shareUtils.client?.identificationNumber
        }

        // set identificationNumber and identificationNumberDateOfBirth
        if (identificationNumber != null && identificationNumber != "" && identificationNumber.length > 5) {
            Timber.d("loadIdentificationNumber: %s", identificationNumber)
            binding.identificationNumber1.setText(identificationNumber.substring(0, 6))
            binding.identificationNumber2.setText(identificationNumber.substring(6))
            showDateOfBirth()
        }
        if (isIdentificationNumberFilled()) {
            binding.inclPlayerIdentityVerificationIdInfo.identityVerificationLayout.visibility =
                View.GONE
        }

        if (ivSettings.verified) {
            binding.verifDocument1.visibility = View.GONE
            binding.verifDocument2.visibility = View.GONE
            binding.identityVerificationInfo.visibility = View.GONE
            binding.inclIdentityVerificationDocumentGeneralClientUpdateProfileInfo.container.visibility =
                View.GONE
        }
    }

    /**
     * Shows the identification number tooltip with the contact phrase turned into a red clickable
     * span. The click opens the contact mail only when the global config is loaded.
     * LinkMovementMethod is needed for the span to receive clicks, and the transparent highlight
     * avoids a tint on touch.
     */
    private fun onIdInfoIconClick() {
        val mRed: Int = ContextCompat.getColor(requireContext(), R.color.colorRed)
        val text = SpannableString(getString(R.string.editprofile_identificationNumber_tooltip))
        val linkableText =
            ClickableSpannableString.makeClickableSpan(
                text, getString(R.string.menu_obligatory_contact), mRed
            ) {
                val config = model.configRepo.globalConfig
                if (config != null) ContactHelper.openContactMail(
                    requireActivity(), model.configRepo
                )
            }
        val dialog = DialogComponent(requireActivity(), DialogComponent.DialogType.INFORMATION)
            .setTitle(R.string.registration_placeholder_identificationNumber)
            .setTextMargins(32)
            .setMessageColor(R.color.colorText)
            .hideHorizontalDivider()
        val msgView = dialog.messageTextView
        msgView.movementMethod = LinkMovementMethod.getInstance()
        msgView.setText(linkableText, TextView.BufferType.SPANNABLE)
        msgView.highlightColor = Color.TRANSPARENT
        msgView.visibility = View.VISIBLE
        dialog.setPositiveButton(R.string.btn_ok) { dialog.dismiss() }

        dialog.show()
    }
}
