/*
 * Fluent contract for one REST call: the add methods set the URL, parameters and descriptor and
 * return the command for chaining, then get or post sends it.
 */
package pellenia.base.service.rest.client;

import pellenia.base.api.dto.enums.DataDescriptor;
import pellenia.base.api.dto.enums.DataSubDescriptor;

public interface RestCommand extends Command {
    RestCommand addResourceUrl(String url);
    RestCommand addParameter(String name, Object value);
    RestCommand addDescriptor(DataDescriptor descriptor);

    <T> T get(Class<T> responseClass);
    <T> T post(Object entity, Class<T> responseClass);
    DataSubDescriptor getSubDescriptor();
}
