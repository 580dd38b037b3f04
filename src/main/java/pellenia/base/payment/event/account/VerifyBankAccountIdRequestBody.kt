package pellenia.base.payment.event.account

/**
 * bankAccountId is var, so the id can change after construction.
 */
class VerifyBankAccountIdRequestBody(
    var bankAccountId: Int
) {
    // Despite its name, this overload stores the given id like the setter does.
    fun getBankAccountId(bankAccountId: Int) {
        this.bankAccountId = bankAccountId
    }
}
