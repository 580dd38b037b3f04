package pellenia.base.ticket.service

import com.fasterxml.jackson.databind.ObjectMapper

import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.ticket.ct.CentralTicket

import retrofit2.Response

// Reads the error body of a failed ticket response as an ApiObject
internal class AddOddListErrorObject(
    private val objectMapper: ObjectMapper,
    private val response: Response<CentralTicket>
) {
    /**
     * Call only after a failed response: errorBody() is null on success, so !! throws, and the
     * body reads once.
     */
    fun invoke() = response.errorBody()!!.string().run {
        objectMapper.readValue(this, ApiObject::class.java)
    }
}
