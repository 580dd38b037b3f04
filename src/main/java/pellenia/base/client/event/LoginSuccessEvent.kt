/*
 * Pairs credentials with client info; the body fields logged, guid and resultViewClass are left
 * out of equals, hashCode and copy.
 */
package pellenia.base.client.event

import pellenia.base.api.dto.client.ApiClientInfo
import pellenia.base.client.dto.LoginDto

data class LoginSuccessEvent(var credentials: LoginDto, var clientInfo: ApiClientInfo) {
    var logged = false
    var guid: String? = null
    var resultViewClass: String? = null
}
