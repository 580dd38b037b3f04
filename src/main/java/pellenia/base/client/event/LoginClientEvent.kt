/*
 * Holds login data, a result view name that defaults to "MainActivity", and an optional guid.
 */
package pellenia.base.client.event

import pellenia.base.client.dto.LoginDto

data class LoginClientEvent(var login: LoginDto, var resultViewClass: String = "MainActivity", var guid: String? = null)
