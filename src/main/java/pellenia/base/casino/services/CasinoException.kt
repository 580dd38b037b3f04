/*
 * An exception that carries an ApiBaseResponse in its response property.
 */
package pellenia.base.casino.services

import pellenia.base.api.dto.app.ApiBaseResponse

class CasinoException(val response: ApiBaseResponse) : Exception()
