/*
 * Checks a string and gives the resource for its failure message.
 */
package pellenia.base.registration.validation

interface InputValidator {
    fun validate(value: String?): Boolean
    val messageResource: Int
}
