/*
 * Holds mutable account number, bank id, bank account id, bvn and password.
 */
package pellenia.base.payment.event.account

class UpdateAccountBvnRequestBody(
    var bankAccountNumber: String,
    var bankId: Int,
    var bankAccountId: Int,
    var bvn: String,
    var password: String
)
