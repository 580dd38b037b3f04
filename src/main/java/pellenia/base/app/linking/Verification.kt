/*
 * Names the verification kinds in the linking package.
 */
package pellenia.base.app.linking

enum class Verification {
    PlayerAccount,
    BankAccount,
    BankAccountNigeria,
    PhoneAccount,
    CreditCard,
}
