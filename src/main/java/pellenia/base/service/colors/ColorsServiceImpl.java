package pellenia.base.service.colors;

import pellenia.base.api.dto.enums.DataDescriptor;
import pellenia.base.api.enums.DataType;
import pellenia.base.app.config.App;
import pellenia.base.service.rest.client.CommandFactory;
import pellenia.base.service.rest.client.RestCommand;
import pellenia.base.service.rest.client.impl.CommandFactoryImpl;

import timber.log.Timber;

public class ColorsServiceImpl implements ColorsService {

    final String CLASS_TAG = "ColorsServiceImpl";
    private CommandFactory commandFactory;
    private App app;

    public ColorsServiceImpl() {
        commandFactory = CommandFactoryImpl.build();
        app = App.get();
    }

    /**
     * Prepare for download colors keys
     *
     * @return RestCommand
     */
    @Override
    public RestCommand prepareKeysColors() {
        // No parameters are added, because app.getColorsData() serves as the full URL rather than
        // as a base for a path template.
        return commandFactory
                .createRest()
                .addDescriptor(DataDescriptor.COLORS_DATA)
                .addResourceUrl(app.getColorsData());
    }

    /**
     * Get data from @RestCommand
     * @param command RestCommand to get data
     * @param type    Type of data in @RestCommand
     * @param c     Class of data in @RestCommand
     * @return Colors data
     */
    @Override
    public <T> T getData(RestCommand command, DataType type, Class<T> c) {
        Timber.d("getNextStepData: "+ command.getDescriptor());

        // Unlike the offer and results services, this branch matches JSON rather than JSONP; the
        // JSON text is read as a String and passed to the deserializer.
        if (type.equals(DataType.JSON)) {
            String s = command.get(String.class);
            return commandFactory.createApi().deserializeApiResponse(type, s, c);
        }
        return command.get(c);
    }

}
