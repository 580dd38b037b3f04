/*
 * Generic dispatcher that forwards a call to any DataService.
 */
package pellenia.base.service;

import pellenia.base.api.enums.DataType;
import pellenia.base.service.rest.client.RestCommand;

public class ServiceHandler {
    /**
     * Passes the command before the data type, the order getData expects, and returns its result
     * unchanged.
     */
    public <S extends DataService, T> T call(S serviceInst, DataType dataType, RestCommand command, Class<T> clazz) {
        return serviceInst.getData(command, dataType, clazz);
    }
}
