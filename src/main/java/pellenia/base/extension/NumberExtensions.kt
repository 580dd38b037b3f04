package pellenia.base.extension

/**
 * The value, or zero when it is missing ("or zero").
 */
fun Int?.orZ(): Int = this ?: 0
