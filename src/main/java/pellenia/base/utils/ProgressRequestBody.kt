/*
 * Uploads a file as an OkHttp request body while reporting progress. writeTo streams the file in
 * BUFFER_SIZE chunks into the sink and posts the whole-number percent sent to the LiveData, using
 * postValue so it can be called off the main thread.
 */
package pellenia.base.utils

import androidx.lifecycle.MutableLiveData
import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

class ProgressRequestBody(private val mediaType: String, private val file: File, private val progressData: MutableLiveData<Int>) : RequestBody() {
    override fun contentType(): MediaType? {
        return mediaType.toMediaTypeOrNull()
    }

    override fun writeTo(sink: BufferedSink) {
        FileInputStream(file).use { input ->
            val buffer = ByteArray(BUFFER_SIZE)
            val fileLength = file.length()
            var uploaded: Long = 0

            var read: Int = 0
            var progress : Int? = null

            while (input.read(buffer).also { read = it } != -1) {
                uploaded += read
                sink.write(buffer, 0, read)
                // A 2048-byte file posts 50, then 100, since only changed values are posted. An
                // empty file posts nothing, because the first read returns -1.
                val newProgress = ((uploaded.toDouble() / fileLength) * 100).toInt()
                if(progress == null || progress != newProgress) {
                    progress = newProgress
                    progressData.postValue(newProgress)
                }
            }
        }
    }

    companion object {
        const val BUFFER_SIZE = 1024
    }
}
