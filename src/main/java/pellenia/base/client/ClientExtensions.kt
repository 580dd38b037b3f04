/*
 * Runs a Retrofit call and turns its outcome, including any thrown `Exception`, into a `Resource`.
 * `onStart` runs before the request. `onSuccess` runs only for a successful response with a body.
 * `onHttpError` runs only when an `HttpException` is thrown.
 */
package pellenia.base.client

import com.fasterxml.jackson.core.JsonParseException

import java.net.SocketTimeoutException

import retrofit2.HttpException
import retrofit2.Response

suspend fun <T> makeSafeRequest(
    request: suspend () -> Response<T>,
    onStart: suspend () -> Unit = {},
    onSuccess: suspend (response: T) -> Unit = {},
    onHttpError: (code: Int) -> Unit = {}
): Resource<out T> {
    try {
        onStart()
        val response = request()
        // A successful code with a null body, such as 204, falls to the error branch and keeps
        // that code.
        return if (response.isSuccessful && response.body() != null) {
            onSuccess(response.body()!!)
            Resource.success(response.body()!!)
        } else {
            Resource.error<T>(response.code(), response.message(), null)
        }
    } catch (e: HttpException) {
        e.printStackTrace()
        onHttpError(e.code())
        return Resource.error<T>(e.code(), e.message, null)
    } catch (e: SocketTimeoutException) {
        e.printStackTrace()
        return Resource.error<T>(HttpCodes.HTTP_OFFLINE, "Device is offline", null)
    } catch (e: JsonParseException) {
        e.printStackTrace()
        return Resource.error<T>(HttpCodes.HTTP_JSON_PARSE_ERROR, e.message, null)
    } catch (e: Exception) {
        e.printStackTrace()
        return Resource.error<T>(HttpCodes.HTTP_UNKNOWN, e.message, null)
    }
}
