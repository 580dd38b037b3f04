package pellenia.base.utils

import android.text.SpannableString
import android.view.View

/**
 * Static access to the `makeClickableSpan` extension, making a text part
 * clickable so that it calls `listener` when it is clicked.
 */
class ClickableSpannableString {

    companion object {
        /**
         * Lets Java callers reach the three-argument extension as a static method.
         */
        @JvmStatic
        fun makeClickableSpan(
            source: SpannableString, linkPhrase: String, linkColor: Int, listener: View.OnClickListener
        ): SpannableString {
            return source.makeClickableSpan(linkPhrase, linkColor, listener)
        }
    }
}
