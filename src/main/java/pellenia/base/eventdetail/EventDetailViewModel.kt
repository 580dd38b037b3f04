package pellenia.base.eventdetail

/**
 * A day count, declared Long.
 */
const val DAYS_TO_KEEP_TOPPING = 3L
