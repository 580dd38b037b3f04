/*
 * Contract for services that run a RestCommand and return its result as the requested class,
 * handled by data type.
 */
package pellenia.base.service;

import pellenia.base.api.enums.DataType;
import pellenia.base.service.rest.client.RestCommand;

public interface DataService {
    <T> T getData(RestCommand command, DataType dataType, Class<T> respClass);
}
