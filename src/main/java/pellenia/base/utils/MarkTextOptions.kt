/*
 * Holds color, bold and underline settings for marked text.
 */
package pellenia.base.utils

data class MarkTextOptions @JvmOverloads constructor(
    val color: Int,
    val bold: Boolean = false,
    val underline: Boolean = false
)
