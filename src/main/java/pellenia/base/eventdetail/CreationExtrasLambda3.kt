/*
 * Supplies CreationExtras for view model creation, preferring a caller-given producer over the
 * activity's own defaults.
 */
package pellenia.base.eventdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Kotlin lambda capturing nullable `extrasProducer` and `activity`. */
class CreationExtrasLambda3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A null producer falls back to the activity's defaults; a given producer is called afresh
        // on each invocation.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
