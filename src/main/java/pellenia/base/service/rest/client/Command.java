package pellenia.base.service.rest.client;

import pellenia.base.api.dto.enums.DataDescriptor;

import java.util.Map;

/**
 * Command which returns its parameters and descriptor
 */
public interface Command {

    /**
     * Implementations here return null until a first parameter is added.
     */
    public Map<String, Object> getParams();
    public DataDescriptor getDescriptor();
}
