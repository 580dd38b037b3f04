/*
 * Holds string constants for client requests, a base address and three names, alongside what it
 * inherits from UrlParameters.
 */
package pellenia.base.client.constants;

import pellenia.base.constants.UrlParameters;

public class ClientUrl implements UrlParameters {
    public static final String BASE_URL = "https://m-api.example";


    public static final String TYPE = "TYPE";

    public static final String PROMOCODE = "PROMOCODE";

    public static final String FIELD = "FIELD";

}
