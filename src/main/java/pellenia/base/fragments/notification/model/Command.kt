/*
 * Declares one operation that acts on string-keyed push data, given an Android Context.
 */
package pellenia.base.fragments.notification.model

import android.content.Context

interface Command {
    fun execute(context: Context, data: Map<String, String>)
}
