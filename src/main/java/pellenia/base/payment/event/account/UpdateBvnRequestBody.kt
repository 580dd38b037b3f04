/*
 * Holds a single mutable bvn string and no other data.
 */
package pellenia.base.payment.event.account

class UpdateBvnRequestBody(
    var bvn: String
)
