/*
 * Holds the group a validator was registered into.
 */
package pellenia.base.registration.validation

interface GroupedValidator {
    var groupValidator: GroupValidator?
}
