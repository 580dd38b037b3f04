/*
 * Wraps one VerifyBankAccountIdRequestBody in a reassignable Java-visible field; its body is
 * empty.
 */
package pellenia.base.payment.event.account

class VerifyBankAccountIdRequestEvent(
    @JvmField var request: VerifyBankAccountIdRequestBody) {

}
