/*
 * Prepares a raw response string for ApiManager deserialization. For JSONP data it strips the
 * wrapping characters and rewrites escaped quotes; for every other data type it passes the text
 * through unchanged.
 */
package pellenia.base.service.rest.client.impl;

import pellenia.base.api.ApiManager;
import pellenia.base.api.enums.DataType;
import pellenia.base.service.rest.client.ApiCommand;

import java.util.Map;

/**
 * The implementation of the {@link ApiCommand} which decorates the api calls
 * with custom functionality, workarounds, etc
 */
public class ApiCommandImpl implements ApiCommand {
    private final static String CLASS_TAG = ApiCommandImpl.class.getSimpleName();

    private final ApiManager apiManager;

    private Map<String, Object> params;

    public ApiCommandImpl(ApiManager apiManager) {
        this.apiManager = apiManager;
    }

    public ApiCommandImpl(ApiManager apiManager, Map<String, Object> params) {
        this.apiManager = apiManager;
        this.params = params;
    }

    @Override
    public <T> T deserializeApiResponse(DataType dataType, String flatResponse, Class<T> asType) {
        final String serverResponse;
            switch (dataType) {
                case JSONP:
                    if(flatResponse != null) {
                        int length = flatResponse.length();
                        // Runs only for strings of two or more characters: "(abc)", of length 5,
                        // becomes "abc" via substring(1, 4); a two-character input becomes empty,
                        // and a one-character input is left as is.
                        if (length - 1 >= 1) {
                            // Remove the leading and trailing character
                            flatResponse = flatResponse.substring(1, length - 1);

                            // Convert some parts to a valid JSON
                            flatResponse = flatResponse.replaceAll("\\\\\"", "\"");
                            // The first pattern turns each backslash-quote pair into a bare quote;
                            // this pattern matches two backslashes followed by a quote and
                            // replaces them with an apostrophe.
                            flatResponse = flatResponse.replaceAll("\\\\\\\\\\\"", "'");
                        }
                    }
                    break;
                default:break;
            }

        // A null response reaches ApiManager unchanged.
        serverResponse = flatResponse;
        return apiManager.deserializeApiResponse(serverResponse, asType);
    }

}
