package pellenia.base.service.rest.client;

/**
 * Factory is used to create Rest and Api commands
 */
public interface CommandFactory {

    /**
     * Offer REST commands, per CommandFactoryImpl; each call yields a new command.
     */
    public RestCommand createRest();
    public ApiCommand createApi();
}
