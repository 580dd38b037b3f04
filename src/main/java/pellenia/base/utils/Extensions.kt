/*
 * Builds a class-name tag cut to 23 characters, and searches a string range for the first
 * delimiter, returning that index or endIndex when none occurs.
 */
package pellenia.base.utils

val Any.CLASS_TAG: String
    get() {
        val tag = javaClass.simpleName
        return if (tag.length > 23) {
            tag.substring(0, 23)
        } else tag
    }

@JvmName("classTag") fun Any.getCLASS_TAG(): String = CLASS_TAG


internal fun String.delimiterOffset(delimiters: String, startIndex: Int = 0, endIndex: Int = length): Int {
    for (i in startIndex until endIndex) {
        if (this[i] in delimiters) return i
    }
    // No match in [startIndex, endIndex) yields endIndex, never -1.
    return endIndex
}

internal fun String.delimiterOffset(delimiter: Char, startIndex: Int = 0, endIndex: Int = length): Int {
    for (i in startIndex until endIndex) {
        if (this[i] == delimiter) return i
    }
    return endIndex
}
