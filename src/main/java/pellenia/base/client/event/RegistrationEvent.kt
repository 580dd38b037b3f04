/*
 * Wraps an optional client registration that defaults to null, so it can be built empty.
 */
package pellenia.base.client.event

import pellenia.base.api.dto.login.ClientRegistration

data class RegistrationEvent(var registration: ClientRegistration? = null)
