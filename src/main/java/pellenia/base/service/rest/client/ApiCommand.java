package pellenia.base.service.rest.client;

import pellenia.base.api.enums.DataType;

/**
 * Abstraction over the API
 */
public interface ApiCommand {

    /**
     * Deserialization of API responses which may have different types.
     */
    <T> T deserializeApiResponse(DataType dataType, String flatResponse, Class<T> asType);

}
