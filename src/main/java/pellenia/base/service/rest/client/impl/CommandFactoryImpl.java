/*
 * Hands out REST and API commands that share the one RestTemplate and ApiManager held by the
 * factory. build keeps a lazily created static instance with its own dependencies, while the
 * public constructor lets callers supply both. createRest always yields a new OfferRestCmdImpl and
 * createApi a new ApiCommandImpl.
 */
package pellenia.base.service.rest.client.impl;

import pellenia.base.api.ApiManager;
import pellenia.base.service.rest.client.ApiCommand;
import pellenia.base.service.rest.client.CommandFactory;
import pellenia.base.service.rest.client.RestCommand;

import org.springframework.web.client.RestTemplate;

/**
 * {@inheritDoc}
 */
public class CommandFactoryImpl implements CommandFactory {

    private static CommandFactory INSTANCE;

    private final RestTemplate restTemplate;
    private final ApiManager apiManager;

    public static CommandFactory build() {
        // The instance is made on the first call and reused afterwards; a factory built through
        // the public constructor is never stored here.
        if(INSTANCE == null) {
            INSTANCE = new CommandFactoryImpl();
        }
        return INSTANCE;
    }

    private CommandFactoryImpl() {
        this.restTemplate = new RestTemplate(true);
        this.apiManager = ApiManager.newInstance();
    }
    /**
     * Constructor taking the dependencies to use
     */
    public CommandFactoryImpl(RestTemplate restTemplate, ApiManager apiManager) {
        this.restTemplate = restTemplate;
        this.apiManager = apiManager;
    }

    @Override
    public RestCommand createRest() {
        return new OfferRestCmdImpl(restTemplate);
    }

    @Override
    public ApiCommand createApi() {
        return new ApiCommandImpl(apiManager);
    }

}
