/*
 * An immutable pair of a status and a message, both required and non-null.
 */
package pellenia.base.client.event

import pellenia.base.api.dto.enums.Status

data class ResetPasswordResponse(
    val status: Status,
    val message: String
)
