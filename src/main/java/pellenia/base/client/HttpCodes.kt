/*
 * Codes stored in `Resource.httpCode`. The negative and zero values mark local failures, not HTTP
 * responses.
 */
package pellenia.base.client

object HttpCodes {
    const val HTTP_OK = 200
    const val HTTP_NO_CONTENT = 204
    const val HTTP_NOT_LOGGED_IN = 409
    const val HTTP_UNAUTHORIZED = 401
    const val HTTP_OFFLINE = -1
    const val HTTP_JSON_PARSE_ERROR = -20
    const val HTTP_UNKNOWN = 0
}
