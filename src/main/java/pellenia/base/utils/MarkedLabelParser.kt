/*
 * Turns marked label text into display text plus a map of marked spans. parseLabel first rewrites
 * the different marker styles into [text] or [text](tag), then strips the markers. For each span
 * it records the text, its tag (or its match index) and the option at that index, using parseMatch
 * to split each matched marker. Callers use the returned Result to style those substrings.
 */
package pellenia.base.utils

import timber.log.Timber

object MarkedLabelParser {

    private const val spanStartDelimiter = "["
    private const val spanEndDelimiter = "]"
    private const val tagStartDelimiter = "("
    private const val tagEndDelimiter = ")"
    private const val boldDelimiter = "**"
    /**
     * Matches [text](tag). The text part cannot contain ']', so one span cannot swallow the next.
     */
    private val markedTextPattern = "\\${spanStartDelimiter}([^\\${spanEndDelimiter}]*?)\\${spanEndDelimiter}\\${tagStartDelimiter}(.*?)\\$tagEndDelimiter".toRegex()
    private val markedWoTagTextPattern = "\\${spanStartDelimiter}(.*?)\\${spanEndDelimiter}".toRegex()
    private val spanTextPattern = "\\${spanStartDelimiter}(.*?)\\${spanEndDelimiter}".toRegex()
    private val tagTextPattern = "\\${tagStartDelimiter}(.*?)\\${tagEndDelimiter}".toRegex()

    fun parseLabel(inputText: String, vararg options: MarkTextOptions): Result {
        val spans = HashMap<String, Pair<String, MarkTextOptions?>>()
        var labelText =
            inputText.replace("{{", spanStartDelimiter).replace("}}", spanEndDelimiter)
        var startBold = true
        // Each '**' alternately becomes '[' or ']', so '**a** and **b**' gives '[a] and [b]'. With
        // an odd count, the last one stays an unmatched '['.
        while (labelText.contains(boldDelimiter)) {
            labelText = if (startBold) {
                labelText.replaceFirst(boldDelimiter, spanStartDelimiter)
            } else {
                labelText.replaceFirst(boldDelimiter, spanEndDelimiter)
            }
            startBold = !startBold
        }
        labelText = labelText.replace("[[", spanStartDelimiter)
            .replace("]]", spanEndDelimiter)
            .replace(")]", tagEndDelimiter)
        try {
            var matchSequence =
                markedTextPattern.findAll(labelText);
            // Bare [text] markers are only used when no [text](tag) exists. The sequences scan the
            // string as it was here, so the replacements below do not shift later matches.
            if(matchSequence.count() == 0) {
                matchSequence = markedWoTagTextPattern.findAll(labelText);
            }
            matchSequence.forEachIndexed { index, it ->
                Timber.v("match: %s", it.value)
                parseMatch(it.value)?.also { span ->
                    labelText = labelText.replace(it.value, span.first)
                    // 'Tap [here](help)' becomes 'Tap here' with spans['here'] = ('help',
                    // options[0]). An untagged span gets its index as its tag. A repeated span
                    // text overwrites the earlier entry.
                    spans[span.first] = Pair(span.second ?: index.toString(), options.getOrNull(index))
                }
            }
        } catch (throwable: Throwable) {
            Timber.e(throwable)
        }


        return Result(labelText, spans)
    }

    private fun parseMatch(match: String): Pair<String, String?>? {
        val spanMatch = spanTextPattern.find(match)
        val tagMatch = tagTextPattern.find(match)
        if (spanMatch == null) {
            return null
        }
        val spanText = spanMatch.value.substringAfter(spanStartDelimiter).substringBefore(spanEndDelimiter)
        var tagText: String? = null
        if (tagMatch != null) {
            tagText = tagMatch.value.substringAfter(tagStartDelimiter).substringBefore(tagEndDelimiter)
        }
        return Pair(spanText, tagText)
    }


    data class Result(
        val labelText: String,
        val spans: Map<String, Pair<String, MarkTextOptions?>>)
}
