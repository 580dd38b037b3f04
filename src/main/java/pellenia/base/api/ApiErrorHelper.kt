/*
 * Turns failed Retrofit responses and network errors into thrown exceptions. A 409 CONFLICT body
 * is parsed with Jackson into a typed error. Any other code, or a 409 without usable errors, ends
 * in a generic exception that carries the server error string resource. The first variant also
 * posts its ApiException on the event bus before it throws.
 */
package pellenia.base.api

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import pellenia.base.R
import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.errors.ApiErrorV2
import pellenia.base.base.bus.BusProvider
import pellenia.base.exception.ApiException
import pellenia.base.exception.ApiExceptionV2
import org.springframework.http.HttpStatus
import retrofit2.Response

object ApiErrorHelper {

    @Throws(Exception::class)
    fun <T> processUnsuccessfulResponse(context: Context, response: Response<T>): Void? {
        if (response.code() == HttpStatus.CONFLICT.value()) {
            val objectMapper = ObjectMapper()
            val apiObject = objectMapper.readValue(response.errorBody()?.string(), ApiObject::class.java)
            // A 409 body whose errors field is null falls through to the generic server error.
            if (apiObject.errors != null) {
                BusProvider.getInstance().post(ApiException(apiObject.errors!!))
                throw ApiException(apiObject.errors!!)
            }
        }

        throw Exception(context.getString(R.string.error_server))
    }

    @Throws(Exception::class)
    fun <T> processUnsuccessfulResponseV2(context: Context, response: Response<T>): Void? {
        if (response.code() == HttpStatus.CONFLICT.value()) {
            val objectMapper = ObjectMapper()
            val apiError = objectMapper.readValue(response.errorBody()?.string(), ApiErrorV2::class.java)
            if (apiError != null) {
                throw ApiExceptionV2(apiError)
            }
        }

        throw Exception(context.getString(R.string.error_server))
    }

    @Throws(Exception::class)
    fun processNetworkException(context: Context, e: Throwable): Nothing {
        throw Exception(context.getString(R.string.error_server))
    }
}
