/*
 * Hands back the activity's default view model factory, read from the activity on each call rather
 * than held.
 */
package pellenia.base.eventdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Lambda returning the activity's `defaultViewModelProviderFactory`. */
class ViewModelFactoryLambda4(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
