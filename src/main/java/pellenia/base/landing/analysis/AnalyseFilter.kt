/*
 * Filter choices for analyses; each constant carries a mutable optional date string.
 */
package pellenia.base.landing.analysis

enum class AnalyseFilter(var date: String? = null) {
    All,
    Yesterday,
    Today,
    Tomorrow,
    DayAfterTomorrow,
    Calendar
}
