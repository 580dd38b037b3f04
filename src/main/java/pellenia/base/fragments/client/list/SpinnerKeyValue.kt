/*
 * Pairs an optional key with an optional value, compared by content.
 */
package pellenia.base.fragments.client.list

data class SpinnerKeyValue(
    val key: String?, val value: String?
)
