/*
 * Uploads identity-verification photos (player account documents, credit cards and bank accounts)
 * as multipart requests through a Retrofit-created VerificationAPI, each on the IO dispatcher
 * inside viewModelScope. Before each request it posts the item's position to a LiveData, and it
 * hands that category's progress LiveData to ProgressRequestBody, so observers can tie progress to
 * a slot. Results go out as DocumentUploadFinishedEvent on the shared bus, with a null error on
 * success and a localized error string on failure. It also fetches the count of documents still
 * waiting per file type, and it posts bank-account verification requests to the bus.
 */
package pellenia.base.identity

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.R
import pellenia.base.api.dto.client.verification.ApiUploadFileInfo
import pellenia.base.base.bus.BusProvider
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.fragments.identity.dto.BankAccountUploadFileItem
import pellenia.base.fragments.identity.dto.CreditCardUploadFileItem
import pellenia.base.fragments.identity.dto.PlayerAccountUploadFileItem
import pellenia.base.fragments.identity.dto.UploadFileItem
import pellenia.base.identity.events.DocumentUploadFinishedEvent
import pellenia.base.identity.service.VerificationAPI
import pellenia.base.payment.event.account.VerifyBankAccountIdRequestBody
import pellenia.base.payment.event.account.VerifyBankAccountIdRequestEvent
import pellenia.base.utils.ProgressRequestBody
import pellenia.base.utils.ShareUtils
import okhttp3.MultipartBody
import retrofit2.Retrofit
import timber.log.Timber
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The context is the application context, so it can be kept for the ViewModel's whole lifetime and
 * used off the main thread to read strings and the ContentResolver.
 */
class ClientVerificationViewModel @Inject constructor(
    @ApplicationContext internal val context: Context,
    private val shareUtils: ShareUtils,
    val configRepo: GlobalConfigRepo,
    retrofit: Retrofit
) : ViewModel() {

    /**
     * Maps a file type to its waiting count. If the server repeats a file type, toMap keeps the
     * last pair.
     */
    var fileUploadWaitingCount = MutableLiveData<Map<String?, Int?>>()
    private val verificationApi: VerificationAPI = retrofit.create(VerificationAPI::class.java)

    /**
     * Each progress and position pair starts at -1 and holds that value until an upload in its
     * category posts a real one.
     */
    val playerDocUploadProgress = MutableLiveData(-1)
    val playerDocUploadedPosition = MutableLiveData(-1)
    var ivSettings: ApiUploadFileInfo? = null

    val bankCardUploadProgress = MutableLiveData(-1)
    val bankCardUploadedPosition = MutableLiveData(-1)

    val bankAccountUploadProgress = MutableLiveData(-1)
    val bankAccountUploadedPosition = MutableLiveData(-1)

    val codeFromRetriever = MutableLiveData<String?>(null)

    fun updateFileUploadWaitingCount() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If the request throws or the data is null, no value is posted, so observers keep
                // the previous map.
                val countList = verificationApi.waitingDocumentCount().data?.fileUploadWaitingCount
                if (countList != null) {
                    fileUploadWaitingCount.postValue(countList.map { Pair(it.fileType, it.count) }.toMap())
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    private suspend fun uploadPlayerDoc(uploadFileItem: PlayerAccountUploadFileItem, position: Int) {
        val fileUri: Uri = Uri.fromFile(uploadFileItem.file)
        // An unknown MIME type throws without uploading, so the caller reports the error.
        val mimeType = getMimeType(fileUri)
            ?: throw Exception(context.getString(R.string.title_identity_verification_docs_uploaded_error))
        val body = ProgressRequestBody(mimeType, uploadFileItem.file, playerDocUploadProgress)
        val file = MultipartBody.Part.createFormData("file", uploadFileItem.fileName, body)
        // The position is posted before the request starts, so progress values that arrive during
        // the upload belong to this slot.
        playerDocUploadedPosition.postValue(position)
        val response = verificationApi.uploadPlayerDocumentPhoto(uploadFileItem.restId, file)
        Timber.v("response: %s", response)

        // This method throws instead of returning a status, so uploadPlayerDocFiles can stop the
        // loop and report one error.
        if (!response.isActionOk()) {
            throw Exception(context.getString(R.string.title_identity_verification_docs_uploaded_error))
        }
    }

    @Suppress("unused")
    private suspend fun uploadPlayerDoc2(uploadFileItem: PlayerAccountUploadFileItem, position: Int) {
        playerDocUploadedPosition.postValue(position)
        for (i in 0..10) {
            playerDocUploadProgress.postValue(i * 10)
            delay(200)
        }
    }

    /**
     * Uploads run one after another in the map's insertion order. The first failure ends the loop
     * and posts a single error event, so later items are not tried. An empty map, or one with
     * nothing pending, posts the success event at once.
     */
    fun uploadPlayerDocFiles(uploadFileList: LinkedHashMap<String, out UploadFileItem>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                uploadFileList.values.forEach {
                    @Suppress("unchecked_cast")
                    val uploadFile = it as? PlayerAccountUploadFileItem
                    // The safe-call comparison skips items that are not
                    // PlayerAccountUploadFileItem (the cast gives null) and items whose status is
                    // already true, so a retry only sends what is still pending.
                    if (uploadFile?.status == false) {
                        val position = getDocFileInfoPosition(uploadFile)
                        // An item only gets a null position when it is null, which the check above
                        // has already excluded, so this branch always runs for pending items.
                        if (position != null) {
                            uploadPlayerDoc(uploadFile, position)
                            // The status is flipped and the whole map persisted after each
                            // success, so uploads that finished survive a later failure and are
                            // skipped on the next call.
                            withContext(Dispatchers.Main) {
                                it.status = true
                                shareUtils.setIdentityVerificationPlayerAccountUploadFiles(uploadFileList)
                            }
                        }
                    }
                }
                BusProvider.getInstance().post(DocumentUploadFinishedEvent(null, null))
            } catch (e: Throwable) {
                Timber.e(e)
                BusProvider.getInstance().post(
                    DocumentUploadFinishedEvent(
                        null,
                        context.getString(R.string.title_identity_verification_docs_uploaded_error)
                    )
                )
            }
        }
    }

    /**
     * Gives each docOrder two slots, one per side. For example, docOrder 2 and side 1 gives
     * 2*1+1-1 = 2, and docOrder 1 and side 2 gives 1. A null argument gives null.
     */
    fun getDocFileInfoPosition(docFileInfo: PlayerAccountUploadFileItem?): Int? {
        return docFileInfo?.run { 2 * (docOrder - 1) + side - 1 }
    }

    /**
     * Only an OK response posts the success event and returns early. An unknown MIME type, a
     * non-OK response or any exception, including a null card id hitting !!, falls through to the
     * single error event below.
     */
    fun uploadBankCard(uploadFileItem: CreditCardUploadFileItem, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val fileUri: Uri = Uri.fromFile(uploadFileItem.file)
                val mimeType = getMimeType(fileUri)
                if (mimeType != null) {
                    val body = ProgressRequestBody(mimeType, uploadFileItem.file, bankCardUploadProgress)
                    val file = MultipartBody.Part.createFormData("file", uploadFileItem.fileName, body)
                    bankCardUploadedPosition.postValue(position)
                    val response = verificationApi.uploadCreditCardPhoto(uploadFileItem.creditCard.id!!, file)
                    Timber.v("response: %s", response)
                    if (response.isActionOk()) {
                        BusProvider.getInstance().post(DocumentUploadFinishedEvent(uploadFileItem, null))
                        return@launch
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }
            BusProvider.getInstance().post(
                DocumentUploadFinishedEvent(
                    uploadFileItem,
                    context.getString(R.string.title_identity_verification_docs_uploaded_error)
                )
            )
        }
    }

    /**
     * Follows the same flow as uploadBankCard, but uses the bank-account id, progress LiveData and
     * endpoint.
     */
    fun uploadBankAccount(uploadFileItem: BankAccountUploadFileItem, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val fileUri: Uri = Uri.fromFile(uploadFileItem.file)
                val mimeType = getMimeType(fileUri)
                if (mimeType != null) {
                    val body = ProgressRequestBody(mimeType, uploadFileItem.file, bankAccountUploadProgress)
                    val file = MultipartBody.Part.createFormData("file", uploadFileItem.fileName, body)
                    bankAccountUploadedPosition.postValue(position)
                    val response = verificationApi.uploadBankAccountPhoto(uploadFileItem.bankAccount.id!!, file)
                    Timber.v("response: %s", response)
                    if (response.isActionOk()) {
                        BusProvider.getInstance().post(DocumentUploadFinishedEvent(uploadFileItem, null))
                        return@launch
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }
            BusProvider.getInstance().post(
                DocumentUploadFinishedEvent(
                    uploadFileItem,
                    context.getString(R.string.title_identity_verification_docs_uploaded_error)
                )
            )
        }
    }

    /**
     * Callers here build their URIs with Uri.fromFile, so they always take the extension branch.
     * For example, "photo.JPG" gives "jpg", which maps to "image/jpeg". An extension the
     * MimeTypeMap does not know gives null.
     */
    private fun getMimeType(fileUri: Uri): String? {
        return if (ContentResolver.SCHEME_CONTENT == fileUri.scheme) {
            val cr: ContentResolver = context.getContentResolver()
            cr.getType(fileUri)
        } else {
            MimeTypeMap.getFileExtensionFromUrl(fileUri.toString())
                .lowercase()
                .let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
        }
    }

    /**
     * This method calls no API itself. It only wraps the id in a request event and posts it to the
     * bus, and whatever subscribes to that event does the verification. Errors here are only
     * logged and never reported back to the UI.
     */
    fun verifyBankAccount(bankAccountId: Int) {
        Timber.d("Initiating verification for bank account ID: $bankAccountId")
        viewModelScope.launch(Dispatchers.IO) {
            try {
                Timber.d("Preparing request body for bank account ID: $bankAccountId")
                val requestBody = VerifyBankAccountIdRequestBody(bankAccountId)

                BusProvider.getInstance().post(
                    VerifyBankAccountIdRequestEvent(
                        requestBody
                    )
                )
                Timber.d("Posted verification request for bank account ID: $bankAccountId")
            } catch (e: Throwable) {
                Timber.e(e, "Error while verifying bank account ID: $bankAccountId")
            }
        }
    }
}
