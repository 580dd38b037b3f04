/*
 * Wraps one UpdateBvnRequestBody in a reassignable field visible as a Java field.
 */
package pellenia.base.payment.event.account

class UpdateBvnRequestEvent(
    @JvmField var request: UpdateBvnRequestBody
)
