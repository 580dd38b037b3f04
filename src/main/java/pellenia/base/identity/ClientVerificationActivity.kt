/*
 * Runs the identity-verification steps and supplies them with document files and SMS codes. A
 * check calls chooseDocument, which records the requesting screen in requestedDocument and opens
 * the camera or a file picker. onActivityResult passes the returned photo or copied content to
 * onDocumentPicked, which turns it into pendingDocument and posts an event; the screen then reads
 * it with getDocumentInfo and drops it with clearDocumentInfo. The requested, pending and
 * camera-file values are written to the saved state, so this hand-over survives recreation while
 * another app is in front. A registered SMS Retriever receiver starts the consent prompt, and the
 * code parsed from the approved message reaches the screens through the shared view model.
 */
package pellenia.base.identity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.app.config.App
import pellenia.base.base.bus.BusProvider
import pellenia.base.camera.utils.CameraUtils
import pellenia.base.camera.utils.FileUtils
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.databinding.ActivityClientVerificationBinding
import pellenia.base.databinding.DialogIdentityVerificationDocumentSelectImageBinding
import pellenia.base.identity.events.CheckPendingDocumentEvent
import pellenia.base.identity.model.DocumentFileInfo
import pellenia.base.registration.RegistrationActivity
import pellenia.base.service.signalr.SignalRService
import java.io.File
import javax.inject.Inject
import timber.log.Timber

/**
 * Identity verification: hosts the verification navigation graph (start, choice of check, then one
 * check) and picks the document files the checks upload. A picked file is copied into the app's
 * cache, kept as the pending [DocumentFileInfo] of the screen that asked for it, and announced with
 * [CheckPendingDocumentEvent]; the screen takes it over and clears it.
 */
@AndroidEntryPoint
class ClientVerificationActivity : Hilt_ClientVerificationActivity(), DocumentChooser {

    /**
     * Request codes that onActivityResult switches on, and the bundle keys used for the saved
     * state.
     */
    companion object {
        const val CLASS_TAG = "ClientVerificationActivity"

        // Activity requests
        const val IMAGE_CAMERA = 1
        /**
         * Each request code has to differ from the others, otherwise results would reach the wrong
         * branch of onActivityResult.
         */
        const val IMAGE_GALLERY = 2
        const val SMS_CONSENT_REQUEST = 2000

        /**
         * Keys for the three hand-over fields, written in onSaveInstanceState and read back in
         * onCreate.
         */
        private const val KEY_PENDING_DOCUMENT = "pending_document"
        private const val KEY_REQUESTED_DOCUMENT = "requested_document"
        private const val KEY_CAMERA_FILE = "camera_file"
        /**
         * Folder under cacheDir that holds the copies of picked content.
         */
        private const val DOCUMENTS_DIR = "identity_documents"
    }

    @Inject
    lateinit var signalRService: SignalRService

    private lateinit var binding: ActivityClientVerificationBinding

    /**
     * Shared with the verification screens, which read it through activityViewModels.
     */
    private val model: ClientVerificationViewModel by viewModels()

    /**
     * The screen (destination) and document slot that asked for a file; set when the chooser
     * opens and read when its result arrives.
     */
    private var requestedDocument: DocumentFileInfo? = null

    /**
     * A picked file not yet taken over by its screen.
     */
    private var pendingDocument: DocumentFileInfo? = null

    /**
     * Where the camera writes the photo it takes.
     */
    private var cameraFile: File? = null

    /** Receives the SMS Retriever broadcast while the phone check waits for its code. */
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        // Only a SUCCESS status carries the consent intent. Starting that intent shows the system
        // prompt that lets the client share the message, and its answer comes back as
        // SMS_CONSENT_REQUEST.
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras ?: return
                // A broadcast without extras or without a Status ends here without any action.
                val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            // Inside the receiver, this is the BroadcastReceiver, so the activity
                            // is named explicitly to start the consent screen for a result.
                            this@ClientVerificationActivity.startActivityForResult(consentIntent, SMS_CONSENT_REQUEST)
                        } catch (e: ActivityNotFoundException) {
                            Timber.e(e)
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> Timber.w("SMS retriever timeout")
                    else -> {}
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClientVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.toolbar_back)
        setTitle(R.string.client_menu_2)

        // Restores the request, the pending file and the camera target. A result that arrives
        // after the activity was recreated, for example while the camera app was in front, still
        // finds them.
        savedInstanceState?.let {
            pendingDocument = it.getParcelable(KEY_PENDING_DOCUMENT)
            requestedDocument = it.getParcelable(KEY_REQUESTED_DOCUMENT)
            cameraFile = it.getString(KEY_CAMERA_FILE)?.let { path -> File(path) }
        }

        // With the broadcast permission, only senders holding SmsRetriever.SEND_PERMISSION can
        // deliver to this receiver. A failed registration is only logged, and the phone check then
        // gets no automatic code.
        try {
            registerReceiver(
                smsVerificationReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // The waiting counts are shown by every check, so they are refreshed on each return.
        model.updateFileUploadWaitingCount()
    }

    override fun onDestroy() {
        try {
            // Unregistering a receiver that was never registered throws, which would happen here
            // after a failed registration in onCreate.
            unregisterReceiver(smsVerificationReceiver)
        } catch (e: Throwable) {
            Timber.w(e)
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that the file chooser flow can finish after the activity is recreated.
        outState.putParcelable(KEY_PENDING_DOCUMENT, pendingDocument)
        outState.putParcelable(KEY_REQUESTED_DOCUMENT, requestedDocument)
        outState.putString(KEY_CAMERA_FILE, cameraFile?.absolutePath)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back walks the verification steps first and leaves the screen from the first one.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        // popBackStack returns false once the start destination is on top, or when no nav host is
        // found, and only then does the activity handle back itself.
        if (navHost?.navController?.popBackStack() == true) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Lets the client take a photo or pick a file for the document slot documentId of the screen
     * destinationId.
     */
    override fun chooseDocument(destinationId: String, documentId: String?) {
        // Remembered before the dialog shows. Cancelling clears it, so a result that arrives later
        // is dropped in onDocumentPicked.
        requestedDocument = DocumentFileInfo(destinationId, documentId)

        val dialogBinding = DialogIdentityVerificationDocumentSelectImageBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogBinding.root)
            .create()

        dialogBinding.dialogIdentityVerificationDocumentSelectImageTitle.setText(R.string.client_verification_choose_document)
        dialogBinding.cameraMakePhotoRadioBtn.setText(R.string.client_verification_take_photo)
        dialogBinding.fromGalleryRadioBtn.setText(R.string.client_verification_choose_file)
        dialogBinding.identityVerificationCancel.setText(R.string.btn_close)

        // The picture rows and the radio buttons both run these lambdas, so the dialog is closed
        // before the camera or the picker opens.
        val takePhoto = {
            dialog.dismiss()
            takePhoto()
        }
        val chooseFile = {
            dialog.dismiss()
            chooseFile()
        }
        dialogBinding.actionCameraMakePhoto.setOnClickListener { takePhoto() }
        dialogBinding.cameraMakePhotoRadioBtn.setOnClickListener { takePhoto() }
        dialogBinding.actionChooseFromGallery.setOnClickListener { chooseFile() }
        dialogBinding.fromGalleryRadioBtn.setOnClickListener { chooseFile() }
        // Cancelling forgets the request, so nothing picked afterwards can be assigned to this
        // screen.
        dialogBinding.identityVerificationCancel.setOnClickListener {
            requestedDocument = null
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The picked file of destinationId; one without a path when nothing is waiting for it.
     */
    override fun getDocumentInfo(destinationId: String): DocumentFileInfo {
        // Only the screen that asked receives the file. Any other destination gets an empty info
        // for its own id, so one check's file does not show up on another.
        return pendingDocument?.takeIf { it.destinationId == destinationId }
            ?: DocumentFileInfo(destinationId)
    }

    override fun clearDocumentInfo() {
        // From now on getDocumentInfo returns an info without a path for every destination.
        pendingDocument = null
    }

    private fun takePhoto() {
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            // The file is created before launching, so its path can be kept in cameraFile and
            // saved across recreation. The camera writes into it through the FileProvider uri.
            val file = CameraUtils.createImageFile()
            file.parentFile?.mkdirs()
            cameraFile = file
            // getUriForFile throws when no provider with this authority covers the file's folder.
            // That error, like a failed file creation, ends in the warning dialog below.
            val outputFileUri = FileProvider.getUriForFile(
                applicationContext,
                App.get().packageName + ".fileProvider",
                file
            )
            // The camera app needs write access to the uri in order to store the photo in the
            // file.
            camera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            camera.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
            startActivityForResult(camera, IMAGE_CAMERA)
        } catch (t: Throwable) {
            Timber.e(t)
            DialogComponentManager.getInstance().postDefaultDlgNow(
                R.string.notice_header_warning,
                getString(R.string.title_identity_verification_camera_permission_error),
                DialogComponent.DialogType.WARNING
            )
        }
    }

    private fun chooseFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
        try {
            startActivityForResult(
                Intent.createChooser(intent, getString(R.string.client_verification_choose_file)),
                IMAGE_GALLERY
            )
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("onActivityResult, requestCode: $requestCode, resultCode: $resultCode, data: $data")
        when (requestCode) {
            SMS_CONSENT_REQUEST -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    // A message without a readable code leaves the view model unchanged.
                    val code = RegistrationActivity.parseOneTimeCode(message)
                    if (!code.isNullOrEmpty()) {
                        // postValue delivers the code to the observers of the screens on the main
                        // thread.
                        model.codeFromRetriever.postValue(code)
                    }
                }
            }
            IMAGE_CAMERA -> {
                if (resultCode != Activity.RESULT_OK) return
                // Cleared before use, so a repeated result cannot pick the same photo again.
                val file = cameraFile ?: return
                cameraFile = null
                // The camera can report OK without writing the file; in that case nothing is
                // picked.
                if (FileUtils.exist(file)) {
                    // A photo over the size limit is replaced by a scaled copy.
                    val photo = if (isSizeValid(file)) file else CameraUtils.saveScaledPhotoToFile(file, this)
                    onDocumentPicked(photo)
                }
            }
            IMAGE_GALLERY -> {
                if (resultCode != Activity.RESULT_OK) return
                // A result without a uri is ignored without a message.
                val uri = data?.data ?: return
                try {
                    // copyToDocuments returns null when the name or the stream is missing, and
                    // then nothing happens. An exception thrown while copying shows the upload
                    // warning instead.
                    copyToDocuments(uri)?.let { onDocumentPicked(it) }
                } catch (t: Throwable) {
                    Timber.e(t)
                    DialogComponentManager.getInstance().postDefaultDlgNow(
                        R.string.notice_header_warning,
                        getString(R.string.title_identity_verification_docs_uploaded_error),
                        DialogComponent.DialogType.WARNING
                    )
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The picked file becomes the pending document of the screen that asked for it, if the
     * verification rules (size, type, not chosen twice) accept it.
     */
    private fun onDocumentPicked(file: File) {
        // No request means the chooser was cancelled or its result was already taken, so the file
        // is dropped.
        val requested = requestedDocument ?: return
        // A rejected file leaves requestedDocument set, so the same screen can try another file.
        if (!isValidFile(file)) {
            return
        }
        // The pending info carries the requesting screen and document slot, so getDocumentInfo
        // gives it only to that screen.
        pendingDocument = DocumentFileInfo(requested.destinationId, requested.documentId).apply {
            fileName = file.name
            absolutePath = file.absolutePath
            uploaded = false
        }
        requestedDocument = null
        // The event lets the visible check ask getDocumentInfo for its new file.
        BusProvider.getInstance().post(CheckPendingDocumentEvent())
    }

    /**
     * Content handed back by a picker is copied into the cache under its own name, because the
     * upload sends a file.
     */
    private fun copyToDocuments(uri: Uri): File? {
        // Without a name there is nothing to store the copy under, so the pick is ignored.
        val name = displayName(uri) ?: return null
        val dir = File(cacheDir, DOCUMENTS_DIR).apply { mkdirs() }
        // File(name).name keeps only the last path element, so the copy stays inside the documents
        // folder. A later file with the same name replaces the earlier copy.
        val target = File(dir, File(name).name)
        // When openInputStream returns null, the function returns null. use closes both streams
        // even when the copy throws.
        contentResolver.openInputStream(uri)?.use { input ->
            target.outputStream().use { output -> input.copyTo(output) }
        } ?: return null
        return target
    }

    private fun displayName(uri: Uri): String? {
        if (uri.scheme == "content") {
            try {
                contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        // getColumnIndex returns -1 when the provider does not offer the column,
                        // and the fallback is used then.
                        val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (index >= 0) {
                            cursor.getString(index)?.let { return it }
                        }
                    }
                }
            } catch (t: Throwable) {
                Timber.w(t)
            }
        }
        return uri.lastPathSegment?.substringAfterLast('/')
    }
}
