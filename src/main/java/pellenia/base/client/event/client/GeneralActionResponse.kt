package pellenia.base.client.event.client

import pellenia.base.api.dto.client.ApiClientAction

/**
 * Base for responses that carry an [ApiClientAction]
 */
open class GeneralActionResponse(public val action: ApiClientAction)
