package pellenia.base.service.colors;

import pellenia.base.api.enums.DataType;
import pellenia.base.service.DataService;
import pellenia.base.service.rest.client.RestCommand;

/**
 * Fetches the colour keys; getData is redeclared here only to carry its documentation.
 */
public interface ColorsService extends DataService {
    RestCommand prepareKeysColors();

    /**
     * @param command RestCommand to execute
     * @param type    Type of expected data
     * @param <T>     Expected data
     * @return Expected data
     */
    @Override
    <T> T getData(RestCommand command, DataType type, Class<T> c);
}
