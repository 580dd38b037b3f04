/*
 * Value holding a non-null link string, compared by that string.
 */
package pellenia.base.app.events

data class OpenScreenFromInternalLinkEvent(val link: String)
