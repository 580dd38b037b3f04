/*
 * Uploads, deletes and fetches a client's profile photo through `ClientPhotoService` on the IO
 * dispatcher, publishing the fetched image as a Bitmap in `userImageBitmap`. A successful upload,
 * one with a non-null service result, and every delete end by calling `loadUserPhoto`, so
 * observers see the refreshed image. Delete also posts an information or warning dialog chosen by
 * `errorCode`. Failures are recorded to Crashlytics instead of reaching the caller, and a null URL
 * ends the coroutine without any request.
 */
package pellenia.base.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import pellenia.base.R
import pellenia.base.camera.utils.CameraUtils
import pellenia.base.client.service.ClientPhotoService
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.utils.LocaleUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.springframework.core.io.FileSystemResource
import org.springframework.http.HttpEntity
import org.springframework.http.HttpHeaders
import org.springframework.http.MediaType
import org.springframework.util.LinkedMultiValueMap
import org.springframework.util.MultiValueMap

open class BaseTicketViewModel @Inject constructor(private val clientPhotoService: ClientPhotoService, val localeUtils: LocaleUtils): ViewModel() {
    /**
     * Set with `postValue` from background coroutines, so observers get the last decoded and
     * rotated photo on the main thread.
     */
    val userImageBitmap = MutableLiveData<Bitmap>()

    fun uploadUserPhoto(filePath: String?, resourceUrl: String?, getProfileUrl: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val body = LinkedMultiValueMap<String, Any>()
                // Sent as the multipart part named "file". filePath is resolved on the device file
                // system.
                body.add("file", FileSystemResource(filePath))
                val headers = HttpHeaders()
                headers.contentType = MediaType.MULTIPART_FORM_DATA
                val requestEntity = HttpEntity<MultiValueMap<String, Any>>(body, headers)
                // The multipart request is built before `resourceUrl` is checked; a null result
                // from the service skips the reload.
                clientPhotoService.uploadClientProfileImage(requestEntity, resourceUrl ?: return@launch)?.let {
                    loadUserPhoto(getProfileUrl)
                }
            } catch (throwable: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(throwable)
            }
        }
    }

    /**
     * `context` supplies the message strings; `errorCode` 0 counts as success, while any other
     * code or a null response counts as failure.
     */
    fun removeUserPhoto(url: String?, getUrl: String?, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val clientImageInfo = clientPhotoService.removeClientProfileImage(url ?: return@launch)
                val message = when {
                    clientImageInfo?.errorCode == 0 -> {
                        context.getString(R.string.profile_image_deleted)
                    }
                    else -> {
                        context.getString(R.string.profile_image_delete_error)
                    }
                }
                // The reload runs whatever the outcome, so the shown image follows the server's
                // current state.
                loadUserPhoto(getUrl)
                val dialogTitle = when {
                    (clientImageInfo?.errorCode == 0) -> R.string.dialog_title_information
                    else -> R.string.notice_header_warning
                }
                val notificationType = when {
                    (clientImageInfo?.errorCode == 0) -> DialogComponent.DialogType.INFORMATION
                    else -> DialogComponent.DialogType.WARNING
                }
                // With `errorCode` 0 this posts the information title, `profile_image_deleted`
                // text and INFORMATION type; with `errorCode` 5, the warning title, error text and
                // WARNING type.
                DialogComponentManager.getInstance().postDefaultDlgNow(dialogTitle, message, notificationType)
            } catch (throwable: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(throwable)
            }
        }
    }

    fun loadUserPhoto(url: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                clientPhotoService.getClientProfileImage(url ?: return@launch)?.let {
                    // The service returns the image as Base64 text; `decodeByteArray` returns null
                    // when the bytes are not a supported image format.
                    val decodedString = Base64.decode(it, Base64.DEFAULT)
                    val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                    userImageBitmap.postValue(CameraUtils.rotateBitmap(decodedByte, -90f))
                    // It is allowed to use postValue instead of value because the method used here is a background method which will push a new value so the code will remain in background all the time without the need to change the thread inside it
                }
            } catch (throwable: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(throwable)
            }
        }
    }
}
