/*
 * Subclass of ApiBaseResponse built through its no-argument constructor, adding no members.
 */
package pellenia.base.payment.event.deposit

import pellenia.base.api.dto.app.ApiBaseResponse

class UnregisterComfortPayCardResponse : ApiBaseResponse()
