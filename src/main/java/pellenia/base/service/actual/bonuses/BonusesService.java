/*
 * Data service for bonuses: prepareBonuses builds a command for a country, and getData then runs
 * and converts it.
 */
package pellenia.base.service.actual.bonuses;

import pellenia.base.api.enums.DataType;
import pellenia.base.service.DataService;
import pellenia.base.service.rest.client.RestCommand;

public interface BonusesService extends DataService {
    RestCommand prepareBonuses(String countryId);

    @Override
    <T> T getData(RestCommand command, DataType dataType, Class<T> typeOfT);
}
