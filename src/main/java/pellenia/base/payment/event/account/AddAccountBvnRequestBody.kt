/*
 * Holds mutable account number, bank id, bvn and password values together.
 */
package pellenia.base.payment.event.account

class AddAccountBvnRequestBody(
    var bankAccountNumber: String,
    var bankId: Int,
    var bvn: String,
    var password: String
)
