/*
 * Wraps one AddAccountBvnRequestBody in a reassignable field that Java reads directly, without a
 * getter.
 */
package pellenia.base.payment.event.account

class AddAccountBvnRequestEvent(
    @JvmField var request: AddAccountBvnRequestBody
)
