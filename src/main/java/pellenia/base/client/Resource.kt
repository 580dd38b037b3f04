/*
 * An immutable result wrapper holding data, a `Status`, an HTTP code and a message. The factories
 * fix the code at 0 for loading and 200 for success.
 */
package pellenia.base.client

class Resource<T> constructor(
    val data: T?,
    val status: Status,
    val httpCode: Int,
    val message: String?
) {

    val isLoading: Boolean
        get() {
            return status == Status.LOADING
        }

    val isSuccess: Boolean
        get() {
            return status == Status.SUCCESS
        }

    val isError: Boolean
        get() {
            return status == Status.ERROR
        }

    companion object {

        fun <T> loading(): Resource<T> {
            return Resource(null, Status.LOADING, 0, null)
        }

        fun <T> success(data: T?): Resource<T> {
            return Resource(data, Status.SUCCESS, 200, null)
        }

        /**
         * Unlike `loading`, an error can still carry data alongside its code and message.
         */
        fun <T> error(httpCode: Int, message: String?, data: T?): Resource<T> {
            return Resource(data, Status.ERROR, httpCode, message)
        }
    }
}
