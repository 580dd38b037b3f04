/*
 * Lists four visibility states for a flag, including an in-progress one.
 */
package pellenia.base.fragments.adapters.enums

enum class FlagVisibility{
    INITIAL_STATE,
    CURRENTLY_SETTING_STATE,
    VISIBLE,
    INVISIBLE
}
