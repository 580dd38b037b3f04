/*
 * Five named deposit-related variants, with no behaviour of their own.
 */
package pellenia.base.app.linking

enum class DepositVariant {
    Deposit,
    Withdrawal,
    BankAccount,
    Card,
    History
}
