/*
 * Lets a player choose one identity document type, attach a photo for each side it has, and send
 * the photos for upload. Chosen photos live in documentFileInfos, one slot per PlayerDocId
 * ordinal. The same files are mirrored into uploadFileList, keyed by file name and persisted
 * through ShareUtils along with the chosen type, so they survive the fragment being destroyed.
 * Photos come back from the hosting DocumentChooser, either through checkPendingDocument in
 * onResume or through an Otto event. The upload button hands the list to the shared view model,
 * whose position and progress LiveData drive the overlays, and DocumentUploadFinishedEvent then
 * resets or restores the state.
 */
package pellenia.base.identity.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.squareup.otto.Subscribe
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.api.dto.client.verification.ApiUploadFileInfo
import pellenia.base.base.bus.BusProvider
import pellenia.base.camera.utils.FileUtils
import pellenia.base.components.RadioComponent
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.config.dto.BetSlipDto
import pellenia.base.config.dto.GlobalConfig
import pellenia.base.databinding.FragmentNigeriaIdentityVerificationPlayerBinding
import pellenia.base.fragments.client.base.ClientProfileType
import pellenia.base.fragments.identity.dto.PlayerAccountUploadFileItem
import pellenia.base.fragments.identity.dto.UploadFileItem
import pellenia.base.fragments.identity.enums.IdentityDocuments
import pellenia.base.fragments.identity.enums.IdentityDocuments.DocOrder
import pellenia.base.fragments.identity.enums.IdentityDocuments.DocSide
import pellenia.base.fragments.identity.enums.VerifyDocsFlowSteps
import pellenia.base.helpers.ClientHelper
import pellenia.base.identity.ClientVerificationViewModel
import pellenia.base.identity.DocumentChooser
import pellenia.base.identity.events.CheckPendingDocumentEvent
import pellenia.base.identity.events.DocumentUploadFinishedEvent
import pellenia.base.identity.model.DocumentFileInfo
import pellenia.base.identity.model.PlayerDocId
import pellenia.base.profile.ClientProfileActivity
import pellenia.base.utils.MarkTextOptions
import pellenia.base.utils.MarkedTextHelper
import pellenia.base.utils.ShareUtils
import java.io.File
import timber.log.Timber

/**
 * The hosting activity must implement DocumentChooser, which onAttach enforces, and it shares its
 * ClientVerificationViewModel with this fragment.
 */
@AndroidEntryPoint
class PlayerIdentityNigeriaFragment : Hilt_PlayerIdentityNigeriaFragment() {

    // Identity document selector for Document 1
    private var docTypeIndex1 = -1
    // Identity document selector for Document 2
    private var docTypeIndex2 = -1

    /**
     * Loaded in onViewCreated before setDocumentTypeSidesLayout first runs, because
     * showDocTypeSideLayout starts these animations and lateinit access before loading would
     * throw.
     */
    private lateinit var slideUp: Animation
    private lateinit var slideDown: Animation

    /**
     * Valid only after onCreateView has assigned _binding; reading it while _binding is null
     * throws.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentNigeriaIdentityVerificationPlayerBinding? = null

    /**
     * Read from ShareUtils in onViewCreated; its verified flag locks document type selection,
     * hides the side layouts and blocks uploads when betslip is allowed.
     */
    private lateinit var ivSettings: ApiUploadFileInfo
    private val shareUtils = ShareUtils.getInstance()
    /**
     * Scoped to the activity, so upload position, progress and waiting counts outlive this
     * fragment's views and are shared with other fragments of that activity.
     */
    private val model: ClientVerificationViewModel by activityViewModels()

    private lateinit var documentChooser: DocumentChooser

    /**
     * Saved and restored by ordinal, so reordering VerifyDocsFlowSteps would map an old bundle to
     * a different step.
     */
    private var currentFlowStep: VerifyDocsFlowSteps =
        VerifyDocsFlowSteps.SelectFirstDocument

    /**
     * A null slot means no file is recorded for that side; the slot index is the PlayerDocId
     * ordinal, and a slot's fileName is the key of its entry in uploadFileList.
     */
    private var documentFileInfos = arrayOfNulls<DocumentFileInfo>(4)

    /**
     * -1 while no upload runs; otherwise the PlayerDocId ordinal being uploaded, as posted by the
     * view model.
     */
    private var uploadPosition: Int = -1
    /**
     * Keys are file names. Entries are read back as PlayerAccountUploadFileItem because the out
     * projection exposes them only as UploadFileItem.
     */
    private var uploadFileList: LinkedHashMap<String, out UploadFileItem>? = null

    /**
     * Becomes true the first time the photo quality hint opens and is kept in the saved state, so
     * the hint shows once per saved fragment state.
     */
    private var photoQualityInfoShown: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentNigeriaIdentityVerificationPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        // Must be loaded before anything below reads ivSettings.verified.
        ivSettings = shareUtils.identityVerificationSettings

        if (null != savedInstanceState) {
            photoQualityInfoShown = savedInstanceState.getBoolean(KEY_PHOTO_QUALITY_INFO_SHOWN)
            // getInt without a default gives 0 for a missing key, which would restore the first
            // VerifyDocsFlowSteps constant.
            currentFlowStep =
                VerifyDocsFlowSteps.values()[savedInstanceState.getInt(KEY_CURRENT_FLOW_STEP)]
            // Parcelable arrays come back typed as Parcelable, so each element is cast back; the
            // !! holds only for bundles written by onSaveInstanceState.
            documentFileInfos =
                savedInstanceState.getParcelableArray(KEY_DOCUMENT_FILE_INFOS)!!
                    .map { it as DocumentFileInfo? }.toTypedArray()
            docTypeIndex1 = savedInstanceState.getInt(KEY_DOC_TYPE_INDEX_1, -1)
            docTypeIndex2 = savedInstanceState.getInt(KEY_DOC_TYPE_INDEX_2, -1)
            // With no default given, a missing key restores 0 rather than the idle value -1.
            uploadPosition = savedInstanceState.getInt(KEY_UPLOAD_POSITION)

        }

        // Loaded here, before setDocumentTypeSidesLayout runs at the end of this setup.
        slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down)
        slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up)

        // Writes false only when no flag exists yet, so a flag stored earlier is kept.
        if (!shareUtils.existIdentityVerificationPlayerAccountDocTypeOpenedDialog(DocOrder.FIRST)) {
            // initialize doc selector dialog flag
            shareUtils.setIdentityVerificationPlayerAccountDocTypeOpenedDialog(DocOrder.FIRST, false)
        }

        if (!shareUtils.existIdentityVerificationPlayerAccountDocTypeOpenedDialog(DocOrder.SECOND)) {
            // initialize 2nd doc selector dialog flag
            shareUtils.setIdentityVerificationPlayerAccountDocTypeOpenedDialog(DocOrder.SECOND, false)
        }

        Timber.d("initUi, ivSettings: %s", ivSettings)
        binding.identityVerificationClientAccountMainLayout.visibility = View.VISIBLE

        // Null means no type has been persisted for the first document.
        val doc1Type = if (shareUtils.existIdentityVerificationPlayerAccountDocType(DocOrder.FIRST)) {
            shareUtils.getIdentityNigeriaVerificationPlayerAccountDocType(DocOrder.FIRST)
        } else {
            null
        }
        if (doc1Type != null) {
            // Overrides any index restored from the bundle; indexOf gives -1 if the persisted type
            // is not in NigeriaPhase, and the dialog then coerces -1 to 0.
            docTypeIndex1 = IdentityDocuments.PlayerAccount.NigeriaPhase.indexOf(doc1Type)
        }
        when {
            // Checked in order: a verified client sees the verified label even if a type is
            // persisted.
            ivSettings.verified ->
                binding.document1DocumentType.setText(R.string.title_identity_verification_verified_document)
            doc1Type != null ->
                binding.document1DocumentType.setText(doc1Type.title)
            else ->
                binding.document1DocumentType.setText(R.string.identity_verification_player_account_msg_11)
        }
        // This also resets both document 1 side slots, including any just restored from the
        // bundle. onResume refills them from the persisted upload list through
        // initDocumentFileInfos.
        updateDocSidesLayouts(DocOrder.FIRST, doc1Type, binding.document1Side1, binding.document1Side2)
        Timber.d("initUi, DEFAULTS, DOC_1_TYPE_INDEX: %s - doc1Type: %s", docTypeIndex1, doc1Type)
        setDocumentTypeSidesLayout()

        // onPhotoClick passes the PlayerDocId name as the document id; checkPendingDocument later
        // matches the returned document by that name.
        binding.document1VerifHeadline.setOnClickListener { onDoc1TypeClick() }
        binding.document1Side1.setOnClickListener { onPhotoClick(PlayerDocId.DOC_1_SIDE_1.name) }
        binding.document1Side2.setOnClickListener { onPhotoClick(PlayerDocId.DOC_1_SIDE_2.name) }
        binding.document1Side1Cancel.setOnClickListener { onCancelPhotoClick(PlayerDocId.DOC_1_SIDE_1) }
        binding.document1Side2Cancel.setOnClickListener { onCancelPhotoClick(PlayerDocId.DOC_1_SIDE_2) }
        binding.verifUploadBtn.setOnClickListener { onUploadButtonClick() }

        // Observed with viewLifecycleOwner, so values arrive only while the view is started.
        // Position changes redraw the overlays, and progress goes to the bar of the current
        // position.
        model.playerDocUploadedPosition.observe(viewLifecycleOwner) { uploadedPosition ->
            this@PlayerIdentityNigeriaFragment.uploadPosition = uploadedPosition
            setupUploadPositionUi()
        }
        model.playerDocUploadProgress.observe(viewLifecycleOwner) { progress ->
            showProgress(progress)
        }
        // Only the count under the key "IdentificationCard" matters here; a positive count
        // persists the in-progress flag. LiveData delivers only once the view is started, after
        // this method, so the check below reads the previously persisted flag.
        model.fileUploadWaitingCount.observe(viewLifecycleOwner) {filesMap->
            val uploadedCount = filesMap?.get("IdentificationCard") ?: 0
            shareUtils.setClientIdentityVerificationPlayerAccountProgress(uploadedCount > 0)
        }

        // Verified clients and clients with player account documents still pending see the
        // uploaded-documents container instead of selection and upload controls.
        if (ClientHelper.clientState().isVerified ||
            shareUtils.getClientIdentityVerificationPlayerAccountProgress()
        ) {
            // hide document selection and upload for verified clients or while player account docs are in progress
            binding.inclIdentityVerificationPlayerDocsUploaded.container.visibility = View.VISIBLE
            binding.identityVerificationInfo.visibility = View.GONE
            binding.inclPlayerIdentityVerificationIdInfo.identityVerificationLayout.visibility =
                View.GONE

            binding.document1Side12Layout.visibility = View.GONE
            binding.document1Side1.visibility = View.VISIBLE
            binding.document1Side2.visibility = View.VISIBLE
            binding.verifDocument1.visibility = View.GONE

            binding.verifDocument2.visibility = View.GONE
            binding.document1VerifHeadline.visibility = View.GONE

            binding.verifUploadBtn.visibility = View.GONE
        }

        // Runs last, so its generic title replaces the document type label set above, and the
        // upload button is enabled.
        syncFlowStepUI()
    }

    /**
     * uploadFileList is not saved here because it is persisted through ShareUtils whenever it
     * changes.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_PHOTO_QUALITY_INFO_SHOWN, photoQualityInfoShown)
        outState.putInt(KEY_CURRENT_FLOW_STEP, currentFlowStep.ordinal)
        outState.putParcelableArray(KEY_DOCUMENT_FILE_INFOS, documentFileInfos)
        outState.putInt(KEY_DOC_TYPE_INDEX_1, docTypeIndex1)
        outState.putInt(KEY_DOC_TYPE_INDEX_2, docTypeIndex2)
        outState.putInt(KEY_UPLOAD_POSITION, uploadPosition)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing at attach time makes a host without DocumentChooser crash at once rather than at
        // the first photo tap.
        documentChooser = requireActivity() as? DocumentChooser
            ?: throw RuntimeException("activity must implement DocumentChooser")
    }

    override fun onResume() {
        Timber.d("onResume")
        activity?.setTitle(getString(R.string.gaming_account_verification_title))
        super.onResume()

        // Subscribers receive events only between here and onPause; an event posted while paused
        // does not reach this fragment, so checkPendingDocument is also called directly below.
        BusProvider.getInstance().register(this)

        // Order matters: the persisted list is loaded first, slots are rebuilt from it, then
        // previews are drawn, and only then may a pending document overwrite a slot and rewrite
        // the list.
        uploadFileList = ShareUtils.getInstance().identityVerificationPlayerAccountUploadFiles
        initDocumentFileInfos()
        setDocumentTypeSidesLayout()
        setDocumentImagesPreview()
        checkPendingDocument()
        model.updateFileUploadWaitingCount()
    }

    override fun onPause() {
        Timber.d("onPause")
        super.onPause()
        BusProvider.getInstance().unregister(this)
    }


    /**
     * Builds entries from the document 1 side slots only. A null docType gives an empty map. Side
     * 2 is included only when the type has a second side. Keys are file names, so two sides whose
     * paths end in the same name, say /a/x.jpg and /b/x.jpg, collapse into one entry. On an
     * exception the entries built so far are returned.
     */
    private fun getUploadFileList(docType: IdentityDocuments.PlayerAccount?): LinkedHashMap<String, PlayerAccountUploadFileItem> {
        val uploadFilesMap = LinkedHashMap<String, PlayerAccountUploadFileItem>()
        try {
            docType?.apply {
                //Doc 1 Side 1
                val doc1Side1AbsPath = documentFileInfos[PlayerDocId.DOC_1_SIDE_1.ordinal]?.absolutePath
                val doc1Side1Uploaded = documentFileInfos[PlayerDocId.DOC_1_SIDE_1.ordinal]?.uploaded == true
                if (null != doc1Side1AbsPath) {
                    // doc 1 side 1
                    val filePath = File(doc1Side1AbsPath)
                    val fileUpload = filePath.name
                    uploadFilesMap[fileUpload] = PlayerAccountUploadFileItem(
                        filePath, doc1Side1Uploaded, docType, docType.side1, DocOrder.FIRST
                    )
                }

                // doc 1 side 2
                if (docType.side2 != DocSide.NONE) {
                    //Doc 1 Side 2
                    val doc1Side2AbsPath = documentFileInfos[PlayerDocId.DOC_1_SIDE_2.ordinal]?.absolutePath
                    val doc1Side2Uploaded = documentFileInfos[PlayerDocId.DOC_1_SIDE_2.ordinal]?.uploaded == true

                    if (null != doc1Side2AbsPath) {
                        val filePath = File(doc1Side2AbsPath)
                        val fileUpload = filePath.name

                        uploadFilesMap[fileUpload] = PlayerAccountUploadFileItem(
                            filePath, doc1Side2Uploaded, docType, docType.side2, DocOrder.FIRST
                        )
                    }
                }
            }

        } catch (e: Throwable) {
            Timber.e(e)
        }
        Timber.i("getUploadFileList, uploadFilesMap[%s]: %s", uploadFilesMap.size, uploadFilesMap)

        return uploadFilesMap
    }

    // Chosen documents
    private fun syncFlowStepUI() {
        // Both calls below pass isActive true, so the disabled colour is computed but not applied
        // in this method.
        val titleColorActive = ContextCompat.getColor(
            requireContext(),
            R.color.md_black_1000
        )
        val titleColorDisabled = ContextCompat.getColor(
            requireContext(),
            R.color.colorVerificationTextCamera
        )
        binding.document1DocumentType.text = getString(R.string.identity_verification_general_msg_18)

        setDocumentUIState(
            binding.document1Side1,
            binding.document1Side1Camera,
            binding.document1Side1SideTitle,
            true,
            titleColorActive, titleColorDisabled,
        )
        setDocumentUIState(
            binding.document1Side2,
            binding.document1Side2Camera,
            binding.document1Side2SideTitle,
            true,
            titleColorActive, titleColorDisabled,
        )

        // The Boolean is discarded; the call's visible effect is existFile's warning dialog when a
        // recorded file no longer exists on disk.
        val docType = shareUtils.getIdentityNigeriaVerificationPlayerAccountDocType(DocOrder.FIRST)
        docType?.let { hasDocumentFiles(it) }

        // make upload button active
        binding.verifUploadBtn.setEnabled(true)
    }

    /**
     * Switches a side between the black dashed frame with active colours and the plain dashed
     * frame with disabled colours.
     */
    private fun setDocumentUIState(
        background: View,
        camera: ImageView,
        title: TextView,
        isActive: Boolean,
        titleColorActive: Int,
        titleColorDisabled: Int
    ) {
        if (isActive) {
            background.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bcg_dashed_rectangle_black
            )
            camera.setColorFilter(titleColorActive)
            title.setTextColor(titleColorActive)
        } else {
            background.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bcg_dashed_rectangle
            )
            camera.setColorFilter(titleColorDisabled)
            title.setTextColor(titleColorDisabled)
        }
    }

    // Checks that every required side of the document has an existing file
    private fun hasDocumentFiles(docType: IdentityDocuments.PlayerAccount): Boolean {
        // True only when the type has a first side, a path is recorded, and that file exists on
        // disk.
        val side1Exists = if (docType.side1 != DocSide.NONE && documentFileInfos[PlayerDocId.DOC_1_SIDE_1.ordinal]?.absolutePath != null) {
            documentFileInfos[PlayerDocId.DOC_1_SIDE_1.ordinal]?.absolutePath?.let { path ->
                existFile(docType, path)
            } ?: false

        } else false
        // For a single-sided type, side 2 counts as present only when no side 2 path is recorded.
        // For example, a stale side 2 path left from a two-sided type makes the result false, and
        // the upload asks for more files.
        val side2Exists =
            if (docType.side2 != DocSide.NONE && documentFileInfos[PlayerDocId.DOC_1_SIDE_2.ordinal]?.absolutePath != null) {
                documentFileInfos[PlayerDocId.DOC_1_SIDE_2.ordinal]?.absolutePath?.let { path ->
                    existFile(docType, path)
                } ?: false
            } else {
                docType.side2 == DocSide.NONE && documentFileInfos[PlayerDocId.DOC_1_SIDE_2.ordinal]?.absolutePath == null
            }

        val result = side1Exists && side2Exists
        Timber.i("hasDocumentFiles, docType: %s, [side1: %s, side2: %s] , result: %s",
            docType.name, side1Exists, side2Exists, result)
        return result
    }

    /**
     * A side the type lacks counts as not uploaded, so for any type whose side2 is NONE the result
     * is false.
     */
    private fun hasDocumentFilesUploaded(docType: IdentityDocuments.PlayerAccount): Boolean {
        var side1Uploaded = false
        if (docType.side1 != DocSide.NONE) {
            side1Uploaded = documentFileInfos[PlayerDocId.DOC_1_SIDE_1.ordinal]?.uploaded ?: false
        }
        var side2Uploaded = false
        if (docType.side2 !=DocSide.NONE) {
            side2Uploaded = documentFileInfos[PlayerDocId.DOC_1_SIDE_2.ordinal]?.uploaded ?: false
        }

        val result = side1Uploaded && side2Uploaded
        Timber.i("hasDocumentFilesUploaded, docType: %s, [side1Uploaded: %s, side2Uploaded: %s] , result: %s",
            docType.name, side1Uploaded, side2Uploaded, result)
        return result
    }



    /**
     * Each missing file posts its own warning naming the file and document type, so one
     * hasDocumentFiles call can post two dialogs.
     */
    private fun existFile(docType: IdentityDocuments.PlayerAccount, filePath: String): Boolean {
        val file = File(filePath)
        return if (file.exists()) {
            Timber.i("file EXISTS, path: %s", file.absolutePath)
            true
        } else {
            val msg = getString(R.string.title_identity_verification_document_not_found, file.name, getString(docType.title))
            Timber.w("file NOT EXISTS: %s", msg)

            DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.notice_header_warning,
                msg,
                DialogComponent.DialogType.WARNING
            )
            false
        }
    }

    // Show doc sides
    private fun showDocTypeSideLayout(docSide1_2Layout: LinearLayout, status: Boolean) {
        if (!status) {
            // hide layout for Doc side 1 and side 2
            docSide1_2Layout.startAnimation(slideUp)
            docSide1_2Layout.visibility = View.GONE
        } else if (docSide1_2Layout.visibility != View.VISIBLE) {
            // show Doc side 1
            docSide1_2Layout.startAnimation(slideDown)
            docSide1_2Layout.visibility = View.VISIBLE
        }
    }

    private fun setDocumentTypeSidesLayout() {
        shareUtils.getIdentityVerificationDocTypeOpenedDialog(DocOrder.FIRST)

        // Both document 1 and document 2 side layouts follow the verified flag together.
        if (ivSettings.verified) {
            // hide layout for Doc 1 Side 1 and Doc 1 Side 2
            showDocTypeSideLayout(binding.document1Side12Layout, false)
            showDocTypeSideLayout(binding.document2Side12Layout, false)
        } else {
            // show layout for Doc 1 Side 1 and Doc 1 Side 2
            showDocTypeSideLayout(binding.document1Side12Layout, true)
            showDocTypeSideLayout(binding.document2Side12Layout, true)
        }
    }

    /**
     * Acts only for DocOrder.FIRST. Side visibility changes only for the three listed types; a
     * null or other item leaves it as it was. Both document 1 sides are then reset in every case,
     * so choosing a type discards their photos.
     */
    private fun updateDocSidesLayouts(
        docOrder: Int,
        item: IdentityDocuments.PlayerAccount?,
        doc1Side1Layout: RelativeLayout,
        doc1Side2Layout: RelativeLayout
    ) {
        if (DocOrder.FIRST == docOrder) {
            when {
                // get doc 1 document type from the selector
                IdentityDocuments.PlayerAccount.OBCIANSKY_DOKUMENT == item -> {
                    showDocSideLayout(
                        item, doc1Side1Layout, doc1Side2Layout, binding.document1Side1Cancel,
                        binding.document1Side1CancelLayout
                    )
                }
                IdentityDocuments.PlayerAccount.CESTOVNY_PAS == item -> {
                    showDocSideLayout(
                        item, doc1Side1Layout, doc1Side2Layout, binding.document1Side1Cancel,
                        binding.document1Side1CancelLayout
                    )
                }
                IdentityDocuments.PlayerAccount.POVOLENIE_NA_POBYT == item -> {
                    showDocSideLayout(
                        item, doc1Side1Layout, doc1Side2Layout, binding.document1Side1Cancel,
                        binding.document1Side1CancelLayout
                    )
                }
            }
            // SHOW photo layout 1&2 for selected doc 1 type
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
        }
    }

    /**
     * The side 2 branch runs last and overwrites the cancel position chosen for side 1. For
     * example, a type with side 1 but no side 2 is first centred, then moved right.
     */
    private fun showDocSideLayout(
        item: IdentityDocuments.PlayerAccount,
        doc1Side1Layout: RelativeLayout,
        doc1Side2Layout: RelativeLayout,
        cancel: ImageView,
        relativeLayout: RelativeLayout
    ) {
        if (item.side1 != DocSide.NONE) {
            Timber.d("visible layout 1")
            doc1Side1Layout.visibility = View.VISIBLE
            showCancelCentral(cancel, relativeLayout)
        } else {
            Timber.d("hide layout 1")
            doc1Side1Layout.visibility = View.GONE
            showCancelRight(cancel, relativeLayout)
        }

        if (item.side2 != DocSide.NONE) {
            Timber.d("visible layout 2")
            doc1Side2Layout.visibility = View.VISIBLE
            showCancelCentral(cancel, relativeLayout)
        } else {
            Timber.d("hide layout 2")
            doc1Side2Layout.visibility = View.GONE
            showCancelRight(cancel, relativeLayout)
        }
    }

    /**
     * Passing 0 as the subject removes ALIGN_PARENT_RIGHT, and reassigning layoutParams requests a
     * new layout. With +0.5 rounding at density 2.0, 15 dp becomes 30 px and 17 dp becomes 34 px.
     */
    private fun showCancelCentral(cancel: ImageView, relativeLayout: RelativeLayout) {
        val rl: RelativeLayout.LayoutParams =
            (relativeLayout.layoutParams as RelativeLayout.LayoutParams)
        rl.addRule(RelativeLayout.CENTER_HORIZONTAL)
        rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0)
        relativeLayout.layoutParams = rl

        // reset margin from right
        val marginParamsCancel = (cancel.layoutParams as ViewGroup.MarginLayoutParams)
        marginParamsCancel.rightMargin =
            (15 * resources.displayMetrics.density + 0.5f).toInt()
        marginParamsCancel.topMargin =
            (17 * resources.displayMetrics.density + 0.5f).toInt()
        cancel.layoutParams = marginParamsCancel
    }

    /**
     * At density 2.0, -2 dp gives -4 + 0.5 = -3.5, and toInt truncates toward zero to -3 px.
     */
    private fun showCancelRight(cancel: ImageView, relativeLayout: RelativeLayout) {
        val rl: RelativeLayout.LayoutParams =
            (relativeLayout.layoutParams as RelativeLayout.LayoutParams)
        rl.addRule(RelativeLayout.CENTER_HORIZONTAL, 0)
        rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        relativeLayout.layoutParams = rl

        // reset margin from right
        val marginParamsCancel = (cancel.layoutParams as ViewGroup.MarginLayoutParams)
        marginParamsCancel.rightMargin =
            (-2 * resources.displayMetrics.density + 0.5f).toInt()
        marginParamsCancel.topMargin =
            (17 * resources.displayMetrics.density + 0.5f).toInt()
        cancel.layoutParams = marginParamsCancel
    }

    /**
     * Leaves for the personal info profile screen and finishes this activity only when no upload
     * is in progress.
     */
    private fun goToClientProfile() {
        if (uploadPosition < 0) {
            val intent = Intent(context, ClientProfileActivity::class.java).apply {
                putExtra(
                    "FRAGMENT",
                    ClientProfileType.personalInfo.toString()
                )
            }
            activity?.startActivity(intent)
            activity?.finish()
        }
    }

    /**
     * The key must be read before the slot is cleared. The file is removed from uploadFileList and
     * the shorter list is persisted, so a cancelled photo is not uploaded or restored later. The
     * views then return to the camera prompt.
     */
    private fun showDefaultDocLayout(
        docId: PlayerDocId,
        imageHolder: ImageView,
        sideTitle: TextView,
        sideCamera: ImageView,
        docSideImageStatus: ImageView,
        sideCancel: ImageView,
        sideLayoutFileInfo: RelativeLayout,
    ) {

        // remove file from upload list
        val fileKey =  documentFileInfos[docId.ordinal]?.fileName
        Timber.d("showDefaultDocLayout, 1 fileKey: %s, uploadFileList: %s", fileKey, uploadFileList)
        if (fileKey != null && uploadFileList?.containsKey(fileKey) == true) {
            uploadFileList?.remove(fileKey)

            shareUtils.setIdentityVerificationPlayerAccountUploadFiles(uploadFileList)
        }
        documentFileInfos[docId.ordinal] = null
        Timber.d("showDefaultDocLayout, 2 fileKey: %s, uploadFileList: %s", fileKey, uploadFileList)

        // Default layout for Doc Side 1 and 2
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

    fun IdentityVerificationPlayerAccountFragment() {}


    /**
     * Lists phase minus excludeType. The preselection reads phase, not the filtered list, and
     * coerces an unset index of -1 to 0.
     */
    private fun showDocumentTypesDialog(
        docOrder: Int, phase: List<IdentityDocuments.PlayerAccount>,
        excludeType: IdentityDocuments.PlayerAccount?
    ) {
        Timber.d("Phase: %s", phase)
        val docTypes = ArrayList<IdentityDocuments.PlayerAccount>()
        for (i in phase) {
            if (i != excludeType) {
                docTypes.add(i)
            }
        }
        val dialog =
            DialogComponentManager.getInstance().createDialogComponent(
                requireContext(),
                DialogComponent.DialogType.CLASSIC
            )
        val radioGroup = RadioComponent(context)
        val selection = if (DocOrder.FIRST == docOrder) docTypeIndex1 else docTypeIndex2
        for (i in docTypes) {
            radioGroup.addRadio(i, getString(i.title))
        }
        radioGroup.selectRadio(phase[selection.coerceAtLeast(0)], true)
        dialog.setView(radioGroup)
        dialog.setBackground(R.drawable.dialog_component_rounded_corners_white)
        dialog.setMessageColor(R.color.ticketHistoryTextDark)
        if (DocOrder.FIRST == docOrder) {
            dialog.setTitle(requireContext().resources.getString(R.string.identity_verification_general_msg_18))
        } else {
            dialog.setTitle(requireContext().resources.getString(R.string.identity_verification_general_msg_19))
        }
        dialog.setTitleColor(R.color.md_black_1000)
        dialog.setTitleStyle(Typeface.BOLD)
        // Only DocOrder.FIRST is handled; for any other order OK just dismisses.
        dialog.setPositiveButton(R.string.btn_ok, Typeface.BOLD) { _ ->
            val checkedRadioTag = radioGroup.checkedRadioTag
            val index =
                checkedRadioTag as? IdentityDocuments.PlayerAccount
            if (index != null) {
                if (DocOrder.FIRST == docOrder) {
                    val newIndex = IdentityDocuments.PlayerAccount.NigeriaPhase.indexOf(index)
                    // Prevents selection of already selected doc type in doc1 or doc2
                    val doc1Type =
                        shareUtils.getIdentityNigeriaVerificationPlayerAccountDocType(DocOrder.FIRST)
                    // When a second-document index is known, Phase2 at that index takes precedence
                    // over the persisted second type.
                    var doc2Type =
                        shareUtils.getIdentityNigeriaVerificationPlayerAccountDocType(DocOrder.SECOND)
                    if (doc2Type != null && docTypeIndex2 >= 0) {
                        doc2Type = IdentityDocuments.PlayerAccount.Phase2[docTypeIndex2]
                    }
                    // Re-choosing the current type does nothing, so its photos are kept; a new
                    // type is persisted and both side photos are reset.
                    if (index != doc1Type) {
                        if (index == doc2Type) {
                            DialogComponentManager.getInstance().postDefaultDlgNow(
                                R.string.notice_header_warning,
                                getString(R.string.title_identity_verification_action_choose_other_document),
                                DialogComponent.DialogType.WARNING
                            )
                        } else {
                            docTypeIndex1 = newIndex
                            binding.document1DocumentType.text = getText(index.title)

                            val doc =
                                IdentityDocuments.PlayerAccount.NigeriaPhase[docTypeIndex1]
                            shareUtils.setIdentityVerificationPlayerAccountDocType(doc, DocOrder.FIRST)

                            updateDocSidesLayouts(
                                DocOrder.FIRST,
                                doc,
                                binding.document1Side1,
                                binding.document1Side2
                            )
                        }
                    }
                }
            }
            Timber.d("onClick, docTypeIndex1: %s, docTypeIndex2: %s", docTypeIndex1, docTypeIndex2)
            dialog.dismiss()
        }


        dialog.setNegativeButton(R.string.modal_default_cancel, Typeface.BOLD) {
            dialog.dismiss()
        }

        dialog.show()
    }


    /**
     * Lets onPhotoClick continue its own flow once the hint dialog closes.
     */
    interface PhotoInfoDelegate {
        fun onDismiss()
    }

    private fun showPhotoQualityInfo(delegate: PhotoInfoDelegate) {
        // Set before the dialog opens, so the retry from onDismiss goes to the chooser. For
        // example, first tap, hint, OK, onDismiss, onPhotoClick again, then chooseDocument.
        photoQualityInfoShown = true
        val text = getString(R.string.identity_verification_hint_3)
        val spannable = MarkedTextHelper.getSpannableText(
            text,
            arrayOf(MarkTextOptions(
                ContextCompat.getColor(requireContext(), R.color.colorText),
                true
            ))
        )
        val dialog = DialogComponent(context, DialogComponent.DialogType.INFORMATION)
            .setTitle(R.string.title_identity_verification_photo_quality_title)
            .setMessage(spannable)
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
     * The second document's type is excluded from the list so the two choices cannot match; a
     * verified client gets only an information dialog.
     */
    private fun onDoc1TypeClick() {
        Timber.d("onDoc1TypeClick")
        if (!ivSettings.verified) {
            //  if document 2 has already been selected
            val secondDocType = if (docTypeIndex2 >=0) IdentityDocuments.PlayerAccount.Phase2[docTypeIndex2] else null
            showDocumentTypesDialog(DocOrder.FIRST, IdentityDocuments.PlayerAccount.NigeriaPhase, secondDocType)
        } else {
            // document is locked
            DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.dialog_title_information,
                getString(R.string.title_identity_verification_verified_document),
                DialogComponent.DialogType.INFORMATION
            )
        }
    }

    private fun onPhotoClick(docId: String) {
        Timber.d("onPhotoClick")

        if (!photoQualityInfoShown) {
            showPhotoQualityInfo(object : PhotoInfoDelegate {
                override fun onDismiss() {
                    onPhotoClick(docId)
                }
            })
        } else {
            // The destination constant tags the request so checkPendingDocument can fetch the
            // result for this screen.
            documentChooser.chooseDocument(PLAYER_IDENTITY_NIGERIA_DESTINATION,docId)
        }
    }

    /**
     * The document 2 branches reset document 2 views; any other PlayerDocId is ignored.
     */
    private fun onCancelPhotoClick(docId: PlayerDocId) {
        Timber.d("onDoc1Side1CancelClick: %s", docId)

        when (docId) {
            PlayerDocId.DOC_1_SIDE_1 -> {
                showDefaultDocLayout(
                    docId,
                    binding.document1Side1ImageHolder,
                    binding.document1Side1SideTitle,
                    binding.document1Side1Camera,
                    binding.document1Side1ImageStatus,
                    binding.document1Side1Cancel,
                    binding.document1Side1FileInfo
                )
            }

            PlayerDocId.DOC_1_SIDE_2 -> {
                showDefaultDocLayout(
                    docId,
                    binding.document1Side2ImageHolder,
                    binding.document1Side2SideTitle,
                    binding.document1Side2Camera,
                    binding.document1Side2ImageStatus,
                    binding.document1Side2Cancel,
                    binding.document1Side2FileInfo
                )
            }

            PlayerDocId.DOC_2_SIDE_1 -> {
                showDefaultDocLayout(
                    docId,
                    binding.document2Side1ImageHolder,
                    binding.document2Side1SideTitle,
                    binding.document2Side1Camera,
                    binding.document2Side1ImageStatus,
                    binding.document2Side1Cancel,
                    binding.document2Side1FileInfo
                )
            }

            PlayerDocId.DOC_2_SIDE_2 -> {
                showDefaultDocLayout(
                    docId,
                    binding.document2Side2ImageHolder,
                    binding.document2Side2SideTitle,
                    binding.document2Side2Camera,
                    binding.document2Side2ImageStatus,
                    binding.document2Side2Cancel,
                    binding.document2Side2FileInfo
                )
            }

            else -> {}
        }
    }

    /**
     * Called directly from onResume with a null event and through the bus. It returns early when
     * no document is stored for this destination, its path is empty, or its documentId matches no
     * PlayerDocId name. Chooser data is cleared only after a match, then previews and the
     * persisted upload list are rebuilt.
     */
    @Subscribe
    fun checkPendingDocument(event: CheckPendingDocumentEvent? = null) {
        Timber.v("checkPendingDocument")
        val docInfo = documentChooser.getDocumentInfo(PLAYER_IDENTITY_NIGERIA_DESTINATION) ?: return
        if (docInfo.absolutePath.isNullOrEmpty()) return

        val docId = PlayerDocId.values().firstOrNull { it.name == docInfo.documentId } ?: return
        documentFileInfos[docId.ordinal] = docInfo
        documentChooser.clearDocumentInfo()

        setDocumentImagesPreview()
        updateUploadList()
    }

    /**
     * Only document 1 slots are drawn; a null slot leaves its views as they are.
     */
    private fun setDocumentImagesPreview() {
        Timber.d("setDocumentImagesPreview")

        // Doc 1 Side 1
        val doc1Side1 = documentFileInfos[PlayerDocId.DOC_1_SIDE_1.ordinal]
        if (doc1Side1 != null) {
            setDocumentPreview(
                doc1Side1,
                binding.document1Side1SideTitle,
                binding.document1Side1Camera,
                binding.document1Side1ImageHolder,
                binding.document1Side1Cancel,
                binding.document1Side1FileInfo
            )
        }

        // Doc 1 Side 2
        val doc1Side2 = documentFileInfos[PlayerDocId.DOC_1_SIDE_2.ordinal]
        if (doc1Side2 != null) {
            setDocumentPreview(
                doc1Side2,
                binding.document1Side2SideTitle,
                binding.document1Side2Camera,
                binding.document1Side2ImageHolder,
                binding.document1Side2Cancel,
                binding.document1Side2FileInfo
            )
        }
    }

    // Set document preview for all doc sides
    private fun setDocumentPreview(
        documentFileInfo: DocumentFileInfo,
        titleView: TextView,
        cameraView: ImageView,
        imageHolderView: ImageView,
        cancelView: ImageView,
        layoutFileInfo: RelativeLayout
    ) {
        documentFileInfo.absolutePath?.let { filePath ->
            val file = File(filePath)
            val exist = FileUtils.exist(file)
            Timber.d("setDocumentPreview, exist: %s, filePath: %s", exist, filePath)
            if (exist) {
                titleView.visibility = View.GONE
                cameraView.visibility = View.GONE
                imageHolderView.visibility = View.VISIBLE
                cancelView.visibility = View.VISIBLE
            } else {
                titleView.text = getString(R.string.title_identity_verification_file_not_found_on_disk_valid)
                titleView.visibility = View.VISIBLE
                cameraView.visibility = View.VISIBLE
                imageHolderView.visibility = View.GONE
                cancelView.visibility = View.GONE
            }

            if (exist) {
                // fit() makes Picasso wait until the image view has been measured before loading,
                // and the load runs asynchronously.
                Picasso.with(activity).load(file).fit().centerInside().into(imageHolderView)
            }
            layoutFileInfo.visibility = View.GONE
        }
    }


    /**
     * A document type must be persisted, all its required files must exist, and not every side may
     * already be uploaded.
     */
    private fun onUploadButtonClick() {
        val doc1Type =
            shareUtils.getIdentityNigeriaVerificationPlayerAccountDocType(DocOrder.FIRST)

        // a verified client may upload only while the betslip is disabled
        val globalConfig: GlobalConfig? = model.configRepo.globalConfig
        val betslip: BetSlipDto? = globalConfig?.betslip
        // A null config or betslip makes allowed null, and null != false is true. For example, a
        // verified client with no global config returns here silently.
        if (betslip?.allowed != false && ivSettings.verified) {
            return
        }

        Timber.d("upload Documents")
        // A null or empty uploadFileList counts as not uploaded, so the mandatory-files message
        // is shown.
        if (checkAllFilesUploaded()) {
            // send message to user you have already uploaded all files

            DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.dialog_title_information,
                getString(R.string.title_identity_verification_already_uploaded),
                DialogComponent.DialogType.INFORMATION
            )
            Timber.d(getString(R.string.title_identity_verification_already_uploaded))
        } else {
            // upload the files if all are present and not uploaded yet
            if (doc1Type != null && hasDocumentFiles(doc1Type) && !hasDocumentFilesUploaded(doc1Type)) {
                val files = getUploadFileList(doc1Type)
                // The in-memory list is replaced by the freshly built one; the persisted copy is
                // rewritten later by updateUploadList.
                uploadFileList = files
                model.uploadPlayerDocFiles(files)

            } else {
                // fill all files for upload
                DialogComponentManager.getInstance().postDefaultDlgNow(
                    R.string.dialog_title_information,
                    getString(R.string.title_identity_verification_file_mandatory_more_files),
                    DialogComponent.DialogType.INFORMATION
                )
            }
        }
    }

    /**
     * True only when the list is non-empty and every entry's status is true. Each entry is cast to
     * PlayerAccountUploadFileItem, so an entry of another UploadFileItem type would throw.
     */
    private fun checkAllFilesUploaded(): Boolean {
        var allUploaded = !uploadFileList.isNullOrEmpty()
        Timber.d("checkAllFilesUploaded, uploadFileList: %s", uploadFileList)
        uploadFileList?.let {
            for (entry in it.entries) {
                // file key => file name
                val key = entry.key
                val value = entry.value as PlayerAccountUploadFileItem
                Timber.w("checkAllFilesUploaded, key: %s, value-status: %s", key, value.status)
                if (!value.status) {
                    allUploaded = false
                    break
                }
            }
        }

        Timber.v("checkAllFilesUploaded, allUploaded: %s", allUploaded)
        return allUploaded
    }

    /**
     * With no upload running, each document 1 side shows its image and cancel button when a path
     * is recorded, otherwise the camera prompt; slots 0 and 1 are read directly. While uploading,
     * the button is disabled and all four sides get overlays.
     */
    private fun setupUploadPositionUi() {

        val doc1Side1Uploaded = documentFileInfos[0]?.absolutePath != null
        if (uploadPosition < 0) {
            // doc1 side1 image
            binding.document1Side1Overlay.visibility = View.GONE
            binding.document1Side1Loading.visibility = View.GONE
            binding.document1Side1ImageHolder.visibility =
                if (doc1Side1Uploaded) View.VISIBLE else View.GONE
            binding.document1Side1Cancel.visibility =
                if (doc1Side1Uploaded) View.VISIBLE else View.GONE
            binding.document1Side1Camera.visibility =
                if (doc1Side1Uploaded) View.GONE else View.VISIBLE
            binding.document1Side1SideTitle.visibility =
                if (doc1Side1Uploaded) View.GONE else View.VISIBLE

            // doc1 side2 image
            val doc1Side2Uploaded = documentFileInfos[1]?.absolutePath != null
            binding.document1Side2Overlay.visibility = View.GONE
            binding.document1Side2Loading.visibility = View.GONE
            binding.document1Side2ImageHolder.visibility =
                if (doc1Side2Uploaded) View.VISIBLE else View.GONE
            binding.document1Side2Cancel.visibility =
                if (doc1Side2Uploaded) View.VISIBLE else View.GONE
            binding.document1Side2Camera.visibility =
                if (doc1Side2Uploaded) View.GONE else View.VISIBLE
            binding.document1Side2SideTitle.visibility =
                if (doc1Side2Uploaded) View.GONE else View.VISIBLE

        } else {
            // disable upload button during upload
            binding.verifUploadBtn.setEnabled(false)

            // doc1 side1
            binding.document1Side1Overlay.visibility = View.VISIBLE
            binding.document1Side1Loading.visibility = View.VISIBLE
            binding.document1Side1Camera.visibility = View.GONE
            binding.document1Side1SideTitle.visibility = View.GONE
            binding.document1Side1Cancel.visibility = View.GONE

            // doc1 side2
            binding.document1Side2Overlay.visibility = View.VISIBLE
            binding.document1Side2Loading.visibility = View.GONE
            binding.document1Side2Camera.visibility = View.GONE
            binding.document1Side2SideTitle.visibility = View.GONE
            binding.document1Side2Cancel.visibility = View.GONE

            //doc2 side1
            binding.document2Side1Overlay.visibility = View.VISIBLE
            binding.document2Side1Loading.visibility = View.GONE
            binding.document2Side1Camera.visibility = View.GONE
            binding.document2Side1SideTitle.visibility = View.GONE
            binding.document2Side1Cancel.visibility = View.GONE

            //doc2 side2
            binding.document2Side2Overlay.visibility = View.VISIBLE
            binding.document2Side2Loading.visibility = View.GONE
            binding.document2Side2Camera.visibility = View.GONE
            binding.document2Side2SideTitle.visibility = View.GONE
            binding.document2Side2Cancel.visibility = View.GONE

            // progress back to zero
            binding.document1Side1ProgressBar.progress = 0

            // Once the position reaches side 2, side 1 shows as complete at 100 and the side 2
            // loading indicator appears with its bar at 0.
            if (uploadPosition >= PlayerDocId.DOC_1_SIDE_2.ordinal) {
                binding.document1Side1ProgressBar.progress = 100
                binding.document1Side2Loading.visibility = View.VISIBLE
                binding.document1Side2ProgressBar.progress = 0


            }
        }
    }

    /**
     * Progress for any position other than the two document 1 sides, including the reset value -1,
     * changes no bar.
     */
    private fun showProgress(progress: Int) {
        when (uploadPosition) {
            PlayerDocId.DOC_1_SIDE_1.ordinal -> binding.document1Side1ProgressBar.progress = progress
            PlayerDocId.DOC_1_SIDE_2.ordinal -> binding.document1Side2ProgressBar.progress = progress
        }
    }

    /**
     * On success, stored files and both persisted types are cleared, local slots and indexes are
     * reset, and the layouts are redrawn for the first NigeriaPhase type. On error, slots are
     * rebuilt from uploadFileList. Either way, -1 is posted to position and progress, which
     * returns the overlays to idle once delivered on the main thread.
     */
    @Subscribe
    fun documentUploadFinished(event: DocumentUploadFinishedEvent) {
        if (event.errorMsg == null) {
            showUploadFinishedDialog()

            shareUtils.deleteIdentityVerificartionUploadFiles()
            shareUtils.removeIdentityVerificationPlayerAccountDocType(DocOrder.FIRST)
            shareUtils.removeIdentityVerificationPlayerAccountDocType(DocOrder.SECOND)

            documentFileInfos =
                arrayOfNulls(4)
            docTypeIndex1 = -1
            docTypeIndex2 = -1

            val doc =
                IdentityDocuments.PlayerAccount.NigeriaPhase[0]
            updateDocSidesLayouts(DocOrder.FIRST, doc, binding.document1Side1, binding.document1Side2)
        } else {
            initDocumentFileInfos()
            showErrorDialog()
        }
        model.updateFileUploadWaitingCount()
        model.playerDocUploadedPosition.postValue(-1)
        model.playerDocUploadProgress.postValue(-1)
    }

    /**
     * Entries and their statuses come from the current slots' uploaded flags, and the result
     * replaces the persisted list.
     */
    private fun updateUploadList() {
        val doc1Type = shareUtils.getIdentityNigeriaVerificationPlayerAccountDocType(DocOrder.FIRST)
        uploadFileList = getUploadFileList(doc1Type)

        shareUtils.setIdentityVerificationPlayerAccountUploadFiles(uploadFileList)
        Timber.w("onPause, uploadFileList: %s", uploadFileList)
    }

    /**
     * The view model maps each item to a slot index; items with no index, or not
     * PlayerAccountUploadFileItem, are skipped. Slots without an entry keep their previous
     * content.
     */
    private fun initDocumentFileInfos() {
        uploadFileList?.forEach { (_, item) ->
            val fileItem = item as? PlayerAccountUploadFileItem ?: return@forEach
            model.getDocFileInfoPosition(fileItem)?.let { i ->
                DocumentFileInfo(
                    PLAYER_IDENTITY_NIGERIA_DESTINATION,
                    PlayerDocId.values()[i].name
                ).apply {
                    absolutePath = fileItem.filePath
                    fileName = fileItem.fileName
                    uploaded = fileItem.status

                    documentFileInfos[i] = this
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
        val titledDialog = DialogComponent(context, DialogComponent.DialogType.CHECK)
            .setTitle(R.string.verification_upload_message_1)

        val text = getString(R.string.identity_verification_hint_2)
        val spannable = MarkedTextHelper.getSpannableText(
            text,
            arrayOf(MarkTextOptions(
                ContextCompat.getColor(requireContext(), R.color.colorText),
                true
            ))
        )
        val dialog = titledDialog.setMessage(spannable)
            .setTextMargins(24)
            .setMessageColor(R.color.colorText)
            .hideHorizontalDivider()
        // OK also finishes the hosting activity.
        dialog.setPositiveButton(R.string.btn_ok) {
            dialog.dismiss()
            activity?.finish()
        }
        dialog.show()

    }

    companion object {
        /**
         * Must match the destination DocumentChooser stores chosen documents under for this
         * screen, since both chooseDocument and getDocumentInfo use it.
         */
        const val PLAYER_IDENTITY_NIGERIA_DESTINATION = "player_identity_nigeria_verification"

        /**
         * Keys for the saved instance state written in onSaveInstanceState and read in
         * onViewCreated.
         */
        const val KEY_PHOTO_QUALITY_INFO_SHOWN = "photo_quality_info_shown"
        const val KEY_CURRENT_FLOW_STEP = "current_flow_step"
        const val KEY_DOCUMENT_FILE_INFOS = "document_file_infos"
        const val KEY_DOC_TYPE_INDEX_1 = "doc_type_index_1"
        const val KEY_DOC_TYPE_INDEX_2 = "doc_type_index_2"
        const val KEY_UPLOAD_POSITION = "upload_position"
    }
}
