/*
 * Declares two click callbacks with no arguments and no return value.
 */
package pellenia.base.eventdetail

interface EmptyCategoryDelegate {
    fun onEmptyCategoryClick()
    fun onEmptyAllClick()
}
