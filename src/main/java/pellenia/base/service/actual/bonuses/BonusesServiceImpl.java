/*
 * Builds and runs the REST command that fetches bonuses for one country. prepareBonuses fills the
 * bonuses URL template from App with the country id, and getData executes that command,
 * deserializing JSON responses through the API helper.
 */
package pellenia.base.service.actual.bonuses;

import pellenia.base.api.dto.enums.DataDescriptor;
import pellenia.base.api.enums.DataType;
import pellenia.base.app.config.App;
import pellenia.base.service.rest.client.CommandFactory;
import pellenia.base.service.rest.client.RestCommand;
import pellenia.base.service.rest.client.impl.CommandFactoryImpl;

import javax.inject.Inject;

import timber.log.Timber;

public class BonusesServiceImpl implements BonusesService {
    final String CLASS_TAG = "BonusesServiceImpl";

    private CommandFactory commandFactory;
    private App app;

    /**
     * Takes the command factory and App from static accessors rather than from injected arguments.
     */
    @Inject
    public BonusesServiceImpl() {
        this.commandFactory = CommandFactoryImpl.build();
        this.app = App.get();
    }

    @Override
    public RestCommand prepareBonuses(String countryId) {
        Timber.d("prepareBonuses: " + app.getBonuses() + " Country : " +countryId);

        // Example: a template ending in "/{COUNTRY_ID}" with countryId "SK" becomes one ending in
        // "/SK"; every occurrence is replaced, and a null template or countryId throws
        // NullPointerException.
        String url = app.getBonuses();

        return commandFactory.createRest()
                .addDescriptor(DataDescriptor.BONUSES).addResourceUrl(url.replace("{COUNTRY_ID}", countryId));
    }

    @Override
    public <T> T getData(RestCommand command, DataType dataType, Class<T> typeOfT) {
        Timber.d("getNextStepData: " + command.getDescriptor());

        // JSON is read as a raw string first and then deserialized into typeOfT; any other type
        // asks the command for typeOfT directly. A null dataType throws here.
        if (dataType.equals(DataType.JSON)) {
            String dataStr = command.get(String.class);
            return commandFactory.createApi().deserializeApiResponse(dataType, dataStr, typeOfT);

        } else {
            return command.get(typeOfT);
        }
    }
}
