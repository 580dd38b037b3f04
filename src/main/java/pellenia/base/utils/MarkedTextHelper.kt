/*
 * Builds styled, clickable text from the markers understood by MarkedLabelParser. The
 * setupTextView and getSpannableText overloads parse the input, then call makeClickableSpan once
 * per span, feeding each result into the next call. They either install the result on a TextView
 * or return it. createSpannableString and getSpannableTextWithMarkdown instead parse their own
 * simpler formats with indexOf and a regex, and set the spans directly.
 */
package pellenia.base.utils

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import pellenia.base.R
import timber.log.Timber

object MarkedTextHelper {
    /**
     * @param inputText Text with markers
     * @param textview TextView to set up
     * @param markColor Mark color
     * @param markBold Is marked text bold or not
     * @param markUnderline Is marked text underlined or not
     * @param listener Text click listener (View.OnClickListener)
     */
    fun setupTextView(
        inputText: String,
        textview: TextView,
        markColor: Int,
        markBold: Boolean = false,
        markUnderline: Boolean = false,
        listener: View.OnClickListener? = null
    ) {
        // Wraps the single style into a one-element array, so every span falls back to it.
        setupTextView(
            inputText,
            textview,
            arrayOf(MarkTextOptions(markColor, markBold, markUnderline)),
            listener
        )
    }

    fun setupTextView(
        inputText: String,
        textview: TextView,
        markOptions: Array<MarkTextOptions>,
        listener: View.OnClickListener? = null
    ) {
        val labelObject = MarkedLabelParser.parseLabel(inputText, *markOptions)
        var str: SpannableString = SpannableString(labelObject.labelText)
        // parseLabel pairs span i with markOptions[i]. Spans beyond the array get null and fall
        // back per field to the first option, or to black when the array is empty. With one option
        // and three spans, all three share that option.
        val defaultMarkOptions = markOptions.firstOrNull() ?: MarkTextOptions(Color.BLACK)
        labelObject.spans.forEach {
            str =
                str.makeClickableSpan(
                    it.key,
                    it.value.second?.color ?: defaultMarkOptions.color,
                    it.value.second?.bold ?: defaultMarkOptions.bold,
                    it.value.second?.underline ?: defaultMarkOptions.underline,
                    listener,
                    it.value.first
                )
        }
        // LinkMovementMethod is what routes taps to ClickableSpans; without it the text shows but
        // does not respond. The transparent highlight hides the tap highlight on the span.
        textview.movementMethod = LinkMovementMethod.getInstance()
        textview.setText(str, TextView.BufferType.SPANNABLE)
        textview.highlightColor = Color.TRANSPARENT
    }


    /**
     * @param inputText Text with markers
     * @param markColor Mark color
     * @param markBold Is marked text bold or not
     * @param markUnderline Is marked text underlined or not
     * @param listener Text click listener (View.OnClickListener)
     */
    fun getSpannableText(
        inputText: String,
        markColor: Int,
        markBold: Boolean = false,
        markUnderline: Boolean = false,
        listener: View.OnClickListener? = null
    ): CharSequence {
        // Same parsing and styling as the TextView overload, but the caller decides where the text
        // goes.
        val markOptions =  arrayOf(MarkTextOptions(markColor, markBold, markUnderline))
        val labelObject = MarkedLabelParser.parseLabel(inputText, *markOptions)
        var str: SpannableString = SpannableString(labelObject.labelText)
        val defaultMarkOptions = markOptions.firstOrNull() ?: MarkTextOptions(Color.BLACK)
        labelObject.spans.forEach {
            str =
                str.makeClickableSpan(
                    it.key,
                    it.value.second?.color ?: defaultMarkOptions.color,
                    it.value.second?.bold ?: defaultMarkOptions.bold,
                    it.value.second?.underline ?: defaultMarkOptions.underline,
                    listener,
                    it.value.first
                )
        }
        return str
    }

    fun getSpannableText(
        inputText: String,
        markOptions: Array<MarkTextOptions>,
        listener: View.OnClickListener? = null
    ): CharSequence {
        val labelObject = MarkedLabelParser.parseLabel(inputText, *markOptions)
        var str: SpannableString = SpannableString(labelObject.labelText)
        val defaultMarkOptions = markOptions.firstOrNull() ?: MarkTextOptions(Color.BLACK)
        labelObject.spans.forEach {
            str =
                str.makeClickableSpan(
                    it.key,
                    it.value.second?.color ?: defaultMarkOptions.color,
                    it.value.second?.bold ?: defaultMarkOptions.bold,
                    it.value.second?.underline ?: defaultMarkOptions.underline,
                    listener,
                    it.value.first
                )
        }
        return str
    }

    fun createSpannableString(context: Context, originalText: String): SpannableString {
        // Drops every (...) group first, so the index math below works on text without tags.
        val removeBrackets =
            originalText.replace("\\(.*?\\)".toRegex(), "")
        // left is one past '[' and right is the position of ']', both measured before the braces
        // are removed; subtracting 1 shifts them into the brace-free text. For 'Code [1234] sent',
        // left = 6 and right = 10, so red covers 5 until 9 ('1234') in 'Code 1234 sent'.
        val left = removeBrackets.indexOf("[") + 1
        val right = removeBrackets.indexOf("]")
        // Every brace is removed, but only the first pair is coloured red.
        val removeSquareBraces = removeBrackets.replace("[", "").replace("]", "")
        val spannableString = SpannableString(removeSquareBraces)
        try {
            if (left >= 0 && right >= 0) {
                spannableString.setSpan(
                    ForegroundColorSpan(Color.RED),
                    left - 1,
                    right - 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Text before and after the red part gets the info colour.
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.colorVerificationInfo
                        )
                    ),
                    0,
                    left - 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.colorVerificationInfo
                        )
                    ),
                    right - 1,
                    removeSquareBraces.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            } else {
                // Without any ']', the whole text gets the info colour.
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.colorVerificationInfo
                        )
                    ),
                    0,
                    removeSquareBraces.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
            // A setSpan failure is logged, and the string is returned with the spans set before
            // it.
            Timber.e(e)
        }
        return spannableString
    }

    /**
     * @param inputText Text with markers
     * @param markColor Mark color
     * @param markBold Is marked text bold or not
     * @param markUnderline Is marked text underlined or not
     * @param listener Text click listener (View.OnClickListener)
     */
    fun getSpannableTextWithMarkdown(
        inputText: String,
        markColor: Int,
        markBold: Boolean = false,
        markUnderline: Boolean = false,
        listener: View.OnClickListener? = null
    ): CharSequence {
        // The groups are the text before, the label inside **[label](...)**, and the text after.
        // '.' does not match line breaks, so text outside the line holding the marker is dropped.
        val regex = Regex("(.*?)\\*\\*\\[(.*?)]\\(.*?\\)\\*\\*(.*)")
        val matchResult = regex.find(inputText)

        // For 'Agree to **[terms](url)** now' this gives 'Agree to terms  now', since a space is
        // added between the label and the rest. Without a match, the result is a single space.
        val result = (matchResult?.groupValues?.get(1) ?: "") +
                (matchResult?.groupValues?.get(2) ?: "") +
                " " +
                (matchResult?.groupValues?.get(3) ?: "")

        return SpannableString(result).apply {

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.onClick(widget)
                }

                // super applies the paint's link colour and underline. The underline is then set
                // from markUnderline, and the ForegroundColorSpan below sets the colour.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = markUnderline
                    if (markBold) {
                        ds.isFakeBoldText = true
                    }
                }
            }
            // The span is placed at the first occurrence of the label, which may lie in the prefix
            // if the label also appears there. With no match, both ends are 0.
            val start = result.indexOf(matchResult?.groupValues?.get(2) ?: "")
            val end = start + (matchResult?.groupValues?.get(2)?.length ?: 0)

            setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(markColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
