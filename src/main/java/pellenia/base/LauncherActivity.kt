package pellenia.base

/**
 * Build flavor name this constant identifies.
 */
const val HUAWEI_FLAVOR = "huawei"
