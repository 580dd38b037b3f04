/*
 * Loads notifications from the repository on the IO dispatcher and publishes each result through a
 * conflated stream, alongside a loading flag. A full load resets the repository's paging offset
 * first, while a lazy load keeps it. Paging state is read straight from the repository on each
 * access.
 */
package pellenia.base.fragments.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import pellenia.base.client.Resource
import pellenia.base.fragments.notification.model.Notification
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class NotificationsViewModel @Inject constructor(
    private val repository: NotificationsRepository,
) : ViewModel() {

    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _loadingFlow

    /**
     * A conflated channel holds only the newest unread result, so a result sent while nobody
     * collects is kept until the next collector arrives; receiveAsFlow gives each value to one
     * collector.
     */
    private val notificationsChannel = Channel<Resource<List<Notification>>>(Channel.CONFLATED)
    val notificationsFlow: Flow<Resource<List<Notification>>> = notificationsChannel.receiveAsFlow()

    val isFirstPage get() = repository.isFirstPage

    val isNextPageAvailable get() = repository.isNextPageAvailable

    fun loadNotifications(isLazyLoaded: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            // A lazy call leaves the offset as it is, so the repository carries on from its
            // current position.
            if (!isLazyLoaded) repository.resetOffset()
            _loadingFlow.emit(true)

            notificationsChannel.send(repository.getNotifications())

            _loadingFlow.emit(false)
        }
    }
}
