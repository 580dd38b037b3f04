/*
 * Outcomes that Screen.open switches on to decide whether a screen opens.
 */
package pellenia.base.app.linking

enum class ScreenAllowed {
    allowed,
    disabled,
    onlyForLogged,
    onlyForUnlogged
}
