/*
 * Treats null or empty input as valid.
 */
package pellenia.base.registration.validation

import java.util.Locale

open class RegexFieldValidator @JvmOverloads constructor(override val messageResource: Int,
                                   pattern: String,
                                   private val ignoreCase: Boolean = false
) : InputValidator {
    private val regex: Regex = pattern.toRegex()

    override fun validate(value: String?): Boolean {
        // With ignoreCase the value is uppercased first, so lowercase letters in the pattern never
        // match; the whole string must match.
        return value.isNullOrEmpty() || (if (ignoreCase) value.uppercase(Locale.ROOT) else value).matches(regex)
    }

}
