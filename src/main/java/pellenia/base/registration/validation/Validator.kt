/*
 * Common contract: check validity, add values to collected data, show server errors.
 */
package pellenia.base.registration.validation

interface Validator {

    fun isValid(quiet: Boolean = false): Boolean


    fun collectData(data: ValidatorData)

    fun setServerError(messages: Collection<String>)
}
