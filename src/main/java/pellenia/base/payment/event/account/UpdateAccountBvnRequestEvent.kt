/*
 * Wraps one UpdateAccountBvnRequestBody in a reassignable field that Java reads directly.
 */
package pellenia.base.payment.event.account

class UpdateAccountBvnRequestEvent(
    @JvmField var request: UpdateAccountBvnRequestBody
)
