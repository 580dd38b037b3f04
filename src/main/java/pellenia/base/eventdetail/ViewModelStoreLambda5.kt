/*
 * Yields the activity's ViewModelStore, fetched from the activity at each call rather than
 * captured at construction.
 */
package pellenia.base.eventdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Lambda returning the activity's `viewModelStore`. */
class ViewModelStoreLambda5(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
