package pellenia.base.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import timber.log.Timber

/**
 * Extension to transform a `Spannable` by changing a text part to be colored
 * and clickable, calling `listener` when it is clicked.
 * @param listener, click listener to listen the link clicking
 */
fun SpannableString.makeClickableSpan(
    linkPhrase: String, linkColor: Int, listener: View.OnClickListener
): SpannableString {
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = linkColor
            // The link is shown by color alone, with no underline.
            textPaint.isUnderlineText = false
        }

        override fun onClick(view: View) {
            listener.onClick(view)
        }
    }
    try {
        // Only the first occurrence is linked. If the phrase is absent, indexOf gives -1, setSpan
        // throws, and the text comes back unchanged after logging.
        val start = this.toString().indexOf(linkPhrase)
        setSpan(clickableSpan, start, start + linkPhrase.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    } catch (error:Throwable){
        Timber.e(error)
    }


    return this
}

/**
 * Extension to transform a `Spannable` by changing a text part to be styled
 * and clickable, calling `listener` when it is clicked.
 */
fun SpannableString.makeClickableSpan(
    linkPhrase: String, linkColor: Int, linkBold:Boolean, linkUnderline:Boolean , listener: View.OnClickListener? , tag: Any?
): SpannableString {
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = linkColor
            textPaint.isUnderlineText = linkUnderline
            textPaint.isFakeBoldText = linkBold
        }

        override fun onClick(view: View) {
            // The tag is set on the clicked view before the listener runs, so the listener can
            // read it from the view.
            view.tag = tag
            listener?.onClick(view)
        }
    }
    try{
        val start = this.toString().indexOf(linkPhrase)
        setSpan(clickableSpan, start, start + linkPhrase.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    } catch (error:Throwable) {
        Timber.e(error)
    }

    return this
}
