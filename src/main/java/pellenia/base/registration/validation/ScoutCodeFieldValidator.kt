/*
 * Accepts "AFF" plus four digits, any non-"AFF" word, or empty.
 */
package pellenia.base.registration.validation

class ScoutCodeFieldValidator(
    messageResource: Int
) : RegexFieldValidator(messageResource, "^AFF\\d{4}\$|^(?!AFF)\\w+\$|^\$", true)
