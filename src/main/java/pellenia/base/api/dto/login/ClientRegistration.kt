package pellenia.base.api.dto.login

import pellenia.base.api.json.JsonData

/**
 * Body of the legacy registration call. The app builds no such request (registration goes through
 * the registration steps), so it carries no values.
 */
class ClientRegistration : JsonData
