/*
 * Loads the documents for a language and reports progress as DataResource values: first loading,
 * then success with the service response, or error with a localized server message. The work runs
 * on the IO dispatcher in viewModelScope, so values are posted rather than set, and the job ends
 * when the ViewModel is cleared. Each call starts its own coroutine, so overlapping calls can post
 * their results in either order.
 */
package pellenia.base.documents

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.R
import pellenia.base.documents.dto.DocumentsData
import pellenia.base.documents.service.DocumentsService
import pellenia.base.service.DataResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class DocumentsViewModel @Inject constructor(
        @ApplicationContext private val context: Context,
        private val documentsService: DocumentsService) : ViewModel() {
    /**
     * Mutable backing field; observers only see the read-only documents property.
     */
    private val _documents = MutableLiveData<DataResource<DocumentsData?>>()
    val documents: LiveData<DataResource<DocumentsData?>> = _documents

    fun loadDocuments(languageId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _documents.postValue(DataResource.loading(null))
                val response = documentsService.getDocuments(languageId)
                _documents.postValue(DataResource.success(response))
            } catch (t: Throwable) {
                _documents.postValue(DataResource.error(context.getString(R.string.error_server), null))
                Timber.e(t)
            }
        }
    }
}
